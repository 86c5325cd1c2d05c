/*
 * When a result arrives, opens FragmentWorkflowActivity for the cashgift application. It passes
 * the fragment's formNo, its current employee as fastjson text, the state-update URL and the
 * record id, and waits for an answer under request code 3. The result object it receives is not
 * used.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.activity.FragmentWorkflowActivity;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.ResultCallback;

final class CashgiftWorkflowLaunchCallback implements ResultCallback{
	private CashgiftApplyDetialFragment fragment;
	
	CashgiftWorkflowLaunchCallback(CashgiftApplyDetialFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResult(Object result) {
		Intent intent = new Intent(fragment.getActivity(), FragmentWorkflowActivity.class);
        String employeeStr = JSON.toJSONString(fragment.currentEmployee);
        intent.putExtra("OrderNo", fragment.formNo);
        intent.putExtra("FormNo", "");
        intent.putExtra("EmployeeStr", employeeStr);
        intent.putExtra("Url", Urls.updateCashgiftApplyHState.getValue());
        intent.putExtra("IdName", "cashgiftApplyHId");
        intent.putExtra("HId", "" + String.valueOf(fragment.cashgiftApplyHId));
        // Started from the fragment rather than the activity, so the fragment's onActivityResult
        // receives request code 3.
        fragment.startActivityForResult(intent, 3);
	}
}
