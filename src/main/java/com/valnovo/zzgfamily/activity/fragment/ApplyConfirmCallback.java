/*
 * Runs when the dictionary loader reports back after a submit click. If the fragment's needSign
 * flag is false, it submits the application directly. Otherwise it opens the workflow screen with
 * the employee, order number, form code and header id, and the fragment gets the outcome back
 * under request code 1.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.activity.FragmentWorkflowActivity;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.ResultCallback;

final class ApplyConfirmCallback implements ResultCallback {
    private SubmitClickListener listener;

    ApplyConfirmCallback(SubmitClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResult(Object result) {
        if (!this.listener.fragment.needSign) {
            this.listener.fragment.submitApply();
            return;
        }
        String ss = JSON.toJSONString(this.listener.fragment.employee);
        Intent intent = new Intent(this.listener.fragment.getActivity(), FragmentWorkflowActivity.class);
        intent.putExtra("OrderNo", this.listener.fragment.formNo);
        intent.putExtra("FormNo", "HR005-FJZJ-NEW");
        intent.putExtra("EmployeeStr", ss);
        intent.putExtra("Url", Urls.updateWomanApplyHState.getValue());
        intent.putExtra("IdName", "sepecialWomanApplyHId");
        // applyHId must be non-null by this point, since toString is called on it.
        intent.putExtra("HId", this.listener.fragment.applyHId.toString());
        this.listener.fragment.startActivityForResult(intent, 1);
    }
}
