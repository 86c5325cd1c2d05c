// Stand-in server (not the app's real server): approvals and workflows. It keeps
// the workflow orders with their sign tasks, the overtime forms and the HR sign tasks, and moves
// them along as the app's calls say: a form's route is read from its flow models and started as an
// order, each signer's approve or reject closes their task and hands the order to the next signer,
// or ends it; the form that a flow belongs to takes its state (in sign-off, approved, refused).
// Also the signer's stored handwritten signature, attachments by id, and the employee lookups of
// the route editor and the person picker. Seed data: stubs/server/seed/approvals.json.
package standin.routes;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import standin.Call;
import standin.Handlers;
import standin.Router;

import static standin.Handlers.answer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

public final class ApprovalsRoutes implements Router.Part {

    @Override
    public void register(Router r) {
        r.main("workflow/workFlow_queryActiveOrderBySignUser", c -> orders(c,
                        o -> "1".equals(o.getString("status")) && isActor(current(o), empNo(c))))
                .main("workflow/workFlow_queryOrderBySignedUser", c -> orders(c, o -> signedBy(o, empNo(c))))
                .main("workflow/workFlow_queryOrderByRequireUser", c -> orders(c,
                        o -> empNo(c).equals(o.getString("requireEmpNo"))))
                .main("workflow/workFlow_queryOrderInfoById", c -> answer("wfOrder", shown(order(c, "orderId", c.param("orderId")))))
                .main("workflow/workFlow_queryOrderInfoByUserOrderId", c -> {
                    JSONObject order = c.store.first("wfOrders", "userOrderId", c.param("userOrderId"));
                    JSONObject answer = answer("taskes", order == null ? new JSONArray() : order.getJSONArray("taskes"));
                    answer.put("wfOrder", order == null ? null : shown(order));
                    return answer;
                })
                .main("workflow/workFlow_completeTask", ApprovalsRoutes::completeTask)
                .main("workflow/workFlow_queryFormModel", c -> {
                    JSONArray models = new JSONArray();
                    for (JSONObject model : c.store.where("formModels", java.util.Map.of("formNo", c.param("formNo", "-"))))
                        models.add(model.clone());
                    if (models.isEmpty())
                        throw Call.refuse("表单没有签核流程: " + c.param("formNo"));
                    return answer("modeles", models);
                })
                .main("workflow/workFlow_startProcessByFormNo", ApprovalsRoutes::startProcess)
                .main("workflow/workFlow_getEmpSignature", c -> {
                    JSONObject sign = c.store.first("empSignatures", "empNo", empNo(c));
                    return answer("chomeSign", sign == null ? null : sign.getString("chomeSign"));
                })
                .main("workflow/workFlow_updateEmpSignature", c -> {
                    String file = c.param("chomeSign");
                    if (file == null || file.isEmpty())
                        throw Call.refuse("签名文件为空");
                    JSONObject sign = new JSONObject();
                    sign.put("empNo", empNo(c));
                    sign.put("chomeSign", file);
                    c.store.save("empSignatures", "empNo", sign);
                    return answer("chomeSign", file);
                })
                .main("workflow/queryAffixById", c -> {
                    c.user();
                    return answer("fileInfo", c.store.first("affixes", "affixId", c.param("affixId", "-")));
                })
                .main("nau/downloadFileByPathAndWatermark", c -> {
                    String path = c.param("filePath", "").replaceAll("/+", "/").replaceFirst("^/", "");
                    byte[] content = c.store.file(path);
                    if (content == null)
                        throw new Call.Refusal(404, "文件不存在: " + path);
                    return content;
                })
                .main("hr/overWork_queryOverWorkOrderListByUserNo", c -> answer("overWorkOrderList",
                        c.store.find("overWorkOrders", o -> empNo(c).equals(o.getString("signEmpNo")) && "1".equals(o.getString("status")))))
                .main("hr/overWork_queryOverworkSignHisRecordListByEmpNo", c -> Handlers.page(c, newestFirst(
                        c.store.where("overworkSignHis", java.util.Map.of("signEmpNo", empNo(c))), "applyDate"), "overworkSignHisRecordList", "pageNum,page", "pageSize", 0))
                .main("hr/overWork_signOWForm", ApprovalsRoutes::signOvertime)
                .main("hr/overWork_queryWatingHrSignTaskByUserNo", c -> answer("signTasks",
                        c.store.find("hrSignTasks", t -> empNo(c).equals(t.getString("auditEmpNo")) && t.getString("checkFlag") == null)))
                .main("hr/overWork_queryHaveCheckedHrSignTaskByUserNo", c -> Handlers.page(c, newestFirst(c.store.find("hrSignTasks",
                        t -> empNo(c).equals(t.getString("auditEmpNo")) && t.getString("checkFlag") != null), "taskCreateTime"), "signTasks", "pageNum,page", "pageSize", 0))
                .main("hr/overWork_uniSign", ApprovalsRoutes::signHrTask)
                .main("main/overtime_leave/signOverTime.jsp", c -> page("加班申請單",
                        c.store.first("overWorkOrders", "overTimeNo", c.param("overTimeNo", "-"))))
                .main("hr/overWork_hrSignDetail", c -> page("人事表單",
                        c.store.first("hrSignTasks", "formNo", c.param("formNo", "-"))))
                .main("hr_nau/queryPersonalInfo", c -> {
                    JSONObject emp = c.store.first("employees", "empNo", c.param("empNo", "-"));
                    return answer("emp", emp == null ? null : employee(emp));
                })
                .main("hr/RequestSong_queryInfoByEmpNo", c -> {
                    c.user();
                    String keyword = c.param("keyword", "");
                    boolean byDept = "2".equals(c.param("type"));
                    List<JSONObject> found = new ArrayList<>();
                    for (JSONObject emp : c.store.list(byDept ? "departments" : "employees"))
                        if ((byDept ? emp.getString("deptNo") + emp.getString("deptDesc")
                                : emp.getString("empNo") + emp.getString("empName")).contains(keyword))
                            found.add(byDept ? emp : employee(emp));
                    return Handlers.page(c, found, "employeeList", "pageNum,page", "pageSize", 0);
                });
    }

