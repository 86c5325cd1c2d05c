// Stand-in server (not the app's real server): the social-security forms of main/socialSecurity_healthcare
// — housing-fund withdrawal, insurance reimbursement, insurance transfer and work-injury filing — each
// listed, saved, submitted and deleted as the user's own records, the closed filings that a
// reimbursement refers to, the insurance overview, and the health-check results with their
// sign-off. Seed data: stubs/server/seed/social.json.
package standin.routes;

import com.alibaba.fastjson.JSONObject;
import standin.Call;
import standin.Handlers;
import standin.Router;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Binds four form families through the shared helper form, which ties a query, delete, save and
 * submit path to a collection, its id field and a column-description table, and then adds the
 * one-off handlers for signatures, bank cards, closed filings, health checks and insurance.
 * Records are looked up through own, which compares the id parameter as a number against the
 * records SalaryRoutes.mine returns and refuses when none matches. Submit and the fund signature
 * both go through own. Save always sets status 0, delete accepts only status 0 or X, and submit
 * moves a record to status 1.
 */
public final class SocialRoutes implements Router.Part {

    @Override
    public void register(Router r) {
        form(r, "hr/fundApply_queryFundApplyRecs", "hr/fundApply_deleteFundApplyById", "hr/fundApply_saveFundApply",
                "hr/fundApply_submitFundApply", "fundWithdrawals", "fundWithdrawal", "fundRrovidentId", "HR_FUND_WITHDRAWAL", "drewReason");
        form(r, "hr/insuReimburse_querySettleRecs", "hr/insuReimburse_deleteSettleById", "hr/insuReimburse_saveSettle",
                "hr/insuReimburse_submitSettle", "insSettlements", "insSettlement", "insSettlementId", "HR_INS_SETTLEMENT", "treatReason");
        form(r, "hr/insuTransfer_queryTransferRecs", "hr/insuTransfer_deleteTransferById", "hr/insuTransfer_saveTransfer",
                "hr/insuTransfer_submitTransfer", "insTransfers", "insTransfer", "insTransferId", "HR_INS_TRANSFER", "transferType");
        form(r, "hr/reimburseArchive_queryReportRecs", "hr/reimburseArchive_deleteReportById", "hr/reimburseArchive_saveReport",
                "hr/reimburseArchive_submitReport", "insSetlReports", "insSetlReport", "insSetlReportId", "HR_INS_SETL_REPORT", "reportType");
        r.main("hr/submitFundApplyForSign", c -> {
                    if (c.files().isEmpty())
                        throw Call.refuse("签名为空");
                    String path = "sign/fund" + c.param("id") + ".png";
                    c.store.putFile(path, c.files().get(0).content);
                    own(c, "fundWithdrawals", "fundRrovidentId", c.param("id")).put("signFile", path);
                    return submit(c, "fundWithdrawals", "fundRrovidentId");
                })
                .main("hr/fundApply_queryUserBankCardNo", c -> {
                    List<JSONObject> cards = SalaryRoutes.mine(c, "bankCards", "bankName", c.param("bankName", ""));
                    return Handlers.answer("bankCardNo", cards.isEmpty() ? null : cards.get(0).getString("bankCardNo"));
                })
                .main("hr/insuReimburse_queryOverSettleRecs", c -> {
                    List<JSONObject> closed = new ArrayList<>();
                    for (JSONObject report : SalaryRoutes.mine(c, "insSetlReports", "insuranceType", c.param("insuranceType")))
                        if ("4".equals(report.getString("status")))
                            closed.add(report);
                    return Handlers.answer("insSetlReports", closed);
                })
                .main("au/employeeSearch_queryFirstCheckYear", c -> {
                    String first = "";
                    for (JSONObject check : SalaryRoutes.mine(c, "healthChecks", null, null)) {
                        String year = check.getString("dedate").substring(0, 4);
                        if (first.isEmpty() || year.compareTo(first) < 0)
                            first = year;
                    }
                    return Handlers.answer("firstCheckYear", first);
                })
                .main("au/employeeSearch_queryUserHealth", c -> {
                    List<JSONObject> ofYear = new ArrayList<>();
                    for (JSONObject check : SalaryRoutes.mine(c, "healthChecks", null, null))
                        if (check.getString("dedate").startsWith(c.param("year", "")))
                            ofYear.add(check);
                    JSONObject answer = Handlers.answer("userHealthList", ofYear);
                    answer.put("total", ofYear.size());
                    return answer;
                })
                .main("au/signAutographHealth", c -> {
                    if (c.files().isEmpty())
                        throw Call.refuse("签名为空");
                    for (JSONObject check : SalaryRoutes.mine(c, "healthChecks", "dateId", c.param("dateId")))
                        if (check.getString("verNo").equals(c.param("verNo"))) {
                            String path = "sign/" + check.getString("dateId") + ".png";
                            c.store.putFile(path, c.files().get(0).content);
                            check.put("signStatus", "Y");
                            check.put("signFile", path);
                            return Handlers.answer("success", true);
                        }
                    throw Call.refuse("体检记录不存在");
                })
                .main("au/employeeSearch_queryInsurance", c -> {
                    JSONObject answer = Handlers.answer("insuranceMap", new JSONObject());
                    for (JSONObject insurance : SalaryRoutes.mine(c, "insurances", null, null))
                        answer.getJSONObject("insuranceMap").put(insurance.getString("type"), insurance);
                    answer.put("insurancePolicyMap", new JSONObject());
                    return answer;
                });
    }

