/*
 * Runs after a registration pre-check request. When the response's flag is true, it validates the
 * name, phone, password, confirmation and verification-code fields through the fragment. Only if
 * every field passes does it ask MultiTransformation for the connection type, which hands off to
 * VerifyCodeConnectListener. Otherwise it shows the response's message in an alert.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.http.MultiTransformation;

import java.util.regex.Pattern;

final class RegistCheckCallback implements JsonResultCallback {
	/**
	 * Package-visible so VerifyCodeConnectListener can reach the fragment's fields.
	 */
	final RegistFragment fragment;

	RegistCheckCallback(RegistFragment registFragment) {
		this.fragment = registFragment;
	}

	@Override
	public void onResult(boolean success, String resultJson) {
		if (success) {
			JSONObject jsonObject = JSONObject.parseObject(resultJson);
			if (jsonObject.getBooleanValue("")) {
				// Each check is combined as validateField(...) && valid, so every field is
				// validated and marked even after an earlier one has failed.
				boolean valid = true;
				EditText usernameEdit = fragment.empNameEdit;
				// 检查用户名
				valid = fragment.validateField(usernameEdit, 1, 20, null, null, "") && valid;

				// 检查手机号
				valid = fragment.validateField(fragment.phoneEdit, 11, 11, "", "", "") && valid;

				// 检查密码
				boolean valid1 = fragment.validateField(fragment.passwordEdit, 6, 20, "", null, "");
				valid = valid1 && valid;
				// Pattern checks run only when the password passed the basic check; a match clears
				// the hint icon and fails validation.
				if (valid1) {
					if (Pattern.matches("", fragment.passwordEdit.getText().toString())
							|| Pattern.matches("", fragment.passwordEdit.getText().toString())
							|| Pattern.matches("", fragment.passwordEdit.getText().toString())) {
						valid = false;
						((TextView) fragment.hintViews.get(fragment.passwordEdit.getId())).setCompoundDrawables(null, null, null, null);
						((TextView) fragment.hintViews.get(fragment.passwordEdit.getId())).setText("");
					}
				}

				// 检查密码（再次输入）
				boolean valid2 = fragment.validateField(fragment.confirmPasswordEdit, 6, 20, "", null, "");
				valid = valid2 && valid;
				
				// Passwords are compared only when both passed their own checks, so a mismatch
				// hint never overwrites an earlier field error.
				if (valid1 && valid2) {
					if (!fragment.passwordEdit.getText().toString().equals(fragment.confirmPasswordEdit.getText().toString())) {
						valid = false;
						((TextView) fragment.hintViews.get(fragment.confirmPasswordEdit.getId())).setCompoundDrawables(null, null, null, null);
						((TextView) fragment.hintViews.get(fragment.confirmPasswordEdit.getId())).setText("");
					}
				}

				// 检查验证码
				valid = fragment.validateField(fragment.verifyCodeEdit, 4, 4, "", null, "") && valid;

				if (valid) {
					// The connection type decides whether the code is checked locally or sent to
					// SMSSDK.
					MultiTransformation.detectConnectType(fragment.getActivity(), new VerifyCodeConnectListener(this));
				}
			} else {
				JSONObject resultObj = JSONObject.parseObject(resultJson);
				new AlertDialog.Builder(fragment.getActivity()) .setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle("").setMessage(resultObj.getString("")).show();
			}
		}
	}
}