    private static String empNo(Call c) {
        return c.user().getString("empNo");
    }


    private static JSONObject employee(JSONObject emp) {
        JSONObject shown = new JSONObject();
        for (String key : new String[]{"empNo", "empName", "deptNo", "deptDesc", "siteNo", "mailAddress", "idNumber"})
            shown.put(key, emp.get(key));
        shown.put("mobilePhone", emp.getString("mobilePhoneNo"));
        shown.putIfAbsent("mailAddress", emp.getString("empNo") + "@zzg.example");
        return shown;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> items, String dateField) {
        items.sort(Comparator.comparing((JSONObject o) -> String.valueOf(o.getString(dateField))).reversed());
        return items;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    /**
     * The orders that pass the test and match the keyword (number, form, subject or requester), newest first, one page;
     * each with the caller's own sign result on it (currentEmpStatus: Y, N, or none while they haven't signed).
     */
    private static JSONObject orders(Call c, Predicate<JSONObject> test) {
        String keyword = c.param("keyword", "");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject order : newestFirst(c.store.find("wfOrders", test), "createDate"))
            if (keyword.isEmpty() || (order.getString("orderNo") + order.getString("formName") + order.getString("subject")
                    + order.getString("requireEmpName")).contains(keyword)) {
                JSONObject shown = shown(order);
                shown.put("currentEmpStatus", signResult(order, empNo(c)));
                found.add(shown);
            }
        return Handlers.page(c, found, "wfOrderList", "pageNum,page", "pageSize", 0);
    }

    /** The result of the last task of the order that the employee signed, or null. */
    private static String signResult(JSONObject order, String empNo) {
        String result = null;
        for (Object task : order.getJSONArray("taskes"))
            if ("3".equals(((JSONObject) task).getString("taskStatus")) && empNo.equals(((JSONObject) task).getString("signEmpNo")))
                result = ((JSONObject) task).getString("signResult");
        return result;
    }

    private static JSONObject order(Call c, String field, String value) {
        c.user();
        JSONObject order = c.store.first("wfOrders", field, value == null ? "-" : value);
        if (order == null)
            throw Call.refuse("签核单不存在");
        return order;
    }

    /** The task being signed: the first one with status "1", or null once the order has ended. */
    private static JSONObject current(JSONObject order) {
        for (Object task : order.getJSONArray("taskes"))
            if ("1".equals(((JSONObject) task).getString("taskStatus")))
                return (JSONObject) task;
        return null;
    }

    private static boolean isActor(JSONObject task, String empNo) {
        if (task != null)
            for (Object actor : task.getJSONArray("actors"))
                if (empNo.equals(((JSONObject) actor).getString("empNo")))
                    return true;
        return false;
    }

    private static boolean signedBy(JSONObject order, String empNo) {
        for (Object task : order.getJSONArray("taskes"))
            if ("3".equals(((JSONObject) task).getString("taskStatus")) && empNo.equals(((JSONObject) task).getString("signEmpNo")))
                return true;
        return false;
    }

    /** The order as the app reads it: with its current task and that task's name, and the requester as the one it is for (needEmpName). */
    private static JSONObject shown(JSONObject order) {
        JSONObject shown = (JSONObject) order.clone();
        shown.putIfAbsent("needEmpName", order.getString("requireEmpName"));
        JSONObject task = current(order);
        shown.put("currentTask", task);
        if (task != null)
            shown.put("currentTaskName", task.getString("taskName"));
        shown.putIfAbsent("orderContext", "{}");
        shown.putIfAbsent("signType", "1");
        return shown;
    }

