/*
 * Handles the server reply to saving a reimbursement. On success it replaces the fragment's
 * reimburse with the parsed "insSettlement" entry, sets RESULT_OK and shows a toast. When built
 * with finishOnSuccess true, it then goes straight on to submitReimburse. A failed request, or a
 * parse that yields null, only shows a toast.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.bean.InsuReimburse;

final class InsuReimburseSaveCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private InsuReimburseFragment fragment;
    /**
     * When true, a successful save is followed at once by a submit, so saving and submitting share
     * this one callback.
     */
    private boolean finishOnSuccess;

    InsuReimburseSaveCallback(InsuReimburseFragment fragment, boolean finishOnSuccess) {
        this.fragment = fragment;
        this.finishOnSuccess = finishOnSuccess;
    }

    public final void callback(boolean success, String json, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jo = JSONObject.parseObject(json).getJSONObject("insSettlement");
            // The entry is serialized back to text and re-parsed into an InsuReimburse bean, which
            // becomes the fragment's current record.
            this.fragment.reimburse = JSONObject.parseObject(JSON.toJSONString(jo), InsuReimburse.class);
            if (this.fragment.reimburse != null) {
                // RESULT_OK lets the caller refresh its list.
                this.fragment.getActivity().setResult(Activity.RESULT_OK);
                Toast.makeText(this.fragment.getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
                if (this.finishOnSuccess) {
                    this.fragment.submitReimburse();
                }
            } else {
                Toast.makeText(this.fragment.getActivity(), "保存返回結果异常！", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.fragment.getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}
