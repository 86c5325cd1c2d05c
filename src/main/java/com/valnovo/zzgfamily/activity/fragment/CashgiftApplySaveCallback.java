/*
 * Handles a save reply for the cash gift detail. On success with a cashgiftB object, it replaces
 * originalCashgiftApply with the parsed record, enables save and submit, shows a toast, sets
 * RESULT_OK and marks the data unchanged. On failure it marks the data changed, enables save and
 * disables submit.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;

final class CashgiftApplySaveCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private CashgiftApplyDetialFragment fragment;
    private Gson gson;

    CashgiftApplySaveCallback(CashgiftApplyDetialFragment fragment, Gson gson) {
        this.fragment = fragment;
        this.gson = gson;
    }

    @Override
    public void callback(boolean ok, String data, HttpJsonAsyncOptions options) {
        if (ok) {
            JSONObject loadData = JSONObject.parseObject(data);
            JSONObject cashgiftApplyBJSON = loadData.getJSONObject("cashgiftB");
            if (cashgiftApplyBJSON != null) {
                // Unlike the load callback, this does not refresh the form, copy IDs or set
                // formLocked.
                fragment.originalCashgiftApply = gson.fromJson(cashgiftApplyBJSON.toJSONString(), new CashgiftApplyBSaveTypeToken().getType());
                // Both buttons are enabled, so save stays available after a successful save.
                fragment.saveButton.setEnabled(true);
                fragment.submitButton.setEnabled(true);
                Toast.makeText(fragment.getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
                fragment.getActivity().setResult(Activity.RESULT_OK);
                fragment.dataUnchanged = true;
            }
        } else {
            // A successful reply without cashgiftB skips both branches and leaves every flag and
            // button as it was.
            fragment.dataUnchanged = false;
            fragment.saveButton.setEnabled(true);
            fragment.submitButton.setEnabled(false);
        }
    }
}
