/*
 * Drives the log-in screen. On create it finishes every other tracked activity. Building the view
 * wires the inputs and buttons to listener objects, leaves the log-in button disabled and starts
 * an async fetch that reports to KeyFetchCallback; fetchLoginInfoFailed keeps the button off.
 * login checks both fields, packs the credentials and device details into a POST, and
 * LoginResultCallback handles the reply, while startMainActivity hands the user number on and
 * closes this screen. Results from the register and forgot-password screens fill the fields and
 * log in at once.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.CrashApplication;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.activity.CcmMainActivity;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragment;
import com.valnovo.zzgfamily.ccm.activity.base.CcmFragmentActivity;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.http.HttpJsonAsyncTask;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UserLoginFragment extends CcmFragment {
	/**
	 * These fields are package-private so that objects in this package which receive the fragment,
	 * such as the listeners built in onCreateView, can reach them.
	 */
	EditText usernameInput;
	EditText passwordInput;
	Button loginButton;
	private View registerView;
	private View forgetPasswordView;
	SharedPreferences preferences;
	/**
	 * Starts at 0; none of this class's own methods read or change it.
	 */
	int retryCount = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		preferences = PreferenceManager
				.getDefaultSharedPreferences(getActivity());
		// close every other open activity
		for (CcmFragmentActivity target : ((CrashApplication) getActivity()
				.getApplicationContext()).getActivities())
			if (target != getActivity())
				target.finish();
		getActivity().getIntent().getExtras();
	}

    /**
     * Sends a GET to the uri_key resource with no parameters and no body. Unlike the createTask
     * calls below, no leading boolean is passed, and KeyFetchCallback is given this fragment so it
     * can report back.
     */
    final void fetchLoginInfo(){
        HttpJsonAsyncTask.createTaskWithOptions(getActivity(),
                (new HttpJsonAsyncOptions(HttpJsonAsyncOptions.RequestType.GET,
                        getString(R.string.uri_key),
                        null,
                        null,
                       new KeyFetchCallback(this))));
    }

	/** The key could not be had after the retries: log-in stays off. */
	void fetchLoginInfoFailed() {
		loginButton.setEnabled(false);
	}

	/**
	 * Passes the user number as the "userNo" extra, then finishes the host activity, so pressing
	 * back does not return to the log-in screen.
	 */
	void startMainActivity(String userNo) {
		Intent intent = new Intent(getActivity(), CcmMainActivity.class);
		intent.putExtra("userNo", userNo);
		startActivity(intent);
		getActivity().finish();
	}

	/**
	 * Posts a JSON string of the form {"registUserInfo": {...}}. userNo is trimmed, but the same
	 * value goes untrimmed as empNo. The password is sent as entered, whereas login first passes
	 * it through CommonUtil.md5 and toRequestText.
	 */
	void registerUser(String userNo, String password) {
		JSONObject requestJson = new JSONObject();
		JSONObject userInfo = new JSONObject();
		requestJson.put("registUserInfo", userInfo);
		userInfo.put("userNo", userNo.trim());
		userInfo.put("userPassword", password);
		userInfo.put("empNo", userNo);
		// Passes false as the first argument here, while login passes true; AutoRegistCallback
		// receives the reply.
		HttpJsonAsyncTask.createTask(false, getActivity(),
				new HttpJsonAsyncOptions(HttpJsonAsyncOptions.RequestType.POST,
						getString(R.string.registSubmitUrl), null,
						requestJson.toJSONString(),
						new AutoRegistCallback(this)));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View retView = inflater.inflate(R.layout.fragment_login, container,
				false);
		usernameInput = (EditText) retView.findViewById(R.id.user_name);
		passwordInput = (EditText) retView.findViewById(R.id.user_pass);
		loginButton = (Button) retView.findViewById(R.id.login);
		registerView = retView.findViewById(R.id.register_id);
        forgetPasswordView = retView.findViewById(R.id.forget_password);
		// The button starts disabled, and no method of this class turns it back on. fetchLoginInfo
		// is started only after the views are bound, because fetchLoginInfoFailed writes to
		// loginButton.
		loginButton.setEnabled(false);
		// 用户名编辑事件监听
		usernameInput.setOnFocusChangeListener(new UpperCaseOnFocusListener());
		// 密码编辑框回车登录
		passwordInput.setOnKeyListener(new EnterKeyLoginListener(this));
		// 提交登录按钮点击事件
		loginButton.setOnClickListener(new LoginClickListener(this));
		// 注册用户事件监听
		registerView.setOnClickListener(new RegistClickListener(this));
		// 忘记密码事件监听
		forgetPasswordView.setOnClickListener(new ForgetPasswordClickListener(this));
		// read login info
		fetchLoginInfo();
		return retView;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK is handled. Request code 1 reads the forgot-password extras and code 0
		// the register extras. In both cases a non-null user number is upper-cased, both fields
		// are filled and login(true) runs, so the user is signed in without pressing the button. A
		// null user number leaves the screen as it was.
		if (resultCode == Activity.RESULT_OK) {
            String userNo = null;
            String userPass = null;
			if (requestCode==1) {
                userNo = data.getStringExtra("com.valnovo.zzgfamily.ccm.activity.PasswordForgetFragment.user_no");
                userPass = data.getStringExtra("com.valnovo.zzgfamily.ccm.activity.PasswordForgetFragment.user_pass");
                if(userNo!=null) {
                    usernameInput.setText(userNo.toUpperCase(Locale.CHINESE));
                    passwordInput.setText(userPass);
                    login(true);
                }

			} else if (requestCode==0) {
                userNo = data.getStringExtra("com.valnovo.zzgfamily.ccm.activity.RegistFragment.user_no");
                userPass = data.getStringExtra("com.valnovo.zzgfamily.ccm.activity.RegistFragment.user_pass");
                if(userNo!=null) {
                    usernameInput.setText(userNo.toUpperCase(Locale.CHINESE));
                    passwordInput.setText(userPass);
                    login(true);
                }
			}
		}
	}

	/**
	 * isRemember is passed unchanged to LoginResultCallback.
	 */
	public final void login(boolean isRemember) {
		// The name is trimmed, upper-cased with the Chinese locale and written back into the
		// field, so " abc " is both shown and sent as "ABC".
		String userNo = usernameInput.getText() == null ? null
				: usernameInput.getText().toString().trim()
						.toUpperCase(Locale.CHINESE);
		usernameInput.setText(userNo);
		String userPass = passwordInput.getText() == null ? null : passwordInput
				.getText().toString().trim();
		// An empty name or password stops with a toast before any request is sent. The password is
		// trimmed too, so input made only of spaces counts as empty.
		if (userNo == null || userNo.trim().length() == 0) {
			Toast.makeText(getActivity(), "请输入用户名", Toast.LENGTH_SHORT).show();
			return;
		}
		if (userPass == null || userPass.trim().length() == 0) {
			Toast.makeText(getActivity(), "请输入密码", Toast.LENGTH_SHORT).show();
			return;
		}
		Map<String, Object> loginData = new HashMap<>();
		loginData.put("userNo", userNo);
		// The trimmed password goes through CommonUtil.md5 and then CommonUtil.toRequestText. The
		// plain value is kept only for LoginResultCallback.
		Object clearText = CommonUtil.md5(userPass);
		Object newPass = CommonUtil.toRequestText(clearText);
		loginData.put("password", newPass);
		loginData.put("sysNo", "ccm");
		loginData.put("appName", getString(R.string.app_name));
		loginData.put("appVersion", CommonUtil.getVersionName(getActivity()));
		// Device details are added to the request: the OS release, the maker and model, the
		// telephony device id, and the Wi-Fi MAC address when one can be read.
		TelephonyManager mTm = (TelephonyManager) getActivity()
				.getSystemService(
						android.content.Context.TELEPHONY_SERVICE);
		loginData.put("clientOs", "android-" + android.os.Build.VERSION.RELEASE);
		loginData.put("clientName", Build.MANUFACTURER + "-" + Build.MODEL);
		loginData.put("clientImeiNo", mTm.getDeviceId());
		WifiManager wm = (WifiManager) getActivity().getSystemService(
				android.content.Context.WIFI_SERVICE);
		// A missing WifiManager or missing connection info gives a null MAC value instead of an
		// exception.
		WifiInfo wi = wm == null ? null : wm.getConnectionInfo();
		String macAddress = wi != null ? wi.getMacAddress() : null;
		loginData.put("clientMacAddress", macAddress);
		// Unlike registerUser, the data goes as a map in the third slot with a null body.
		HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(
				HttpJsonAsyncOptions.RequestType.POST,
				getString(R.string.login_uri_key), loginData, null,
				new LoginResultCallback(this, userNo, userPass, isRemember));
		HttpJsonAsyncTask.createTask(true, getActivity(), options);
	}
}
