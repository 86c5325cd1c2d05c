// Stand-in server (not the app's real server): the notices part's paths — advert clicks, a notice's body, its
// messages (list, count, reply, like), notice search, favourite state, the canteen (restaurants,
// dishes, likes, dish search, canteen notices), weather, road conditions and parcels — as
// PubNoticeDetailFragment, LeaveMessageFragment, SearchPubNoticeFragment, AffairsAndRes*,
// SearchResFragment, WeatherFragment, RoadConditionFragment and the Express* fragments call them.
// Seed data: stubs/server/seed/notices.json.
package standin.routes;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import standin.Call;
import standin.Handlers;
import standin.Router;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class NoticesRoutes implements Router.Part {

    @Override
    public void register(Router r) {
        r.under("/zzgzj/resources/download/pubnotice/html/", NoticesRoutes::noticeBody)
                .main("au/announcementMsg_queryMessageByDocID", c -> {
                    c.user();
                    return Handlers.page(c, messagesOf(c), "list");
                })
                .main("au/announcementMsg_queryMsgFirst3", c -> {
                    c.user();
                    List<JSONObject> all = messagesOf(c);
                    JSONObject answer = new JSONObject();
                    answer.put("list", new JSONArray(new ArrayList<>(all.subList(0, Math.min(3, all.size())))));
                    return answer;
                })
                .main("au/announcementMsg_queryMessageCount", c -> {
                    c.user();
                    JSONObject answer = new JSONObject();
                    answer.put("total", String.valueOf(messagesOf(c).size()));
                    return answer;
                })
                .main("au/announcementMsg_saveReply", c -> {
                    JSONObject user = c.user();
                    String text = c.param("message", "").trim();
                    if (text.isEmpty())
                        throw Call.refuse("留言内容不能为空");
                    JSONObject message = new JSONObject();
                    message.put("htmlDocMessageId", c.store.nextId());
                    message.put("htmlDocId", c.param("keyword"));
                    JSONObject notice = c.store.first("notices", "htmlDocId", c.param("keyword"));
                    message.put("htmlTitle", notice == null ? null : notice.getString("htmlTitle"));
                    message.put("userNo", user.getString("userNo"));
                    message.put("userNoName", user.getString("empName"));
                    message.put("messageContent", text);
                    message.put("messageTime", now());
                    message.put("priseNum", 0);
                    c.store.list("noticeMessages").add(message);
                    JSONObject answer = new JSONObject();
                    answer.put("msg", message);
                    return answer;
                })
                .main("au/announcementMsg_addPrise", c -> {
                    c.user();
                    JSONObject message = c.store.first("noticeMessages", "htmlDocMessageId", c.param("keyword"));
                    if (message == null)
                        throw Call.refuse("留言不存在");
                    message.put("priseNum", message.getIntValue("priseNum") + 1);
                    return new JSONObject();
                })
                .main("au/personalsetupservice_queryFavoriteExsit", c -> {
                    JSONObject user = c.user();
                    JSONObject answer = new JSONObject();
                    answer.put("saveSate", !c.store.where("favorites", Map.of("userNo", user.getString("userNo"),
                            "favoriteId", c.param("favoriteId", ""))).isEmpty());
                    return answer;
                })
                .main("au/announcement_queryConditionAnnounce", c -> {
                    c.user();
                    String key = c.param("searchKey", "").trim();
                    List<JSONObject> found = c.store.find("notices", n -> !key.isEmpty()
                            && (String.valueOf(n.getString("htmlTitle")).contains(key) || String.valueOf(n.getString("roundup")).contains(key)));
                    found.sort(Comparator.comparing((JSONObject n) -> String.valueOf(n.getString("createDate"))).reversed());
                    List<JSONObject> withTotal = new ArrayList<>();
                    for (JSONObject n : found) {
                        JSONObject copy = (JSONObject) n.clone();
                        copy.put("totalCount", found.size());
                        withTotal.add(copy);
                    }
                    return Handlers.page(c, withTotal, "data");
                })
                .main("au/dish_queryRestaurants", c -> {
                    c.user();
                    List<JSONObject> areas = new ArrayList<>();
                    for (JSONObject area : c.store.find("restaurants", a -> a.getString("areaNoUp") == null)) {
                        JSONObject copy = (JSONObject) area.clone();
                        copy.put("children", c.store.where("restaurants", Map.of("areaNoUp", area.getString("areaNo"))));
                        areas.add(copy);
                    }
                    return answer("restarants", areas);
                })
                .main("au/dish_queryDishes", c -> {
                    JSONObject user = c.user();
                    List<JSONObject> restaurants = new ArrayList<>();
                    for (JSONObject resta : c.store.where("restaurants", Map.of("areaNo", c.param("restaNo", "")))) {
                        JSONObject copy = (JSONObject) resta.clone();
                        copy.put("dishes", dishesFor(c, user, c.store.where("dishes", Map.of("restaInfoId", resta.get("restaInfoId")))));
                        restaurants.add(copy);
                    }
                    return answer("restarants", restaurants);
                })
                .main("au/dish_queryDishesByCondition", c -> {
                    JSONObject user = c.user();
                    String key = c.param("condition", "").trim();
                    List<JSONObject> found = dishesFor(c, user, c.store.find("dishes",
                            d -> String.valueOf(d.getString("dishName")).contains(key) || String.valueOf(d.getString("restaName")).contains(key)));
                    JSONObject answer = Handlers.page(c, found, "dishes");
                    answer.put("totalCount", found.size());
                    return answer;
                })
                .main("au/dish_addPraise", c -> {
                    JSONObject user = c.user();
                    JSONObject dish = c.store.first("dishes", "dishInfoId", Long.valueOf(c.param("dishId", "0")));
                    if (dish == null)
                        throw Call.refuse("菜品不存在");
                    JSONObject praise = new JSONObject();
                    praise.put("praiseId", c.store.nextId());
                    praise.put("dishInfoId", dish.get("dishInfoId"));
                    praise.put("userNo", user.getString("userNo"));
                    c.store.list("dishPraises").add(praise);
                    dish.put("priseCount", dish.getLongValue("priseCount") + 1);
                    JSONObject answer = new JSONObject();
                    answer.put("praiseId", praise.getString("praiseId"));
                    return answer;
                })
                .main("au/dish_delPraise", c -> {
                    c.user();
                    if (!c.store.delete("dishPraises", "praiseId", c.param("praiseId", "")))
                        throw Call.refuse("点赞记录不存在");
                    JSONObject dish = c.store.first("dishes", "dishInfoId", Long.valueOf(c.param("dishId", "0")));
                    if (dish != null)
                        dish.put("priseCount", Math.max(0, dish.getLongValue("priseCount") - 1));
                    return new JSONObject();
                })
                .main("nau/welcomeService_findAdvertForClick", c -> {
                    JSONObject click = new JSONObject();
                    click.putAll(c.params());
                    click.putAll(c.json());
                    click.put("clickTime", now());
                    c.store.list("advertClicks").add(click);
                    return new JSONObject();
                })
                .main("nau/announcement_queryAnnounceForDish", c -> answer("announcements",
                        c.store.where("notices", Map.of("menuNo", "canteen"))))
                .main("nau/queryCityCode", c -> {
                    JSONObject user = c.userOrNull();
                    String site = user == null ? "" : user.getString("siteNo");
                    JSONObject city = c.store.first("cityCodes", "siteNo", site);
                    JSONObject answer = new JSONObject();
                    answer.put("cityCode", city == null ? "101180101" : city.getString("cityCode"));
                    return answer;
                })
                .main("weather.jsp", c -> {
                    JSONObject day = c.store.first("weather", "cityCode", c.param("cityCode", ""));
                    if (day == null)
                        throw Call.refuse("没有该城市的天气");
                    return "<html><body><h3>" + day.getString("cityName") + "</h3><p id=\"weather\">"
                            + day.getString("weather") + " " + day.getString("temperature") + "</p></body></html>";
                })
                .main("au/queryRoadConditionUrl", c -> {
                    c.user();
                    JSONObject answer = new JSONObject();
                    answer.put("roadConditionUrl", "http://" + c.header("Host") + "/zzgzj/roadCondition.jsp");
                    return answer;
                })
                .main("roadCondition.jsp", c -> "<html><body><p id=\"road\">" + String.join("；",
                        c.store.list("roadConditions").stream().map(x -> x.getString("desc")).toArray(String[]::new)) + "</p></body></html>")
                .main("au/employeeSearch_queryExpressInfoForInit", c -> answer("expressInfos",
                        c.store.where("expressInfos", Map.of("receiverNo", c.user().getString("empNo"), "isEnable", "N"))))
                .main("au/employeeSearch_queryExpressInfo", c -> {
                    JSONObject user = c.user();
                    String no = c.param("expressOrderNo", "").trim();
                    return Handlers.page(c, c.store.find("expressInfos", e -> user.getString("empNo").equals(e.getString("receiverNo"))
                            && String.valueOf(e.getString("expressOrderNo")).contains(no)), "expressInfos");
                })
                .main("au/employeeSearch_queryExpressDetail", c -> {
                    c.user();
                    JSONObject parcel = c.store.first("expressInfos", "expressOrderNo", c.param("expressOrderNo", ""));
                    if (parcel == null)
                        throw Call.refuse("查无此包裹");
                    JSONObject answer = new JSONObject();
                    answer.put("expressInfo", parcel.toJSONString());
                    return answer;
                });
    }

    /** The body of the notice whose content path is asked for, as {body, imgs}. */
    static Object noticeBody(Call c) {
        String path = c.path.substring("/zzgzj/resources/download/".length());
        JSONObject notice = c.store.first("notices", "htmlContentUrl", path);
        if (notice == null)
            throw new Call.Refusal(404, "文件不存在");
        JSONObject answer = new JSONObject();
        answer.put("body", notice.getString("htmlContent"));
        answer.put("imgs", new JSONArray());
        return answer;
    }

    /** The notice's messages, newest first. */
    static List<JSONObject> messagesOf(Call c) {
        List<JSONObject> list = c.store.where("noticeMessages", Map.of("htmlDocId", c.param("keyword", "")));
        list.sort(Comparator.comparing((JSONObject m) -> String.valueOf(m.getString("messageTime"))).reversed());
        return list;
    }

    /** Copies of the dishes with the user's own like (userPraiseId) on each. */
    static List<JSONObject> dishesFor(Call c, JSONObject user, List<JSONObject> dishes) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject dish : dishes) {
            JSONObject copy = (JSONObject) dish.clone();
            JSONObject praise = c.store.find("dishPraises", p -> dish.get("dishInfoId").equals(p.get("dishInfoId"))
                    && user.getString("userNo").equals(p.getString("userNo"))).stream().findFirst().orElse(null);
            copy.put("userPraiseId", praise == null ? null : Long.valueOf(praise.getString("praiseId")));
            out.add(copy);
        }
        return out;
    }

    static JSONObject answer(String key, List<JSONObject> items) {
        JSONObject answer = new JSONObject();
        answer.put(key, new JSONArray(new ArrayList<>(items)));
        return answer;
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }
}
