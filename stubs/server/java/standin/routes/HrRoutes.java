// Stand-in server (not the app's real server): the HR self-service paths — personal-data change
// applications (identity, phone, marriage, contacts, degree) and the record updates they make, the
// degree-verification status, certificates, education scores, dormitory stays, reward and discipline
// notices, internal recruitment and job recommendation, and the staff contributions (home, lists,
// writing and submitting, comments, replies and praise, search, the contributors' and departments'
// rankings) — as the screens call them. Seed data: stubs/server/seed/hr.json.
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public final class HrRoutes implements Router.Part {

    @Override
    public void register(Router r) {
        r.main("hr/personalApply_queryPersonalApplys", c -> answer("personApplyBs", Handlers.slice(c, mine(c, "personApplies", x -> true), "pageNo,page", "pageSize", 20, "totalCount")))
                .main("hr/personalApply_savePersonalApplys", HrRoutes::savePersonalApply)
                .main("hr/personalApply_savePersonalApplysForPhone", HrRoutes::savePersonalApply)
                .main("hr/personalApply_updateInfoEditApplyState", c -> {
                    JSONObject apply = one(c, "personApplies", "personalInfoApplyHId", c.param("personalInfoApplyHId"));
                    apply.put("personalInfoApplStatus", c.param("status", "1"));
                    return answer("personApplyB", apply);
                })
                .main("hr/personalApply_deletePersonalApply", c -> {
                    JSONObject apply = one(c, "personApplies", "personalInfoApplyBId", c.param("personalInfoApplyBId"));
                    requireDraft(apply.getString("personalInfoApplStatus"));
                    c.store.delete("personApplies", "personalInfoApplyBId", apply.getString("personalInfoApplyBId"));
                    return answer("success", true);
                })
                .main("hr/degree_queryLastPersonalInfoApply", c -> {
                    List<JSONObject> degrees = mine(c, "personApplies", x -> "D".equals(x.getString("applyType")));
                    return answer("personApplyB", degrees.isEmpty() ? null : degrees.get(degrees.size() - 1));
                })
                .main("au/updateUserInfo", c -> {
                    String column = c.param("columnName", "");
                    c.user().put("MOBILE_PHONE_NO".equals(column) ? "mobilePhoneNo" : column, c.param("columnValue"));
                    return answer("success", true);
                })
                .main("au/updateUserInfos", c -> {
                    JSONArray columns = c.json().getJSONArray("columnList");
                    if (columns == null || columns.isEmpty())
                        throw Call.refuse("没有要更新的栏位");
                    JSONObject user = c.user();
                    for (int i = 0; i < columns.size(); i++) {
                        String[] words = columns.getJSONObject(i).getString("columnName").toLowerCase(Locale.ROOT).split("_");
                        StringBuilder field = new StringBuilder(words[0]);
                        for (int w = 1; w < words.length; w++)
                            field.append(Character.toUpperCase(words[w].charAt(0))).append(words[w].substring(1));
                        String value = columns.getJSONObject(i).getString("columnValue");
                        // Dates come as the screens show them (2019/6/30); the record keeps them as the app reads them.
                        if (value != null && value.matches("\\d{4}/\\d{1,2}/\\d{1,2}"))
                            value = new SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.CHINA).format(
                                    new SimpleDateFormat("yyyy/M/d", Locale.CHINA).parse(value, new java.text.ParsePosition(0)));
                        user.put(field.toString(), value);
                    }
                    return answer("success", true);
                })
                .main("au/queryUser", c -> answer("loginUserInfo", employee(c)))
                .main("au_file/queryAffixDemand", c -> answer("fromAffixDemand",
                        c.store.first("affixDemands", "formNo", c.param("formNo", ""))))

                .main("hr/certificateApply_queryCertificateApply", c -> answer("cerBs", Handlers.slice(c, mine(c, "certificateApplies", x -> true), "pageNo,page", "pageSize", 20, "totalCount")))
                .main("hr/certificateApply_insertCashgiftApply", c -> answer("cerB", saveCertificate(c, true)))
                .main("hr/certificateApply_updateCertificateApply", c -> answer("cerB", saveCertificate(c, false)))
                .main("hr/certificateApply_updateCertificateApplyHState", c -> {
                    JSONObject apply = one(c, "certificateApplies", "certificateApplyHId", c.param("certificateApplyHId"));
                    apply.put("certificateApplyStatus", c.param("status", "1"));
                    return answer("cerB", apply);
                })
                .main("hr/certificateApply_deleteCertificateApplyByBId", c -> {
                    JSONObject apply = one(c, "certificateApplies", "certificateApplyBId", c.param("certificateApplyBId"));
                    requireDraft(apply.getString("certificateApplyStatus"));
                    c.store.delete("certificateApplies", "certificateApplyBId", apply.getString("certificateApplyBId"));
                    return answer("success", true);
                })

                .main("au/employeeSearch_queryEducationScore", c -> {
                    List<JSONObject> scores = mine(c, "eduScores", x -> true);
                    return answer("eduScore", scores.isEmpty() ? null : scores.get(0));
                })
                .main("au/employeeSearch_queryEmpDormitories", c -> answer("dormitories", mine(c, "dormitoryStays", x -> true)))
                .main("au/employeeSearch_queryEmpDisReportPubs", c -> answer("disReportPubs", mine(c, "disReports", x -> true)))
                .main("au/employeeSearch_queryEmpDisReportDetail", c -> answer("disReportDetail",
                        one(c, "disReports", "reportNo", c.param("reportNo"))))

                .main("hr/job_queryRecommendJobList", c -> {
                    List<JSONObject> jobs = c.store.where("jobInfos", Map.of("jobType", c.param("jobType", "A")));
                    JSONObject answer = answer("jobInfoList", Handlers.slice(c, jobs, "page", "pageSize", 20, null));
                    answer.put("total", jobs.size());
                    return answer;
                })
                .main("hr/job_saveRecommendInfo", HrRoutes::saveRecommend)
                .main("hr/job_submitRecommendInfo", c -> {
                    JSONObject recommend = one(c, "jobRecommends", "jobRecommendId", c.param("jobRecommendId"));
                    requireDraft(recommend.getString("status"));
                    recommend.put("status", "1");
                    recommend.put("statusValueDesc", "已提交");
                    return answer("recommend", recommend);
                })
                .main("hr/job_queryMyRecommends", c -> answer("jobRecommendList", Handlers.slice(c, c.store.where("jobRecommends",
                        Map.of("recommendEmpNo", c.user().getString("empNo"))), "pageNo,page", "pageSize", 20, "totalCount")))
                .main("hr/job_saveRecruitInfo", HrRoutes::saveRecruit)
                .main("hr/job_queryIsApply", c -> {
                    for (JSONObject recruit : mine(c, "jobRecruits", x -> "S".equals(x.getString("status"))))
                        if (!recruit.getString("jobRecruitId").equals(c.param("jobRecruitId")))
                            throw Call.refuse("您已有审批中的招募申请");
                    return answer("success", true);
                })
                .main("hr/job_queryMyRecruits", c -> answer("jobRecruitList", Handlers.slice(c, mine(c, "jobRecruits", x -> true), "pageNo,page", "pageSize", 20, "totalCount")))
                .main("hr/job_delJobExperienceInfo", c -> removeRow(c, "experienceList", "jobExperienceId"))
                .main("hr/job_delSkillTrainingInfo", c -> removeRow(c, "skillList", "skillTrainingId"))

                .main("hr/Contribute_queryContributeInfo", c -> {
                    JSONObject answer = answer("contributeInfoList", c.store.list("contributeInfos"));
                    answer.put("imgInfoList", withFiles(c, c.store.where("contributeUserInfos", Map.of("isExcellent", "Y"))));
                    return answer;
                })
                .main("hr/Contribute_queryContributeSubject", c -> answer("contributeInfoList", c.store.list("contributeInfos")))
                .main("hr/Contribute_queryContributeRecordByTypeNo", c -> {
                    String type = c.param("typeNo");
                    List<JSONObject> found = c.store.find("contributeUserInfos", x -> "2".equals(x.getString("status"))
                            && (type == null || type.isEmpty() || type.equals(x.getString("contributeType"))));
                    JSONObject answer = answer("contributeUserInfoList", withFiles(c, found));
                    answer.put("total", found.size());
                    return answer;
                })
                .main("hr/Contribute_queryContributeUserInfoById", c -> {
                    JSONObject info = withFiles(c, one(c, "contributeUserInfos", "userContributeId", c.param("userContributeId")));
                    info.put("isPraise", praise(c, info) == null ? "N" : "Y");
                    return answer("contributeUserInfo", info);
                })
                .main("hr/Contribute_saveContributeUserInfo", c -> {
                    JSONObject info = c.json().getJSONObject("contributeUserInfo");
                    if (info == null || info.getString("contributeName") == null || info.getString("contributeName").isEmpty())
                        throw Call.refuse("请填写投稿名称");
                    if (info.getString("userContributeId") == null) {
                        JSONObject subject = one(c, "contributeInfos", "contributeInfoId", info.getString("contributeInfoId"));
                        info.put("userContributeId", Long.parseLong(c.store.nextId()));
                        info.put("contributeSubject", subject.getString("contributeSubject"));
                        info.put("empNo", c.user().getString("empNo"));
                        info.put("empName", c.user().getString("empName"));
                        info.put("createDate", now());
                        info.put("status", "0");
                        info.put("statusDesc", "开立");
                    } else {
                        requireDraft(one(c, "contributeUserInfos", "userContributeId", info.getString("userContributeId")).getString("status"));
                    }
                    return answer("contributeUserInfo", c.store.save("contributeUserInfos", "userContributeId", info));
                })
                .main("hr/Contribute_submitContributeUserInfo", c -> {
                    JSONObject info = one(c, "contributeUserInfos", "userContributeId", c.param("userContributeId"));
                    requireDraft(info.getString("status"));
                    info.put("status", c.param("state", "S"));
                    info.put("statusDesc", "审核中");
                    return answer("success", true);
                })
                .main("hr/Contribute_queryContributeRecordByEmpNo", c -> contributions(c, mine(c, "contributeUserInfos", x -> true)))
                .main("hr/Contribute_queryContributeByStatus", c -> {
                    String empNo = c.param("empNo", "-");
                    boolean own = empNo.equals(c.user().getString("empNo"));
                    return contributions(c, c.store.find("contributeUserInfos", x -> empNo.equals(x.getString("empNo"))
                            && (own || "2".equals(x.getString("status")))));
                })
                .main("hr/Contribute_queryExcellentRecordByEmpNo", c -> contributions(c, c.store.where("contributeUserInfos",
                        Map.of("empNo", c.param("empNo", "-"), "isExcellent", "Y"))))
                .main("hr/Contribute_queryContributeByCon", c -> {
                    String keyword = c.param("keyword", "");
                    return contributions(c, c.store.find("contributeUserInfos", x -> "2".equals(x.getString("status"))
                            && (x.getString("contributeName") + x.getString("contributeArticle") + x.getString("empName")).contains(keyword)));
                })
                .main("hr/Contribute_queryEmpContributeNum", c -> Handlers.page(c, contributors(c), "contributeUserInfoList"))
                .main("hr/Contribute_queryUserContributeRank", c -> {
                    JSONObject user = c.user();
                    for (JSONObject row : contributors(c))
                        if (user.getString("empNo").equals(row.getString("empNo")))
                            return answer("contributeUserInfo", row);
                    JSONObject row = new JSONObject();
                    row.put("empNo", user.getString("empNo"));
                    row.put("empName", user.getString("empName"));
                    row.put("portraitPath", user.getString("portraitPath"));
                    row.put("userConNum", 0);
                    return answer("contributeUserInfo", row);
                })
                .main("hr/Contribute_queryContributeNumByMonth", c -> answer("contributeUserInfoList", departments(c, c.param("keyword", "-"))))
                .main("hr/Contribute_queryContributeNumByYear", c -> answer("contributeUserInfoList", departments(c, c.param("keyword", "-"))))
                .main("hr/Contribute_delContributeInfo", c -> {
                    JSONObject info = one(c, "contributeUserInfos", "userContributeId", c.param("keyword"));
                    if (!c.user().getString("empNo").equals(info.getString("empNo")))
                        throw Call.refuse("只能删除自己的投稿");
                    requireDraft(info.getString("status"));
                    c.store.delete("contributeUserInfos", "userContributeId", info.getString("userContributeId"));
                    return answer("success", true);
                })
                .main("hr/Contribute_updateScanNum", c -> {
                    JSONObject info = one(c, "contributeUserInfos", "userContributeId", c.param("userContributeId"));
                    info.put("scanNum", info.getLongValue("scanNum") + 1);
                    return answer("success", true);
                })
                .main("hr/Contribute_insertPraiseMessage", c -> {
                    JSONObject info = one(c, "contributeUserInfos", "userContributeId", c.param("userContributeId"));
                    if (praise(c, info) != null)
                        throw Call.refuse("您已点过赞");
                    JSONObject praise = new JSONObject();
                    praise.put("userContributeId", info.getLong("userContributeId"));
                    praise.put("empNo", c.user().getString("empNo"));
                    c.store.list("contributePraises").add(praise);
                    info.put("userPraiseNum", info.getLongValue("userPraiseNum") + 1);
                    return answer("success", true);
                })
                .main("hr/Contribute_saveContMessage", c -> {
                    JSONObject message = c.json().getJSONObject("contMessage");
                    if (message == null || message.getString("msgContent") == null || message.getString("msgContent").isEmpty())
                        throw Call.refuse("留言内容不能为空");
                    JSONObject info = one(c, "contributeUserInfos", "userContributeId", message.getString("userContributeId"));
                    message.put("contMessageId", Long.parseLong(c.store.nextId()));
                    message.put("sender", c.user().getString("empNo"));
                    message.put("senderName", c.user().getString("empName"));
                    message.put("createDate", now());
                    c.store.list("contMessages").add(message);
                    info.put("userContNum", info.getLongValue("userContNum") + 1);
                    return answer("contMessage", message);
                })
                .main("hr/Contribute_queryContMessage", c -> answer("contMessageList", Handlers.slice(c, c.store.find("contMessages",
                        m -> m.getString("mainMessageId") == null && m.getString("userContributeId").equals(c.param("userContributeId"))),
                        "page", "pageSize", 10, null)))
                .main("hr/Contribute_saveReplyMessage", c -> {
                    JSONObject reply = c.json().getJSONObject("contMessage");
                    if (reply == null || reply.getString("msgContent") == null || reply.getString("msgContent").isEmpty())
                        throw Call.refuse("回复内容不能为空");
                    JSONObject main = one(c, "contMessages", "contMessageId", reply.getString("mainMessageId"));
                    reply.put("contMessageId", Long.parseLong(c.store.nextId()));
                    reply.put("sender", c.user().getString("empNo"));
                    reply.put("senderName", c.user().getString("empName"));
                    reply.put("receiverName", main.getString("senderName"));
                    reply.put("createDate", now());
                    c.store.list("contMessages").add(reply);
                    main.put("contSecondNum", main.getLongValue("contSecondNum") + 1);
                    return answer("contMessage", reply);
                })
                .main("hr/Contribute_querySecondContMessage", c -> answer("contMessageList", Handlers.slice(c,
                        c.store.where("contMessages", Map.of("mainMessageId", c.param("messageId", "-"))), "page", "pageSize", 10, null)))
                .main("hr/Contribute_updateContPriseNum", c -> {
                    JSONObject message = one(c, "contMessages", "contMessageId", c.param("messageId"));
                    JSONObject praise = new JSONObject();
                    praise.put("contMessageId", message.getString("contMessageId"));
                    praise.put("empNo", c.user().getString("empNo"));
                    if (!c.store.where("contMessagePraises", praise).isEmpty())
                        throw Call.refuse("您已点过赞");
                    c.store.list("contMessagePraises").add(praise);
                    message.put("priseNum", message.getLongValue("priseNum") + 1);
                    return answer("success", true);
                })
                .main("hr/Contribute_deleteContMessage", c -> {
                    JSONObject message = one(c, "contMessages", "contMessageId", c.param("messageId"));
                    if (!c.user().getString("empNo").equals(message.getString("sender")))
                        throw Call.refuse("只能删除自己的留言");
                    String id = message.getString("contMessageId");
                    c.store.list("contMessages").removeIf(m -> id.equals(m.getString("contMessageId")) || id.equals(m.getString("mainMessageId")));
                    JSONObject info = c.store.first("contributeUserInfos", "userContributeId", message.getString("userContributeId"));
                    if (info != null && message.getString("mainMessageId") == null)
                        info.put("userContNum", Math.max(0, info.getLongValue("userContNum") - 1));
                    return answer("success", true);
                })
                .main("hr/degree_queryVerifyStatusByEmpNo", c -> {
                    JSONObject verify = c.store.first("degreeVerifies", "empNo", c.user().getString("empNo"));
                    return answer("status", verify == null ? 0 : verify.getIntValue("status"));
                });
    }

    /** One page (page, pageSize) of the contributions, with their total (also on each row, as totalCount). */
    static JSONObject contributions(Call c, List<JSONObject> found) {
        JSONObject answer = answer("contributeUserInfoList", Handlers.slice(c, withFiles(c, found), "page", "pageSize", 10, "totalCount"));
        answer.put("total", found.size());
        return answer;
    }

    /** A copy of the contribution with the stored files of its affix group (fileInfoList). */
    static JSONObject withFiles(Call c, JSONObject info) {
        JSONObject row = info.clone();
        String group = info.getString("affixGroupNo");
        row.put("fileInfoList", c.store.where("affixes", Map.of("affixGroupNo", group == null ? "-" : group)));
        return row;
    }

    static List<JSONObject> withFiles(Call c, List<JSONObject> infos) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject info : infos)
            rows.add(withFiles(c, info));
        return rows;
    }

    /**
     * The employees with published contributions, most first, each with its count (userConNum), its
     * place (rankNum, from 1), its department (topDeptName) and portrait.
     */
    static List<JSONObject> contributors(Call c) {
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        for (JSONObject info : c.store.where("contributeUserInfos", Map.of("status", "2"))) {
            JSONObject row = rows.computeIfAbsent(info.getString("empNo"), empNo -> {
                JSONObject emp = c.store.first("employees", "empNo", empNo);
                JSONObject r = new JSONObject();
                r.put("empNo", empNo);
                r.put("empName", info.getString("empName"));
                r.put("topDeptName", emp == null ? null : emp.getString("deptDesc"));
                r.put("portraitPath", emp == null ? null : emp.getString("portraitPath"));
                return r;
            });
            row.put("userConNum", row.getLongValue("userConNum") + 1);
        }
        List<JSONObject> ranked = new ArrayList<>(rows.values());
        ranked.sort((a, b) -> Long.compare(b.getLongValue("userConNum"), a.getLongValue("userConNum")));
        for (int i = 0; i < ranked.size(); i++)
            ranked.get(i).put("rankNum", i + 1);
        return ranked;
    }

    /**
     * The departments, most published contributions first: members (deptConNum) and the published
     * contributions of the period (accessNum) whose date starts with the period (yyyy or yyyy-MM).
     */
    static List<JSONObject> departments(Call c, String period) {
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        Map<String, JSONObject> deptOf = new HashMap<>();
        for (JSONObject emp : c.store.list("employees")) {
            if (emp.getString("deptNo") == null)
                continue;
            JSONObject row = rows.computeIfAbsent(emp.getString("deptNo"), deptNo -> {
                JSONObject r = new JSONObject();
                r.put("departmentLevelNo", deptNo);
                r.put("topDeptName", emp.getString("deptDesc"));
                r.put("accessNum", 0);
                return r;
            });
            row.put("deptConNum", row.getLongValue("deptConNum") + 1);
            deptOf.put(emp.getString("empNo"), row);
        }
        for (JSONObject info : c.store.where("contributeUserInfos", Map.of("status", "2"))) {
            JSONObject row = deptOf.get(info.getString("empNo"));
            if (row != null && String.valueOf(info.getString("createDate")).startsWith(period))
                row.put("accessNum", row.getLongValue("accessNum") + 1);
        }
        List<JSONObject> ranked = new ArrayList<>(rows.values());
        ranked.sort((a, b) -> Long.compare(b.getLongValue("accessNum"), a.getLongValue("accessNum")));
        return ranked;
    }

    /** The current employee's praise of the contribution, or null. */
    static JSONObject praise(Call c, JSONObject info) {
        String empNo = c.user().getString("empNo");
        for (JSONObject praise : c.store.list("contributePraises"))
            if (empNo.equals(praise.getString("empNo")) && info.getString("userContributeId").equals(praise.getString("userContributeId")))
                return praise;
        return null;
    }

    /** The employee as the forms read it, without what only the server keeps. */
    static JSONObject employee(Call c) {
        JSONObject emp = new JSONObject(new java.util.HashMap<>(c.user()));
        emp.remove("password");
        emp.remove("devices");
        emp.put("mobilePhone", emp.getString("mobilePhoneNo"));
        return emp;
    }

    static JSONObject savePersonalApply(Call c) {
        return savePersonalApply(c, apply -> c.user());
    }

    /** The application kept for the employee that applicant finds for it (the logged-in one, or the one the form names). */
    static JSONObject savePersonalApply(Call c, java.util.function.Function<JSONObject, JSONObject> applicant) {
        JSONObject apply = c.json().getJSONObject("personApplyB");
        if (apply == null)
            throw Call.refuse("申请内容不能为空");
        JSONObject user = applicant.apply(apply);
        if (apply.getString("personalInfoApplyBId") == null) {
            long id = Long.parseLong(c.store.nextId());
            apply.put("personalInfoApplyBId", id);
            apply.put("personalInfoApplyHId", id);
            apply.put("personalInfoFormNo", "PI" + id);
            apply.put("personalInfoApplStatus", "0");
            apply.put("empNo", user.getString("empNo"));
            apply.put("creater", user.getString("empNo"));
            apply.put("createrName", user.getString("empName"));
            apply.put("applyDate", now());
        }
        return answer("personApplyB", c.store.save("personApplies", "personalInfoApplyBId", apply));
    }

    static JSONObject saveCertificate(Call c, boolean insert) {
        JSONObject apply = c.json().getJSONObject("cerB");
        if (apply == null || apply.getString("certificateType") == null)
            throw Call.refuse("请选择证明类别");
        if (insert) {
            long id = Long.parseLong(c.store.nextId());
            apply.put("certificateApplyBId", id);
            apply.put("certificateApplyHId", id);
            apply.put("certificateFormNo", "ZM" + id);
            apply.put("certificateApplyStatus", "0");
            apply.put("empNo", c.user().getString("empNo"));
            apply.put("applyEmpNo", c.user().getString("empNo"));
            apply.put("applyEmpName", c.user().getString("empName"));
            apply.put("applyDate", now());
        } else {
            JSONObject old = one(c, "certificateApplies", "certificateApplyBId", apply.getString("certificateApplyBId"));
            requireDraft(old.getString("certificateApplyStatus"));
            // The update writes the application as the form sends it: a field left out is cleared.
            old.keySet().retainAll(apply.keySet());
        }
        return c.store.save("certificateApplies", "certificateApplyBId", apply);
    }

    static JSONObject saveRecommend(Call c) {
        JSONObject recommend = c.json().getJSONObject("recommend");
        if (recommend == null || recommend.getString("applicantName") == null || recommend.getString("applicantName").isEmpty())
            throw Call.refuse("请输入应聘人姓名");
        if (recommend.getString("jobRecommendId") == null) {
            long id = Long.parseLong(c.store.nextId());
            recommend.put("jobRecommendId", id);
            recommend.put("formNo", "TJ" + id);
            recommend.put("status", "0");
            recommend.put("statusValueDesc", "开立");
            recommend.put("recommendEmpNo", c.user().getString("empNo"));
            recommend.put("applyDate", now());
        } else {
            requireDraft(one(c, "jobRecommends", "jobRecommendId", recommend.getString("jobRecommendId")).getString("status"));
        }
        numberRows(c, recommend.getJSONArray("experienceList"), "jobExperienceId");
        return answer("recommend", c.store.save("jobRecommends", "jobRecommendId", recommend));
    }

    static JSONObject saveRecruit(Call c) {
        JSONObject recruit = c.json().getJSONObject("recruit");
        if (recruit == null)
            throw Call.refuse("申请内容不能为空");
        if (recruit.getString("jobRecruitId") == null) {
            long id = Long.parseLong(c.store.nextId());
            recruit.put("jobRecruitId", id);
            recruit.put("formNo", "ZP" + id);
            recruit.put("status", "0");
            recruit.put("statusName", "开立");
            recruit.put("empNo", c.user().getString("empNo"));
            recruit.put("applyDate", now());
        }
        numberRows(c, recruit.getJSONArray("experienceList"), "jobExperienceId");
        numberRows(c, recruit.getJSONArray("skillList"), "skillTrainingId");
        return answer("recruit", c.store.save("jobRecruits", "jobRecruitId", recruit));
    }

    /** Gives each new row of a list its id, and marks it saved. */
    static void numberRows(Call c, JSONArray rows, String idField) {
        if (rows == null)
            return;
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            if (row.getString(idField) == null)
                row.put(idField, Long.parseLong(c.store.nextId()));
            row.put("isNull", false);
        }
    }

    /** Drops the row with the given id from the lists of the employee's recommendations and applications. */
    static JSONObject removeRow(Call c, String listField, String idField) {
        String id = c.param(idField);
        for (String collection : new String[]{"jobRecommends", "jobRecruits"})
            for (JSONObject form : c.store.list(collection)) {
                JSONArray rows = form.getJSONArray(listField);
                if (rows != null && rows.removeIf(row -> id != null && id.equals(((JSONObject) row).getString(idField))))
                    return answer("success", true);
            }
        throw Call.refuse("记录不存在");
    }

    static void requireDraft(String status) {
        if (!"0".equals(status) && !"X".equals(status))
            throw Call.refuse("只能修改开立或驳回的申请");
    }

    static JSONObject one(Call c, String collection, String field, String value) {
        JSONObject found = value == null ? null : c.store.first(collection, field, value);
        if (found == null)
            throw Call.refuse("记录不存在");
        return found;
    }

    static List<JSONObject> mine(Call c, String collection, Predicate<JSONObject> test) {
        String empNo = c.user().getString("empNo");
        return c.store.find(collection, x -> empNo.equals(x.getString("empNo")) && test.test(x));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA).format(new Date());
    }

}