    /** Approve ("Y") or reject ("N") the signer's current task; an approved order goes to its next task or ends. */
    private static Object completeTask(Call c) {
        JSONObject body = c.json();
        String taskId = body.getString("taskId");
        JSONObject order = null, task = null;
        for (JSONObject o : c.store.list("wfOrders")) {
            JSONObject t = current(o);
            if (t != null && t.getString("taskId").equals(taskId)) {
                order = o;
                task = t;
            }
        }
        if (task == null)
            throw Call.refuse("该任务已处理或不存在");
        if (!isActor(task, empNo(c)))
            throw Call.refuse("您不是当前节点的签核人");
        boolean approve = !"N".equals(body.getString("complateType"));
        JSONObject vars = body.getJSONObject("vars");
        String comment = vars == null ? null : vars.getString("auditMsg");
        if (!approve && (comment == null || comment.isEmpty()))
            throw Call.refuse("驳回须填写审核意见");
        task.put("taskStatus", "3");
        task.put("signResult", approve ? "Y" : "N");
        task.put("signEmpNo", empNo(c));
        task.put("auditMsg", comment == null || comment.isEmpty() ? null : comment);
        task.put("finishTime", now());
        if (!approve) {
            order.put("status", "3");
            formState(c, order, "X", "已驳回");
        } else {
            JSONObject next = null;
            for (Object t : order.getJSONArray("taskes"))
                if (next == null && "2".equals(((JSONObject) t).getString("taskStatus")))
                    next = (JSONObject) t;
            if (next != null) {
                next.put("taskStatus", "1");
            } else {
                order.put("status", "2");
                order.put("finishTime", now());
                formState(c, order, "2", "已核准");
            }
        }
        order.put("lastTaskName", task.getString("taskName"));
        return answer("success", true);
    }

    /**
     * The forms whose flows start here, by form number: their collection, id field (the flow's
     * userOrderId), state field, and the state's name field that the form's list reads (or null).
     */
    private static final String[][] FLOW_FORMS = {
            {"HRM117", "jobRecruits", "jobRecruitId", "status", "statusName"},
            {"HRM-003-FJZJ-NEW", "leaveApplies", "leaveApplyHId", "leaveApplyStatus", null},
            {"HRM002-FJZJ-NEW", "cardExceptions", "cardExceptApplyHId", "cardExceptApplyStatus", null},
            {"HRM038-FJZJ-NEW", "cashgiftApplies", "cashgiftApplyHId", "status", null},
            {"HR005-FJZJ-NEW", "womanApplies", "specialWomanApplyHId", "specialWomanApplyStatus", null},
            {"HR005-FJZJ-NEW", "roomApplies", "specialWroomApplyHId", "state", null},
            {"PU007", "roomApplies", "specialWroomApplyHId", "state", null}};

    /** Puts the state (S in sign-off, 2 approved, X refused) on the form that the order belongs to. */
    private static void formState(Call c, JSONObject order, String state, String name) {
        for (String[] form : FLOW_FORMS)
            if (form[0].equals(order.getString("formNo")))
                for (JSONObject found : c.store.list(form[1]))
                    if (order.getString("userOrderId").equals(found.getString(form[2]))) {
                        found.put(form[3], state);
                        if (form[4] != null)
                            found.put(form[4], name);
                    }
    }

