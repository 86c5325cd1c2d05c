// Stand-in server (not the app's real server): the personal centre's paths — profile picture, union
// membership, the vcard of the QR card, the message centre (counts by group, a group's messages,
// read, delete), favourites, my comments, the sign notice filters of the settings — the group-buy
// shop and ware lookups, my prize draws, the promoter's shop statistics, removing attachments and
// the app's crash reports,
// as UserInfoFragment, MyinfoCardFragment, NoticeSettingActivity, NoticeFragment,
// NoticeDetailFragments, FavFragment, MyLeaveMessageFragment, TuanDetailFragment, ShopDetailFragment,
// MySnatchFragment, PromoterStatistic/OrderReportsFragment, BaseDefaultFileAdapter and SystemUtils
// call them.
// Seed data: stubs/server/seed/hub.json.
package standin.routes;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import standin.Call;
import standin.Handlers;
import standin.Router;

import static standin.Handlers.answer;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registers every path on the router with one chain of main calls, each a lambda that looks up the
 * caller with c.user() where it needs one and reads or changes the named collections of c.store,
 * so a later call sees earlier changes such as read marks, favourites, union joins or removed
 * attachments. The message, favourite and promoter paths use shared helpers that first narrow a
 * collection to the caller's userNo or promoterNo, while the shop and ware lookups put their
 * related shop or ware lists on a clone of the stored record.
 */
public final class HubRoutes implements Router.Part {

