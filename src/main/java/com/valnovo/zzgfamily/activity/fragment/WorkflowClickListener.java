/*
 * Opens FragmentWorkflowActivity for the current application. It passes the form number as
 * "OrderNo", a fixed form code as "FormNo", the header id as "HId" and the state as "status".
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.activity.FragmentWorkflowActivity;

final class WorkflowClickListener implements View.OnClickListener {
    private WomenPartyDetailFragment fragment;

    WorkflowClickListener(WomenPartyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        JSON.toJSONString(this.fragment.employee);
        Intent intent = new Intent(this.fragment.getActivity(), FragmentWorkflowActivity.class);
        // roomApplyInfo and its header id must both be set before a click, since both are
        // dereferenced directly.
        intent.putExtra("OrderNo", this.fragment.roomApplyInfo.getFormNo());
        intent.putExtra("FormNo", "HR005-FJZJ-NEW");
        intent.putExtra("HId", this.fragment.roomApplyInfo.getSpecialWroomApplyHId().toString());
        intent.putExtra("status", this.fragment.roomApplyInfo.getState());
        this.fragment.startActivity(intent);
    }
}
