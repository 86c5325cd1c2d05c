/*
 * Opens FragmentWorkflowActivity on click with the same extras as WorkflowResultCallback plus the
 * recruit status. It does not wait for a result.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;

final class WorkflowStartClickListener implements View.OnClickListener {
    private InnerRecruitDetailActivity activity;

    WorkflowStartClickListener(InnerRecruitDetailActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        String empStr = JSON.toJSONString(activity.employee);
        Intent intent = new Intent(activity, FragmentWorkflowActivity.class);
        // recruit must be loaded before this click and its id must not be null, since both are
        // dereferenced.
        intent.putExtra("OrderNo", activity.recruit.getFormNo());
        intent.putExtra("FormNo", "HRM117");
        intent.putExtra("EmployeeStr", empStr);
        intent.putExtra("HId", activity.recruit.getJobRecruitId().toString());
        intent.putExtra("status", activity.recruit.getStatus());
        activity.startActivity(intent);
    }
}
