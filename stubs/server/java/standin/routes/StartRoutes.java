// Stand-in server (not the app's real server): the start chain's paths — log-in (key, device,
// password, token), version, adverts, notices, parameters and menus — as FirstActivity,
// MainActivity, MainFragment, PubNoticeFragment, ApplyMenuFragment and UserLoginFragment call them.
// Seed data: stubs/server/seed/start.json.
package standin.routes;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import standin.Call;
import standin.Handlers;
import standin.Router;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Log-in takes two calls that share a session: queryPk stores a random key in the session, and
 * doLogin refuses unless that session still holds it. doLogin then compares passwd with
 * storedPasswd, which is the MD5 hex of the seed password unless a passwd was set, and on success
 * puts a random token in the store's token map and appends a log-in record. With isFlag Y, the
 * id-card number and joining date must also match before the device is added to the employee's
 * devices, the list validUserDevice checks. Employee data is returned only through publicInfo,
 * which removes the PRIVATE fields from a copy. Saved menu choices are kept per userNo; without
 * one, the isWelcome or isDefault flags decide.
 */
public final class StartRoutes implements Router.Part {

    /** Employee fields that stay on the server. */
    private static final List<String> PRIVATE = List.of("password", "passwd", "devices");

    @Override
    public void register(Router r) {
        r.main("login/queryPk", StartRoutes::queryPk)
                .main("login/validUserDevice", StartRoutes::validUserDevice)
                .main("login/doLogin", StartRoutes::doLogin)
                .main("au/validToken", StartRoutes::validToken)
                .main("au/logout", StartRoutes::logout)
                .main("login/queryAVersion", StartRoutes::queryVersion)
                .at("/app/login/queryAVersion.action", StartRoutes::queryVersion) // SystemUtils.checkUpdate's host
                .main("nau/welcomeService_queryAdvertByPosition", StartRoutes::advertsByPosition)
                .main("nau/welcomeService_queryAllFloatAdvert", c -> result(c.store.list("floatAdverts")))
                .main("nau/queryPdParameterValues", c -> {
                    JSONObject answer = new JSONObject();
                    answer.put("parameters", c.store.where("parameters",
                            Map.of("parameterNo", c.param("parameterNo", ""), "sysNo", c.param("sysNo", ""))));
                    return answer;
                })
                .main("nau/updateMenuClickCount", c -> {
                    JSONObject counts = c.json().getJSONObject("clickCount");
                    if (counts != null)
                        c.store.list("menuClickCounts").add(counts);
                    return new JSONObject();
                })
                .at("/nw/", c -> {
                    // AppHelper.checkNetworkType's probe: 0 would mean the company LAN; this machine is reached as the internet.
                    JSONObject answer = new JSONObject();
                    answer.put("nw", 1);
                    return answer;
                })
                .main("au/announcement_queryCategoryAnnounce", c -> {
                    c.userOrNull();
                    return Handlers.page(c, counted(newestFirst(c.store.where("notices", Map.of("menuNo", c.param("menuNo", ""))))), "data");
                })
                .main("au/announcement_queryNewestAnnounce", c -> {
                    c.userOrNull();
                    return Handlers.page(c, counted(newestFirst(c.store.list("notices"))), "data");
                })
                .main("au/announcement_queryGongNewestAnnounce", c -> {
                    c.userOrNull();
                    return Handlers.page(c, newestFirst(c.store.find("notices",
                            n -> String.valueOf(n.getString("menuNo")).startsWith("fjzjgonghui"))), "data");
                })
                .main("au/announcement_queryAnnounceById", c -> {
                    c.userOrNull();
                    JSONObject notice = c.store.first("notices", "id", c.param("id"));
                    if (notice == null)
                        throw Call.refuse("该公告不存在或已删除");
                    JSONObject answer = new JSONObject();
                    answer.put("announcement", notice);
                    return answer;
                })
                .main("au/queryUserMenus", StartRoutes::webMenus)
                .main("au/updateUserMenus", c -> {
                    List<String> menuNos = new ArrayList<>();
                    JSONArray menus = c.json().getJSONArray("webMenus");
                    for (int i = 0; menus != null && i < menus.size(); i++)
                        menuNos.add(menus.get(i) instanceof JSONObject ? menus.getJSONObject(i).getString("menuNo") : menus.getString(i));
                    saveChoice(c, "userWebMenus", menuNos);
                    return new JSONObject();
                })
                .main("au/queryWelcomeUserMenus", c -> {
                    JSONObject choice = c.store.first("userWelcomeMenus", "userNo", c.user().getString("userNo"));
                    List<JSONObject> menus = new ArrayList<>();
                    if (choice != null) {
                        for (Object menuNo : choice.getJSONArray("menuNos")) {
                            JSONObject menu = c.store.first("menus", "menuNo", menuNo);
                            if (menu != null)
                                menus.add(menu);
                        }
                    } else {
                        menus = c.store.where("menus", Map.of("isWelcome", "Y"));
                    }
                    return answer("menus", menus);
                })
                .main("au/queryAllWelcomeMenus", StartRoutes::menuGroups) // MyMenuSubMenuCallback: groups, each with its subMenus
                .main("au/updateWelcomeUserMenus", c -> {
                    c.user();
                    JSONArray chosen = c.json().getJSONArray("userMenus"); // MyMenuActivity.saveMenus: [{menuNo, itemNo, userNo}], in order
                    List<String> menuNos = new ArrayList<>();
                    for (int i = 0; chosen != null && i < chosen.size(); i++)
                        menuNos.add(chosen.getJSONObject(i).getString("menuNo"));
                    saveChoice(c, "userWelcomeMenus", chosen != null ? menuNos : c.params("menuNo").isEmpty() ? c.json().getJSONArray("menuNos").toJavaList(String.class) : c.params("menuNo"));
                    return new JSONObject();
                })
                .main("au/queryAllTransactMenus", StartRoutes::menuGroups);
    }

