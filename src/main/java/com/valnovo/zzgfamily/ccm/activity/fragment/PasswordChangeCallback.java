/*
 * Receives the server reply to a password change from PassChangeFragment and always closes the
 * loading dialog first. After a successful request it reads validSuccess: when true it shows a
 * confirmation whose button, PasswordChangeOkListener, leads back to login, and otherwise it shows
 * the server's errorMessage. A failed request does nothing beyond closing the dialog.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.AlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.ccm.http.LoadingDialog;

final class PasswordChangeCallback implements HttpJsonOptionsCallback {
	/**
	 * The fragment and password fields are package-visible so that PasswordChangeOkListener can
	 * read them.
	 */
	final PassChangeFragment fragment;
	private LoadingDialog loadingDialog;
	final String password;
	PasswordChangeCallback(PassChangeFragment fragment, LoadingDialog loadingDialog, String password){
		this.fragment = fragment;
		this.loadingDialog = loadingDialog;
		this.password = password;
	}

	@Override
	public void callback(boolean success, String result,
			HttpJsonAsyncOptions options) {
		loadingDialog.dismiss();
		if (success) {
			JSONObject jobj = JSONObject.parseObject(result);
			// fastjson's getBooleanValue yields false when the key is missing, so a reply without
			// validSuccess shows the error branch.
			if (jobj.getBooleanValue("validSuccess")) {
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.getActivity());
				alertDialog.setMessage("密码修改成功，请使用新密码登录");
				alertDialog.setPositiveButton("", new PasswordChangeOkListener(this));
				AlertDialog ad = alertDialog.create();
				ad.show();
			} else {
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.getActivity());
				alertDialog.setMessage(jobj.getString("errorMessage"));
				AlertDialog ad = alertDialog.create();
				ad.show();
			}
		}
	}
}
