// Stand-in server (not the app's real server): the dating and chat paths (hr/dating_*) — members
// and their cards, likes and views, pairing ("hand in hand") and private-info requests, the TOP5,
// the discover posts, notices, events with their sign-up, and the private chat, whose messages are
// pushed to the receiver on the broker (topic zzg/<empNo>) as the app's MqttMessageListener reads
// them. Seed data: stubs/server/seed/dating.json.
package standin.routes;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import standin.Call;
import standin.Handlers;
import standin.Router;
import standin.StandInServer;

import static standin.Handlers.answer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

public final class DatingRoutes implements Router.Part {

    private static final String MEMBERS = "datingMembers", INTERESTS = "datingInterests", FOLLOWERS = "datingFollowers",
            AUTHORITIES = "datingAuthorities", CHATS = "datingChats", GROUPS = "datingChatGroups";

    @Override
    public void register(Router r) {
        r.main("hr/dating_queryMemberByEmpNo", c -> answer("datingMember", card(c, member(c, c.param("empNo", me(c))))))
                .main("hr/dating_queryMembers", c -> answer("datMemberList", cards(c, candidates(c, m -> true))))
                .main("hr/dating_queryFlowerMemberInfo", c -> answer("datingMember", candidates(c, m -> true).stream()
                        .max(Comparator.comparingInt(m -> m.getIntValue("likeNum"))).map(m -> card(c, m)).orElse(null)))
                .main("hr/dating_queryMemberListByCon", c -> answer("datMemberList", Handlers.slice(c, cards(c, candidates(c,
                        m -> matches(m, c.param("keyword", "")))), "page", "pageSize", Integer.MAX_VALUE, "totalCount")))
                .main("hr/dating_queryMemberByCon", c -> answer("datMemberList", Handlers.slice(c, cards(c, candidates(c,
                        m -> matches(m, c.param("keyword", "")) && meets(m, JSON.parseObject(c.param("datingMember", "{}"))))), "page", "pageSize", Integer.MAX_VALUE, "totalCount")))
                .main("hr/dating_queryTop5", c -> {
                    JSONObject answer = answer("datMemberGirlList", top5(c, "0"));
                    answer.put("datMemberBoyList", top5(c, "1"));
                    return answer;
                })
                .main("hr/dating_updateDatingMember", DatingRoutes::updateMember)
                .main("hr/dating_queryColumnDesc", c -> answer("types", c.store.where("columnDescs",
                        Map.of("tableName", c.param("tableName", ""), "columnName", c.param("columnName", "")))))
                .main("hr/uploadImgs", c -> { // member photos: attachment groups whose files also carry the photo fields
                    JSONObject answer = (JSONObject) FileRoutes.upload(c, c.user());
                    for (Object saved : answer.getJSONArray("fileInfoList")) {
                        JSONObject img = (JSONObject) saved;
                        img.put("imgInfoId", Long.parseLong(img.getString("affixId")));
                        img.put("imgGroupNo", Long.parseLong(img.getString("affixGroupNo")));
                        img.put("imgUrl", img.getString("filePath") + img.getString("fileName"));
                        img.put("isCoverImg", c.param("isCoverImg", "N"));
                    }
                    return answer;
                })
                .main("hr/queryImgs", c -> {
                    c.user();
                    return FileRoutes.files(c);
                })
                .main("hr/deleteImg", c -> {
                    c.user();
                    c.store.delete("affixes", "affixId", c.param("keyword"));
                    return answer("success", true);
                })
                .main("hr/dating_updateLikeNum", c -> { // flowers: the member screen names the member under an empty key
                    JSONObject other = member(c, c.param("empNo", c.param("")));
                    other.put("likeNum", other.getIntValue("likeNum") + 1);
                    return answer("likeNum", other.getIntValue("likeNum"));
                })
                .main("hr/dating_insertInterestInfo", c -> {
                    like(c, c.param("interestEmpNo", c.param("")));
                    return answer("success", true);
                })
                .main("hr/dating_insertInterestInfoForLookedMe", c -> {
                    interest(c, c.param("interestEmpNo"), LOOK);
                    return answer("success", true);
                })
                .main("hr/dating_updateInterestInfoReaded", c -> {
                    JSONObject interest = c.store.first(INTERESTS, "datingInterestId", c.param("datingInterestId"));
                    if (interest != null)
                        interest.put("isRead", "Y");
                    return answer("success", true);
                })
                .main("hr/dating_queryInterestList", c -> interests(c, i -> isPair(c, i) && me(c).equals(i.getString("empNo"))))
                .main("hr/dating_queryMemberForLookedMe", c -> interests(c, i -> is(i, LOOK)
                        && me(c).equals(i.getString("interestEmpNo"))))
                .main("hr/dating_queryMemberForInterestedMe", c -> interests(c, i -> is(i, LIKE)
                        && me(c).equals(i.getString("interestEmpNo"))))
                .main("hr/dating_queryMemberForMeInterested", c -> interests(c, i -> is(i, LIKE)
                        && me(c).equals(i.getString("empNo"))))
                .main("hr/dating_queryLastestInterestMemeber", DatingRoutes::latestInterests)
                .main("hr/dating_insertMatchRec", c -> {
                    JSONObject other = member(c, c.param("empNo"));
                    if (c.store.find(FOLLOWERS, f -> me(c).equals(f.getString("applyEmpNo")) && other.getString("empNo")
                            .equals(f.getString("empNo")) && !"N".equals(f.getString("status"))).size() > 0)
                        throw Call.refuse("已提交過牽手請求");
                    JSONObject follower = request(c, other);
                    return answer("datFollower", c.store.save(FOLLOWERS, "datingFollowerId", follower));
                })
                .main("hr/dating_updateMatchApplyState", c -> answer("datFollower", setState(c, FOLLOWERS, "datingFollowerId")))
                .main("hr/dating_partCompany", c -> {
                    for (JSONObject f : c.store.find(FOLLOWERS, f -> pairOf(c, f, c.param("empNo"))))
                        f.put("status", "N");
                    return answer("success", true);
                })
                .main("hr/dating_queryMatchList", c -> answer("datFollowerList", Handlers.slice(c, requests(c, FOLLOWERS), "page", "pageSize", Integer.MAX_VALUE, "totalCount")))
                .main("hr/dating_secretInfoApply", c -> {
                    JSONObject authority = request(c, member(c, c.param("empNo")));
                    authority.put("datingMemberId", member(c, c.param("empNo")).get("datingMemberId"));
                    return answer("datAuthority", c.store.save(AUTHORITIES, "datingAuthorityId", authority));
                })
                .main("hr/dating_querySecretApplyList", c -> answer("datAuthorityList", Handlers.slice(c, requests(c, AUTHORITIES), "page", "pageSize", Integer.MAX_VALUE, "totalCount")))
                .main("hr/dating_updateSecretApplyState", c -> answer("datAuthority", setState(c, AUTHORITIES, "datingAuthorityId")))
                .main("hr/dating_queryWaitNum", c -> { // the home's badges: unread messages, and who took an interest in me
                    JSONObject sums = new JSONObject();
                    sums.put("messageSum", unreadChats(c) + unreadNotices(c));
                    sums.put("fundSum", c.store.find(INTERESTS, i -> me(c).equals(i.getString("interestEmpNo"))
                            && !"Y".equals(i.getString("isRead"))).size());
                    return answer("waitNum", sums);
                })
                .main("hr/dating_queryPartMsgUnReadNum", c -> {
                    JSONObject answer = answer("datingMessageSum", unreadChats(c) + unreadNotices(c));
                    answer.put("partWaitNum", waiting(c));
                    return answer;
                })
                .main("hr/dating_queryPublicMsg", c -> answer("publicMsgList", Handlers.slice(c, c.store.find("datingPublicMsgs",
                        m -> me(c).equals(m.getString("userNo"))), "page", "pageSize", Integer.MAX_VALUE, "totalCount")))
                .main("hr/dating_updatePublicMsgReaded", c -> {
                    for (JSONObject m : noticesOf(c))
                        m.put("isReaded", "Y");
                    return answer("success", true);
                })
                .main("hr/dating_deletePublicMsg", c -> {
                    for (JSONObject m : noticesOf(c))
                        c.store.delete("datingPublicMsgs", "userMessageId", m.get("userMessageId"));
                    return answer("success", true);
                })
                .main("hr/dating_queryLastest3PubInfo", c -> answer("htmlDocList", newest(c.store.list("datingPubInfos"), 3)))
                .main("hr/dating_queryAllPubInfo", c -> answer("htmlDocList", Handlers.slice(c, c.store.find("datingPubInfos",
                        p -> p.getString("htmlTitle").contains(c.param("searchKey", ""))), "page", "pageSize", Integer.MAX_VALUE, "totalCount")))
                .main("hr/dating_queryConditionAnnounce", c -> answer("announcements", Handlers.slice(c, c.store.find("datingPubInfos",
                        p -> "Y".equals(p.getString("isAnnounce")) && p.getString("htmlTitle").contains(c.param("searchKey", ""))), "page", "pageSize", Integer.MAX_VALUE, "totalCount")))
                .under("/zzgzj/resources/download/datingPubInfo/", c -> page(c, "datingPubInfos", "htmlContentUrl", "htmlContent")) // a post's page, as the notice detail screen reads it
                .main("hr/dating_querySpecialActivity", c -> {
                    JSONObject activity = newest(c.store.list("datingActivities"), 1).stream().findFirst().orElse(null);
                    if (activity != null)
                        activity.put("activityMemberInfo", c.store.find("datingActivityMembers", m -> me(c).equals(m.getString("empNo"))
                                && Objects.equals(m.getString("datingActivityId"), activity.getString("datingActivityId")))
                                .stream().findFirst().orElse(null));
                    return answer("datingActivity", activity);
                })
                .under("/zzgzj/resources/download/datingActivity/", c -> page(c, "datingActivities", "activityHtml", "activityContent")) // an event's page, as the gift screen reads it
                .main("hr/dating_insertActivityMember", c -> {
                    JSONObject signUp = c.json().getJSONObject("datingActivityMember");
                    String id = signUp == null ? null : signUp.getString("datingActivityId");
                    if (id == null || c.store.first("datingActivities", "datingActivityId", id) == null)
                        throw Call.refuse("活動不存在");
                    if (c.store.find("datingActivityMembers", m -> me(c).equals(m.getString("empNo")) && id.equals(m.getString("datingActivityId"))).size() > 0)
                        throw Call.refuse("已申請過該活動");
                    signUp.put("empNo", me(c));
                    signUp.put("status", "1");
                    return answer("datingActivityMember", c.store.save("datingActivityMembers", "activityMemberId", signUp));
                })
                .main("hr/dating_queryInterestMsgList", c -> answer("datingChatList", Handlers.slice(c, conversations(c, true), "page", "pageSize", Integer.MAX_VALUE, "totalCount")))
                .main("hr/dating_queryStrangeMsgList", c -> answer("datingChatList", Handlers.slice(c, conversations(c, false), "page", "pageSize", Integer.MAX_VALUE, "totalCount")))
                .main("hr/dating_updateChartMsgReaded", c -> {
                    readChats(c, m -> Objects.equals(m.getString("sender"), c.param("senderEmpNo")));
                    return answer("success", true);
                })
                .main("hr/dating_deleteChartPrivateInfo", c -> {
                    for (JSONObject m : c.store.find(CHATS, m -> between(m, me(c), c.param("userNo"))))
                        c.store.delete(CHATS, "datingChatId", m.get("datingChatId"));
                    return answer("success", true);
                })
                .main("hr/dating_setUpTwoChat", DatingRoutes::setUpChat)
                .main("hr/dating_queryPrivateMsgCurFiveRecordBefore", c -> answer("datingChatList", newest(c.store.find(CHATS,
                        m -> groupOf(m).equals(c.param("groupId")) && m.getString("createDate").compareTo(c.param("createDate", "9").replace(' ', 'T')) < 0), 5)))
                .main("hr/dating_sendPrivateChatMsg", DatingRoutes::send)
                .main("hr/dating_updateGroupChatPrivateMsgState", c -> {
                    readChats(c, m -> groupOf(m).equals(c.param("groupId")));
                    return answer("success", true);
                });
    }

