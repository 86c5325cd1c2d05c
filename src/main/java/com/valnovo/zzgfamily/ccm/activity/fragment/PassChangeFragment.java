/*
 * Validates a password change on the device, then posts it with the user's token. onCreateView
 * gives this fragment to a focus listener on the confirm field and to a click listener on the
 * submit button. Its package-visible fields let those listeners read the inputs and use
 * confirmTipText and okDrawable. submitPasswordChange runs its checks in order and stops at the
 * first failure, so a request is sent only with a non-empty old password and a matching new
 * password of at least six characters.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.http.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.ccm.http.LoadingDialog;
import com.valnovo.zzgfamily.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Changing the e-learning password: the old one, the new one twice.
 */
public class PassChangeFragment extends CcmFragment {

	EditText oldPasswordEdit;
	EditText newPasswordEdit;
	EditText confirmPasswordEdit;
	TextView confirmTipText;
	Drawable okDrawable;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_ccm_pass_change, container, false);
		okDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.ccm_check_ok);
		// setCompoundDrawables draws nothing without bounds, so the icon gets its intrinsic size
		// once here.
		okDrawable.setBounds(0, 0, okDrawable.getIntrinsicWidth(), okDrawable.getIntrinsicHeight());
		oldPasswordEdit = (EditText) view.findViewById(R.id.pass_change_old);
		newPasswordEdit = (EditText) view.findViewById(R.id.pass_change_new);
		confirmPasswordEdit = (EditText) view.findViewById(R.id.pass_change_confirm);
		confirmTipText = (TextView) view.findViewById(R.id.pass_change_confirm_tip);
		confirmPasswordEdit.setOnFocusChangeListener(new PasswordFocusListener(this));
		view.findViewById(R.id.pass_change_submit).setOnClickListener(new PassChangeClickListener(this));
		return view;
	}

	final void submitPasswordChange() {
		String oldPassword = oldPasswordEdit.getText().toString();
		String newPassword = newPasswordEdit.getText().toString();
		// The old password is not trimmed, so a single space counts as entered.
		if (oldPassword.length() == 0) {
			Toast.makeText(getActivity(), "请输入原密码", Toast.LENGTH_SHORT).show();
			return;
		}
		// The length counts characters as typed, spaces included: "abc12" is refused and "abc123"
		// passes.
		if (newPassword.length() < 6) {
			Toast.makeText(getActivity(), "新密码至少6位", Toast.LENGTH_SHORT).show();
			return;
		}
		// Compared with equals, so case and spaces must match exactly.
		if (!newPassword.equals(confirmPasswordEdit.getText().toString())) {
			Toast.makeText(getActivity(), "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
			return;
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("oldPassword", oldPassword);
		params.put("newPassword", newPassword);
		// Shown before the request starts and handed to PasswordChangeCallback together with the
		// new password.
		LoadingDialog dialog = LoadingDialog.show(getActivity(), "提交中...");
		HttpJsonAsyncTask.createTask(false, getActivity(), new HttpJsonAsyncOptions(
				HttpJsonAsyncOptions.RequestType.POST, getString(R.string.changeUserPassUrl), params, null,
				AppHelper.getToken(getActivity()), new PasswordChangeCallback(this, dialog, newPassword)));
	}
}
