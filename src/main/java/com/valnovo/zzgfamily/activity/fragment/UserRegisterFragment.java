/*
 * Runs a user registration form. onCreateView binds the fields to watcher and listener objects
 * that hold this fragment and call back into its methods. A verification code comes either from
 * SMSSDK, whose events reach the SmsEventHandler registered here, or from a server request in
 * sendVoiceCode. verifyAndRegister then checks the entered code according to verifyMode before
 * insertUser posts the account. SMSSDK must be initialised in onCreate before onCreateView
 * registers the handler, and onDestroy removes every registered handler.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomDialog;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UserRegisterFragment extends BaseFragment {

	EditText userNoEdit;
	EditText userNameEdit;
	EditText phoneEdit;
	EditText codeEdit;
	EditText passwordEdit;
	EditText confirmPasswordEdit;
	TextView hintViewG;
	TextView hintViewI;
	TextView hintViewJ;
	TextView hintViewK;
	TextView hintViewH;
	Button registerButton;
	Button getCodeButton;
	private EventHandler smsEventHandler;
	 /**
	  * Work number that queryEmpName must match before it sends a lookup; if they differ, the call
	  * does nothing.
	  */
	 String currentUserNo;

	/**
	 * Sent as the isUnion field when verifyMode 2 reaches insertUser.
	 */
	boolean isUnion = false;
	/**
	 * Phone number that codes are requested for and checked against; sendVoiceCode calls
	 * startsWith on it, so it must be set before a code is requested.
	 */
	String phoneNo;
	/**
	 * Validity per input, keyed by view id; a single false entry makes hasInvalidInput report the
	 * form as invalid.
	 */
	SparseBooleanArray validFlags = new SparseBooleanArray();
	Handler handler = new Handler();
	/**
	 * 2 checks the code locally against a stored digest; 1 or any other value hands the code to
	 * SMSSDK.
	 */
	int verifyMode = 2;
	TextView agreementView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		getActivity().setTitle("用户注册");
		SMSSDK.initSDK(getActivity(), getString(R.string.mobsms_app_key), getString(R.string.mobsms_app_secret));
	}

	@Override
	public void onDestroy() {
		SMSSDK.unregisterAllEventHandler();
		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_userregister, container, false);

		View agreement =inflater.inflate(R.layout.webview_layout, container, false);
		WebView webView = (WebView) agreement.findViewById(R.id.webview);
		webView.loadUrl(Urls.loadAgreement.getValue());

		// A handler is registered each time the view is created, and onDestroy unregisters all of
		// them at once.
		smsEventHandler = new SmsEventHandler(this);
		SMSSDK.registerEventHandler(smsEventHandler);

		this.userNoEdit = (EditText) view.findViewById(R.id.userreg_useerror_useview);
		this.userNameEdit = (EditText) view.findViewById(R.id.userreg_name_name);
		this.phoneEdit = (EditText) view.findViewById(R.id.userreg_phone_name);
		this.codeEdit = (EditText) view.findViewById(R.id.userreg_verifycode_text);
		this.passwordEdit = (EditText) view.findViewById(R.id.new_userreg_passnum);
		this.confirmPasswordEdit = (EditText) view.findViewById(R.id.new_userreg_passagain);

		this.hintViewG = (TextView) view.findViewById(R.id.userreg_useerror_nametext);
		this.hintViewJ = (TextView)  view.findViewById(R.id.userreg_Nameerror_use);
		this.hintViewH = (TextView)  view.findViewById(R.id.userreg_phoneerror_nametext);
		this.hintViewI = (TextView)  view.findViewById(R.id.userreg_verifycode_errortext);
		this.hintViewK = (TextView)  view.findViewById(R.id.new_userreg_passagainagain);
		this.registerButton = (Button)  view.findViewById(R.id.new_userreg_login);
		this.getCodeButton = (Button)  view.findViewById(R.id.userreg_button_getlogininfo);
		this.agreementView=(TextView) view.findViewById(R.id.agreementView);

		// Every tracked field starts out valid, so the form only becomes invalid once an entry is
		// set to false; userNameEdit has no entry and never blocks.
		this.validFlags.put(R.id.userreg_useerror_useview, true);
		this.validFlags.put(R.id.userreg_phone_name, true);
		this.validFlags.put(R.id.userreg_verifycode_text, true);
		this.validFlags.put(R.id.new_userreg_passnum, true);
		this.validFlags.put(R.id.new_userreg_passagain, true);

		this.userNoEdit.addTextChangedListener(new WorkNoWatcher(this));
		this.codeEdit.addTextChangedListener(new VerifyCodeWatcher(this));
		this.passwordEdit.addTextChangedListener(new PasswordWatcher(this));
		this.confirmPasswordEdit.addTextChangedListener(new RepeatPasswordWatcher(this));

		this.registerButton.setOnClickListener(new UserRegisterClickListener(this));
		this.getCodeButton.setOnClickListener(new SendCodeClickListener(this));
		((RadioGroup) view.findViewById(R.id.userreg_channel)).setOnCheckedChangeListener(new VerifyChannelListener(this));

		return view;
	}

	/**
	 * Reads the trimmed code, with an empty string when the field has no text, then verifies it by
	 * mode; in mode 1 and the default case the result arrives later through SMSSDK events.
	 */
	public final void verifyAndRegister() {
		String code = this.codeEdit.getText() != null ? this.codeEdit.getText().toString().trim() : "";
		switch (this.verifyMode) {
		case 1:
			SMSSDK.submitVerificationCode("86", this.phoneNo, code);
			break;
		case 2:
			// Index 0 holds the stored digest of the sent code and index 1 holds its send time in
			// milliseconds; null means no code was recorded for this number.
			String[] saveCode = CommonUtil.getSentSmsCode(getActivity(), this.phoneNo);
			if (saveCode == null) {
				Toast.makeText(getActivity(), "请获取验证码", Toast.LENGTH_SHORT).show();
				return;
			}
			long curtime = System.currentTimeMillis();
			// A code expires after 300000 ms, which is five minutes: a code sent at t is accepted
			// at t+299999 and rejected at t+300001.
			if (curtime - Long.valueOf(saveCode[1]).longValue() > 300000L) {
				Toast.makeText(getActivity(), "请重新获取验证码", Toast.LENGTH_SHORT).show();
				return;
			}
			// The typed code is compared as a digest, so only the digest of the sent code needs to
			// be stored.
			if (!saveCode[0].equals(CommonUtil.codeDigest(code))) {
				Toast.makeText(getActivity(), "验证码不正确", Toast.LENGTH_SHORT).show();
				return;
			}
			insertUser(isUnion);
			break;
		default:
			SMSSDK.submitVerificationCode("86", this.phoneNo, code);
		}
		// Reached only after a submit or a successful local check; the early returns above leave
		// the button enabled so the user can retry.
		this.registerButton.setEnabled(false);
		this.registerButton.setText("注册中...");
	}

	/**
	 * Builds the registration JSON from the form and posts it with the stored token;
	 * RegisterResultCallback handles the reply.
	 */
	void insertUser(boolean validEmp) {
		String password = this.passwordEdit.getText() != null ?
				this.passwordEdit.getText().toString() : "";
		String workNo = this.userNoEdit.getText() != null ?
				this.userNoEdit.getText().toString() : "";
		String userName = this.userNameEdit.getText() != null ?
				this.userNameEdit.getText().toString() : "";
		String phoneNo = this.phoneNo;
		// The password is MD5-hashed and then run through toRequestText, so the request body holds
		// only that result and never the typed text.
		String newPassword = CommonUtil.toRequestText(
				CommonUtil.md5(password));

		RequestType type = RequestType.POST;
		String url = Urls.insertUserInfo.getValue();
		JSONObject jsonObject = new JSONObject();
		// The work number is upper-cased with the default locale, so "ab12" is sent as "AB12".
		jsonObject.put("userNo", workNo.toUpperCase(Locale.getDefault()));
		jsonObject.put("userName", userName);
		jsonObject.put("telphoneNo", phoneNo);
		jsonObject.put("password", newPassword);
		jsonObject.put("isUnion", validEmp);
		// Disabling the button stops a second tap from posting the form again while the request is
		// still running.
		this.registerButton.setText("注册中...");
		this.registerButton.setEnabled(false);
		new HttpJsonRequestBuilder(getActivity()).usePost().setUrl(url)
				.enableErrorAlert().setJsonData(jsonObject.toJSONString())
				.setToken(AppHelper.getToken(getContext()))
		.setCallback(new RegisterResultCallback(this)).execute();
	}

	/**
	 * Looks up the employee name only when userNo equals currentUserNo; the register button stays
	 * disabled while the lookup runs.
	 */
	public final void queryEmpName(String userNo) {
		Log.i("TEST", "userNo:" + userNo + " mUserNo:" + currentUserNo);
		if (userNo != null && userNo.equals(currentUserNo)) {
			registerButton.setEnabled(false);
			RequestType type = RequestType.GET;
			String url = Urls.queryEmpNameByEmpNo.getValue();
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("userNo", userNo);
			params.put("appKeyPath", "M0098");

			HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(type, url, params,
					new WorkNoCheckCallback(this));
			HttpJsonAsyncTask.startRequest(getActivity(), options);
		}
	}

	/** Closes the soft keyboard before the form is sent. */
	void prepareRegister() {
		// With no focused view there is no window token and no keyboard to hide.
		View focus = getActivity().getCurrentFocus();
		if (focus != null) {
			((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(focus.getWindowToken(), 0);
		}
	}

	void showMessageDialog(String message) {
		new AlertDialog.Builder(getActivity()).setMessage(message).setPositiveButton("确认", null).create()
				.show();
	}

	boolean hasInvalidInput() {
		// indexOfValue returns -1 when no entry is false, so flags of {true, true} give false and
		// {true, false} give true.
		return this.validFlags.indexOfValue(false) >= 0;
	}

	void sendSmsCode() {
		// at most five code requests are allowed for a phone number
		if (CommonUtil.countSmsCodesLast12Hours(getActivity(), this.phoneNo) >= 5) {
			new CustomDialog.Builder(getActivity()).setTitle("提示")
					.setMessage("您的验证码短信请求数量已超过5条，请12小时后再试！")
					.create().show();
		} else {
			// The button is disabled and relabelled right after the request so that the same
			// number cannot be asked for twice at once.
			SMSSDK.getVerificationCode("86", this.phoneNo);
			this.getCodeButton.setEnabled(false);
			this.getCodeButton.setText("获取中...");
		}
	}

	/**
	 * Requests a code through the server, with SmsCodeCallback handling the reply; for the listed
	 * prefixes it sends nothing and asks the user to switch channel instead.
	 */
	void sendVoiceCode() {
		// numbers with these prefixes have to use channel 1
		if (!this.phoneNo.startsWith("133") && !this.phoneNo.startsWith("1349") && !this.phoneNo.startsWith("153")
				&& !this.phoneNo.startsWith("180") && !this.phoneNo.startsWith("181") && !this.phoneNo.startsWith("189")) {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("userNo", this.userNoEdit.getText().toString());
			params.put("telphone", this.phoneNo);
			HttpJsonAsyncTask.startRequest(getActivity(),
					new HttpJsonAsyncOptions(RequestType.GET, Urls.sendSmsCode.getValue(), params,
							new SmsCodeCallback(this)));
			this.getCodeButton.setEnabled(false);
			this.getCodeButton.setText("获取中...");
		} else {
			new CustomDialog.Builder(getActivity()).setTitle("提示")
					.setMessage("此号码为电话号码，请选择\"通道1\"，再点击获取验证码！")
					.setNegativeButton("确定", new SmsDialogDismissListener()).create().show();
			// The button is re-enabled with its default label so the user can retry once the
			// channel has been changed.
			this.getCodeButton.setEnabled(true);
			this.getCodeButton.setText("获取验证码");
		}
	}

	/**
	 * Shows the remaining seconds on the code button and posts a CountdownTask for the same value
	 * one second later; for example, countdown(60) shows "60秒", and any negative value restores
	 * the button.
	 */
	void countdown(int seconds) {
		if (seconds >= 0) {
			if (this.getCodeButton.isEnabled()) {
				this.getCodeButton.setEnabled(false);
			}
			this.getCodeButton.setText(seconds + "秒");
			new Handler().postDelayed(new CountdownTask(this, seconds), 1000L);
		} else {
			this.getCodeButton.setText("获取验证码");
			this.getCodeButton.setEnabled(true);
		}
	}

}
