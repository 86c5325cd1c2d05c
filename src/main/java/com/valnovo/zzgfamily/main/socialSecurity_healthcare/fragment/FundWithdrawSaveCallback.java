/*
 * Handles the server reply to saving a fund withdrawal for FundApplyFragment. On success it parses
 * the body's fundWithdrawal object into a FundWithdraw stored on the fragment, and marks the host
 * activity's result as OK. When built with submitAfterSave it then goes straight on to
 * submitWithdraw. Each outcome shows a short toast.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.bean.FundWithdraw;

final class FundWithdrawSaveCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
	private FundApplyFragment fragment;
	/**
	 * True when the save is the first step of a submit, so a successful save chains into
	 * submission.
	 */
	private boolean submitAfterSave;
	
	FundWithdrawSaveCallback(FundApplyFragment fragment, boolean submitAfterSave) {
		this.fragment = fragment;
		this.submitAfterSave = submitAfterSave;
	}

	@Override public final void callback(boolean success, String body, HttpJsonAsyncOptions options) {
		if (success) {
			JSONObject json = JSONObject.parseObject(body);
			JSONObject reportObj = json.getJSONObject("fundWithdrawal");
			// Re-serialising the nested JSONObject and parsing it as FundWithdraw maps its fields
			// onto the bean.
			fragment.withdraw = JSONObject.parseObject(JSON.toJSONString(reportObj),
				FundWithdraw.class);
			if (fragment.withdraw != null) {
				fragment.getActivity().setResult(Activity.RESULT_OK);
				Toast.makeText(fragment.getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
				if (submitAfterSave) {
					fragment.submitWithdraw(null);
				}
			} else {
				Toast.makeText(fragment.getActivity(), "保存返回结果异常！", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(fragment.getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
		}
	}
}