    // ---- members ----

    static String me(Call c) {
        return c.user().getString("empNo");
    }

    static JSONObject member(Call c, String empNo) {
        JSONObject member = c.store.first(MEMBERS, "empNo", empNo);
        if (member == null)
            throw Call.refuse("查無此會員");
        return member;
    }

    /** The unmarried members of the other sex than the logged-in one. */
    static List<JSONObject> candidates(Call c, Predicate<JSONObject> test) {
        JSONObject mine = c.store.first(MEMBERS, "empNo", me(c));
        String sex = mine == null ? null : mine.getString("sex");
        return c.store.find(MEMBERS, m -> !me(c).equals(m.getString("empNo")) && !"1".equals(m.getString("isMarried"))
                && (sex == null || !sex.equals(m.getString("sex"))) && test.test(m));
    }

    static boolean matches(JSONObject m, String keyword) {
        return keyword.isEmpty() || m.getString("empNo").contains(keyword.toUpperCase()) || m.getString("empName").contains(keyword);
    }

    /** The search tab's condition: sex, age, height and home province (0 or empty is no bound). */
    static boolean meets(JSONObject m, JSONObject cond) {
        int age = age(m.getString("datBir"));
        float height = m.getFloatValue("height");
        return (empty(cond.getString("sex")) || cond.getString("sex").equals(m.getString("sex")))
                && (cond.getIntValue("minAge") == 0 || age >= cond.getIntValue("minAge"))
                && (cond.getIntValue("maxAge") == 0 || age <= cond.getIntValue("maxAge"))
                && (cond.getFloatValue("minHeight") == 0 || height >= cond.getFloatValue("minHeight"))
                && (cond.getFloatValue("maxHeight") == 0 || height <= cond.getFloatValue("maxHeight"))
                && (empty(cond.getString("homeProvince")) || cond.getString("homeProvince").equals(m.getString("homeProvince")));
    }

