/*
 * Handles the reply to saving a contact-info change. On success it stores and shows the saved
 * record and leaves only the cancel button usable; on failure it re-enables submit and asks the
 * user to retry.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;

final class ContactSaveCallback implements HttpJsonOptionsCallback {
	private PersonContactInfosFragment fragment;
	
	ContactSaveCallback(PersonContactInfosFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void callback(boolean isSuccess, String content, HttpJsonAsyncOptions options) {
		if (isSuccess) {
			JSONObject jsonObject = JSONObject.parseObject(content);
			String jsonStr = jsonObject.getString("personApplyB");
			
			// The saved record replaces applyB before showApplyInfo runs and before its header and
			// body IDs are copied, so both use the server's version.
			fragment.applyB = JSONObject.parseObject(jsonStr,  PersonalInfoApplyB.class);
			fragment.statusView.setText("开立");
			fragment.showApplyInfo();
			fragment.applyHId = fragment.applyB.getPersonalInfoApplyHId();
			fragment.applyBId = fragment.applyB.getPersonalInfoApplyBId();
			
			Toast.makeText(fragment.getActivity(), "保存成功！", Toast.LENGTH_SHORT).show();
			// Marks the hosting activity's result as OK, so the screen that started it learns that
			// the data changed.
			fragment.getActivity().setResult(Activity.RESULT_OK);
			
			fragment.submitButton.setEnabled(false);
			fragment.cancelButton.setEnabled(true);
		} else {
			fragment.submitButton.setEnabled(true);
			Toast.makeText(fragment.getActivity(), "保存失败，请重试！", Toast.LENGTH_SHORT).show();
		}
	}
}
