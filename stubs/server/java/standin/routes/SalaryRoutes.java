// Stand-in server (not the app's real server): the salary and subsidy paths — the monthly salary
// slip with its complaints and signed receipt, the salary items of a month, the e-salary terms, the
// salary report, the allowance and gift-money overview, the meal-card spending and the salary card
// application, and the salary web pages — as the screens of main/salary_subsidy, PayFragment, RepastActivity and CardApply* call them. Seed data: stubs/server/seed/salary.json.
package standin.routes;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import standin.Call;
import standin.Router;

import static standin.Handlers.answer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SalaryRoutes implements Router.Part {

    @Override
    public void register(Router r) {
        r.main("au/employeeSearch_querySalaryDetail", SalaryRoutes::salaryDetail)
                .main("au/employeeSearch_querySalaryDetailByEmpNoAndDate", SalaryRoutes::salaryDetail)
                .main("hr/wageInfo_queryComplaintsByMonth", c -> answer("complaintRecList", mine(c, "complaints",
                        "target", c.param("year") + pad(c.intParam("month", 0)))))
                .main("party/partyComplaintRec_saveComplaint", SalaryRoutes::saveComplaint)
                .main("au/queryPageHintByAppKeyPath", c -> answer("pageHint",
                        c.store.first("pageHints", "appKeyPath", c.param("appKeyPath"))))
                .main("hr/certificateApply_queryColumnDesc", c -> answer("types", c.store.where("columnDescs",
                        Map.of("tableName", c.param("tableName", ""), "columnName", c.param("columnName", "")))))
                .main("au/employeeSearch_queryWagesPlus", SalaryRoutes::wagesPlus)
                .main("hr/wageInfo_queryOverWorks", c -> answer("omsList90DayList",
                        ofMonth(c, "overWorks", "typNo", c.param("typeNo"))))
                .main("hr/wageInfo_queryNoWorks", c -> answer("atteemploymentList", ofMonth(c, "attendanceExceptions", "kind", "Q")))
                .main("hr/wageInfo_queryDelayAndLeave", c -> answer("atteemploymentList", ofMonth(c, "attendanceExceptions", "kind", "TS")))
                .main("hr/wageInfo_queryCardException", c -> answer("atteemploymentList", ofMonth(c, "attendanceExceptions", "kind", "CARD")))
                .main("hr/wageInfo_queryLeaves", c -> answer("lavDetailList", ofMonth(c, "leaveDetails", "lavHld", c.param("typeNo"))))
                .main("hr/wageInfo_queryDormitoryByEmpNoAndMonth", c -> answer("dormitorieList", ofMonth(c, "dormitories", "empNo", null)))
                .main("au/affirmESalary", c -> {
                    c.user().put("isAgreeEsalary", c.param("isAgree", "N"));
                    return answer("success", true);
                })
                .main("au/employeeSearch_queryGetinSignRec", c -> answer("salaryList",
                        mine(c, "salaries", "signStatus", "1")))
                .main("au/signAutographSalary", SalaryRoutes::signSalary)
                .main("hr/wageInfo_querySalaryReport", SalaryRoutes::salaryReport)
                .main("au/employeeSearch_queryAlloanceByEmpNo", c -> answer("empAlloancelist", mine(c, "allowances", null, null)))
                .main("au/employeeSearch_queryCashGiftByEmpNo", c -> answer("empCashGiftlist", mine(c, "cashGifts", null, null)))
                .main("au/employeeSearch_queryPosXfdataByEmpNoAndDay", c -> answer("recs", cardRecords(c, c.param("day", ""), c.param("day", ""))))
                .main("au/employeeSearch_queryPosXfdataByEmpNoAndDStartDateAndEndDate",
                        c -> answer("days", days(cardRecords(c, c.param("startDateStr", ""), c.param("endDateStr", "")))))
                .main("au/employeeSearch_queryPosXfdataByEmpNoAndDStartDateAndEndDateForDetail", c -> {
                    List<JSONObject> records = cardRecords(c, c.param("startDateStr", ""), c.param("endDateStr", ""));
                    JSONObject answer = answer("days", days(records));
                    answer.put("cardPosCostFact", sum(records));
                    return answer;
                })
                .main("au/employeeSearch_queryMonthPosXfSumByEmp", c -> answer("monthPayCount", sum(cardRecords(c,
                        c.param("year") + "/" + pad(c.intParam("month", 0)) + "/01", c.param("year") + "/" + pad(c.intParam("month", 0)) + "/31"))))
                .main("hr/DebitCardApply_queryDebitCards", c -> answer("debitCardApplyB", mine(c, "debitCardApplies", null, null)))
                .main("hr/DebitCardApply_insertDebitCard", c -> saveDebitCard(c, null))
                .main("hr/DebitCardApply_updateDebitCard", c -> saveDebitCard(c, c.param("debitCardApplyHId")))
                .main("hr/DebitCardApply_updateDebitCardState", c -> {
                    JSONObject apply = debitCard(c, c.param("debitCardApplyHId"));
                    apply.put("debitCardApplyStatus", c.param("debitCardApplyStatus", "3"));
                    return answer("debitB", apply);
                })
                .main("hr/DebitCardApply_deleteDebitCard", c -> {
                    JSONObject apply = debitCard(c, c.param("debitCardApplyHId"));
                    if (!"0".equals(apply.getString("debitCardApplyStatus")) && !"X".equals(apply.getString("debitCardApplyStatus")))
                        throw Call.refuse("只能删除开立或驳回的申请");
                    c.store.delete("debitCardApplies", "debitCardApplyHId", apply.getString("debitCardApplyHId"));
                    return answer("success", true);
                })
                .main("hr/DebitCardApply_queryOldCards", c -> answer("empDebitCardInfo", mine(c, "debitCards", null, null)))
                .main("hr/DebitCardApply_queryAdminRegionTwo", c -> answer("regionList", c.store.list("regions")))
                .main("hr/DebitCardApply_queryBankBranchInfo", c -> {
                    JSONObject branch = c.store.first("bankBranches", "branchNo", c.param("branchNo"));
                    if (branch == null)
                        throw Call.refuse("查无此联行号");
                    return answer("bankBranchInfo", branch);
                })
                .main("hr/cashgiftApply_queryCashgiftApply", c -> {
                    JSONObject answer = answer("marryCashBs", mine(c, "cashgiftApplies", "cashType", "1"));
                    answer.put("bornCashBs", mine(c, "cashgiftApplies", "cashType", "2"));
                    return answer;
                })
                .main("hr/cashgiftApply_deleteCashgiftApplyByBId", c -> {
                    List<JSONObject> found = mine(c, "cashgiftApplies", "cashgiftApplyBId", c.param("cashgiftApplyBId"));
                    if (found.isEmpty() || !"0".equals(found.get(0).getString("status")))
                        throw Call.refuse("只能删除未提交的申请");
                    c.store.delete("cashgiftApplies", "cashgiftApplyBId", c.param("cashgiftApplyBId"));
                    return answer("success", true);
                })
                .main("hr/personalApply_queryPersonalInfo", c -> {
                    // The employee, with the fields kept beside it (company, WeChat) for this machine's data.
                    JSONObject emp = HrRoutes.employee(c);
                    for (JSONObject extra : mine(c, "employeeExtras", null, null))
                        emp.putAll(extra);
                    return answer("emp", emp);
                })
                .main("hr/certificateApply_queryColumnDescBySiteno", c -> answer("types", c.store.where("columnDescs",
                        Map.of("tableName", c.param("tableName", ""), "columnName", c.param("columnName", "")))))
                // Hint pages the screens open (salaryTel_<site>.html, cardApplyInfo_<lang>.jsp, ...), kept as data.
                .under("/zzgzj/pageHint/", c -> hintPage(c, "/zzgzj/pageHint/"))
                .under("/zzgzj/resources/salary/", c -> hintPage(c, "/zzgzj/resources/salary/")) // the e-salary terms, specification_<site>.html
                // The salary web pages (income tax, daily wage, charges, social insurance, annual income, ...)
                .main("IncomeTax/incometaxfirst.jsp", c -> salaryPage(c, "个人所得税", new String[]{"应发", "应税所得", "专项附加扣除"},
                        "shouldPaySalay", "taxableSalary", "deductionFor5AdditionalTax"))
                .main("main/salary_tax/personal5TaxDetail.jsp", c -> salaryPage(c, "个税明细", new String[]{"应税所得", "专项附加扣除"},
                        "taxableSalary", "deductionFor5AdditionalTax"))
                .main("main/salary_tax/fiveInsuraOneFund.jsp", c -> salaryPage(c, "五险一金", new String[]{"社保", "公积金"},
                        "socialSecurityDeduct", "housingFund"))
                .main("main/employeService/taiOutsideCadre/subsidyTaxDetail.jsp", c -> salaryPage(c, "津贴明细", new String[]{"地区津贴", "生活补助", "技能津贴"},
                        "areaAllowance", "lifeAssistant", "skillsAll"))
                .main("main/salary_day/index.jsp", SalaryRoutes::dailyWagePage)
                .main("main/salary_day/chargeSearch.jsp", SalaryRoutes::chargePage)
                .main("main/employeService/annuIncome.jsp", SalaryRoutes::annualIncomePage)
                .main("main/employeService/taiOutsideCadre/personalInfo.jsp", c -> {
                    JSONObject u = c.user();
                    List<String[]> rows = new ArrayList<>();
                    rows.add(new String[]{u.getString("empNo"), u.getString("empName"), u.getString("deptDesc"),
                            String.valueOf(u.getString("datGroup")).substring(0, 10)});
                    return page("个人信息", new String[]{"工号", "姓名", "部门", "入集团日期"}, rows);
                })
                .main("main/employeService/promoteRecords.jsp", c -> {
                    List<String[]> rows = new ArrayList<>();
                    for (JSONObject rec : mine(c, "promoteRecords", null, null))
                        rows.add(new String[]{rec.getString("promoteDate"), rec.getString("fromLevel"), rec.getString("toLevel")});
                    return page("晋升记录", new String[]{"日期", "原职级", "新职级"}, rows);
                })
                .main("au/employeeSearch_queryYearPosXfSumByEmp", c -> answer("yearPayCount",
                        sum(cardRecords(c, c.param("year") + "/01/01", c.param("year") + "/12/31"))));
    }

    /**
     * The employee's salary of the asked year and month (the latest when none is asked), with the
     * first and last month that have a salary.
     */
    static JSONObject salaryDetail(Call c) {
        List<JSONObject> salaries = mine(c, "salaries", null, null);
        salaries.sort(Comparator.comparingInt(SalaryRoutes::yearMonth));
        JSONObject answer = new JSONObject();
        if (salaries.isEmpty())
            return answer;
        String year = c.param("year"), month = c.param("month");
        JSONObject salary = salaries.get(salaries.size() - 1);
        if (year != null && month != null) {
            salary = null;
            for (JSONObject s : salaries)
                if (yearMonth(s) == Integer.parseInt(year) * 100 + Integer.parseInt(month))
                    salary = s;
        }
        answer.put("salary", salary);
        answer.put("salaryStartDate", firstDay(salaries.get(0)));
        answer.put("salaryEndDate", firstDay(salaries.get(salaries.size() - 1)));
        return answer;
    }

    static JSONObject saveComplaint(Call c) {
        JSONObject complain = c.json().getJSONObject("complain");
        if (complain == null || complain.getString("complainContent") == null || complain.getString("complainContent").isEmpty())
            throw Call.refuse("请输入投诉内容");
        complain.put("empNo", c.user().getString("empNo"));
        complain.put("empName", c.user().getString("empName"));
        complain.put("creater", c.user().getString("empNo"));
        complain.put("status", "0");
        complain.put("createDate", now());
        c.store.save("complaints", "formNo", complain);
        return answer("success", true);
    }

    /**
     * The items of the month (yyyyMM) whose main category is one of the "+"-joined condition; a month
     * without its year (the 刷卡异常 breakdown sends MM alone) is that month of any year.
     */
    static JSONObject wagesPlus(Call c) {
        List<String> categories = List.of(c.param("condition", "").split("\\+"));
        String month = c.param("month", "");
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject item : mine(c, "wagesPluses", null, null))
            if (categories.contains(item.getString("mainCategoryNo")) && (month.equals(item.getString("month"))
                    || month.length() <= 2 && item.getString("month").endsWith(pad(c.intParam("month", 0)))))
                items.add(item);
        return answer("wagesPluses", items);
    }

    /** The signed receipt: the signature picture is kept and the salary becomes signed. */
    static JSONObject signSalary(Call c) {
        JSONObject salary = null;
        for (JSONObject s : mine(c, "salaries", "salaryInfoId", c.param("salaryInfoId")))
            salary = s;
        if (salary == null)
            throw Call.refuse("薪资记录不存在");
        if (c.files().isEmpty())
            throw Call.refuse("请上传签名");
        String path = "sign/salary_" + salary.getString("salaryInfoId") + ".jpg";
        c.store.putFile(path, c.files().get(0).content);
        salary.put("signStatus", "1");
        salary.put("signState", "1");
        salary.put("signDate", now());
        salary.put("signPicturePath", path);
        return answer("success", true);
    }

    /** One row a month of the employee's salaries with the named fields. */
    static String salaryPage(Call c, String title, String[] heads, String... fields) {
        List<String[]> rows = new ArrayList<>();
        for (JSONObject s : sortedSalaries(c)) {
            String[] row = new String[fields.length + 1];
            row[0] = s.getIntValue("year") + "-" + pad(s.getIntValue("month"));
            for (int i = 0; i < fields.length; i++)
                row[i + 1] = s.getString(fields[i]) == null ? "0" : s.getString(fields[i]);
            rows.add(row);
        }
        String[] all = new String[heads.length + 1];
        all[0] = "月份";
        System.arraycopy(heads, 0, all, 1, heads.length);
        return page(title, all, rows);
    }

    /** The daily wage of each month: the real pay over the days worked. */
    static String dailyWagePage(Call c) {
        List<String[]> rows = new ArrayList<>();
        for (JSONObject s : sortedSalaries(c)) {
            int days = s.getIntValue("countDay");
            double daily = days == 0 ? 0 : s.getDoubleValue("realPaySalary") / days;
            rows.add(new String[]{s.getIntValue("year") + "-" + pad(s.getIntValue("month")), String.valueOf(days),
                    String.format(Locale.ROOT, "%.2f", daily)});
        }
        return page("日薪查询", new String[]{"月份", "出勤天数", "日薪"}, rows);
    }

    /** The meal-card spending of each month. */
    static String chargePage(Call c) {
        Map<String, Double> byMonth = new java.util.TreeMap<>();
        for (JSONObject r : mine(c, "cardRecords", null, null))
            byMonth.merge(r.getString("xfposday").substring(0, 7), r.getDoubleValue("xfusemoney"), Double::sum);
        List<String[]> rows = new ArrayList<>();
        for (Map.Entry<String, Double> e : byMonth.entrySet())
            rows.add(new String[]{e.getKey(), String.format(Locale.ROOT, "%.2f", e.getValue())});
        return page("扣款查询", new String[]{"月份", "饭卡消费"}, rows);
    }

    /** The real pay of each year, summed over its months. */
    static String annualIncomePage(Call c) {
        Map<Integer, Double> byYear = new java.util.TreeMap<>();
        for (JSONObject s : sortedSalaries(c))
            byYear.merge(s.getIntValue("year"), s.getDoubleValue("realPaySalary") + s.getDoubleValue("yearPrizeRealPay"), Double::sum);
        List<String[]> rows = new ArrayList<>();
        for (Map.Entry<Integer, Double> e : byYear.entrySet())
            rows.add(new String[]{String.valueOf(e.getKey()), String.format(Locale.ROOT, "%.2f", e.getValue())});
        return page("年度收入", new String[]{"年度", "实发合计"}, rows);
    }

    static List<JSONObject> sortedSalaries(Call c) {
        List<JSONObject> salaries = mine(c, "salaries", null, null);
        salaries.sort(Comparator.comparingInt(SalaryRoutes::yearMonth));
        return salaries;
    }

    /** A plain HTML page with a title and a table. */
    static String page(String title, String[] heads, List<String[]> rows) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>")
                .append(title).append("</title></head><body><h3>").append(title).append("</h3><table border=\"1\"><tr>");
        for (String h : heads)
            html.append("<th>").append(h).append("</th>");
        html.append("</tr>");
        for (String[] row : rows) {
            html.append("<tr>");
            for (String cell : row)
                html.append("<td>").append(cell).append("</td>");
            html.append("</tr>");
        }
        if (rows.isEmpty())
            html.append("<tr><td colspan=\"").append(heads.length).append("\">暂无数据</td></tr>");
        return html.append("</table></body></html>").toString();
    }

    /** An open application (new, or an open or refused one of the employee) with the new card; a card number has 16 to 20 digits. */
    static JSONObject saveDebitCard(Call c, String hId) {
        String cardNo = c.param("currentBankCardNo", "");
        if (!cardNo.matches("\\d{16,20}"))
            throw Call.refuse("银行卡号须为16至20位数字");
        JSONObject apply = hId == null ? new JSONObject() : debitCard(c, hId);
        if (hId != null && !"0".equals(apply.getString("debitCardApplyStatus")) && !"X".equals(apply.getString("debitCardApplyStatus")))
            throw Call.refuse("申请已提交，不能修改");
        apply.putAll(c.params());
        apply.put("empNo", c.user().getString("empNo"));
        apply.put("creater", c.user().getString("empNo"));
        apply.put("createrName", c.user().getString("empName"));
        apply.put("debitCardApplyStatus", "0");
        if (hId == null) {
            apply.put("debitCardFormNo", "DC" + c.store.nextId());
            apply.put("applyDate", now());
        }
        return answer("debitB", c.store.save("debitCardApplies", "debitCardApplyHId", apply));
    }

    static JSONObject debitCard(Call c, String hId) {
        for (JSONObject apply : mine(c, "debitCardApplies", "debitCardApplyHId", hId))
            return apply;
        throw Call.refuse("申请不存在");
    }

    /** The salaries of the months from start to end, with the averages and sums of pay and bonus. */
    static JSONObject salaryReport(Call c) {
        int from = c.intParam("startYear", 0) * 100 + c.intParam("startMonth", 0);
        int to = c.intParam("endYear", 0) * 100 + c.intParam("endMonth", 0);
        if (from > to)
            throw Call.refuse("开始月份不能晚于结束月份");
        List<JSONObject> salaries = new ArrayList<>();
        for (JSONObject s : mine(c, "salaries", null, null))
            if (yearMonth(s) >= from && yearMonth(s) <= to)
                salaries.add(s);
        salaries.sort(Comparator.comparingInt(SalaryRoutes::yearMonth));
        double pay = 0, bonus = 0;
        for (JSONObject s : salaries) {
            pay += s.getDoubleValue("realPaySalary");
            bonus += s.getDoubleValue("yearPrizeRealPay");
        }
        int n = Math.max(1, salaries.size());
        JSONObject answer = answer("salaryList", salaries);
        answer.put("salaryCount", pay);
        answer.put("avgSalary", pay / n);
        answer.put("cashCount", bonus);
        answer.put("avgCash", bonus / n);
        return answer;
    }

    /** The employee's meal-card records from one day to another (yyyy/M/d or yyyy/MM/dd, both included). */
    static List<JSONObject> cardRecords(Call c, String from, String to) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject record : mine(c, "cardRecords", null, null)) {
            int day = dayNumber(record.getString("xfposday").substring(0, 10));
            if (day >= dayNumber(from) && day <= dayNumber(to))
                found.add(record);
        }
        found.sort(Comparator.comparing(r -> r.getString("xfposday")));
        return found;
    }

    /** "2026/12/1", "2026/12/01" or "2026-12-01" (a day 31 of any month too) as 20261201, to compare dates as dates. */
    private static int dayNumber(String date) {
        String[] ymd = date.split("[/-]");
        if (ymd.length < 3)
            return 0;
        return Integer.parseInt(ymd[0]) * 10000 + Integer.parseInt(ymd[1]) * 100 + Integer.parseInt(ymd[2].trim());
    }

    /** The records grouped by day: [{day, child: [records]}]. */
    static JSONArray days(List<JSONObject> records) {
        Map<String, JSONArray> byDay = new LinkedHashMap<>();
        for (JSONObject record : records)
            byDay.computeIfAbsent(record.getString("xfposday").substring(0, 10), d -> new JSONArray()).add(record);
        JSONArray days = new JSONArray();
        for (Map.Entry<String, JSONArray> e : byDay.entrySet()) {
            JSONObject day = new JSONObject();
            day.put("day", e.getKey() + "T00:00:00");
            day.put("child", e.getValue());
            days.add(day);
        }
        return days;
    }

    static double sum(List<JSONObject> records) {
        double total = 0;
        for (JSONObject record : records)
            total += record.getDoubleValue("xfusemoney");
        return Math.round(total * 100) / 100.0;
    }

    /** The employee's items of the asked year and month, where field (if given) equals value (if given). */
    private static String hintPage(Call c, String folder) {
        JSONObject hint = c.store.first("hintPages", "name", c.path.substring(folder.length()));
        if (hint == null)
            throw Call.refuse("页面不存在");
        return page(hint.getString("title"), new String[]{hint.getString("title")}, List.<String[]>of(new String[]{hint.getString("text")}));
    }

    static List<JSONObject> ofMonth(Call c, String collection, String field, String value) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject item : mine(c, collection, field, value))
            if (item.getIntValue("year") == c.intParam("year", 0) && item.getIntValue("month") == c.intParam("month", 0))
                found.add(item);
        return found;
    }

    /** The logged-in employee's items of a collection, where field (if given) equals value (if given). */
    static List<JSONObject> mine(Call c, String collection, String field, String value) {
        String empNo = c.user().getString("empNo");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject item : c.store.list(collection))
            if (empNo.equals(item.getString("empNo")) && (field == null || value == null || value.equals(item.getString(field))))
                found.add(item);
        return found;
    }

    static int yearMonth(JSONObject salary) {
        return salary.getIntValue("year") * 100 + salary.getIntValue("month");
    }

    static String firstDay(JSONObject salary) {
        return salary.getIntValue("year") + "-" + pad(salary.getIntValue("month")) + "-01T00:00:00";
    }

    static String pad(int n) {
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA).format(new Date());
    }

}