    @Override
    public void register(Router r) {
        r.main("au/personImgUpload", c -> {
            JSONObject user = c.user();
            if (c.files().isEmpty())
                throw Call.refuse("文件为空");
            Call.Upload upload = c.files().get(0);
            String path = "face/" + user.getString("userNo") + "_" + c.store.nextId() + ".png";
            c.store.putFile(path, upload.content);
            user.put("portraitPath", path);
            return answer("filePath", path);
        }).main("au/queryEmpUnionInfo", c -> answer("unionMap",
                c.store.first("unionInfos", "userNo", c.user().getString("userNo"))))
                .main("au/joinUnion", c -> {
                    JSONObject user = c.user();
                    if ("Y".equals(user.getString("isUnionMembers")))
                        throw Call.refuse("您已是工会会员");
                    user.put("isUnionMembers", "Y");
                    user.put("joinUnionDate", now());
                    // the member joins the union group of the department
                    JSONObject union = new JSONObject();
                    JSONObject group = c.store.first("unionGroups", "deptNo", user.getString("deptNo"));
                    if (group != null)
                        union.putAll(group);
                    union.put("userNo", user.getString("userNo"));
                    c.store.save("unionInfos", "userNo", union);
                    return new JSONObject();
                })
                .main("au/queryUserVcardInfo", c -> {
                    JSONObject user = c.user();
                    return answer("vcard", "BEGIN:VCARD\nVERSION:3.0\nFN:" + user.getString("empName") + "\nORG:"
                            + user.getString("deptDesc") + "\nTEL:" + user.getString("mobilePhoneNo") + "\nNOTE:"
                            + user.getString("empNo") + "\nEND:VCARD");
                })
                .main("au/personalsetupservice_queryUserSuperTypeMessageCount", c -> {
                    List<JSONObject> mine = messagesOf(c);
                    JSONObject counts = new JSONObject();
                    for (JSONObject m : mine)
                        if (!"Y".equals(m.getString("isReaded")))
                            counts.put(m.getString("superTaskType"), counts.getIntValue(m.getString("superTaskType")) + 1);
                    return answer("sortMessageCount", counts);
                })
                .main("au/personalsetupservice_queryUserMessagesByType", c -> answer("message",
                        new JSONArray(new ArrayList<>(c.store.where("userMessages", Map.of("userNo",
                                c.user().getString("userNo"), "superTaskType", c.param("messageType", "")))))))
                .main("au/personalsetupservice_readUserMessageByType", c -> {
                    for (JSONObject m : byType(c))
                        m.put("isReaded", "Y");
                    return new JSONObject();
                })
                .main("au/personalsetupservice_deleteUserMessageByType", c -> {
                    c.store.list("userMessages").removeAll(byType(c));
                    return new JSONObject();
                })
                .main("au/personalsetupservice_updateUserMessage", c -> {
                    markRead(c, List.of(c.param("userMessageId", "")));
                    return new JSONObject();
                })
                .main("au/personalsetupservice_readUserMessages", c -> {
                    markRead(c, c.params("userMessageIds"));
                    return new JSONObject();
                })
                .main("au/personalsetupservice_deleteUserMessage", c -> {
                    List<String> ids = c.params("userMessageIds");
                    c.store.list("userMessages").removeAll(messagesOf(c).stream()
                            .filter(m -> ids.contains(m.getString("userMessageId"))).toList());
                    return new JSONObject();
                })
                .main("au/personalsetupservice_querySignNoticeFilterByUserNoAndNoticeWay", c -> answer("filters",
                        c.store.where("signNoticeFilters", Map.of("userNo", c.user().getString("userNo"),
                                "noticeWay", c.param("type", "")))))
                .main("au/personalsetupservice_saveSignNotice", c -> {
                    JSONObject filter = c.json().getJSONObject("filter");
                    if (filter == null || filter.getString("noticeType") == null)
                        throw Call.refuse("设置为空");
                    filter.put("userNo", c.user().getString("userNo"));
                    if (filter.getString("noticeWay") == null)
                        filter.put("noticeWay", "");
                    return answer("filter", c.store.save("signNoticeFilters", "signNoticeFilterId", filter));
                })
                .main("au/personalsetupservice_queryUserFavoriteByEmpNo", c -> {
                    String userNo = c.user().getString("userNo");
                    JSONArray docs = new JSONArray();
                    for (JSONObject f : c.store.where("favorites", Map.of("userNo", userNo, "favoriteType", "A"))) {
                        JSONObject doc = c.store.first("notices", "htmlDocId", f.getString("favoriteId"));
                        if (doc != null)
                            docs.add(doc);
                    }
                    JSONObject answer = answer("docs", docs);
                    answer.put("wares", new JSONArray());
                    return answer;
                })
                .main("au/personalsetupservice_insertUserFavorite", c -> {
                    JSONObject f = new JSONObject();
                    f.put("userNo", c.user().getString("userNo"));
                    f.put("favoriteId", c.param("favoriteId", ""));
                    f.put("favoriteType", c.param("favoriteType", ""));
                    if (c.store.where("favorites", f).isEmpty())
                        c.store.list("favorites").add(f);
                    return new JSONObject();
                })
                .main("au/personalsetupservice_deleteFavorite", c -> {
                    unfavor(c, List.of(c.param("favoriteId", "")));
                    return new JSONObject();
                })
                .main("au/personalsetupservice_batchDeleteFavourite", c -> {
                    unfavor(c, List.of(c.param("favoriteIds", "").split(",")));
                    return new JSONObject();
                })
                .main("au/announcementMsg_queryMessageByUserNo", c -> {
                    JSONObject answer = Handlers.page(c, c.store.where("noticeMessages",
                            Map.of("userNo", c.user().getString("userNo"))), "list");
                    answer.put("total", String.valueOf(answer.getIntValue("total")));
                    return answer;
                })
                .main("nau/groupon_queryShopById", c -> answer("shop", shop(c, c.param("id", ""))))
                .main("nau/groupon_queryWaresById", c -> {
                    JSONObject ware = c.store.first("wares", "shopWaresId", c.param("id", ""));
                    if (ware != null) {
                        ware = (JSONObject) ware.clone();
                        ware.put("shop", c.store.first("shops", "shopInfoId", ware.getString("shopInfoId")));
                    }
                    return answer("ware", ware);
                })
                .main("nau/groupon_queryShopWaresByShopId", c -> answer("wares",
                        c.store.where("wares", Map.of("shopInfoId", c.param("shopInfoId", "")))))
                .main("grouponAu/MyOrder_queryBonusOrders", c ->
                        Handlers.page(c, c.store.where("bonusOrders", Map.of("userNo", c.user().getString("userNo"))), "orders"))
                .main("groupmember/promoterShop_queryMyShop", c -> answer("promoterShop",
                        c.store.first("promoterShops", "userNo", c.user().getString("userNo"))))
                .main("groupmember/promoterShop_queryOrderNumAndProfit", c -> answer("orderCount", orderCount(c, null, null)))
                .main("groupmember/promoterShop_queryOrderNumAndProfitForLastMonth", c ->
                        answer("orderCount", orderCount(c, c.param("startDate"), c.param("endDate"))))
                .main("groupmember/promoterShop_queryOrderCountByDay", c -> {
                    // one row a day ("D") or a month ("M"), each with the range's totals
                    List<JSONObject> orders = promoterOrders(c, c.param("startDate"), c.param("endDate"));
                    boolean byMonth = "M".equals(c.param("dateType"));
                    Map<String, JSONObject> rows = new java.util.TreeMap<>();
                    for (JSONObject o : orders) {
                        String date = o.getString("orderDate");
                        JSONObject row = rows.computeIfAbsent(byMonth ? date.substring(0, 7) + "-01" : date, d -> {
                            JSONObject fresh = new JSONObject();
                            fresh.put("sdate", d);
                            fresh.put("orderNum", 0L);
                            fresh.put("benefit", 0L);
                            return fresh;
                        });
                        row.put("orderNum", row.getLongValue("orderNum") + 1);
                        row.put("benefit", row.getLongValue("benefit") + o.getLongValue("benefit"));
                    }
                    JSONObject total = orderCount(c, c.param("startDate"), c.param("endDate"));
                    for (JSONObject row : rows.values())
                        row.putAll(total);
                    return answer("orderCounts", new JSONArray(new ArrayList<>(rows.values())));
                })
                .main("au_file/removeFileByGroupId", c -> {
                    c.user();
                    if (!c.store.delete("affixes", "affixId", c.param("affixId", "")))
                        throw Call.refuse("附件不存在");
                    return new JSONObject();
                })
                .main("au_file/removeAllFileByGroupNo", c -> {
                    c.user();
                    String group = c.param("affixGroupNo", "");
                    c.store.list("affixes").removeIf(a -> group.equals(a.getString("affixGroupNo")));
                    return new JSONObject();
                })
                .main("nau/addAppExceptionLog", c -> {
                    JSONObject body = c.json();
                    if (body == null || body.getJSONObject("exceptionLog") == null)
                        throw Call.refuse("异常信息为空");
                    JSONObject log = body.getJSONObject("exceptionLog");
                    log.put("logDate", now());
                    c.store.list("appExceptionLogs").add(log);
                    return new JSONObject();
                });
    }


    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    private static List<JSONObject> messagesOf(Call c) {
        return c.store.where("userMessages", Map.of("userNo", c.user().getString("userNo")));
    }