    private static void form(Router r, String query, String delete, String save, String submit,
                             String collection, String key, String idKey, String table, String... codes) {
        r.main(query, c -> {
            List<JSONObject> mine = SalaryRoutes.mine(c, collection, "insuranceType", c.param("pType"));
            JSONObject answer = Handlers.answer(collection, mine);
            answer.put("total", mine.size());
            return answer;
        }).main(delete, c -> {
            JSONObject item = own(c, collection, idKey, c.param("id"));
            if (!"0".equals(item.getString("status")) && !"X".equals(item.getString("status")))
                throw Call.refuse("只能删除开立或驳回的申请");
            c.store.delete(collection, idKey, item.getString(idKey));
            return Handlers.answer("success", true);
        }).main(save, c -> {
            JSONObject item = c.json().getJSONObject(key);
            if (item == null)
                throw Call.refuse("没有表单数据");
            String id = item.getString(idKey);
            if (id != null && !id.isEmpty() && !"0".equals(id)) // the stored record's id as stored (1009.0), so Store.save updates it
                item.put(idKey, own(c, collection, idKey, id).get(idKey));
            else
                item.remove(idKey);
            item.put("empNo", c.user().getString("empNo"));
            item.put("status", "0");
            item.put("statusDesc", "开立");
            // a filing carries its number under reportNo alone (the form's 单号, the list's row, the reimbursement's list of filings)
            item.putIfAbsent("insSetlReport".equals(key) ? "reportNo" : "formNo", key.toUpperCase() + c.store.nextId());
            item.putIfAbsent("applyDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()));
            for (String code : codes) { // named as the form's option list (the dictionary of the insurance type, if any) names the code sent
                String column = code.replaceAll("([A-Z])", "_$1").toUpperCase() + (item.getString("insuranceType") == null ? "" : "_" + item.getString("insuranceType"));
                List<JSONObject> options = c.store.where("columnDescs", java.util.Map.of("tableName", table, "columnName", column,
                        "columnValue", item.getString(code) == null ? "" : item.getString(code)));
                item.put(code + "Desc", options.isEmpty() ? null : options.get(0).getString("valueDesc"));
            }
            JSONObject stored = c.store.save(collection, idKey, item);
            stored.put(idKey, Double.valueOf(stored.getString(idKey)));
            return Handlers.answer(key, stored);
        }).main(submit, c -> submit(c, collection, idKey));
    }

    private static JSONObject submit(Call c, String collection, String idKey) {
        JSONObject item = own(c, collection, idKey, c.param("id"));
        item.put("status", "1");
        item.put("statusDesc", "待接单");
        return Handlers.answer("success", true);
    }

    private static JSONObject own(Call c, String collection, String idKey, String id) {
        for (JSONObject item : SalaryRoutes.mine(c, collection, null, null))
            if (id != null && Double.valueOf(id).equals(item.getDouble(idKey)))
                return item;
        throw Call.refuse("申请单不存在");
    }
}