    /** The menu groups, each with its sub menus. */
    static Object menuGroups(Call c) {
        c.user();
        List<JSONObject> groups = new ArrayList<>();
        for (JSONObject group : c.store.where("menus", Map.of("menuType", "transactGroup"))) {
            JSONObject withSubs = copy(group);
            withSubs.put("subMenus", c.store.where("menus", Map.of("parentNo", group.getString("menuNo"))));
            groups.add(withSubs);
        }
        return answer("menus", groups);
    }

    /** The log-in key, kept in the session that doLogin must come back with. */
    static Object queryPk(Call c) {
        String key = UUID.randomUUID().toString().replace("-", "");
        c.session().put("pk", key);
        JSONObject answer = new JSONObject();
        answer.put("", key); // GetKeyCallback reads the key under ""
        answer.put("pk", key); // ChangePassKeyCallback and LoginBundKeyCallback read it under "pk"
        return answer;
    }

    static Object validUserDevice(Call c) {
        JSONObject emp = employee(c, c.param("userNo", ""));
        if (emp == null)
            throw Call.refuse("工号不存在");
        JSONObject answer = new JSONObject();
        answer.put("deviceValid", devices(emp).contains(c.param("clientImeiNo", "")));
        return answer;
    }

    static Object doLogin(Call c) {
        Map<String, Object> session = c.existingSession();
        if (session == null || session.get("pk") == null)
            throw Call.refuse("登录页面已过期，请重新打开登录页面");
        JSONObject answer = new JSONObject();
        JSONObject emp = employee(c, c.param("userNo", ""));
        if (emp == null || !c.param("passwd", "").equals(storedPasswd(emp))) {
            answer.put("loginSuccess", false);
            answer.put("loginMessage", "工号或密码错误");
            return answer;
        }
        String device = c.param("clientImeiNo", "");
        if ("Y".equals(c.param("isFlag"))) {
            String inDate = String.valueOf(emp.getString("datGroup")); // the date of joining the group
            if (!c.param("idCardNo", "-").equalsIgnoreCase(emp.getString("idNumber")) || !inDate.startsWith(c.param("inDate", "-"))) {
                answer.put("loginSuccess", false);
                answer.put("loginMessage", "身份证号或入集团日期不正确");
                return answer;
            }
            devices(emp).add(device);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        c.store.tokens().put(token, emp.getString("userNo"));
        session.put("userNo", emp.getString("userNo"));
        JSONObject login = new JSONObject();
        for (String field : List.of("userNo", "appName", "appVersion", "clientOs", "clientName", "clientImeiNo", "clientMacAddress"))
            login.put(field, c.param(field));
        c.store.list("logins").add(login);
        answer.put("loginSuccess", true);
        answer.put("token", token);
        answer.put("isInitialPass", emp.getString("isInitialPass"));
        answer.put("loginUserInfo", publicInfo(emp));
        return answer;
    }

    static Object validToken(Call c) {
        if (c.header("token") == null)
            throw new Call.Refusal(550, "请先登录");
        JSONObject answer = new JSONObject();
        answer.put("loginSuccess", true);
        answer.put("token", c.header("token"));
        answer.put("loginUserInfo", publicInfo(c.user()));
        return answer;
    }

    static Object logout(Call c) {
        c.user();
        c.store.tokens().remove(c.header("token"));
        Map<String, Object> session = c.existingSession();
        if (session != null)
            session.remove("userNo");
        return new JSONObject();
    }

    static Object queryVersion(Call c) {
        JSONObject version = c.store.first("appVersions", "versionFlag", c.param("versionFlag", "A"));
        if (version == null)
            throw Call.refuse("没有该版本的信息");
        return version;
    }

    static Object advertsByPosition(Call c) {
        String siteNo = c.param("siteNo", "");
        return result(c.store.find("adverts", a -> c.param("position", "").equals(a.getString("advertPosition"))
                && (a.getString("siteNo") == null || siteNo.isEmpty() || siteNo.equals(a.getString("siteNo")))));
    }

    /** The notice tabs: every web menu, userMenu marking the logged-in user's chosen ones (or the default ones). */
    static Object webMenus(Call c) {
        JSONObject user = c.userOrNull();
        JSONObject choice = user == null ? null : c.store.first("userWebMenus", "userNo", user.getString("userNo"));
        List<JSONObject> menus = new ArrayList<>();
        for (JSONObject menu : c.store.list("webMenus")) {
            JSONObject shown = copy(menu);
            shown.put("userMenu", choice != null ? choice.getJSONArray("menuNos").contains(menu.getString("menuNo"))
                    : "Y".equals(menu.getString("isDefault")));
            menus.add(shown);
        }
        return answer("webMenus", menus);
    }

    private static void saveChoice(Call c, String collection, List<String> menuNos) {
        JSONObject choice = new JSONObject();
        choice.put("userNo", c.user().getString("userNo"));
        choice.put("menuNos", new JSONArray(new ArrayList<>(menuNos)));
        c.store.save(collection, "userNo", choice);
    }

    /**
     * The passwd that UserLoginFragment.login sends for a password: CommonUtil.toRequestText(CommonUtil.md5(password)), the MD5
     * digest in lower-case hex.
     */
    public static String passwd(String password) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The passwd the employee logs in with: one set through the app, else the seed password's; null before registering. */
    public static String storedPasswd(JSONObject emp) {
        if (emp.getString("passwd") != null)
            return emp.getString("passwd");
        return emp.getString("password") == null ? null : passwd(emp.getString("password"));
    }

    private static JSONObject employee(Call c, String userNo) {
        for (JSONObject emp : c.store.list("employees"))
            if (userNo.equalsIgnoreCase(emp.getString("userNo")))
                return emp;
        return null;
    }

    private static JSONArray devices(JSONObject emp) {
        if (emp.getJSONArray("devices") == null)
            emp.put("devices", new JSONArray());
        return emp.getJSONArray("devices");
    }

    private static JSONObject copy(JSONObject item) {
        return new JSONObject(new java.util.LinkedHashMap<>(item));
    }

    public static JSONObject publicInfo(JSONObject emp) {
        JSONObject info = copy(emp);
        PRIVATE.forEach(info::remove);
        return info;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> notices) {
        notices.sort(Comparator.comparing((JSONObject n) -> String.valueOf(n.getString("createDate"))).reversed());
        return notices;
    }

    /** Copies of the notices, each carrying how many there are (the notice tab reads its total off its first row). */
    private static List<JSONObject> counted(List<JSONObject> notices) {
        List<JSONObject> copies = new ArrayList<>();
        for (JSONObject notice : notices) {
            JSONObject copy = (JSONObject) notice.clone();
            copy.put("totalCount", notices.size());
            copies.add(copy);
        }
        return copies;
    }

    private static JSONObject result(List<JSONObject> items) {
        return answer("result", items);
    }

    private static JSONObject answer(String key, List<JSONObject> items) {
        JSONObject answer = new JSONObject();
        answer.put(key, items);
        return answer;
    }
}
