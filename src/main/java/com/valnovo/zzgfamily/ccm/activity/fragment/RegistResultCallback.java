/*
 * Handles the registration submit response. It always dismisses the loading dialog first. On
 * success with registSuccess true, it shows successMessage in a dialog whose button runs
 * RegistSuccessClickListener; otherwise it shows errorMessage in an alert.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.ccm.http.LoadingDialog;

final class RegistResultCallback implements HttpJsonOptionsCallback {
	/**
	 * Read by RegistSuccessClickListener to reach the activity and the entered credentials.
	 */
	final RegistFragment fragment;
	private LoadingDialog progress;
	RegistResultCallback(RegistFragment registFragment, LoadingDialog progress) {
		this.fragment = registFragment;
		this.progress = progress;
	}
	@Override
	public void callback(boolean success, String resultJson,
			HttpJsonAsyncOptions options) {
		// Dismissed before the success check so a failed request does not leave the spinner
		// showing.
		progress.dismiss();
		if (success) {
			JSONObject jsonObject = JSONObject.parseObject(resultJson);
			if (jsonObject.getBooleanValue("registSuccess")) {
				new AlertDialog.Builder(fragment.getActivity()) .setIcon(android.R.drawable.ic_dialog_info)
						.setTitle("").setMessage(jsonObject.getString("successMessage"))
						.setPositiveButton("", new RegistSuccessClickListener(this, jsonObject)).show();
			} else {
				new AlertDialog.Builder(fragment.getActivity()) .setIcon(android.R.drawable.ic_dialog_alert).setTitle("")
						.setMessage(jsonObject.getString("errorMessage")).show();
			}
		}
	}
}
