/*
 * Handles a server reply that carries a cash gift detail record. On success with a cashgiftB
 * object, it stores the parsed record, refreshes the form and copies its form number and IDs into
 * the fragment. It then locks the form and sets the activity result. On failure it marks the data
 * as changed and lets the user save again.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;

final class CashgiftApplyLoadCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private CashgiftApplyDetialFragment fragment;

    private Gson gson;

    CashgiftApplyLoadCallback(CashgiftApplyDetialFragment fragment, Gson gson) {
        this.fragment = fragment;
        this.gson = gson;
    }

    @Override
    public void callback(boolean ok, String data, HttpJsonAsyncOptions options) {
        if (ok) {
            // fastjson only extracts the cashgiftB object; Gson then builds the bean from that
            // object's re-serialized JSON.
            JSONObject loadData = JSONObject.parseObject(data);
            JSONObject cashgiftApplyBJSON = loadData.getJSONObject("cashgiftB");
            // A successful reply without cashgiftB changes nothing, so buttons and flags keep
            // their previous state.
            if (cashgiftApplyBJSON != null) {
                fragment.originalCashgiftApply = gson.fromJson(cashgiftApplyBJSON.toJSONString(), new CashgiftApplyBTypeToken().getType());
                //更新Fragment数据
                fragment.refreshFormState();
                // Copied after refreshFormState, so that call still sees the fragment's previous
                // formNo and IDs.
                fragment.formNo = fragment.originalCashgiftApply.getFormNo();
                fragment.cashgiftApplyHId = fragment.originalCashgiftApply.getCashgiftApplyHId();
                fragment.cashgiftApplyBId = fragment.originalCashgiftApply.getCashgiftApplyBId();
                // Save is disabled and submit enabled here, the reverse of the failure branch.
                fragment.saveButton.setEnabled(false);
                fragment.submitButton.setEnabled(true);
                Toast.makeText(fragment.getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
                fragment.dataUnchanged = true;
                // Set together with dataUnchanged, so the fragment treats the record as stored and
                // the form as read-only.
                fragment.formLocked = true;
                fragment.getActivity().setResult(Activity.RESULT_OK);
            }
        } else {
            fragment.dataUnchanged = false;
            fragment.saveButton.setEnabled(true);
            fragment.submitButton.setEnabled(false);
        }
    }
}