    private static List<JSONObject> byType(Call c) {
        String type = c.param("messageType", "");
        return messagesOf(c).stream().filter(m -> type.equals(m.getString("superTaskType"))).toList();
    }

    private static void markRead(Call c, List<String> ids) {
        for (JSONObject m : messagesOf(c))
            if (ids.contains(m.getString("userMessageId")))
                m.put("isReaded", "Y");
    }

    private static void unfavor(Call c, List<String> ids) {
        String userNo = c.user().getString("userNo");
        c.store.list("favorites").removeIf(f -> userNo.equals(f.getString("userNo")) && ids.contains(f.getString("favoriteId")));
    }

    /** A shop with the wares it sells. */
    private static JSONObject shop(Call c, String id) {
        JSONObject shop = c.store.first("shops", "shopInfoId", id);
        if (shop == null)
            return null;
        shop = (JSONObject) shop.clone();
        shop.put("shopWaresLists", c.store.where("wares", Map.of("shopInfoId", id)));
        return shop;
    }

    /** The logged-in promoter's orders between two yyyy/MM/dd dates (either may be null). */
    private static List<JSONObject> promoterOrders(Call c, String from, String to) {
        String userNo = c.user().getString("userNo");
        return c.store.find("promoterOrders", o -> userNo.equals(o.getString("promoterNo"))
                && (from == null || !LocalDate.parse(o.getString("orderDate")).isBefore(day(from)))
                && (to == null || !LocalDate.parse(o.getString("orderDate")).isAfter(day(to))));
    }

    private static LocalDate day(String date) {
        return LocalDate.parse(date.replace('/', '-'));
    }

    private static JSONObject orderCount(Call c, String from, String to) {
        List<JSONObject> orders = promoterOrders(c, from, to);
        long benefit = 0;
        for (JSONObject o : orders)
            benefit += o.getLongValue("benefit");
        JSONObject count = new JSONObject();
        count.put("totalOrderNum", orders.size());
        count.put("totalBenefit", benefit);
        return count;
    }
}
