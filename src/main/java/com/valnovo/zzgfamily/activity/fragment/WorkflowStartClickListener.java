/*
 * Opens the workflow screen for the current application, passing its form number, header id,
 * employee JSON, fixed form code and status. It uses startActivity, so unlike the submit path no
 * result comes back to the fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.activity.FragmentWorkflowActivity;

final class WorkflowStartClickListener implements View.OnClickListener {
    private WomenRecordDetailFragment fragment;

    WorkflowStartClickListener(WomenRecordDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        String ss = JSON.toJSONString(this.fragment.employee);
        Intent intent = new Intent(this.fragment.getActivity(), FragmentWorkflowActivity.class);
        intent.putExtra("OrderNo", this.fragment.womanApplyB.getSpecialWomanFormNo());
        // applyHId must be set before this tap, since toString is called on it.
        intent.putExtra("HId", this.fragment.applyHId.toString());
        intent.putExtra("FormNo", "HR005-FJZJ-NEW");
        intent.putExtra("EmployeeStr", ss);
        intent.putExtra("status", this.fragment.womanApplyB.getSpecialWomanApplyStatus());
        this.fragment.startActivity(intent);
    }
}
