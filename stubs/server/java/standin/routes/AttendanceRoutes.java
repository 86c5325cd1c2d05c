// Stand-in server (not the app's real server): attendance and leave paths — attendance by day and
// range, statistics, card-swipe exceptions and their requests, QR manual check-in, door access, leave balances,
// leave requests and the leave form's choices and agent search — answered from the logged-in
// employee's records. Seed data: seed/attendance.json.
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
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AttendanceRoutes implements Router.Part {

    private static final String NOT_AT_WORK = "未上班";
    private static final int MANUAL_SIGNS_A_MONTH = 2;

    @Override
    public void register(Router r) {
        r.main("au/employeeSearch_queryAtteemploymenByEmpNoAndDateRegionStr", c -> {
            JSONArray days = new JSONArray();
            for (JSONObject day : attendance(c, false))
                days.add(dayStr(day));
            return answer("attendanceDayStrs", days);
        })
                .main("au/employeeSearch_queryAtteemploymentByEmpNoAndStartDateStrAndEndDateStr",
                        c -> answer("atteemploymentlist", new JSONArray(new ArrayList<>(attendance(c, false)))))
                .main("au/employeeSearch_queryCountInfo", AttendanceRoutes::countInfo)
                .main("au/employeeSearch_queryAtteeDayTaiStr", c -> answer("attenDayTailist", new JSONArray(new ArrayList<>(punches(c, false)))))
                .main("au/employeeSearch_queryAtteemploymenTaiStr", c -> {
                    JSONObject byDay = new JSONObject(new LinkedHashMap<>());
                    for (JSONObject punch : punches(c, true)) {
                        JSONArray day = byDay.getJSONArray(punch.getString("cardTimeDay"));
                        if (day == null)
                            byDay.put(punch.getString("cardTimeDay"), day = new JSONArray());
                        day.add(punch);
                    }
                    return answer("atteemploymentTailist", byDay);
                })
                .main("au/employeeSearch_queryOverTimeByEmpNoAndMonth", c -> {
                    String month = String.format("%04d-%02d", c.intParam("year", 0), c.intParam("month", 0));
                    JSONObject answer = answer("omsList90Dayslist", inMonth(c.store.where("overtimes",
                            Map.of("empNo", c.user().getString("empNo"))), "wkDate", month));
                    answer.put("lavdetaillist", inMonth(c.store.where("leaves", Map.of("lavEmp", c.user().getString("empNo"))), "lavBegtime", month));
                    return answer;
                })
                .main("au/employeeSearch_queryLavDetailBetweenStartAndEndDate", c -> answer("lavdetaillist",
                        inMonth(c.store.where("leaves", Map.of("lavEmp", c.user().getString("empNo"))), "lavBegtime", c.param("year", ""))))
                .main("hr/CardExceptApply_queryEmpAtteByRemk", c -> {
                    String remk = c.param("remk", "");
                    JSONArray found = new JSONArray();
                    for (JSONObject day : attendance(c, true))
                        if (remk.equals(day.getString("remk")))
                            found.add(day);
                    return answer("atteemploymentList", found);
                })
                .main("hr/LeaveApply_queryEmpLavDetail", c -> {
                    String type = c.param("remk", "");
                    JSONArray found = new JSONArray();
                    for (JSONObject leave : leaves(c))
                        if (type.equals(leave.getString("lavHld")))
                            found.add(leave);
                    return answer("lavDetailList", found);
                })
                .main("hr/CardExceptApply_queryCardExcepts", AttendanceRoutes::cardExceptions)
                .main("hr/CardExceptApply_deleteCardExceptById", c -> {
                    c.user();
                    if (!c.store.delete("cardExceptions", "cardExceptApplyBId", c.param("id")))
                        throw Call.refuse("记录不存在或已删除");
                    return answer("success", true);
                })
                .main("hr/CardExceptApply_queryCardExceptCount", c -> {
                    // the employee's requests (exceptions given a head id) in the exception's month, by type
                    String month = c.param("exceptDate", "").substring(0, 7);
                    JSONObject count = answer("U", 0).fluentPut("V", 0);
                    for (JSONObject e : c.store.where("cardExceptions", Map.of("empNo", c.param("empNo", c.user().getString("empNo")))))
                        if (e.get("cardExceptApplyHId") != null && e.getString("exceptionDate").startsWith(month))
                            count.put(e.getString("exceptionTypeNo"), count.getIntValue(e.getString("exceptionTypeNo")) + 1);
                    return answer("exceptCount", count);
                })
                .main("hr/CardExceptApply_insertCardExcept", c -> {
                    c.user();
                    JSONObject apply = c.json().getJSONObject("cardExcept");
                    JSONObject row = apply == null ? null : c.store.first("cardExceptions", "cardExceptApplyBId", apply.getString("cardExceptApplyBId"));
                    if (row == null || row.get("cardExceptApplyHId") != null)
                        throw Call.refuse("记录不存在或已申请");
                    String id = c.store.nextId();
                    row.putAll(apply);
                    row.put("cardExceptApplyHId", Long.valueOf(id));
                    row.put("cardExceptApplyNo", "YC" + LocalDate.now().toString().replace("-", "") + id);
                    row.put("cardExceptApplyStatus", "0");
                    row.put("applyDate", SalaryRoutes.now());
                    return answer("cardExcept", row);
                })
                .main("hr/CardExceptApply_updateCardExcept", c -> {
                    c.user();
                    JSONObject changed = c.json().getJSONObject("cardExceptApplyB");
                    JSONObject row = changed == null ? null : c.store.first("cardExceptions", "cardExceptApplyBId", changed.getString("cardExceptApplyBId"));
                    if (row == null || row.get("cardExceptApplyHId") == null)
                        throw Call.refuse("记录不存在或已删除");
                    if (!"0".equals(row.getString("cardExceptApplyStatus")) && !"X".equals(row.getString("cardExceptApplyStatus")))
                        throw Call.refuse("已提交的申请不能修改");
                    for (String field : new String[]{"actualComeTime", "actualGoTime", "exceptionReason", "affixGroupNo"})
                        if (changed.containsKey(field))
                            row.put(field, changed.get(field));
                    return answer("cardExceptApplyB", row);
                })
                .main("hr/CardExceptApply_updateCardExceptStateById", c -> {
                    c.user();
                    JSONObject row = c.store.first("cardExceptions", "cardExceptApplyHId", c.param("cardExceptApplyHId", "-"));
                    if (row == null)
                        throw Call.refuse("记录不存在或已删除");
                    row.put("cardExceptApplyStatus", c.param("status", "1"));
                    return answer("success", true);
                })
                .main("au/employeeSearch_queryHeadSignDeptMapByUser", c -> answer("headSignDeptMap",
                        answer(c.user().getString("deptNo"), c.user().getString("deptDesc"))))
                .main("hr/empManualSign_queryEmpManualSignAbn", c -> answer("exceptCount", manualSignsThisMonth(c)))
                .main("hr/empManualSign_isRightQRCode", AttendanceRoutes::manualSign)
                .main("hr/CardExceptApply_queryMenJinInfos", AttendanceRoutes::doorAccess)
                .main("au/employeeSearch_queryEmployeeHoliday", c -> {
                    String empNo = c.user().getString("empNo");
                    return answer("employeeHoliday", c.store.first("holidays", "vEmpNo", empNo));
                })
                .main("hr/LeaveApply_queryLeavesByPage", c -> {
                    String empNo = c.user().getString("empNo");
                    List<JSONObject> mine = c.store.where("leaveApplies", Map.of("applyEmpNo", empNo));
                    mine.sort(Comparator.comparing((JSONObject o) -> o.getString("leaveStartTime")).reversed());
                    return Handlers.page(c, mine, "leaveApplyBs", "pageNo", "pageSize", Integer.MAX_VALUE);
                })
                .main("hr/empManualSign_queryFaceArea", c -> {
                    c.user();
                    String token = "face-" + c.store.nextId();
                    c.store.list("faceTokens").add(answer("accessToken", token));
                    JSONObject answer = answer("faceAreaList", new JSONArray(new ArrayList<>(c.store.list("faceAreas"))));
                    answer.put("distanceScope", 30);
                    answer.put("matchScore", 60);
                    answer.put("faceLiveThreshold", 0.45);
                    answer.put("accessToken", token);
                    return answer;
                })
                .at("/rest/2.0/face/v3/match", AttendanceRoutes::faceMatch)
                .main("hr/empManualSign_faceManualSign", c -> {
                    JSONObject sign = new JSONObject();
                    sign.putAll(c.json());
                    sign.put("empNo", c.user().getString("empNo"));
                    sign.put("signTime", SalaryRoutes.now());
                    c.store.list("faceSigns").add(sign);
                    return answer("errorMessage", "刷脸打卡成功 " + sign.getString("signTime").replace('T', ' '));
                })
                .main("main/employeService/OutApplyList.jsp", c -> {
                    JSONObject user = c.user();
                    StringBuilder rows = new StringBuilder();
                    for (JSONObject out : c.store.where("outApplies", Map.of("empNo", user.getString("empNo"))))
                        rows.append("<li>").append(out.getString("outDate")).append(' ').append(out.getString("destination"))
                                .append(' ').append(out.getString("statusDesc")).append("</li>");
                    return "<html><body><ul id=\"outApplies\">" + rows + "</ul></body></html>";
                })
                .main("main/overtime_leave/leaveChange.jsp", c -> {
                    JSONObject leave = c.store.first("leaveApplies", "leaveFormNo", c.param("formNo"));
                    if (leave == null)
                        throw Call.refuse("请假单不存在");
                    return "<html><body><p id=\"leave\">" + leave.getString("leaveFormNo") + " "
                            + leave.getString("leaveTypeValueDesc") + "</p></body></html>";
                })
                .main("hr/LeaveApply_insertLeave", c -> {
                    JSONObject leave = c.json().getJSONObject("leaveApplyB");
                    if (leave == null || leave.getString("leaveType") == null)
                        throw Call.refuse("请选择假别");
                    JSONObject user = c.user();
                    String id = c.store.nextId();
                    leave.put("leaveApplyHId", Long.valueOf(id));
                    leave.put("leaveFormNo", "QJ" + LocalDate.now().toString().replace("-", "") + id);
                    leave.put("applyEmpNo", user.getString("empNo"));
                    leave.put("applyEmpName", user.getString("empName"));
                    leave.put("leaveApplyStatus", "0");
                    spanFromPeriods(leave);
                    c.store.list("leaveApplies").add(leave);
                    return answer("leaveApplyB", leave);
                })
                .main("hr/LeaveApply_queryEmpName", c -> {
                    c.user();
                    JSONObject emp = c.store.first("employees", "empNo", c.param("empNo"));
                    if (emp == null)
                        throw Call.refuse("工号不存在");
                    return answer("empName", emp.getString("empName"));
                })
                .main("hr/LeaveApply_updateLeave", c -> {
                    JSONObject changed = c.json().getJSONObject("leaveApplyB");
                    JSONObject leave = changed == null ? null : c.store.first("leaveApplies", "leaveApplyHId", changed.getString("leaveApplyHId"));
                    if (leave == null || !c.user().getString("empNo").equals(leave.getString("applyEmpNo")))
                        throw Call.refuse("记录不存在或已删除");
                    if (!"0".equals(leave.getString("leaveApplyStatus")) && !"X".equals(leave.getString("leaveApplyStatus")))
                        throw Call.refuse("已提交的请假单不能修改");
                    for (String field : new String[]{"leaveType", "leaveTypeValueDesc", "leaveReason", "agentEmpNo", "agentEmpName", "leaveApplyBBList"})
                        leave.put(field, changed.get(field));
                    spanFromPeriods(leave);
                    return answer("leaveApplyB", leave);
                })
                .main("hr/LeaveApply_isChecked", c -> {
                    JSONObject leave = c.json().getJSONObject("leaveApplyB");
                    double days = leave == null ? 0 : leave.getDoubleValue("applyDays");
                    return answer("moreOrEqual14", days >= 14 ? "Y" : "N");
                })
                .main("hr/LeaveApply_queryRealDay", c -> {
                    LocalDate from = LocalDate.parse(c.param("startDate", c.param("scheduleStartDate", "")).substring(0, 10));
                    LocalDate to = LocalDate.parse(c.param("endDate", c.param("scheduleEndDate", "")).substring(0, 10));
                    int workDays = 0;
                    for (LocalDate d = from; !d.isAfter(to); d = d.plusDays(1))
                        if (d.getDayOfWeek().getValue() < 6)
                            workDays++;
                    JSONObject answer = answer("realDay", workDays);
                    answer.put("serialDay", (int) (to.toEpochDay() - from.toEpochDay()) + 1);
                    return answer;
                })
                .main("hr/LeaveApply_queryEmpClsInfo", c -> {
                    String day = c.param("eclsDate", c.param("date", LocalDate.now().toString())).substring(0, 10);
                    boolean weekend = LocalDate.parse(day).getDayOfWeek().getValue() > 5;
                    JSONObject shift = new JSONObject();
                    shift.put("workClassNo", weekend ? "OT" : "A1");
                    shift.put("workStartTimeAm", day + " 08:00");
                    shift.put("workEndTimeAm", day + " 12:00");
                    shift.put("workStartTimePm", day + " 13:30");
                    shift.put("workEndTimePm", day + " 17:30");
                    return answer("empWorkClass", shift);
                })
                .main("hr/certificateApply_queryColumnDescByExactSiteno", c -> answer("types", c.store.where("columnDescs",
                        Map.of("tableName", c.param("tableName", ""), "columnName", c.param("columnName", "")))))
                .main("au/user_queryDepartEmpListByName", c -> {
                    c.user();
                    JSONArray members = new JSONArray();
                    for (JSONObject emp : c.store.where("employees", Map.of("deptNo", c.param("deptNo", ""))))
                        if (emp.getString("empName").contains(c.param("userName", "")))
                            members.add(answer("empNo", emp.getString("empNo")).fluentPut("empName", emp.getString("empName"))
                                    .fluentPut("deptDesc", emp.getString("deptDesc")));
                    return answer("members", members);
                })
                .main("hr/LeaveApply_queryMedicalRecord", c -> answer("medicalRecordList",
                        new JSONArray(new ArrayList<>(c.store.where("medicalRecords", Map.of("empNo", c.user().getString("empNo")))))))
                .main("hr/LeaveApply_queryLavFixDaysBySiteNo", c -> answer("fixDaysList",
                        new JSONArray(new ArrayList<>(c.store.where("lavFixDays", Map.of("siteNo", c.param("siteNo", "")))))))
                .main("hr/LeaveApply_deleteLeave", c -> {
                    String empNo = c.user().getString("empNo");
                    JSONObject leave = c.store.first("leaveApplies", "leaveApplyHId", c.param("leaveApplyHId"));
                    if (leave == null || !empNo.equals(leave.getString("applyEmpNo")))
                        throw Call.refuse("记录不存在或已删除");
                    if (!"0".equals(leave.getString("leaveApplyStatus")))
                        throw Call.refuse("已提交的请假单不能删除");
                    c.store.delete("leaveApplies", "leaveApplyHId", c.param("leaveApplyHId"));
                    return answer("success", true);
                });
    }

    /** As a server does, a request's span runs from its periods' earliest start to their latest end, where they carry them. */
    private static void spanFromPeriods(JSONObject leave) {
        String start = null, end = null;
        JSONArray periods = leave.getJSONArray("leaveApplyBBList");
        for (int i = 0; periods != null && i < periods.size(); i++) {
            String from = periods.getJSONObject(i).getString("leaveStartTime"), to = periods.getJSONObject(i).getString("leaveEndTime");
            if (from != null && (start == null || from.compareTo(start) < 0))
                start = from;
            if (to != null && (end == null || to.compareTo(end) > 0))
                end = to;
        }
        if (start != null)
            leave.put("leaveStartTime", start);
        if (end != null)
            leave.put("leaveEndTime", end);
    }

    /** The employee's attendance days within [startDateStr, endDateStr] (both ends kept), oldest first. */
    private static List<JSONObject> attendance(Call c, boolean endExclusive) {
        String empNo = c.user().getString("empNo");
        LocalDate from = date(c.param("startDateStr"));
        LocalDate to = date(c.param("endDateStr"));
        List<JSONObject> days = new ArrayList<>();
        for (JSONObject day : c.store.where("attendance", Map.of("empNo", empNo))) {
            LocalDate d = LocalDateTime.parse(day.getString("whatDate")).toLocalDate();
            if ((from == null || !d.isBefore(from)) && (to == null || d.isBefore(to) || (!endExclusive && d.equals(to))))
                days.add(day);
        }
        days.sort(Comparator.comparing(o -> o.getString("whatDate")));
        return days;
    }

    /** The employee's card punches (staff of the Taiwan sites) within the dates, by time. */
    private static List<JSONObject> punches(Call c, boolean endExclusive) {
        LocalDate from = date(c.param("startDateStr"));
        LocalDate to = date(c.param("endDateStr"));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject punch : c.store.where("taiPunches", Map.of("empNo", c.user().getString("empNo")))) {
            LocalDate d = LocalDateTime.parse(punch.getString("cardTime")).toLocalDate();
            if (!d.isBefore(from) && (d.isBefore(to) || (!endExclusive && d.equals(to))))
                found.add(punch);
        }
        found.sort(Comparator.comparing(o -> o.getString("cardTime")));
        return found;
    }

    /** The items whose date field starts with the period ("2026-11", or a year "2026"). */
    private static JSONArray inMonth(List<JSONObject> items, String dateField, String period) {
        JSONArray found = new JSONArray();
        for (JSONObject item : items)
            if (item.getString(dateField).startsWith(period))
                found.add(item);
        return found;
    }

    /** One day as the day lists show it. */
    private static JSONObject dayStr(JSONObject day) {
        JSONObject str = new JSONObject();
        str.put("attDate", day.getString("whatDate"));
        String alt = day.getString("alt");
        str.put("abnormal", day.getString("remk") != null);
        str.put("altStr", "[" + alt + "]");
        str.put("attStr", day.getString("explainWork"));
        str.put("lavStr", day.getString("qjAlt"));
        str.put("workTypeStr", NOT_AT_WORK.equals(alt) ? "休息" : "上班");
        return str;
    }

    /** Counts of a period: days worked, exceptions and leave by kind, overtime records. */
    private static JSONObject countInfo(Call c) {
        int worked = 0;
        Map<String, JSONObject> exceptions = new LinkedHashMap<>();
        for (JSONObject day : attendance(c, true)) {
            if (!NOT_AT_WORK.equals(day.getString("alt")))
                worked++;
            String remk = day.getString("remk");
            if (remk != null) {
                JSONObject kind = exceptions.computeIfAbsent(remk, k -> {
                    JSONObject o = new JSONObject();
                    o.put("remk", k);
                    o.put("alt", day.getString("alt"));
                    o.put("exceptionCount", "0");
                    return o;
                });
                kind.put("exceptionCount", String.valueOf(Integer.parseInt(kind.getString("exceptionCount")) + 1));
            }
        }
        Map<String, JSONObject> leaveKinds = new LinkedHashMap<>();
        for (JSONObject leave : leaves(c)) {
            JSONObject kind = leaveKinds.computeIfAbsent(leave.getString("lavHld"), k -> {
                JSONObject o = new JSONObject();
                o.put("lavHld", k);
                o.put("lavHldDesc", leave.getString("lavHldDesc"));
                o.put("lavCount", 0.0);
                return o;
            });
            kind.put("lavCount", kind.getDoubleValue("lavCount") + leave.getDoubleValue("lavDays"));
        }
        List<JSONObject> overtime = new ArrayList<>();
        LocalDate from = date(c.param("startDateStr"));
        LocalDate to = date(c.param("endDateStr"));
        for (JSONObject oms : c.store.where("overtimes", Map.of("empNo", c.user().getString("empNo")))) {
            LocalDate d = LocalDateTime.parse(oms.getString("wkDate")).toLocalDate();
            if (!d.isBefore(from) && d.isBefore(to))
                overtime.add(oms);
        }
        JSONObject answer = new JSONObject();
        answer.put("workDayCount", worked);
        answer.put("atteemploymentlist", new JSONArray(new ArrayList<>(exceptions.values())));
        answer.put("lavdetaillist", new JSONArray(new ArrayList<>(leaveKinds.values())));
        answer.put("omsList90Dayslist", new JSONArray(new ArrayList<>(overtime)));
        return answer;
    }

    /** The employee's leave records that start within [startDateStr, endDateStr). */
    private static List<JSONObject> leaves(Call c) {
        LocalDate from = date(c.param("startDateStr"));
        LocalDate to = date(c.param("endDateStr"));
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject leave : c.store.where("leaves", Map.of("lavEmp", c.user().getString("empNo")))) {
            LocalDate d = LocalDateTime.parse(leave.getString("lavBegtime")).toLocalDate();
            if ((from == null || !d.isBefore(from)) && (to == null || d.isBefore(to)))
                found.add(leave);
        }
        return found;
    }

    /** The card-swipe exceptions of the employee named by empNo (the logged-in one by default), newest first, a page of them. */
    private static JSONObject cardExceptions(Call c) {
        String empNo = c.param("empNo", c.user().getString("empNo"));
        List<JSONObject> found = c.store.where("cardExceptions", Map.of("empNo", empNo));
        found.sort(Comparator.comparing((JSONObject o) -> o.getString("whatDate")).reversed());
        return Handlers.page(c, found, "cardException", "pageNo", "pageSize", Integer.MAX_VALUE);
    }

    private static long manualSignsThisMonth(Call c) {
        String empNo = c.user().getString("empNo");
        String month = LocalDate.now().toString().substring(0, 7);
        return c.store.where("manualSigns", Map.of("empNo", empNo)).stream()
                .filter(s -> s.getString("signTime").startsWith(month)).count();
    }

    /** Records a manual check-in for a known site code, at most twice a month. */
    private static JSONObject manualSign(Call c) {
        JSONObject user = c.user();
        JSONObject code = c.store.first("manualSignCodes", "qrCode", c.param("qrCode"));
        if (code == null)
            throw Call.refuse("二维码无效，请扫描一站式签到二维码");
        if (manualSignsThisMonth(c) >= MANUAL_SIGNS_A_MONTH)
            throw Call.refuse("本月手工签卡已达两次，不能再签");
        JSONObject sign = new JSONObject();
        sign.put("empNo", user.getString("empNo"));
        sign.put("qrCode", code.getString("qrCode"));
        sign.put("siteNo", code.getString("siteNo"));
        sign.put("signTime", LocalDateTime.now().toString());
        c.store.list("manualSigns").add(sign);
        return answer("success", true);
    }

    /** Door-access records of the day before strDate, strDate and the day after. */
    private static JSONObject doorAccess(Call c) {
        String empNo = c.user().getString("empNo");
        LocalDate day = LocalDate.parse(c.param("strDate"));
        JSONObject answer = new JSONObject();
        String[] keys = {"beforeMenJinRecords", "todayMenJinRecords", "afterMenJinRecords"};
        for (int i = 0; i < 3; i++) {
            String prefix = day.plusDays(i - 1).toString();
            JSONArray records = new JSONArray();
            for (JSONObject record : c.store.where("doorAccess", Map.of("empNo", empNo)))
                if (record.getString("cardtime").startsWith(prefix))
                    records.add(record);
            answer.put(keys[i], records);
        }
        return answer;
    }

    /**
     * The face service's match: the similarity (0 to 100) of the two Base64 pictures of the body,
     * the correlation of their grey levels on a 16 x 16 grid; error_code 110 for a token the area query did not issue.
     */
    private static JSONObject faceMatch(Call c) throws java.io.IOException {
        // The public face service accepts access tokens issued by its own OAuth endpoint; this
        // stub accepts only a token that the face-area query stored in faceTokens, so a client
        // must call that query before matching, and any other token gets error_code 110.
        if (c.store.first("faceTokens", "accessToken", c.param("access_token")) == null) {
            JSONObject refused = answer("error_code", 110);
            refused.put("error_msg", "Access token invalid or no longer valid");
            return refused;
        }
        JSONArray images = c.jsonArray();
        if (images.size() != 2)
            return answer("error_code", 222208);
        // The public face match detects a face in each picture and compares the faces; this stub
        // never looks for a face. It samples each whole picture at 16 x 16 points, so two pictures
        // with similar light and shade score high whether or not either one shows a face.
        int[][] grids = new int[2][];
        for (int i = 0; i < 2; i++) {
            String image = images.getJSONObject(i).getString("image");
            java.awt.image.BufferedImage picture = image == null ? null
                    : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(java.util.Base64.getMimeDecoder().decode(image)));
            if (picture == null)
                return answer("error_code", 222202);
            grids[i] = greyGrid(picture);
        }
        double[] mean = new double[2];
        for (int k = 0; k < 2; k++)
            mean[k] = java.util.Arrays.stream(grids[k]).average().orElse(0);
        double products = 0, squares0 = 0, squares1 = 0;
        for (int i = 0; i < grids[0].length; i++) {
            double a = grids[0][i] - mean[0], b = grids[1][i] - mean[1];
            products += a * b;
            squares0 += a * a;
            squares1 += b * b;
        }
        JSONObject result = new JSONObject(); // a plain picture (no variation) correlates with nothing
        result.put("score", squares0 == 0 || squares1 == 0 ? 0.0 : Math.max(0, 100.0 * products / Math.sqrt(squares0 * squares1)));
        // The public service's result also lists the matched faces beside the score; this stub's
        // result carries only the score.
        JSONObject answer = answer("error_code", 0);
        answer.put("result", result);
        return answer;
    }

    private static int[] greyGrid(java.awt.image.BufferedImage picture) {
        int[] grid = new int[16 * 16];
        for (int y = 0; y < 16; y++)
            for (int x = 0; x < 16; x++) {
                int rgb = picture.getRGB(x * picture.getWidth() / 16, y * picture.getHeight() / 16);
                grid[y * 16 + x] = (((rgb >> 16) & 0xff) * 30 + ((rgb >> 8) & 0xff) * 59 + (rgb & 0xff) * 11) / 100;
            }
        return grid;
    }


    /** "2026/3/1", "2026/03/01" or "2026-03-01"; null when absent. */
    private static LocalDate date(String text) {
        if (text == null || text.isEmpty())
            return null;
        return LocalDate.parse(text.replace('-', '/'), DateTimeFormatter.ofPattern("y/M/d"));
    }
}
