// Stand-in server (not the app's real server): the gift-money (礼金) request form of
// CashgiftApplyDetialFragment — the amount by gift type and seniority grade, the last performance
// grade, and the application saved (status "0") and updated as the user's own record in
// "cashgiftApplies" (listed and deleted by SalaryRoutes; the spouse lookup hr_nau/queryPersonalInfo
// is ApprovalsRoutes'). Seed data: stubs/server/seed/giftmoney.json.
package standin.routes;

import com.alibaba.fastjson.JSONObject;
import standin.Call;
import standin.Handlers;
import standin.Router;

import java.util.Map;

public final class GiftMoneyRoutes implements Router.Part {

    @Override
    public void register(Router r) {
        r.main("hr/cashgiftApply_queryCashByLongevity", c -> {
            JSONObject amount = c.store.where("cashgiftAmounts", Map.of("cashType", c.param("cashType", ""),
                    "idLongevity", c.param("idLongevity", ""))).stream().findFirst().orElse(null);
            if (amount == null)
                throw Call.refuse("查无礼金标准");
            return Handlers.answer("cash", amount.getString("cash"));
        }).main("hr/cashgiftApply_queryPrePerformanceByEmpNo", c -> {
            String grade = null;
            for (JSONObject extra : SalaryRoutes.mine(c, "employeeExtras", null, null))
                grade = extra.getString("prePerformance") != null ? extra.getString("prePerformance") : grade;
            return Handlers.answer("prePerformance", grade);
        }).main("hr/cashgiftApply_insertCashgiftApply", c -> {
            JSONObject apply = form(c);
            JSONObject user = c.user();
            long id = Long.parseLong(c.store.nextId());
            apply.put("cashgiftApplyHId", id);
            apply.put("cashgiftApplyBId", id);
            apply.put("formNo", "CG" + id);
            apply.put("status", "0");
            apply.put("empNo", user.getString("empNo"));
            apply.put("applyEmpNo", user.getString("empNo"));
            apply.put("applyEmpName", user.getString("empName"));
            apply.put("applyDeptNo", c.param("deptNo"));
            c.store.list("cashgiftApplies").add(apply);
            return Handlers.answer("cashgiftB", apply);
        }).main("hr/cashgiftApply_updateCashgift", c -> {
            JSONObject apply = form(c);
            JSONObject stored = SalaryRoutes.mine(c, "cashgiftApplies", "cashgiftApplyBId",
                    apply.getString("cashgiftApplyBId")).stream().findFirst().orElse(null);
            if (stored == null)
                throw Call.refuse("申请不存在");
            if (!"0".equals(stored.getString("status")) && !"X".equals(stored.getString("status")))
                throw Call.refuse("已提交的申请不能修改");
            for (String key : new String[]{"status", "formNo", "empNo", "applyEmpNo", "applyEmpName", "applyDeptNo"})
                apply.remove(key);
            stored.putAll(apply);
            return Handlers.answer("cashgiftB", stored);
        });
    }

    private static JSONObject form(Call c) {
        JSONObject apply = c.json().getJSONObject("cashgiftB");
        if (apply == null || apply.getString("cashType") == null)
            throw Call.refuse("请选择礼金类别");
        return apply;
    }
}