    static int age(String birth) {
        if (birth == null)
            return 0;
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - Integer.parseInt(birth.substring(0, 4));
        return (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH)
                < Integer.parseInt(birth.substring(5, 7)) * 100 + Integer.parseInt(birth.substring(8, 10)) ? age - 1 : age;
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** A member as the logged-in one sees it: liked or not, and the pairing requests between them. */
    static JSONObject card(Call c, JSONObject m) {
        JSONObject card = (JSONObject) m.clone();
        String other = m.getString("empNo");
        if (m.getString("imgGroupNo") != null) {
            List<JSONObject> imgs = c.store.where("affixes", Map.of("affixGroupNo", m.getString("imgGroupNo")));
            card.put("imgList", imgs);
            card.put("coverImgInfo", imgs.stream().filter(i -> "Y".equals(i.getString("isCoverImg"))).reduce((a, b) -> b).orElse(null));
        }
        card.put("completeRate", completeRate(m));
        card.put("isLike", liked(c, me(c), other) ? "Y" : "N");
        card.put("isLikeMe", liked(c, other, me(c)) ? "Y" : "N");
        card.put("datFollower", c.store.find(FOLLOWERS, f -> me(c).equals(f.getString("applyEmpNo"))
                && other.equals(f.getString("empNo"))).stream().reduce((a, b) -> b).orElse(null));
        card.put("datMyFollower", c.store.find(FOLLOWERS, f -> other.equals(f.getString("applyEmpNo"))
                && me(c).equals(f.getString("empNo"))).stream().reduce((a, b) -> b).orElse(null));
        return card;
    }

    static List<JSONObject> cards(Call c, List<JSONObject> members) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : members)
            out.add(card(c, m));
        return out;
    }

    static List<JSONObject> top5(Call c, String sex) {
        List<JSONObject> list = c.store.find(MEMBERS, m -> sex.equals(m.getString("sex")) && !"1".equals(m.getString("isMarried")));
        list.sort(Comparator.comparingInt((JSONObject m) -> m.getIntValue("likeNum")).reversed());
        return list.subList(0, Math.min(5, list.size()));
    }

    /** The edit form sends {"datingMember": {...}}; the fields it sends replace the stored ones. */
    static Object updateMember(Call c) {
        JSONObject mine = member(c, me(c));
        JSONObject sent = c.json().getJSONObject("datingMember");
        if (sent == null)
            throw Call.refuse("沒有資料");
        for (String key : sent.keySet())
            if (!key.equals("empNo") && !key.equals("datingMemberId") && !key.equals("likeNum") && !key.equals("completeRate"))
                mine.put(key, sent.get(key));
        return answer("datingMember", card(c, mine));
    }

    /** The profile fields of the edit screen; the complete rate is the share of them that are filled. */
    static final String[] PROFILE = {"height", "bloodType", "constellation", "incomeRange", "weChatNo", "qqNo", "originProvince",
            "homeProvince", "maritalStatus", "childInfo", "houseInfo", "carInfo", "oneselfInfo", "intresting", "loveDeclaration"};

    static float completeRate(JSONObject m) {
        int filled = 0;
        for (String field : PROFILE)
            if (!empty(m.getString(field)))
                filled++;
        return (float) filled / PROFILE.length;
    }

    /** The page under /zzgzj/resources/download/ of the item whose urlField names that path: its content as the body, no pictures. */
    static JSONObject page(Call c, String collection, String urlField, String contentField) {
        JSONObject item = c.store.first(collection, urlField, c.path.substring("/zzgzj/resources/download/".length()));
        if (item == null)
            throw new Call.Refusal(404, "文件不存在");
        JSONObject page = answer("body", item.getString(contentField));
        page.put("imgs", new JSONArray());
        return page;
    }

    // ---- likes and views ----

    /** interestType, an Integer in the app's DatingInterest: 0 a look at the card, 1 a like (the order of the who-likes-me tabs). */
    static final int LOOK = 0, LIKE = 1;

    static boolean is(JSONObject interest, int type) {
        return Integer.valueOf(type).equals(interest.getInteger("interestType"));
    }

    static boolean liked(Call c, String from, String to) {
        return c.store.find(INTERESTS, i -> is(i, LIKE) && from.equals(i.getString("empNo"))
                && to.equals(i.getString("interestEmpNo"))).size() > 0;
    }

    static void like(Call c, String empNo) {
        member(c, empNo);
        if (me(c).equals(empNo))
            throw Call.refuse("不能喜歡自己");
        if (!liked(c, me(c), empNo))
            interest(c, empNo, LIKE);
    }

    static void interest(Call c, String empNo, int type) {
        JSONObject other = member(c, empNo);
        JSONObject interest = new JSONObject();
        interest.put("empNo", me(c));
        interest.put("empName", c.user().getString("empName"));
        interest.put("interestEmpNo", empNo);
        interest.put("interestEmpName", other.getString("empName"));
        interest.put("interestType", type);
        interest.put("isRead", "N");
        interest.put("createDate", SalaryRoutes.now());
        c.store.save(INTERESTS, "datingInterestId", interest);
    }

    static boolean isPair(Call c, JSONObject i) {
        return is(i, LIKE) && liked(c, i.getString("interestEmpNo"), i.getString("empNo"));
    }

    /** The interests, each with the other member (memberDetailInfo), newest first. */
    static JSONObject interests(Call c, Predicate<JSONObject> test) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject i : newest(c.store.find(INTERESTS, test), Integer.MAX_VALUE)) {
            JSONObject item = (JSONObject) i.clone();
            String other = me(c).equals(i.getString("empNo")) ? i.getString("interestEmpNo") : i.getString("empNo");
            item.put("memberDetailInfo", c.store.first(MEMBERS, "empNo", other));
            list.add(item);
        }
        JSONObject answer = answer("datInterestList", Handlers.slice(c, list, "page", "pageSize", Integer.MAX_VALUE, "totalCount"));
        answer.put("totalCount", list.size());
        return answer;
    }

    static Object latestInterests(Call c) {
        String[] kinds = {"lookedMe", "interestEachOther", "interestedMe", "meInterested"};
        List<Predicate<JSONObject>> tests = List.of(
                i -> is(i, LOOK) && me(c).equals(i.getString("interestEmpNo")),
                i -> isPair(c, i) && me(c).equals(i.getString("empNo")),
                i -> is(i, LIKE) && me(c).equals(i.getString("interestEmpNo")),
                i -> is(i, LIKE) && me(c).equals(i.getString("empNo")));
        JSONObject nums = new JSONObject(), latest = new JSONObject();
        for (int k = 0; k < kinds.length; k++) {
            JSONArray list = ((JSONObject) interests(c, tests.get(k))).getJSONArray("datInterestList");
            nums.put(kinds[k], list.size());
            latest.put(kinds[k], list.isEmpty() ? new JSONObject() : list.getJSONObject(0));
        }
        JSONObject answer = answer("interestNum", nums);
        answer.put("lastestInterestMember", latest);
        return answer;
    }

    // ---- pairing and private-info requests ----

    static JSONObject request(Call c, JSONObject other) {
        JSONObject request = new JSONObject();
        request.put("applyEmpNo", me(c));
        request.put("applyEmpName", c.user().getString("empName"));
        request.put("empNo", other.getString("empNo"));
        request.put("empName", other.getString("empName"));
        request.put("empSex", other.getString("sex"));
        request.put("status", "W");
        request.put("createDate", SalaryRoutes.now());
        return request;
    }

    /** Only the one a request was sent to answers it: state Y (accepted) or N (refused). */
    static JSONObject setState(Call c, String collection, String idField) {
        JSONObject request = c.store.first(collection, idField, c.param("applyId"));
        if (request == null)
            throw Call.refuse("申請不存在");
        if (!me(c).equals(request.getString("empNo")))
            throw Call.refuse("只能處理發給自己的申請");
        String state = c.param("state", "");
        if (!state.equals("Y") && !state.equals("N"))
            throw Call.refuse("狀態不正確");
        request.put("status", state);
        return request;
    }

    static boolean pairOf(Call c, JSONObject f, String other) {
        return (me(c).equals(f.getString("applyEmpNo")) && Objects.equals(other, f.getString("empNo")))
                || (me(c).equals(f.getString("empNo")) && Objects.equals(other, f.getString("applyEmpNo")));
    }

    /** type 1 (or none): the requests sent to me; type 2: the ones I sent. */
    static List<JSONObject> requests(Call c, String collection) {
        boolean sent = "2".equals(c.param("type"));
        return newest(c.store.find(collection, f -> me(c).equals(f.getString(sent ? "applyEmpNo" : "empNo"))), Integer.MAX_VALUE);
    }

    static int waiting(Call c) {
        return c.store.find(FOLLOWERS, f -> me(c).equals(f.getString("empNo")) && "W".equals(f.getString("status"))).size()
                + c.store.find(AUTHORITIES, f -> me(c).equals(f.getString("empNo")) && "W".equals(f.getString("status"))).size();
    }

    // ---- notices ----

    static int unreadNotices(Call c) {
        return c.store.find("datingPublicMsgs", m -> me(c).equals(m.getString("userNo")) && !"Y".equals(m.getString("isReaded"))).size();
    }

    /** The notices a request names (publicMsgList, or one userMessageId), among the logged-in one's. */
    static List<JSONObject> noticesOf(Call c) {
        List<Object> ids = new ArrayList<>();
        JSONArray sent = c.json().getJSONArray("publicMsgList");
        if (sent == null && c.param("publicMsgList") != null)
            sent = JSON.parseArray(c.param("publicMsgList"));
        if (sent != null)
            for (int i = 0; i < sent.size(); i++)
                ids.add(sent.getJSONObject(i).getString("userMessageId"));
        if (c.param("userMessageId") != null)
            ids.add(c.param("userMessageId"));
        return c.store.find("datingPublicMsgs", m -> me(c).equals(m.getString("userNo"))
                && (ids.isEmpty() || ids.contains(m.getString("userMessageId"))));
    }

    // ---- chat ----

    static String groupOf(JSONObject m) {
        return m.getString("priChatGroupId");
    }

    static boolean between(JSONObject m, String a, String b) {
        return (a.equals(m.getString("sender")) && Objects.equals(b, m.getString("receiver")))
                || (a.equals(m.getString("receiver")) && Objects.equals(b, m.getString("sender")));
    }

    static int unreadChats(Call c) {
        return c.store.find(CHATS, m -> me(c).equals(m.getString("receiver")) && !"Y".equals(m.getString("isRead"))).size();
    }

    static void readChats(Call c, Predicate<JSONObject> test) {
        for (JSONObject m : c.store.find(CHATS, m -> me(c).equals(m.getString("receiver")) && test.test(m)))
            m.put("isRead", "Y");
    }

    /** One row a partner: the last message, its messages newest first (chartPrivateList) and the count of unread ones (chartCount). */
    static List<JSONObject> conversations(Call c, boolean interested) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject group : c.store.find(GROUPS, g -> g.getJSONArray("members").contains(me(c)))) {
            String other = group.getJSONArray("members").getString(me(c).equals(group.getJSONArray("members").getString(0)) ? 1 : 0);
            if (interested != (liked(c, me(c), other) || liked(c, other, me(c))))
                continue;
            List<JSONObject> messages = newest(c.store.find(CHATS, m -> group.getString("groupId").equals(groupOf(m))), Integer.MAX_VALUE);
            if (messages.isEmpty())
                continue;
            JSONObject partner = c.store.first(MEMBERS, "empNo", other);
            JSONObject row = (JSONObject) messages.get(0).clone();
            row.put("sender", other);
            row.put("senderName", partner == null ? other : partner.getString("empName"));
            row.put("senderSex", partner == null ? null : partner.getString("sex"));
            row.put("chartPrivateList", messages);
            row.put("chartCount", messages.stream().filter(m -> other.equals(m.getString("sender")) && !"Y".equals(m.getString("isRead"))).count());
            rows.add(row);
        }
        return rows;
    }

    /** The chat group of the two (made on first use), with its ten newest messages, newest first. */
    static Object setUpChat(Call c) {
        String other = member(c, c.param("receiverNo")).getString("empNo");
        JSONObject group = c.store.find(GROUPS, g -> g.getJSONArray("members").contains(me(c)) && g.getJSONArray("members").contains(other))
                .stream().findFirst().orElse(null);
        boolean first = group == null;
        if (first) {
            group = new JSONObject();
            group.put("members", new JSONArray(List.of(me(c), other)));
            c.store.save(GROUPS, "groupId", group);
        }
        String id = group.getString("groupId");
        JSONObject answer = answer("groupId", Long.parseLong(id));
        answer.put("isPriChatFirst", first ? "Y" : "N");
        answer.put("datingChatList", newest(c.store.find(CHATS, m -> id.equals(groupOf(m))), 10));
        return answer;
    }

    /** Stores the message and pushes it to the receiver's topic. */
    static Object send(Call c) {
        String text = c.param("msgContent", "").trim();
        if (text.isEmpty())
            throw Call.refuse("消息不能為空");
        JSONObject group = c.store.first(GROUPS, "groupId", c.param("groupId"));
        if (group == null || !group.getJSONArray("members").contains(me(c)))
            throw Call.refuse("聊天不存在");
        String other = group.getJSONArray("members").getString(me(c).equals(group.getJSONArray("members").getString(0)) ? 1 : 0);
        JSONObject message = new JSONObject();
        message.put("priChatGroupId", Long.parseLong(group.getString("groupId")));
        message.put("sender", me(c));
        message.put("senderName", c.user().getString("empName"));
        message.put("receiver", other);
        message.put("msgContent", text);
        message.put("createDate", SalaryRoutes.now());
        message.put("isRead", "N");
        c.store.save(CHATS, "datingChatId", message);
        JSONObject push = new JSONObject();
        push.put("taskType", liked(c, me(c), other) || liked(c, other, me(c)) ? "chatInterest" : "chatStranger");
        push.put("chatGroupId", message.get("priChatGroupId"));
        push.put("senderNo", me(c));
        push.put("senderName", message.get("senderName"));
        push.put("receiverNo", other);
        push.put("msgBody", text);
        push.put("createDate", message.get("createDate"));
        StandInServer.publish("zzg/" + other, push.toJSONString(), 1);
        return answer("datingChat", message);
    }

    // ---- lists ----

    static List<JSONObject> newest(List<JSONObject> items, int n) {
        List<JSONObject> list = new ArrayList<>(items);
        list.sort(Comparator.comparing((JSONObject m) -> String.valueOf(m.getString("createDate"))).reversed());
        return list.subList(0, Math.min(n, list.size()));
    }

}
