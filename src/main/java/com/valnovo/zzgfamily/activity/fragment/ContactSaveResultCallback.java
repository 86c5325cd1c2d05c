/*
 * Processes the contact save reply. Success stores the returned record, shows it with status 开立,
 * copies its IDs, reports RESULT_OK and swaps which button is enabled. Failure turns submit back
 * on and shows a retry toast.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;

final class ContactSaveResultCallback implements HttpJsonOptionsCallback {
	private PersonContactInfosFragment fragment;
	
	ContactSaveResultCallback(PersonContactInfosFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void callback(boolean isSuccess, String content, HttpJsonAsyncOptions options) {
		if (isSuccess) {
			JSONObject jsonObject = JSONObject.parseObject(content);
			String jsonStr = jsonObject.getString("personApplyB");
			
			// Assigned before showApplyInfo and the ID copies so that both read the record as the
			// server returned it.
			fragment.applyB = JSONObject.parseObject(jsonStr,  PersonalInfoApplyB.class);
			fragment.statusView.setText("开立");
			fragment.showApplyInfo();
			fragment.applyHId = fragment.applyB.getPersonalInfoApplyHId();
			fragment.applyBId = fragment.applyB.getPersonalInfoApplyBId();
			
			Toast.makeText(fragment.getActivity(), "保存成功！", Toast.LENGTH_SHORT).show();
			fragment.getActivity().setResult(Activity.RESULT_OK);
			
			// After a save, submit stays off and cancel becomes available; this is the opposite of
			// the failure branch.
			fragment.submitButton.setEnabled(false);
			fragment.cancelButton.setEnabled(true);
		} else {
			fragment.submitButton.setEnabled(true);
			Toast.makeText(fragment.getActivity(), "保存失败，请重试！", Toast.LENGTH_SHORT).show();
		}
	}
}
