/*
 * Resets a forgotten password in three steps. checkUser sends the upper-cased user number to the
 * first URL. When the answer has validSuccess, it keeps telephoneS in mobilePhone and asks SMSSDK
 * to send a code there. The next button submits the typed code for that phone. SmsEventHandler,
 * registered in onCreate, receives the SDK's events and can call onCodeVerified, countdown or
 * showMessage. onCodeVerified posts the user number, phone and new password, and on success
 * returns both credentials to the calling activity. mobilePhone links the steps: without it no
 * code can be submitted.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.http.HttpJsonAsyncTask;

import java.util.HashMap;
import java.util.Map;

import cn.smssdk.SMSSDK;

/**
 * Forgotten password: the user number is checked, an SMS code confirms the user's phone, then the
 * new password is set and handed back to the log-in screen.
 */
public class PasswordForgetFragment extends CcmFragment {

	/**
	 * Serves both as the argument key for a preset user number and as a result extra;
	 * EXTRA_USER_PASS carries the new password back.
	 */
	static final String EXTRA_USER_NO = "com.valnovo.zzgfamily.ccm.activity.PasswordForgetFragment.user_no";
	static final String EXTRA_USER_PASS = "com.valnovo.zzgfamily.ccm.activity.PasswordForgetFragment.user_pass";

	/**
	 * Runs the one-second countdown steps on the thread that created the fragment.
	 */
	Handler handler = new Handler();
	EditText validatedInput;
	EditText codeInput;
	EditText newPasswordInput;
	Button sendCodeButton;
	Button nextButton;
	Drawable okDrawable;
	/**
	 * Maps an input's id to its tip view; only the user-number field is put in it.
	 */
	SparseArray<View> tipViews = new SparseArray<View>();
	/**
	 * Stays null until checkUser gets a valid answer; the number comes from the server, not from
	 * the user.
	 */
	String mobilePhone;

	public static PasswordForgetFragment newInstance(String userNo) {
		Bundle args = new Bundle();
		args.putString(EXTRA_USER_NO, userNo);
		PasswordForgetFragment fragment = new PasswordForgetFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered before any view exists, so SMS events can reach this fragment until
		// onDestroy.
		SMSSDK.registerEventHandler(new SmsEventHandler(this));
	}

	@Override
	public void onDestroy() {
		// Removes every registered SMSSDK handler, not only this fragment's.
		SMSSDK.unregisterAllEventHandler();
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_ccm_password_forget, container, false);
		okDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.ccm_check_ok);
		okDrawable.setBounds(0, 0, okDrawable.getIntrinsicWidth(), okDrawable.getIntrinsicHeight());
		validatedInput = (EditText) view.findViewById(R.id.forget_user_no);
		tipViews.put(validatedInput.getId(), view.findViewById(R.id.forget_user_no_tip));
		codeInput = (EditText) view.findViewById(R.id.forget_verify_code);
		newPasswordInput = (EditText) view.findViewById(R.id.forget_new_password);
		sendCodeButton = (Button) view.findViewById(R.id.forget_send_code);
		nextButton = (Button) view.findViewById(R.id.forget_next);
		// Arguments are optional here, so a fragment created without newInstance starts with an
		// empty field.
		String userNo = getArguments() == null ? null : getArguments().getString(EXTRA_USER_NO);
		if (userNo != null)
			validatedInput.setText(userNo);
		sendCodeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkUser();
			}
		});
		nextButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String code = codeInput.getText().toString().trim();
				// Both the phone from checkUser and a code are required; before checkUser
				// succeeds, the same message asks for the code.
				if (mobilePhone == null || code.length() == 0) {
					showMessage("请输入验证码");
					return;
				}
				// Turned off before submitting, so the same code cannot be sent again while the
				// button stays disabled.
				nextButton.setEnabled(false);
				// "86" is the country code sent with the phone number.
				SMSSDK.submitVerificationCode("86", mobilePhone, code);
			}
		});
		return view;
	}

	/** Checks the user number; when it is known, the SMS code goes to the user's phone. */
	final void checkUser() {
		// Trimmed and upper-cased, so " ab12 " is looked up as "AB12"; onCodeVerified normalizes
		// the same way, so both requests send the same number.
		String userNo = validatedInput.getText().toString().trim().toUpperCase();
		if (userNo.length() == 0) {
			showMessage("请输入用户名");
			return;
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userNo", userNo);
		HttpJsonAsyncTask.createTask(true, getActivity(), new HttpJsonAsyncOptions(
				HttpJsonAsyncOptions.RequestType.GET, getString(R.string.forgetpassStepFUrl), params, null,
				new PasswordVerifyCallback(this, new JsonResultCallback() {
					@Override
					public void onResult(boolean success, String resultJson) {
						// A failed request or a false validSuccess does nothing in this callback;
						// it shows no message.
						JSONObject json = success ? JSONObject.parseObject(resultJson) : null;
						if (json != null && json.getBooleanValue("validSuccess")) {
							mobilePhone = json.getString("telephoneS");
							// The button stays off while the code is sent; countdown turns it back
							// on when it reaches zero.
							sendCodeButton.setEnabled(false);
							SMSSDK.getVerificationCode("86", mobilePhone);
						}
					}
				})));
	}

	/** The SMS code was right: the new password is set. */
	final void onCodeVerified() {
		final String userNo = validatedInput.getText().toString().trim().toUpperCase();
		// Only the length is checked, with no confirmation field; six characters is the minimum.
		final String password = newPasswordInput.getText().toString();
		if (password.length() < 6) {
			showMessage("密码至少6位");
			return;
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userNo", userNo);
		// mobilePhone is the number the code was checked for, sent so the server can match it with
		// the user number.
		params.put("mobile", mobilePhone);
		params.put("newPassword", password);
		HttpJsonAsyncTask.createTask(true, getActivity(), new HttpJsonAsyncOptions(
				HttpJsonAsyncOptions.RequestType.POST, getString(R.string.forgetpassStepTUrl), params, null,
				new HttpJsonAsyncOptions.HttpJsonOptionsCallback() {
					@Override
					public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
						// A refusal shows the server's errorMessage; a failed request shows a
						// fixed text instead.
						JSONObject json = success ? JSONObject.parseObject(result) : null;
						if (json != null && json.getBooleanValue("validSuccess")) {
							Intent data = new Intent();
							data.putExtra(EXTRA_USER_NO, userNo);
							data.putExtra(EXTRA_USER_PASS, password);
							// The calling activity receives RESULT_OK with the user number and the
							// new password, so it can fill in its log-in form.
							getActivity().setResult(Activity.RESULT_OK, data);
							getActivity().finish();
						} else {
							showMessage(json == null ? "密码重设失败" : json.getString("errorMessage"));
						}
					}
				}));
	}

	final void showMessage(String message) {
		Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
	}

	/** Counts down on the send-code button; it can be used again at zero. */
	final void countdown(int seconds) {
		// Ends the chain once the fragment is detached, so no step touches a removed button.
		if (!isAdded())
			return;
		// Zero or less ends the countdown and restores the button's text and its enabled state.
		if (seconds <= 0) {
			sendCodeButton.setEnabled(true);
			sendCodeButton.setText("获取验证码");
			return;
		}
		sendCodeButton.setEnabled(false);
		sendCodeButton.setText(seconds + "秒");
		// CountdownTask receives the current seconds and runs one second later.
		handler.postDelayed(new CountdownTask(this, seconds), 1000);
	}
}
