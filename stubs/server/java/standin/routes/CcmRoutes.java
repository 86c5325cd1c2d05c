// Stand-in server (not the app's real server): the e-learning (ccm) paths — its log-in, account, profile and avatar,
// course portal, course detail, favourites, grades, study time, study log, ranking and course
// report, exams — as the ccm screens call them (their paths are the res/values ccm strings).
// Seed data: stubs/server/seed/ccm.json (classes, coursewares, files, grades, study logs); course files under seed/download/ccm/resources/.
package standin.routes;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import standin.Call;
import standin.Handlers;
import standin.Router;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class CcmRoutes implements Router.Part {

    private static final String CCM = "/ccm/";

    @Override
    public void register(Router r) {
        r.ccm(CCM + "user/check.action", c -> {
            JSONObject answer = new JSONObject();
            answer.put("", UUID.randomUUID().toString().replace("-", "")); // KeyFetchCallback reads the key under ""
            return answer;
        })
                .ccm(CCM + "login/doLogin.action", CcmRoutes::login)
                .ccm(CCM + "login/logout.action", c -> {
                    c.user();
                    c.store.tokens().remove(c.header("token"));
                    JSONObject answer = new JSONObject();
                    answer.put("logoutSuccess", true);
                    return answer;
                })
                .ccm(CCM + "user/userInfo.action", CcmRoutes::userInfo)
                .ccm(CCM + "user/info.action", CcmRoutes::userInfo)
                .ccm(CCM + "user/uploadHeadImg.action", c -> {
                    JSONObject user = c.user();
                    if (c.files().isEmpty())
                        throw Call.refuse("文件为空");
                    String path = "head/" + user.getString("userNo") + "_" + c.store.nextId() + ".png";
                    c.store.putFile("ccm/resources/images/" + path, c.files().get(0).content);
                    user.put("ccmPortraitPath", path);
                    return userInfo(c);
                })
                .ccm(CCM + "user/regist.action", CcmRoutes::regist)
                .ccm(CCM + "user/validUserNo.action", c -> {
                    JSONObject emp = c.store.first("employees", "userNo", c.param("userNo", "").toUpperCase());
                    JSONObject answer = new JSONObject();
                    boolean registered = c.store.first("ccmUsers", "userNo", c.param("userNo", "").toUpperCase()) != null;
                    answer.put("validSuccess", emp != null && !registered);
                    answer.put("", emp != null && !registered); // RegistCheckCallback reads the check under ""
                    if (emp != null) {
                        answer.put("userName", emp.getString("empName"));
                        answer.put("telephone", mask(emp.getString("mobilePhoneNo")));
                        answer.put("telephoneS", emp.getString("mobilePhoneNo"));
                    }
                    if (registered)
                        answer.put("errorMessage", "该工号已注册");
                    return answer;
                })
                .ccm(CCM + "user/forgetPassCheck.action", c -> {
                    JSONObject user = ccmUser(c, c.param("userNo", ""));
                    JSONObject answer = new JSONObject();
                    answer.put("validSuccess", user != null);
                    if (user == null)
                        answer.put("errorMessage", "用户不存在");
                    else
                        answer.put("telephoneS", user.getString("mobilePhoneNo"));
                    return answer;
                })
                .ccm(CCM + "user/forgetPassReset.action", c -> {
                    JSONObject user = ccmUser(c, c.param("userNo", ""));
                    JSONObject answer = new JSONObject();
                    boolean ok = user != null && String.valueOf(user.getString("mobilePhoneNo")).equals(c.param("mobile"))
                            && c.param("newPassword", "").length() >= 6;
                    if (ok)
                        user.put("password", c.param("newPassword"));
                    answer.put("validSuccess", ok);
                    if (!ok)
                        answer.put("errorMessage", "密码重设失败");
                    return answer;
                })
                .ccm(CCM + "user/changePass.action", c -> {
                    JSONObject user = c.user();
                    JSONObject answer = new JSONObject();
                    boolean ok = c.param("oldPassword", "").equals(user.getString("password"));
                    if (ok)
                        user.put("password", c.param("newPassword"));
                    answer.put("validSuccess", ok);
                    if (!ok)
                        answer.put("errorMessage", "原密码不正确");
                    return answer;
                })
                .ccm(CCM + "courseware/mainNews.action", c -> Handlers.page(c, sorted(c.store.list("ccmCoursewares"), "createDate"), "coursewareList", "page", "limit", 0))
                .ccm(CCM + "courseware/mainHots.action", c -> Handlers.page(c, sorted(c.store.list("ccmCoursewares"), "totalClickNum"), "coursewareList", "page", "limit", 0))
                .ccm(CCM + "courseware/mainGrades.action", c -> Handlers.page(c, sorted(c.store.list("ccmCoursewares"), "avgGradeNum"), "coursewareList", "page", "limit", 0))
                .ccm(CCM + "courseware/mainTops.action", c -> Handlers.page(c, c.store.where("ccmCoursewares", Map.of("isTop", "Y")), "coursewareList", "page", "limit", 0))
                .ccm(CCM + "courseware/classList.action", c -> {
                    JSONObject answer = new JSONObject();
                    answer.put("classList", c.store.list("ccmClasses"));
                    return answer;
                })
                .ccm(CCM + "courseware/search.action", c -> {
                    String key = c.param("searchKey", "");
                    return Handlers.page(c, c.store.find("ccmCoursewares", w -> String.valueOf(w.getString("coursewareName")).contains(key)
                            || String.valueOf(w.getString("coursewareDesc")).contains(key)), "coursewareList", "page", "limit", 0);
                })
                .ccm(CCM + "courseware/categoryList.action", c -> {
                    String sort = c.param("sortType", "1");
                    String attrs = c.param("typeAttrValIds", "");
                    List<JSONObject> found = c.store.find("ccmCoursewares", w -> w.getString("classNo").equals(c.param("classNo"))
                            && (attrs.isEmpty() || List.of(String.valueOf(w.getString("typeAttrValIds")).split(",")).containsAll(List.of(attrs.split(",")))));
                    return Handlers.page(c, sorted(found, "2".equals(sort) ? "totalClickNum" : "3".equals(sort) ? "avgGradeNum" : "createDate"), "coursewareList", "page", "limit", 0);
                })
                .ccm(CCM + "courseware/classInfo.action", c -> {
                    JSONObject answer = new JSONObject();
                    answer.put("typeAttrVals", c.store.where("ccmTypeAttrVals", Map.of("classNo", c.param("classNo", ""))));
                    return answer;
                })
                .ccm(CCM + "courseware/queryDetail.action", CcmRoutes::detail)
                .ccm(CCM + "courseware/addFav.action", c -> {
                    JSONObject fav = new JSONObject();
                    fav.put("favId", c.store.nextId());
                    fav.put("userNo", c.user().getString("userNo"));
                    fav.put("coursewareNo", c.param("coursewareNo"));
                    JSONObject answer = new JSONObject();
                    answer.put("hasFav", favorite(c, c.param("coursewareNo")) != null); // FavoriteCallback: it was saved before
                    if (!answer.getBooleanValue("hasFav"))
                        c.store.list("ccmFavorites").add(fav);
                    return answer;
                })
                .ccm(CCM + "courseware/cancelFav.action", c -> {
                    JSONObject fav = favorite(c, c.param("coursewareNo"));
                    JSONObject answer = new JSONObject();
                    answer.put("total", fav != null && c.store.delete("ccmFavorites", "favId", fav.get("favId")) ? 1 : 0); // the records removed
                    return answer;
                })
                .ccm(CCM + "courseware/favList.action", CcmRoutes::favorites)
                .ccm(CCM + "courseware/favDelete.action", c -> {
                    JSONArray list = c.json().getJSONArray("coursewareList");
                    for (int i = 0; list != null && i < list.size(); i++) {
                        JSONObject fav = favorite(c, list.getJSONObject(i).getString("coursewareNo"));
                        if (fav != null)
                            c.store.delete("ccmFavorites", "favId", fav.get("favId"));
                    }
                    return favorites(c);
                })
                .ccm(CCM + "courseware/grade.action", c -> {
                    JSONObject user = c.user();
                    JSONObject log = new JSONObject();
                    log.put("courseGradeLogId", c.store.nextId());
                    log.put("coursewareNo", c.param("coursewareNo"));
                    log.put("userNo", user.getString("userNo"));
                    log.put("creater", user.getString("userNo"));
                    log.put("empName", user.getString("empName"));
                    log.put("empSex", user.getString("empSex"));
                    log.put("scoreNum", Float.parseFloat(c.param("scoreNum", "0")));
                    log.put("commentContent", c.param("commentContent", ""));
                    log.put("status", "0");
                    log.put("createDate", now());
                    c.store.list("ccmGradeLogs").add(log);
                    List<JSONObject> logs = c.store.where("ccmGradeLogs", Map.of("coursewareNo", c.param("coursewareNo", "")));
                    float sum = 0;
                    for (JSONObject l : logs)
                        sum += l.getFloatValue("scoreNum");
                    JSONObject courseware = c.store.first("ccmCoursewares", "coursewareNo", c.param("coursewareNo"));
                    if (courseware != null)
                        courseware.put("avgGradeNum", sum / logs.size());
                    JSONObject answer = new JSONObject();
                    answer.put("scoreNum", sum / logs.size());
                    answer.put("coursewareGradeLogs", logs);
                    return answer;
                })
                .ccm(CCM + "courseware/gradeList.action", c -> Handlers.page(c,
                        c.store.where("ccmGradeLogs", Map.of("coursewareNo", c.param("coursewareNo", ""))), "coursewareGradeLogs"))
                .under(CCM + "resources/", c -> FileRoutes.download(c, c.path.substring(1))) // course files: seed/download/ccm/resources/...
                .ccm(CCM + "courseware/fileStudyRate.action", CcmRoutes::fileRecord)
                .ccm(CCM + "learn/getRecord.action", CcmRoutes::fileRecord)
                .ccm(CCM + "courseware/saveStudyLog.action", CcmRoutes::saveStudy)
                .ccm(CCM + "learn/updateRecord.action", CcmRoutes::saveStudy)
                .ccm(CCM + "courseware/updateStudyLog.action", CcmRoutes::saveStudy)
                .ccm(CCM + "studyLog/list.action", c -> {
                    List<JSONObject> logs = c.store.where("ccmStudyLogs", Map.of("userNo", c.user().getString("userNo")));
                    JSONObject answer = Handlers.page(c, logs, "userStuLog");
                    long length = 0;
                    for (JSONObject log : logs)
                        length += log.getLongValue("totalStudyLength");
                    answer.put("userStudyLength", length);
                    return answer;
                })
                .ccm(CCM + "studyLog/rankings.action", CcmRoutes::rankings)
                .ccm(CCM + "test/list.action", c -> {
                    String userNo = c.user().getString("userNo");
                    List<JSONObject> tests = new ArrayList<>();
                    for (JSONObject test : c.store.list("ccmTests")) {
                        JSONObject shown = new JSONObject(new java.util.LinkedHashMap<>(test));
                        JSONObject head = testHead(c, test.getString("coursewareNo"), userNo);
                        List<JSONObject> handedIn = c.store.where("ccmTestScores", Map.of("userNo", userNo, "coursewareNo", test.getString("coursewareNo")));
                        shown.put("testTime", handedIn.size());
                        if (!handedIn.isEmpty()) { // the last hand-in's date and score
                            shown.put("stuTime", handedIn.get(handedIn.size() - 1).get("stuTime"));
                            shown.put("stuScore", handedIn.get(handedIn.size() - 1).get("stuScore"));
                        }
                        shown.put("isSubmit", head == null ? null : head.getString("isSubmit"));
                        tests.add(shown);
                    }
                    return Handlers.page(c, tests, "course");
                })
                .ccm(CCM + "exam/list.action", c -> Handlers.page(c,
                        c.store.where("ccmTestScores", Map.of("userNo", c.user().getString("userNo"))), "score"))
                .ccm(CCM + "test/queryById.action", c -> paper(c, new JSONObject()))
                .ccm(CCM + "test/continueTest.action", c -> paper(c, testHeads(testHead(c, c.param("coursewareNo"), c.user().getString("userNo")))))
                .ccm(CCM + "test/save.action", c -> {
                    String userNo = c.user().getString("userNo");
                    JSONObject head = new JSONObject();
                    head.put("testHeadId", Long.parseLong(c.store.nextId()));
                    head.put("coursewareNo", c.param("coursewareNo"));
                    head.put("userNo", userNo);
                    head.put("restTime", c.param("restTime"));
                    head.put("isSubmit", "N");
                    JSONArray bodys = new JSONArray();
                    JSONArray answers = c.json().getJSONArray("qusAns");
                    for (int i = 0; answers != null && i < answers.size(); i++) {
                        JSONObject body = new JSONObject();
                        body.put("testBodyId", Long.parseLong(c.store.nextId()));
                        body.put("testHeadId", head.getLong("testHeadId"));
                        body.put("qsBsHeadId", answers.getJSONObject(i).getLong("id"));
                        body.put("testAns", answers.getJSONObject(i).getString("value"));
                        bodys.add(body);
                    }
                    head.put("bodys", bodys);
                    JSONObject old = testHead(c, c.param("coursewareNo"), userNo);
                    if (old != null)
                        c.store.delete("ccmTestHeads", "testHeadId", old.get("testHeadId"));
                    c.store.list("ccmTestHeads").add(head);
                    return testHeads(head);
                })
                .ccm(CCM + "test/updateTest.action", c -> {
                    JSONObject sent = c.json().getJSONObject("testHead");
                    JSONObject head = sent == null ? null : c.store.first("ccmTestHeads", "testHeadId", sent.getLong("testHeadId"));
                    if (head == null)
                        throw Call.refuse("答卷不存在");
                    head.put("restTime", sent.getString("restTime"));
                    head.put("bodys", c.json().getJSONArray("testBodys"));
                    return testHeads(head);
                })
                .ccm(CCM + "test/submit.action", c -> {
                    String userNo = c.user().getString("userNo");
                    JSONObject test = c.store.first("ccmTests", "coursewareNo", c.param("coursewareNo"));
                    JSONObject paper = c.store.first("ccmPapers", "coursewareNo", c.param("coursewareNo"));
                    if (test == null || paper == null)
                        throw Call.refuse("试卷不存在");
                    JSONArray bodys = c.json().getJSONArray("testBodys");
                    JSONArray qsbs = paper.getJSONArray("qsbs");
                    float score = 0; // each right answer counts its type's item score (the paper's bodys)
                    for (int i = 0; bodys != null && i < bodys.size(); i++)
                        for (int j = 0; j < qsbs.size(); j++)
                            if (qsbs.getJSONObject(j).getLong("qsBsHeadId").equals(bodys.getJSONObject(i).getLong("qsBsHeadId"))
                                    && qsbs.getJSONObject(j).getString("correctAns").equals(bodys.getJSONObject(i).getString("testAns")))
                                for (JSONObject type : paper.getJSONArray("paperBodys").toJavaList(JSONObject.class))
                                    if (type.getString("qsType").equals(qsbs.getJSONObject(j).getString("qsType")))
                                        score += type.getFloatValue("itemScore");
                    JSONObject record = new JSONObject(new java.util.LinkedHashMap<>(test));
                    record.put("userNo", userNo);
                    record.put("testScore", Math.round(score));
                    record.put("stuScore", String.valueOf(Math.round(score)));
                    record.put("isSubmit", "Y");
                    record.put("status", score >= paper.getFloatValue("passScore") ? "1" : "0");
                    record.put("stuTime", now());
                    record.put("createDate", record.get("stuTime")); // the 成绩 row's date (ExamResultAdapter)
                    c.store.list("ccmTestScores").add(record);
                    JSONObject head = testHead(c, c.param("coursewareNo"), userNo);
                    if (head != null)
                        head.put("isSubmit", "Y");
                    return new JSONObject();
                })
                .ccm(CCM + "report/query.action", c -> {
                    JSONObject answer = new JSONObject();
                    answer.put("report", report(c));
                    return answer;
                })
                .ccm(CCM + "report/insert.action", c -> {
                    JSONObject report = new JSONObject();
                    report.put("userReportId", Long.parseLong(c.store.nextId()));
                    report.put("userNo", c.user().getString("userNo"));
                    report.put("coursewareNo", c.param("coursewareNo"));
                    report.put("reportCont", c.param("reportCont", ""));
                    report.put("status", "0");
                    c.store.list("ccmReports").add(report);
                    JSONObject answer = new JSONObject();
                    answer.put("reportId", report.getString("userReportId"));
                    return answer;
                })
                .ccm(CCM + "report/update.action", c -> {
                    JSONObject sent = c.json();
                    JSONObject report = c.store.first("ccmReports", "userReportId", sent.getLong("userReportId"));
                    if (report == null || !report.getString("userNo").equals(c.user().getString("userNo")))
                        throw Call.refuse("心得不存在");
                    report.put("reportCont", sent.getString("reportCont"));
                    return new JSONObject();
                })
                .ccm(CCM + "report/submit.action", c -> {
                    if (c.param("reportCont", "").trim().isEmpty())
                        throw Call.refuse("心得内容不能为空");
                    JSONObject report = report(c);
                    if (report == null) {
                        report = new JSONObject();
                        report.put("userReportId", Long.parseLong(c.store.nextId()));
                        report.put("userNo", c.user().getString("userNo"));
                        report.put("coursewareNo", c.param("coursewareNo"));
                        c.store.list("ccmReports").add(report);
                    }
                    report.put("reportCont", c.param("reportCont"));
                    report.put("status", "1");
                    return new JSONObject();
                });
    }

    /** ccm log-in: the employees and the registered ccm users; password is CommonUtil.toRequestText(CommonUtil.md5(password)). */
    static Object login(Call c) {
        String userNo = c.param("userNo", "").toUpperCase();
        JSONObject user = ccmUser(c, userNo);
        JSONObject answer = new JSONObject();
        if (user == null || !StartRoutes.passwd(user.getString("password")).equals(c.param("password"))) {
            answer.put("loginSuccess", false);
            answer.put("loginErrorMsg", user == null ? "用户未注册" : "用户名或密码错误");
            return answer;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        c.store.tokens().put(token, userNo);
        c.session().put("userNo", userNo);
        answer.put("loginSuccess", true);
        answer.put("token", token);
        return answer;
    }

    static Object regist(Call c) {
        JSONObject info = c.json().getJSONObject("registUserInfo");
        JSONObject answer = new JSONObject();
        String userNo = info == null ? "" : String.valueOf(info.getString("userNo")).trim().toUpperCase();
        JSONObject emp = c.store.first("employees", "userNo", userNo);
        if (emp == null || c.store.first("ccmUsers", "userNo", userNo) != null) {
            answer.put("registSuccess", false);
            answer.put("errorMessage", emp == null ? "工号不存在" : "该工号已注册");
            return answer;
        }
        JSONObject user = new JSONObject();
        user.put("userNo", userNo);
        user.put("password", info.getString("userPassword"));
        user.put("mobilePhoneNo", emp.getString("mobilePhoneNo"));
        c.store.list("ccmUsers").add(user);
        answer.put("registSuccess", true);
        answer.put("successMessage", "注册成功");
        return answer;
    }

    /** The logged-in user as the 我的 tab (loginUserInfo) and the profile (userBean) read it. */
    static Object userInfo(Call c) {
        JSONObject emp = c.user();
        JSONObject user = new JSONObject();
        user.put("userNo", emp.getString("userNo"));
        user.put("empName", emp.getString("empName"));
        user.put("empSex", emp.getString("empSex"));
        user.put("userSex", emp.getString("empSex"));
        user.put("mobilePhone", emp.getString("mobilePhoneNo"));
        user.put("mailAddress", emp.getString("mailAddress"));
        user.put("deptNo", emp.getString("deptNo"));
        user.put("idFactory", emp.getString("siteNo"));
        user.put("isInternalUser", "Y");
        user.put("portraitPath", emp.getString("ccmPortraitPath"));
        JSONObject answer = new JSONObject();
        answer.put("loginUserInfo", user);
        answer.put("userBean", user);
        return answer;
    }

    /** A registered ccm user, or else the employee with that number. */
    private static JSONObject ccmUser(Call c, String userNo) {
        JSONObject user = c.store.first("ccmUsers", "userNo", userNo.toUpperCase());
        return user != null ? user : c.store.first("employees", "userNo", userNo.toUpperCase());
    }

    static Object detail(Call c) {
        JSONObject courseware = c.store.first("ccmCoursewares", "coursewareNo", c.param("coursewareNo"));
        if (courseware == null)
            throw Call.refuse("课件不存在");
        courseware.put("totalClickNum", courseware.getIntValue("totalClickNum") + 1);
        String no = courseware.getString("coursewareNo");
        List<JSONObject> files = new ArrayList<>();
        for (JSONObject file : c.store.where("ccmFiles", Map.of("coursewareNo", no, "listType", "1")))
            files.add(withStudy(c, file));
        JSONObject answer = new JSONObject();
        answer.put("courseware", courseware);
        answer.put("hasFav", c.userOrNull() != null && favorite(c, no) != null);
        answer.put("courseList", files);
        answer.put("appendixList", c.store.where("ccmFiles", Map.of("coursewareNo", no, "listType", "2")));
        answer.put("coursewareGradeLogs", c.store.where("ccmGradeLogs", Map.of("coursewareNo", no)));
        return answer;
    }

    /** A file with the user's study length and rate on it. */
    private static JSONObject withStudy(Call c, JSONObject file) {
        JSONObject shown = new JSONObject(new java.util.LinkedHashMap<>(file));
        JSONObject user = c.userOrNull();
        JSONObject study = user == null ? null : c.store.find("ccmStudyRecords", s -> s.getLongValue("cid") == file.getLongValue("fileInfoId")
                && user.getString("userNo").equals(s.getString("userNo"))).stream().findFirst().orElse(null);
        shown.put("studyLength", study == null ? 0 : study.getLongValue("studyTime"));
        shown.put("studyRate", study == null ? 0 : study.getIntValue("studyRate"));
        shown.put("totalStudyRate", study == null ? 0 : study.getIntValue("studyRate"));
        if (study != null) {
            shown.put("userStuLogId", study.get("userStuLogId"));
            shown.put("userStuLogDetailId", study.get("userStuLogDetailId"));
        }
        return shown;
    }

    /** {file: the file with the user's study record, as JSON text}, as FileInfoCallback reads it.
     *  The record (and its ids, which later updates name) is opened on the first look. */
    static Object fileRecord(Call c) {
        JSONObject file = c.store.first("ccmFiles", "fileInfoId", Long.parseLong(c.param("cid", "0")));
        if (file == null)
            throw Call.refuse("文件不存在");
        JSONObject user = c.userOrNull();
        if (user != null)
            studyRecord(c, user, file.getLongValue("fileInfoId"), file.getString("coursewareNo"));
        JSONObject answer = new JSONObject();
        answer.put("file", withStudy(c, file).toJSONString());
        return answer;
    }

    /** Keeps the highest study time and rate that the user reached on a file. */
    static Object saveStudy(Call c) {
        JSONObject user = c.userOrNull();
        if (user == null) { // StudyProgressCallback's update carries no token: the record it names tells whose it is
            JSONObject named = c.store.first("ccmStudyRecords", "userStuLogDetailId", c.param("stuLogDetailId", ""));
            user = named == null ? c.user() : c.store.first("employees", "userNo", named.getString("userNo"));
        }
        String cid = c.param("cid");
        if (cid == null) {
            JSONObject file = c.store.first("ccmFiles", "coursewareListId", Long.parseLong(c.param("coursewareListId", "0")));
            cid = file == null ? "0" : file.getString("fileInfoId");
        }
        JSONObject file = c.store.first("ccmFiles", "fileInfoId", Long.parseLong(cid));
        String coursewareNo = c.param("coursewareNo", file == null ? null : file.getString("coursewareNo"));
        JSONObject study = studyRecord(c, user, Long.parseLong(cid), coursewareNo);
        study.put("studyTime", Math.max(study.getLongValue("studyTime"), Long.parseLong(c.param("studyTime", "0"))));
        study.put("studyRate", Math.max(study.getIntValue("studyRate"), Integer.parseInt(c.param("studyRate", "0"))));
        // The courseware's row in the study log: its total time and rate over the files studied.
        JSONObject log = c.store.first("ccmStudyLogs", "userStuLogId", study.get("userStuLogId"));
        if (log != null) {
            long total = 0;
            int rate = 0;
            List<JSONObject> studies = c.store.where("ccmStudyRecords", Map.of("userNo", user.getString("userNo"), "coursewareNo", String.valueOf(coursewareNo)));
            for (JSONObject s : studies) {
                total += s.getLongValue("studyTime");
                rate += s.getIntValue("studyRate");
            }
            log.put("totalStudyLength", total);
            log.put("stuRate", rate / Math.max(1, studies.size()));
            log.put("stuTime", now());
        }
        // VideoPlayActivity's StudyRecordSyncCallback takes the log ids from "courseList".
        List<JSONObject> files = new ArrayList<>();
        for (JSONObject f : c.store.where("ccmFiles", Map.of("coursewareNo", String.valueOf(coursewareNo), "listType", "1"))) {
            files.add(withStudy(c, f));
        }
        JSONObject answer = new JSONObject();
        answer.put("courseList", files);
        return answer;
    }

    /** The user's study record of the file, with the courseware's row in the study log; both made when missing. */
    private static JSONObject studyRecord(Call c, JSONObject user, long fileId, String coursewareNo) {
        JSONObject study = c.store.find("ccmStudyRecords", s -> s.getLongValue("cid") == fileId
                && user.getString("userNo").equals(s.getString("userNo"))).stream().findFirst().orElse(null);
        if (study == null) {
            study = new JSONObject();
            study.put("cid", fileId);
            study.put("userNo", user.getString("userNo"));
            study.put("coursewareNo", coursewareNo);
            study.put("userStuLogDetailId", Long.parseLong(c.store.nextId()));
            c.store.list("ccmStudyRecords").add(study);
        }
        JSONObject log = c.store.where("ccmStudyLogs", Map.of("userNo", user.getString("userNo"), "coursewareNo", String.valueOf(coursewareNo)))
                .stream().findFirst().orElse(null);
        JSONObject courseware = c.store.first("ccmCoursewares", "coursewareNo", coursewareNo);
        if (log == null && courseware != null) {
            log = new JSONObject();
            log.put("userStuLogId", Long.parseLong(c.store.nextId()));
            log.put("userNo", user.getString("userNo"));
            log.put("coursewareNo", coursewareNo);
            log.put("coursewareName", courseware.getString("coursewareName"));
            log.put("totalStudyLength", 0L);
            log.put("status", "0");
            c.store.list("ccmStudyLogs").add(log);
        }
        if (log != null)
            study.put("userStuLogId", log.getLong("userStuLogId"));
        return study;
    }

    static Object rankings(Call c) {
        JSONObject user = c.user();
        List<JSONObject> ranks = new ArrayList<>();
        for (JSONObject emp : c.store.list("employees")) {
            long length = 0;
            for (JSONObject log : c.store.where("ccmStudyLogs", Map.of("userNo", emp.getString("userNo"))))
                length += log.getLongValue("totalStudyLength");
            JSONObject rank = new JSONObject();
            rank.put("userNo", emp.getString("userNo"));
            rank.put("empNo", emp.getString("empNo"));
            rank.put("empName", emp.getString("empName"));
            rank.put("empSex", emp.getString("empSex"));
            rank.put("studyLength", length);
            ranks.add(rank);
        }
        ranks.sort(Comparator.comparingLong((JSONObject r) -> r.getLongValue("studyLength")).reversed());
        JSONObject mine = null;
        for (int i = 0; i < ranks.size(); i++) {
            ranks.get(i).put("rankingNum", i + 1);
            if (ranks.get(i).getString("userNo").equals(user.getString("userNo")))
                mine = ranks.get(i);
        }
        JSONObject answer = Handlers.page(c, ranks, "userStudyRankings");
        answer.put("userRank", mine);
        return answer;
    }

    static Object favorites(Call c) {
        String userNo = c.user().getString("userNo");
        List<JSONObject> coursewares = new ArrayList<>();
        for (JSONObject fav : c.store.where("ccmFavorites", Map.of("userNo", userNo))) {
            JSONObject courseware = c.store.first("ccmCoursewares", "coursewareNo", fav.getString("coursewareNo"));
            if (courseware != null)
                coursewares.add(courseware);
        }
        return Handlers.page(c, coursewares, "coursewareList", "page", "limit", 0);
    }

    private static JSONObject favorite(Call c, String coursewareNo) {
        String userNo = c.user().getString("userNo");
        return c.store.find("ccmFavorites", f -> userNo.equals(f.getString("userNo"))
                && String.valueOf(f.getString("coursewareNo")).equals(coursewareNo)).stream().findFirst().orElse(null);
    }

    /** The paper of the courseware with its questions, added to the answer. */
    private static JSONObject paper(Call c, JSONObject answer) {
        JSONObject paper = c.store.first("ccmPapers", "coursewareNo", c.param("coursewareNo"));
        if (paper == null)
            throw Call.refuse("试卷不存在");
        JSONObject head = new JSONObject(new java.util.LinkedHashMap<>(paper));
        head.remove("qsbs");
        answer.put("testPaper", head);
        answer.put("qsbs", paper.getJSONArray("qsbs"));
        return answer;
    }

    private static JSONObject testHead(Call c, String coursewareNo, String userNo) {
        return c.store.find("ccmTestHeads", h -> userNo.equals(h.getString("userNo"))
                && String.valueOf(h.getString("coursewareNo")).equals(coursewareNo)).stream().findFirst().orElse(null);
    }

    private static JSONObject testHeads(JSONObject head) {
        JSONObject answer = new JSONObject();
        JSONArray heads = new JSONArray();
        if (head != null)
            heads.add(head);
        answer.put("testHeads", heads);
        return answer;
    }

    private static JSONObject report(Call c) {
        String userNo = c.user().getString("userNo");
        return c.store.find("ccmReports", r -> userNo.equals(r.getString("userNo"))
                && String.valueOf(r.getString("coursewareNo")).equals(c.param("coursewareNo"))).stream().findFirst().orElse(null);
    }

    /** Highest first by the field (dates as text sort the same). */
    private static List<JSONObject> sorted(List<JSONObject> items, String field) {
        List<JSONObject> copy = new ArrayList<>(items);
        copy.sort(Comparator.comparing((JSONObject w) -> String.format("%30s", String.valueOf(w.get(field)))).reversed());
        return copy;
    }

    private static String mask(String phone) {
        return phone == null || phone.length() < 7 ? phone : phone.substring(0, 3) + "****" + phone.substring(7);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }
}
