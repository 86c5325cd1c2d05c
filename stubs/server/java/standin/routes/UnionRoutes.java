// Stand-in server (not the app's real server): the union, party and women's-work paths — union
// activities and their sign-up, clubs, complaints to the union, party dues, policy menus, union
// group members, the maternity filings and rest-room applications of female staff, questionnaires
// and votes, song requests and film sign-ups — as the screens call them.
// Seed data: stubs/server/seed/union.json.
package standin.routes;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import standin.Call;
import standin.Handlers;
import standin.Router;

import static standin.Handlers.answer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class UnionRoutes implements Router.Part {

    @Override
    public void register(Router r) {
        // union activities
        r.main("party/activity_queryActivityList", UnionRoutes::activityList)
                .main("party/activity_queryActivityRequestByActivityId", c -> answer("activityRequestList",
                        c.store.where("activityRequests", Map.of("activityInfoId", c.param("activityInfoId", "")))))
                .main("party/activity_submitActivityApply", UnionRoutes::submitActivityApply)
                .main("party/activity_cancelEnter", c -> {
                    if (!c.store.list("activityEnters").removeIf(e -> empNo(c).equals(e.getString("empNo"))
                            && c.param("activityInfoId", "").equals(e.getString("activityInfoId"))))
                        throw Call.refuse("您未报名该活动");
                    return answer("success", true);
                })
                .main("party/activity_queryPaperHeadByDeptNo", c -> {
                    List<JSONObject> papers = c.store.where("paperHeads", Map.of("paperType", "V"));
                    return answer("paperHeadList", Handlers.slice(c, papers, "page", "limit", 20, "totalCount"));
                })
                // clubs
                .main("party/union_queryAllUnions", c -> {
                    JSONObject answer = answer("unionInfoList", c.store.list("unionClubs"));
                    List<JSONObject> notices = c.store.list("unionAnnouncements");
                    answer.put("announcement", notices.isEmpty() ? null : notices.get(0));
                    return answer;
                })
                .main("party/union_queryUnionInfoById", c -> answer("unionInfo", union(c, c.param("unionInfoId"))))
                .main("party/union_submitUnionApply", c -> {
                    JSONObject union = union(c, c.param("unionInfoId"));
                    if (union.getString("formNo") != null)
                        throw Call.refuse("您已申请加入该社团");
                    JSONObject apply = new JSONObject();
                    apply.put("unionInfoId", union.getString("unionInfoId"));
                    apply.put("empNo", empNo(c));
                    apply.put("formNo", "UNION" + c.store.nextId());
                    apply.put("status", "1");
                    c.store.save("unionApplies", "unionEnterId", apply);
                    return answer("unionApply", union(c, c.param("unionInfoId")));
                })
                // complaints (saving is SalaryRoutes' party/partyComplaintRec_saveComplaint)
                .main("party/partyComplaintRec_queryComplaints", c -> answer("complaintRecList", Handlers.slice(c,
                        mine(c, "complaints", "targetType", c.param("targetType")), "page", "pageSize", 20, null)))
                // dues and policy
                .main("party/partyPayment_queryPayHistory", c -> {
                    List<JSONObject> payments = mine(c, "partyPayments", null, null);
                    payments.sort((a, b) -> String.valueOf(b.getString("duesDate")).compareTo(String.valueOf(a.getString("duesDate"))));
                    return Handlers.page(c, payments, "partyPaymentList", "page", "pageSize", 20);
                })
                .main("party/policyAnnounce_queryUnionMenu", c -> answer("webMenuList", c.store.list("policyMenus")))
                .main("au/queryUnionMembers", c -> answer("members", c.store.where("unionMembers", Map.of("groupNo", c.param("groupNo", "")))))
                // maternity filings
                .main("hr/specialWomanApply_querySpecialWomanApply", c -> {
                    JSONObject answer = answer("womanBornBs", mine(c, "womanApplies", "applyType", "1"));
                    answer.put("womanFeedBs", mine(c, "womanApplies", "applyType", "2"));
                    return answer;
                })
                .main("hr/specialWomanApply_insertWomanApply", c -> answer("womanB", saveWomanApply(c, true)))
                .main("hr/specialWomanApply_updateWomanApply", c -> answer("womanB", saveWomanApply(c, false)))
                .main("hr/specialWomanApply_deleteWomanApplyByBId", c -> {
                    JSONObject apply = womanApply(c, c.param("sepecialWomanApplyBId"));
                    if (!editable(apply.getString("specialWomanApplyStatus")))
                        throw Call.refuse("只能删除开立或驳回的备案");
                    c.store.delete("womanApplies", "specialWomanApplyBId", apply.getString("specialWomanApplyBId"));
                    return answer("success", true);
                })
                .main("hr/specialWomanApply_updateWomanApplyHState", c -> {
                    JSONObject apply = c.store.first("womanApplies", "specialWomanApplyHId", c.param("sepecialWomanApplyHId"));
                    if (apply == null || !empNo(c).equals(apply.getString("empNo")))
                        throw Call.refuse("备案不存在");
                    apply.put("specialWomanApplyStatus", c.param("state", "2"));
                    return answer("womanB", apply);
                })
                .main("hr/specialWomanApply_queryAreas", c -> answer("areas", c.store.list("areas")))
                .main("hr/specialWomanApply_queryNeedSign", c -> answer("needSign", false))
                .main("hr/specialWomanApply_queryRoomNeedSign", c -> answer("needSign", false))
                .main("hr/specialWomanApply_queryWomenWorkClass", c -> answer("types", c.store.list("womenWorkClasses")))
                // rest rooms and beds
                .main("party/womanZone_queryAvailableRoom", c -> answer("specialWomanRoomList", freeRooms(c, null)))
                .main("party/womanZone_queryAvailableRoomByAreaType", c -> answer("specialWomanRoomList", freeRooms(c, c.param("areaType"))))
                .main("party/womanZone_queryAvailabelBedByRoomId", c -> answer("specialWomanBedList", c.store.find("specialWomanBeds",
                        b -> c.param("roomId", "").equals(b.getString("specialWomanRoomId")) && "0".equals(b.getString("state")))))
                .main("party/womanZone_queryRecordsByEmpNo", c -> answer("roomApplyInfoList", mine(c, "roomApplies", null, null)))
                .main("party/womanZone_queryRecentSpecialWomanApply", c -> {
                    List<JSONObject> filings = mine(c, "womanApplies", "specialWomanApplyStatus", "4");
                    return answer("specialWomanApply", filings.isEmpty() ? null : filings.get(filings.size() - 1));
                })
                .main("party/womanZone_saveBedApply", UnionRoutes::saveBedApply)
                .main("party/womanZone_updateRoomApplyStateInfoById", c -> {
                    JSONObject apply = roomApply(c, c.param("roomApplyInfoId"));
                    apply.put("state", c.param("state", "S"));
                    return answer("apply", apply);
                })
                .main("party/womanZone_deleteRoomApplyInfoById", c -> {
                    JSONObject apply = roomApply(c, c.param("roomApplyInfoId"));
                    if (!editable(apply.getString("state")))
                        throw Call.refuse("只能删除开立或驳回的申请");
                    freeBed(c, apply.getString("specialWomanBedId"));
                    c.store.delete("roomApplies", "specialWroomApplyHId", apply.getString("specialWroomApplyHId"));
                    return answer("success", true);
                });
        // questionnaires ("Q") and votes ("V"); answers are kept by employee, or by terminal without a log-in
        for (String[] kind : new String[][]{{"questionnaire", "Q"}, {"vote", "V"}}) {
            String p = kind[0], type = kind[1];
            r.main("au/" + p + "_queryPaperNoJoinWhenLogin", c -> answer("paperHeads", papers(c, type, false, true)))
                    .main("au/" + p + "_queryPaperJoinedWhenLogin", c -> answer("paperHeads", papers(c, type, true, true)))
                    .main(("Q".equals(type) ? "nau/" : "au/") + p + "_queryPaperNoJoinWhenNoLogin", c -> answer("paperHeads", papers(c, type, false, false)))
                    .main(("Q".equals(type) ? "nau/" : "au/") + p + "_queryPaperJoinedWhenNoLogin", c -> answer("paperHeads", papers(c, type, true, false)))
                    .main("au/" + p + "_queryQuestionsByPaperNo", c -> paperDetail(c, null))
                    .main("au/" + p + "_queryAnswersByUserNo", c -> paperDetail(c, answerOf(c, true)))
                    .main(("Q".equals(type) ? "nau/" : "au/") + p + "_queryAnswersByTerminalNo", c -> paperDetail(c, answerOf(c, false)))
                    .main("au/" + p + "_saveAnswersByUserNo", c -> saveAnswers(c, true))
                    .main("au/" + p + "_saveAnswersByTerminalNo", c -> saveAnswers(c, false))
                    .main(("Q".equals(type) ? "nau/" : "au/") + p + "_queryReport", UnionRoutes::report);
        }
        r.main("nau/questionnaire_queryQuestionsByPaperNo", c -> paperDetail(c, null))
                .main("nau/questionnaire_queryTargetEmpProps", c -> answer("targetEmpProps",
                        c.store.where("targetEmpProps", Map.of("paperNo", c.param("paperNo", "")))))
                // song requests
                .main("hr_nau/RequestSong_queryRequestSongs", c -> songs(c, c.store.list("requestSongs")))
                .main("hr/RequestSong_queryRequestSongsByEmp", c -> songs(c, c.store.where("requestSongs", Map.of("requestEmpNo", empNo(c)))))
                .main("hr/RequestSong_queryUserInfo", c -> answer("userInfo", HrRoutes.employee(c)))
                .main("hr/RequestSong_submitRequestSong", UnionRoutes::submitSong)
                .main("hr/voiceUpload", c -> {
                    if (c.files().isEmpty())
                        throw Call.refuse("没有语音文件");
                    String path = "voice/" + c.store.nextId() + ".mp3";
                    c.store.putFile(path, c.files().get(0).content);
                    return answer("voicePath", path);
                })
                // films
                .main("hr/MoviesApply_queryMovieInfoNew", c -> answer("movieInfoList", Handlers.slice(c, c.store.list("movieInfos"),
                        "page", "pageSize", 10, null)))
                .main("hr/MoviesApply_insertUserMovieInfo", UnionRoutes::signUpMovie)
                .main("hr/MoviesApply_queryMovieRecord", c -> {
                    List<JSONObject> records = new ArrayList<>();
                    for (JSONObject record : mine(c, "userMovies", null, null)) {
                        JSONObject shown = (JSONObject) record.clone();
                        shown.put("movieInfo", c.store.first("movieInfos", "movieInfoId", record.getString("movieInfoId")));
                        records.add(shown);
                    }
                    return Handlers.page(c, records, "userMoviesList", "page", "pageSize", 20);
                })
                .main("hr/MoviesApply_deleteMovieRecordById", c -> {
                    JSONObject record = c.store.first("userMovies", "userMoviesId", c.param("userMovieId"));
                    if (record == null || !empNo(c).equals(record.getString("empNo")))
                        throw Call.refuse("报名记录不存在");
                    if (!"1".equals(record.getString("status")) && !"X".equals(record.getString("status")))
                        throw Call.refuse("已付款的报名不能删除");
                    c.store.delete("userMovies", "userMoviesId", record.getString("userMoviesId"));
                    return answer("success", true);
                });
    }

    /** One page of activities, each with its sign-up count, whether the user is signed up, and the total. */
    static JSONObject activityList(Call c) {
        List<JSONObject> all = c.store.list("activityInfos");
        List<JSONObject> shown = new ArrayList<>();
        for (JSONObject activity : Handlers.slice(c, all, "page", "limit", 20, null)) {
            JSONObject a = new JSONObject(new java.util.HashMap<>(activity));
            List<JSONObject> enters = c.store.where("activityEnters", Map.of("activityInfoId", a.getString("activityInfoId")));
            a.put("enterCount", enters.size());
            a.put("isEnter", enters.stream().anyMatch(e -> empNo(c).equals(e.getString("empNo"))) ? "Y" : "N");
            a.put("totalCount", all.size());
            shown.add(a);
        }
        return answer("activityList", shown);
    }

    /** A sign-up: once per employee, within the limit, with every request answered. */
    static JSONObject submitActivityApply(Call c) {
        JSONObject enter = c.json().getJSONObject("activityEnter");
        if (enter == null)
            throw Call.refuse("报名信息为空");
        String id = enter.getString("activityInfoId");
        JSONObject activity = c.store.first("activityInfos", "activityInfoId", id);
        if (activity == null)
            throw Call.refuse("活动不存在");
        List<JSONObject> enters = c.store.where("activityEnters", Map.of("activityInfoId", id));
        if (enters.stream().anyMatch(e -> empNo(c).equals(e.getString("empNo"))))
            throw Call.refuse("您已报名该活动");
        if (activity.getInteger("enterLimit") != null && enters.size() >= activity.getIntValue("enterLimit"))
            throw Call.refuse("报名人数已满");
        JSONArray replies = enter.getJSONArray("activityEntReqList");
        for (JSONObject request : c.store.where("activityRequests", Map.of("activityInfoId", id))) {
            boolean answered = false;
            for (int i = 0; replies != null && i < replies.size(); i++) {
                JSONObject reply = replies.getJSONObject(i);
                answered |= request.getString("activityRequestId").equals(reply.getString("activityRequestId"))
                        && reply.getString("requestReply") != null && !reply.getString("requestReply").trim().isEmpty();
            }
            if (!answered)
                throw Call.refuse(request.getString("requestName") + "不能为空");
        }
        enter.put("empNo", empNo(c));
        c.store.save("activityEnters", "activityEnterId", enter);
        return answer("success", true);
    }

    /** A club, with the user's application to it (form number, state) when there is one. */
    static JSONObject union(Call c, String unionInfoId) {
        JSONObject union = c.store.first("unionClubs", "unionInfoId", unionInfoId);
        if (union == null)
            throw Call.refuse("社团不存在");
        JSONObject shown = new JSONObject(new java.util.HashMap<>(union));
        JSONObject apply = null;
        for (JSONObject a : c.store.where("unionApplies", Map.of("unionInfoId", unionInfoId, "empNo", empNo(c))))
            apply = a;
        shown.put("isUnionMember", apply != null && "2".equals(apply.getString("status")) ? "Y" : "N");
        if (apply != null) {
            shown.put("formNo", apply.getString("formNo"));
            shown.put("status", apply.getString("status"));
            shown.put("unionEnterId", apply.getLong("unionEnterId"));
        }
        return shown;
    }

    static JSONObject womanApply(Call c, String bId) {
        JSONObject apply = c.store.first("womanApplies", "specialWomanApplyBId", bId);
        if (apply == null || !empNo(c).equals(apply.getString("empNo")))
            throw Call.refuse("备案不存在");
        return apply;
    }

    /** A new filing (one open filing of each kind at a time) or a change to an open or rejected one. */
    static JSONObject saveWomanApply(Call c, boolean insert) {
        JSONObject b = c.json().getJSONObject("womanB");
        if (b == null || b.getString("applyType") == null)
            throw Call.refuse("请选择备案类别");
        if (insert) {
            for (JSONObject other : mine(c, "womanApplies", "applyType", b.getString("applyType")))
                if (!"4".equals(other.getString("specialWomanApplyStatus")))
                    throw Call.refuse("有同类别的申请单正在处理中");
            String id = c.store.nextId();
            b.put("specialWomanApplyBId", id);
            b.put("specialWomanApplyHId", id);
            b.put("specialWomanFormNo", "HR005" + id);
            b.put("specialWomanApplyStatus", "0");
            b.put("applyDate", now());
        } else if (!editable(womanApply(c, b.getString("specialWomanApplyBId")).getString("specialWomanApplyStatus"))) {
            throw Call.refuse("已提交的备案不能修改");
        }
        b.put("empNo", empNo(c));
        b.put("applyEmpNo", empNo(c));
        b.put("applyEmpName", c.user().getString("empName"));
        return c.store.save("womanApplies", "specialWomanApplyBId", b);
    }

    /** Rooms (of an area type) with at least one free bed. */
    static List<JSONObject> freeRooms(Call c, String areaType) {
        return c.store.find("specialWomanRooms", room -> (areaType == null || areaType.equals(room.getString("areaType")))
                && !c.store.find("specialWomanBeds", bed -> room.getString("specialWomanRoomId").equals(bed.getString("specialWomanRoomId"))
                && "0".equals(bed.getString("state"))).isEmpty());
    }

    static JSONObject roomApply(Call c, String id) {
        JSONObject apply = c.store.first("roomApplies", "specialWroomApplyHId", id);
        if (apply == null || !empNo(c).equals(apply.getString("empNo")))
            throw Call.refuse("申请不存在");
        return apply;
    }

    static void freeBed(Call c, String bedId) {
        JSONObject bed = bedId == null ? null : c.store.first("specialWomanBeds", "specialWomanBedId", bedId);
        if (bed != null)
            bed.put("state", "0");
    }

    /** A bed application: the bed must be free and is taken by it. */
    static JSONObject saveBedApply(Call c) {
        JSONObject apply = c.json().getJSONObject("apply");
        if (apply == null || apply.getString("specialWomanBedId") == null)
            throw Call.refuse("请选择床位");
        JSONObject bed = c.store.first("specialWomanBeds", "specialWomanBedId", apply.getString("specialWomanBedId"));
        JSONObject old = apply.getString("specialWroomApplyHId") == null ? null : roomApply(c, apply.getString("specialWroomApplyHId"));
        boolean sameBed = old != null && apply.getString("specialWomanBedId").equals(old.getString("specialWomanBedId"));
        if (bed == null || (!sameBed && !"0".equals(bed.getString("state"))))
            throw Call.refuse("该床位已被占用");
        if (old != null && !sameBed)
            freeBed(c, old.getString("specialWomanBedId"));
        bed.put("state", "1");
        JSONObject room = c.store.first("specialWomanRooms", "specialWomanRoomId", bed.getString("specialWomanRoomId"));
        apply.put("roomName", room == null ? null : room.getString("roomName"));
        apply.put("bedNo", bed.getString("bedNo"));
        apply.put("empNo", empNo(c));
        if (old == null) {
            apply.put("state", "0");
            apply.put("formNo", "WR" + c.store.nextId());
            apply.put("applyDate", now());
        }
        return answer("apply", c.store.save("roomApplies", "specialWroomApplyHId", apply));
    }

    /** Who answers: the logged-in employee, or the terminal when the paper is answered without a log-in. */
    static String respondent(Call c, boolean byUser) {
        return byUser ? empNo(c) : "T:" + c.param("terminalNo", "");
    }

    static JSONObject answerOf(Call c, boolean byUser) {
        for (JSONObject a : c.store.where("paperAnswers", Map.of("paperNo", c.param("paperNo", ""))))
            if (respondent(c, byUser).equals(a.getString("respondent")))
                return a;
        return null;
    }

    /** The papers of a kind that the caller has (or has not) answered. */
    static List<JSONObject> papers(Call c, String type, boolean joined, boolean byUser) {
        JSONObject user = byUser ? c.user() : null;
        String who = user != null ? user.getString("empNo") : "T:" + c.param("terminalNo", "");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject paper : c.store.where("paperHeads", Map.of("paperType", type))) {
            boolean answered = !c.store.find("paperAnswers", a -> paper.getString("paperNo").equals(a.getString("paperNo"))
                    && who.equals(a.getString("respondent"))).isEmpty();
            if (answered == joined)
                found.add(paper);
        }
        return Handlers.slice(c, found, "page", "pageSize", 20, null);
    }

    /** The paper with its questions and, when given, the answer stored for each question. */
    static JSONObject paperDetail(Call c, JSONObject answer) {
        String paperNo = c.param("paperNo", "");
        JSONObject head = c.store.first("paperHeads", "paperNo", paperNo);
        if (head == null)
            throw Call.refuse("问卷不存在");
        JSONArray bodies = new JSONArray();
        for (JSONObject body : c.store.where("paperBodies", Map.of("paperNo", paperNo))) {
            JSONObject b = new JSONObject(new java.util.HashMap<>(body));
            JSONArray mine = new JSONArray();
            JSONArray given = answer == null ? null : answer.getJSONArray("paperAnsBodies");
            for (int i = 0; given != null && i < given.size(); i++)
                if (b.getString("paperBodyId").equals(given.getJSONObject(i).getString("paperBodyId")))
                    mine.add(given.getJSONObject(i));
            b.put("paperAnsBodies", mine);
            bodies.add(b);
        }
        JSONObject result = answer("paperHead", head);
        result.put("paperBodies", bodies);
        result.put("targetEmpProps", c.store.where("targetEmpProps", Map.of("paperNo", paperNo)));
        return result;
    }

    /** One set of answers per respondent and paper; a vote has at most maxVoteNum choices. */
    static JSONObject saveAnswers(Call c, boolean byUser) {
        JSONObject head = c.store.first("paperHeads", "paperNo", c.param("paperNo", ""));
        if (head == null)
            throw Call.refuse("问卷不存在");
        if (answerOf(c, byUser) != null)
            throw Call.refuse("您已参与过");
        JSONArray bodies = c.json().getJSONArray("paperAnsBodies");
        if (bodies == null || bodies.isEmpty())
            throw Call.refuse("请先作答");
        if (head.getInteger("maxVoteNum") != null && bodies.size() > head.getIntValue("maxVoteNum"))
            throw Call.refuse("最多可投" + head.getIntValue("maxVoteNum") + "张票");
        JSONObject answer = new JSONObject();
        answer.put("paperNo", head.getString("paperNo"));
        answer.put("respondent", respondent(c, byUser));
        answer.put("paperAnsBodies", bodies);
        answer.put("ansEmpInfos", c.json().getJSONArray("ansEmpInfos"));
        c.store.save("paperAnswers", "paperAnswerId", answer);
        return answer("success", true);
    }

    /** Per question, how many answers chose each option (ansA..ansN = "Y"), and how many answered. */
    static JSONObject report(Call c) {
        String paperNo = c.param("paperNo", "");
        JSONObject head = c.store.first("paperHeads", "paperNo", paperNo);
        if (head == null)
            throw Call.refuse("问卷不存在");
        List<JSONObject> answers = c.store.where("paperAnswers", Map.of("paperNo", paperNo));
        JSONObject shownHead = new JSONObject(new java.util.HashMap<>(head));
        shownHead.put("attendance", String.valueOf(answers.size()));
        JSONArray reports = new JSONArray();
        for (JSONObject body : c.store.where("paperBodies", Map.of("paperNo", paperNo))) {
            JSONObject report = new JSONObject();
            report.put("questionDesc", body.getString("questionDesc"));
            report.put("qustionTyp", body.getString("qustionTyp"));
            report.put("isAnswerImg", body.getString("isAnswerImg"));
            for (char o = 'A'; o <= 'N'; o++) {
                int count = 0;
                for (JSONObject answer : answers) {
                    JSONArray given = answer.getJSONArray("paperAnsBodies");
                    for (int i = 0; given != null && i < given.size(); i++)
                        if (body.getString("paperBodyId").equals(given.getJSONObject(i).getString("paperBodyId"))
                                && "Y".equals(given.getJSONObject(i).getString("ans" + o)))
                            count++;
                }
                report.put("ans" + o + "Count", count);
                report.put("answer" + o + "Desc", body.getString("answer" + o + "Desc"));
            }
            reports.add(report);
        }
        JSONObject result = answer("paperHead", shownHead);
        result.put("paperAnsReports", reports);
        return result;
    }

    static JSONObject songs(Call c, List<JSONObject> songs) {
        List<JSONObject> sorted = new ArrayList<>(songs);
        sorted.sort((a, b) -> String.valueOf(b.getString("playDate")).compareTo(String.valueOf(a.getString("playDate"))));
        return Handlers.page(c, sorted, "requestSongList", "page", "pageSize", 10);
    }

    /** A song request: song, singer, play date at least two days ahead, wishes and 1 to 5 targets. */
    static JSONObject submitSong(Call c) {
        JSONObject song = c.json().getJSONObject("requestSong");
        if (song == null)
            throw Call.refuse("點歌信息為空");
        for (String[] required : new String[][]{{"songName", "歌曲名稱"}, {"singer", "歌曲歌手"}, {"wishes", "祝福語"}, {"playDate", "播出時間"}})
            if (song.getString(required[0]) == null || song.getString(required[0]).trim().isEmpty())
                throw Call.refuse(required[1] + "不能為空");
        JSONArray targets = song.getJSONArray("targetList");
        if (targets == null || targets.isEmpty() || targets.size() > 5)
            throw Call.refuse("祝福對象為1至5個");
        song.put("requestEmpNo", empNo(c));
        song.put("requestEmpName", c.user().getString("empName"));
        song.put("requestDept", c.user().getString("deptDesc"));
        // the rows name each target: an employee (type 1) with the department, or a department (type 2)
        for (int i = 0; i < targets.size(); i++) {
            JSONObject target = targets.getJSONObject(i);
            List<JSONObject> of = "1".equals(song.getString("targetType"))
                    ? c.store.where("employees", Map.of("empNo", String.valueOf(target.getString("targetNo"))))
                    : c.store.where("departments", Map.of("deptNo", String.valueOf(target.getString("targetNo"))));
            if (!of.isEmpty()) {
                target.put("targetName", "1".equals(song.getString("targetType")) ? of.get(0).getString("empName") : null);
                target.put("targetDept", of.get(0).getString("deptDesc"));
            }
        }
        song.put("status", "1");
        song.put("formNo", "RS" + c.store.nextId());
        JSONObject played = new JSONObject();
        played.put("songName", song.getString("songName"));
        played.put("singer", song.getString("singer"));
        song.put("song", played);
        c.store.save("requestSongs", "requestSongId", song);
        return answer("success", true);
    }

    /** A film sign-up: 1 to 100 tickets, a business division, the date within the showing period. */
    static JSONObject signUpMovie(Call c) {
        JSONObject record = c.json().getJSONObject("userMovies");
        JSONObject movie = record == null ? null : c.store.first("movieInfos", "movieInfoId", record.getString("movieInfoId"));
        if (movie == null)
            throw Call.refuse("影片不存在");
        int tickets = record.getIntValue("movieNum");
        if (tickets < 1 || tickets > 100)
            throw Call.refuse("票數須在1至100之間");
        if (record.getString("affairsName") == null || record.getString("affairsName").isEmpty())
            throw Call.refuse("請選擇事業處");
        String date = record.getString("movieDate");
        if (!"B".equals(movie.getString("ticketType")) && (date == null
                || date.compareTo(movie.getString("movieStartDate").substring(0, 10)) < 0
                || date.substring(0, 10).compareTo(movie.getString("movieEndDate").substring(0, 10)) > 0))
            throw Call.refuse("請重新選擇觀影日期");
        record.put("empNo", empNo(c));
        record.put("status", "1");
        record.put("formNo", "MV" + c.store.nextId());
        c.store.save("userMovies", "userMoviesId", record);
        return answer("success", true);
    }

    static boolean editable(String state) {
        return "0".equals(state) || "X".equals(state);
    }

    static String empNo(Call c) {
        return c.user().getString("empNo");
    }

    static List<JSONObject> mine(Call c, String collection, String field, String value) {
        return SalaryRoutes.mine(c, collection, field, value == null || value.isEmpty() ? null : value);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA).format(new Date());
    }

}
