/*
 * After a result comes back, starts the workflow screen for the current card exception. It passes
 * the order number, a fixed form code, the applicant as JSON, the endpoint for updating exception
 * state, the id field name, the exception type and the header id. The result is requested with
 * code 2.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.activity.FragmentWorkflowActivity;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.ResultCallback;

final class WorkflowLaunchCallback implements ResultCallback {

    private CardExceptionApplyBFragment fragment;

    WorkflowLaunchCallback(CardExceptionApplyBFragment fragment) {
        this.fragment = fragment;
    }

    public final void onResult(Object result) {
        //启动工作流:
        //原单号:
        String orderNo = fragment.cardException.getCardExceptApplyNo();
        String formNo = "HRM002-FJZJ-NEW";
        String empStr = JSON.toJSONString(fragment.employee);//申请人
        Intent intent = new Intent(fragment.getActivity(), FragmentWorkflowActivity.class);
        intent.putExtra("OrderNo", orderNo);
        intent.putExtra("FormNo", formNo);
        intent.putExtra("EmployeeStr", empStr);

        intent.putExtra("Url", Urls.updateCardExceptStateById.getValue());
        // "IdName" names the key that FragmentWorkflowActivity pairs with the "HId" value when it
        // calls the update endpoint.
        intent.putExtra("IdName", "cardExceptApplyHId");
        intent.putExtra("type", fragment.cardException.getExceptionTypeNo());
        intent.putExtra("HId", fragment.applyHId.toString());

        fragment.startActivityForResult(intent, 2);
    }

}
