/*
 * Closes the registration activity when the success dialog's button is pressed. First, when the
 * success message passes its indexOf check, it sets RESULT_OK with the employee number and typed
 * password as extras.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

final class RegistSuccessClickListener implements DialogInterface.OnClickListener {
	private RegistResultCallback callback;
	private JSONObject result;
	
	RegistSuccessClickListener(RegistResultCallback registResultCallback, JSONObject jsonObject) {
		this.callback = registResultCallback;
		this.result = jsonObject;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (result.getString("successMessage").indexOf("") >= 0) {
			Intent intent = new Intent();
			intent.putExtra("com.valnovo.zzgfamily.ccm.activity.RegistFragment.user_no", callback.fragment.empNo);
			intent.putExtra("com.valnovo.zzgfamily.ccm.activity.RegistFragment.user_pass", callback.fragment.passwordEdit.getText().toString());
			callback.fragment.getActivity().setResult(Activity.RESULT_OK, intent);
		}
		// finish runs in every case, whether or not a result was set.
		callback.fragment.getActivity().finish();
	}
}
