/*
 * Checks the registration verification code by connection type. On FOXLAN it compares the typed
 * code, normalised by LoginUserStore.trimmedText, with the fragment's stored verifyCode, then
 * either shows an error dialog or submits the registration. On any other type it passes the code
 * and the stored mobilePhone to SMSSDK.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.AlertDialog;

import cn.smssdk.SMSSDK;

import com.valnovo.zzgfamily.ccm.bean.ConnectType;
import com.valnovo.zzgfamily.ccm.http.ConnectTypeListener;
import com.valnovo.zzgfamily.util.LoginUserStore;

final class VerifyCodeConnectListener implements ConnectTypeListener {
	private RegistCheckCallback handler;
	VerifyCodeConnectListener(RegistCheckCallback registCheckCallback) {
		this.handler = registCheckCallback;
	}
	
	@Override
	public void onConnectTypeResult(ConnectType cType) {
		if (cType == ConnectType.FOXLAN) {
			// on the internal network the code is checked locally instead of through the SMS service
			String exceptCode = LoginUserStore.trimmedText(handler.fragment.verifyCodeEdit.getText().toString().trim());
			if (!exceptCode.equals(handler.fragment.verifyCode)) {
				AlertDialog dialog = new AlertDialog.Builder(handler.fragment.getActivity()).setMessage("\u9a57\u8b49\u78bc\u4e0d\u6b63\u78ba")
						.setPositiveButton("", null).create();
				dialog.show();
			} else {
				handler.fragment.submitRegist();
			}
		} else {
			// The number comes from the telephoneS value stored by UserInfoCallback, not from the
			// phone field, so the two can differ.
			SMSSDK.submitVerificationCode("86", handler.fragment.mobilePhone, handler.fragment.verifyCodeEdit.getText().toString()
					.trim());
		}
	}
}
