/*
 * After a successful request, opens FragmentWorkflowActivity for a result with request code 67. It
 * passes the recruit's form number, a fixed FormNo value, the employee written out as JSON by
 * fastjson, and the recruit id as a string. A failure does nothing.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class WorkflowResultCallback implements HttpJsonOptionsCallback {
    private InnerRecruitDetailActivity activity;

    WorkflowResultCallback(InnerRecruitDetailActivity activity) {
        this.activity = activity;
    }

    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            String empStr = JSON.toJSONString(activity.employee);
            Intent intent = new Intent(activity, FragmentWorkflowActivity.class);
            intent.putExtra("OrderNo", activity.recruit.getFormNo());
            intent.putExtra("FormNo", "HRM117");
            intent.putExtra("EmployeeStr", empStr);
            // getJobRecruitId must not be null here, because toString is called on it.
            intent.putExtra("HId", activity.recruit.getJobRecruitId().toString());
            activity.startActivityForResult(intent, 67);
        }
    }
}
