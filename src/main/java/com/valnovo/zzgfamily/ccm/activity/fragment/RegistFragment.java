/*
 * Checks the registration form field by field, ties the employee number to a phone and sends the
 * account. The submit button stores the trimmed, upper-cased number in empNo and calls
 * verifyEmpNo, whose raw answer goes to RegistCheckCallback. sendCode needs mobilePhone to be set
 * first, and RegistSmsEventHandler, registered in onCreate, receives the SDK's events.
 * submitRegist builds one JSON body from empNo, mobilePhone and the form. empNo, mobilePhone and
 * verifyCode are package-visible so these helpers can share them with the fragment.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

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
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.http.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.ccm.http.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

import cn.smssdk.SMSSDK;

/**
 * Registering an e-learning account: the employee number fills in name and phone, an SMS code
 * confirms the phone, then the account is created.
 */
public class RegistFragment extends CcmFragment {

	/**
	 * Runs the one-second countdown steps on the thread that created the fragment.
	 */
	Handler handler = new Handler();
	String empNo;
	/**
	 * No method in this class sets it; sendCode refuses to run while it is null or empty.
	 */
	String mobilePhone;
	String verifyCode;
	EditText empNoEdit;
	EditText empNameEdit;
	EditText phoneEdit;
	EditText passwordEdit;
	EditText confirmPasswordEdit;
	EditText verifyCodeEdit;
	/** Asks for the SMS code. */
	Button sendCodeButton;
	/** Registers. */
	Button registerButton;
	Drawable checkIcon;
	/**
	 * Maps each input's id to its hint view. bind fills it for all six fields, and validateField
	 * looks a hint up by the edit's id.
	 */
	SparseArray<View> hintViews = new SparseArray<View>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SMSSDK.registerEventHandler(new RegistSmsEventHandler(this));
	}

	@Override
	public void onDestroy() {
		SMSSDK.unregisterAllEventHandler();
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_ccm_regist, container, false);
		checkIcon = ContextCompat.getDrawable(getActivity(), R.drawable.ccm_check_ok);
		// setCompoundDrawables draws nothing without bounds, so the icon gets its intrinsic size
		// once here.
		checkIcon.setBounds(0, 0, checkIcon.getIntrinsicWidth(), checkIcon.getIntrinsicHeight());
		empNoEdit = bind(view, R.id.regist_emp_no, R.id.regist_emp_no_hint);
		empNameEdit = bind(view, R.id.regist_emp_name, R.id.regist_emp_name_hint);
		phoneEdit = bind(view, R.id.regist_phone, R.id.regist_phone_hint);
		passwordEdit = bind(view, R.id.regist_password, R.id.regist_password_hint);
		confirmPasswordEdit = bind(view, R.id.regist_confirm_password, R.id.regist_confirm_password_hint);
		verifyCodeEdit = bind(view, R.id.regist_verify_code, R.id.regist_verify_code_hint);
		// Both focus listeners receive this fragment, so they can run validateField and the
		// employee-number check.
		empNoEdit.setOnFocusChangeListener(new UsernameFocusListener(this));
		passwordEdit.setOnFocusChangeListener(new RegistPasswordFocusListener(this));
		sendCodeButton = (Button) view.findViewById(R.id.regist_send_code);
		registerButton = (Button) view.findViewById(R.id.regist_submit);
		sendCodeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode();
			}
		});
		registerButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Normalized before the check, so " ab12 " is sent as "AB12".
				empNo = empNoEdit.getText().toString().trim().toUpperCase();
				verifyEmpNo(new RegistCheckCallback(RegistFragment.this));
			}
		});
		return view;
	}

	/**
	 * The hint view must be a TextView, because validateField casts it.
	 */
	private EditText bind(View view, int editId, int hintId) {
		EditText edit = (EditText) view.findViewById(editId);
		hintViews.put(editId, view.findViewById(hintId));
		return edit;
	}

	/**
	 * Checks that the field holds minLength to maxLength characters (letters and digits only when
	 * formatMessage is given) and shows the outcome in the field's hint.
	 */
	final boolean validateField(EditText edit, int minLength, int maxLength, String emptyMessage,
			String formatMessage, String lengthMessage) {
		// Only fields passed through bind have a hint here.
		TextView hint = (TextView) hintViews.get(edit.getId());
		// Trimmed first, so surrounding spaces neither count toward the length nor fail the format
		// check.
		String text = edit.getText().toString().trim();
		String error = null;
		// The checks run in the order empty, length, format, and only the first failure is shown.
		// For example, with min 6 and max 16 and a formatMessage, "ab" gets lengthMessage and
		// "abc_def" gets formatMessage.
		if (text.length() == 0)
			error = emptyMessage == null ? "" : emptyMessage;
		else if (text.length() < minLength || text.length() > maxLength)
			error = lengthMessage == null ? "" : lengthMessage;
		else if (formatMessage != null && !text.matches("[0-9A-Za-z]+"))
			error = formatMessage;
		// A failure removes the check icon and shows the error text; success shows the icon with
		// no text.
		if (error != null) {
			hint.setCompoundDrawables(null, null, null, null);
			hint.setText(error);
			return false;
		}
		hint.setCompoundDrawables(checkIcon, null, null, null);
		hint.setText(null);
		return true;
	}

	/** Asks the server whether the employee number may register; the answer goes to callback. */
	final void verifyEmpNo(final JsonResultCallback callback) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userNo", empNo);
		HttpJsonAsyncTask.createTask(false, getActivity(), new HttpJsonAsyncOptions(
				HttpJsonAsyncOptions.RequestType.GET, getString(R.string.validUserNoExistsUrl), params, null,
				new HttpJsonAsyncOptions.HttpJsonOptionsCallback() {
					@Override
					public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
						// The success flag and raw text reach callback unchanged, whatever the
						// server answered.
						callback.onResult(success, result);
					}
				}));
	}

	final void sendCode() {
		// A code can be asked for only after mobilePhone is filled; otherwise the user is told to
		// enter the employee number first.
		if (mobilePhone == null || mobilePhone.length() == 0) {
			showMessage("请先输入工号");
			return;
		}
		// Turned off at once so a second code is not requested; startCountdown turns it back on
		// when it reaches zero.
		sendCodeButton.setEnabled(false);
		SMSSDK.getVerificationCode("86", mobilePhone);
	}

	final void submitRegist() {
		// The body has the shape {registUserInfo: {...}} and is sent as raw JSON with no query
		// parameters.
		JSONObject request = new JSONObject();
		JSONObject userInfo = new JSONObject();
		request.put("registUserInfo", userInfo);
		// empNo fills both userNo and empNo, so the account name is the employee number.
		userInfo.put("userNo", empNo);
		userInfo.put("empNo", empNo);
		userInfo.put("userName", empNameEdit.getText().toString().trim());
		userInfo.put("mobile", mobilePhone);
		// The password is sent untrimmed, unlike the name.
		userInfo.put("userPassword", passwordEdit.getText().toString());
		// Shown before the request starts and handed to RegistResultCallback.
		LoadingDialog progress = LoadingDialog.show(getActivity(), "注册中...");
		HttpJsonAsyncTask.createTask(false, getActivity(), new HttpJsonAsyncOptions(
				HttpJsonAsyncOptions.RequestType.POST, getString(R.string.registSubmitUrl), null,
				request.toJSONString(), new RegistResultCallback(this, progress)));
	}

	final void showMessage(String message) {
		Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
	}

	/** Counts down on the send-code button; it can be used again at zero. */
	final void startCountdown(final int seconds) {
		// Zero or less restores the button. A start value of 60 shows "60秒", counts down one step
		// per second and reaches the reset after 60 seconds.
		if (seconds <= 0) {
			sendCodeButton.setEnabled(true);
			sendCodeButton.setText("获取验证码");
			return;
		}
		sendCodeButton.setEnabled(false);
		sendCodeButton.setText(seconds + "秒");
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Ends the chain once the fragment is detached; the first call itself does not
				// check this.
				if (isAdded())
					startCountdown(seconds - 1);
			}
		}, 1000);
	}
}