    /** Starts the form's flow as an order: one task a sign node, in route order, each with its signer. */
    private static Object startProcess(Call c) {
        JSONObject user = c.user();
        String formNo = c.param("formNo");
        String userOrderId = c.param("userOrderId");
        if (formNo == null || userOrderId == null)
            throw Call.refuse("缺少表单编号");
        JSONObject old = c.store.first("wfOrders", "userOrderId", userOrderId);
        if (old != null && !"3".equals(old.getString("status")))
            throw Call.refuse("该申请单已送签");
        JSONArray models = c.json().getJSONArray("modeles");
        JSONArray tasks = new JSONArray();
        if (models != null)
            for (Object m : models) {
                JSONObject model = (JSONObject) m;
                if (!"TaskModel".equals(model.getString("modelType")) && !"CustomModel".equals(model.getString("modelType")))
                    continue;
                JSONArray actors = model.getJSONArray("signActores");
                if (actors == null || actors.isEmpty() || actors.getJSONObject(0).getString("actorEmpNo") == null)
                    throw Call.refuse("签核节点的审核人不能为空: " + model.getString("modelName"));
                JSONObject task = new JSONObject();
                task.put("taskId", c.store.nextId());
                task.put("taskName", model.getString("modelName"));
                task.put("displayName", model.getString("modelName"));
                task.put("modelType", "TaskModel");
                task.put("taskStatus", tasks.isEmpty() ? "1" : "2");
                JSONArray taskActors = new JSONArray();
                for (Object a : actors) {
                    JSONObject actor = new JSONObject();
                    actor.put("empNo", ((JSONObject) a).getString("actorEmpNo"));
                    actor.put("empName", ((JSONObject) a).getString("actorEmpName"));
                    taskActors.add(actor);
                }
                task.put("actors", taskActors);
                tasks.add(task);
            }
        if (tasks.isEmpty())
            throw Call.refuse("签核流程没有签核节点");
        JSONObject form = c.store.first("forms", "formNo", formNo);
        String formName = form == null ? formNo : form.getString("formName");
        String userOrderNo = c.param("userOrderNo", userOrderId);
        JSONObject order = new JSONObject();
        order.put("orderNo", "WF-" + c.store.nextId());
        order.put("formNo", formNo);
        order.put("formName", formName);
        order.put("subject", formName + " " + userOrderNo);
        order.put("userOrderId", userOrderId);
        order.put("userOrderNo", userOrderNo);
        order.put("requireEmpNo", user.getString("empNo"));
        order.put("requireEmpName", user.getString("empName"));
        order.put("createDate", now());
        order.put("createTime", now());
        order.put("status", "1");
        order.put("application", "zzghome");
        order.put("orderContext", "{}");
        order.put("orderData", "<html><body><h3>" + formName + "</h3><p>单号：" + userOrderNo + "</p><p>申请人："
                + user.getString("empName") + "</p></body></html>");
        order.put("taskes", tasks);
        if (old != null)
            c.store.delete("wfOrders", "orderId", old.getString("orderId"));
        JSONObject stored = c.store.save("wfOrders", "orderId", order);
        formState(c, order, "S", "签核中");
        JSONObject answer = answer("success", true);
        answer.put("wfOrder", shown(stored));
        return answer;
    }

    /** checkFlag "1" approves, "2" rejects the signer's overtime form; either way it goes to their sign history. */
    private static Object signOvertime(Call c) {
        JSONObject form = c.store.first("overWorkOrders", "overTimeNo", c.param("overTimeNo", "-"));
        if (form == null || !"1".equals(form.getString("status")) || !empNo(c).equals(form.getString("signEmpNo")))
            throw Call.refuse("该加班单已签核或不存在");
        String flag = c.param("checkFlag", "");
        if (!"1".equals(flag) && !"2".equals(flag))
            throw Call.refuse("签核结果错误");
        if ("2".equals(flag) && c.param("comments", "").isEmpty())
            throw Call.refuse("驳回须填写审核意见");
        form.put("status", "1".equals(flag) ? "Y" : "N");
        JSONObject his = new JSONObject();
        his.put("overTimeNo", form.getString("overTimeNo"));
        his.put("siteNo", form.getString("siteNo"));
        his.put("applyDptName", form.getString("applyDptName"));
        his.put("empNo", form.getString("empNo"));
        his.put("signEmpNo", empNo(c));
        his.put("applyDate", form.getString("createDate"));
        his.put("signResult", form.getString("status"));
        his.put("sttnoDesc", "1".equals(flag) ? "审核通过" : "已驳回");
        his.put("sttNum", form.getString("sttNum"));
        his.put("comments", c.param("comments"));
        c.store.save("overworkSignHis", "overworkSignHisId", his);
        return answer("success", true);
    }

    /** checkFlag "1" approves, "X" rejects the signer's HR task. */
    private static Object signHrTask(Call c) {
        JSONObject task = null;
        for (JSONObject t : c.store.where("hrSignTasks", java.util.Map.of("formNo", c.param("formNo", "-"))))
            if (empNo(c).equals(t.getString("auditEmpNo")) && t.getString("checkFlag") == null)
                task = t;
        if (task == null)
            throw Call.refuse("该表单已签核或不存在");
        String flag = c.param("checkFlag", "");
        if (!"1".equals(flag) && !"X".equals(flag))
            throw Call.refuse("签核结果错误");
        if ("X".equals(flag) && c.param("comments", "").isEmpty())
            throw Call.refuse("驳回须填写审核意见");
        task.put("checkFlag", flag);
        task.put("stateNo", "1".equals(flag) ? "2" : "X");
        task.put("stateDesc", "1".equals(flag) ? "已核准" : "已驳回");
        task.put("comments", c.param("comments"));
        return answer("success", true);
    }

    /** The sign page of an overtime form or HR task, made from the stored record. */
    private static String page(String title, JSONObject record) {
        if (record == null)
            throw Call.refuse("单据不存在");
        StringBuilder html = new StringBuilder("<html><body><h3>").append(title).append("</h3><table>");
        for (String key : record.keySet())
            html.append("<tr><td>").append(key).append("</td><td>").append(record.get(key)).append("</td></tr>");
        return html.append("</table></body></html>").toString();
    }
}
