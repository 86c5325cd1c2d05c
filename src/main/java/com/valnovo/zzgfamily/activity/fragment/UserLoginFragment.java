/*
 * Runs the login screen: it checks the device, validates input, sends the login request and routes
 * the user once a response arrives. When the view is created it requests a key from queryPk and
 * fills the user number from LoginUserStore. checkLogin and the forgot-password or register
 * results both end in login, which posts device details with the hashed password and an isFlag of
 * "Y" only when the ID card and join date were entered. handleLoginResult stores the token and
 * LoginUser, then opens ChangePassActivity for an initial password, or MainActivity, or hands the
 * user JSON back to a MainActivity that is already running, and finishes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import com.valnovo.zzgfamily.util.CommonUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.CrashApplication;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.ChangePassActivity;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LoginUser;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DeviceIdHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UserLoginFragment extends BaseFragment {

    EditText userNoEdit;
    EditText passwordEdit;
    EditText idCardEdit;
    EditText joinDateEdit;
    TextView idCardErrorText;
    TextView joinDateErrorText;

    View idVerifyLayout;
    TextView loginButton;
    private View forgotPasswordView;
    private View registerView;
    private View changePassView;
    private ImageView captchaImage;
    /**
     * Set to the host activity in onCreate and later cast to Activity for setResult and finish, so
     * it is only valid after onCreate.
     */
    Context context;
    /**
     * Set once the device check has asked for the ID card and join date: the login button then
     * logs in with them.
     */
    boolean loginPending = false;

    public UserLoginFragment() {
        new Handler();
    }

    /**
     * The button is restored first so every outcome leaves it usable; a failed request only
     * refocuses the user number field, and a rejected login shows the server's loginMessage.
     */
    final void handleLoginResult(boolean success, String response) {
        loginButton.setEnabled(true);
        loginButton.setText("登    录");
        if (success) {
            JSONObject result = JSONObject.parseObject(response);
            if (result.getBooleanValue("loginSuccess")) {
                if (result.getBoolean("ownToTestDept") != null) {
                    result.getBoolean("ownToTestDept").booleanValue();
                }
                // The token and user are stored before any navigation, so the screen opened next
                // can read them.
                AppHelper.saveToken(context, result.getString("token"));
                JSONObject loginUserInfo = result.getJSONObject("loginUserInfo");
                // Gson parses dates in the "yyyy-MM-dd'T'HH:mm:ss" form, and LoginUserTypeToken
                // supplies the target type.
                LoginUser user = (LoginUser) new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        .fromJson(loginUserInfo.toJSONString(), new LoginUserTypeToken().getType());
                LoginUserStore.saveLoginUser(context, user);
                // If the fragment has been detached by now, the token and user stay stored but no
                // navigation happens.
                if (getActivity() != null) {
                    Map<String, Object> fileMap = new HashMap<>();
                    // Each advert item is keyed by its fileName, so a later duplicate replaces an
                    // earlier one; only the "show" entry is used, and showParam is null when it is
                    // absent or the list is empty.
                    String fileList = CommonUtil.getAdvertImages(getContext());
                    if (fileList != null && !fileList.equals("")) {
                        JSONArray array = JSONArray.parseArray(fileList);
                        for (int i = 0; i < array.size(); i++) {
                            JSONObject item = array.getJSONObject(i);
                            fileMap.put(item.getString("fileName"), item);
                        }
                    }
                    Object show = fileMap.get("show");
                    String showParam;
                    if (show != null) {
                        showParam = ((JSONObject) show).toJSONString();
                    } else {
                        showParam = null;
                    }
                    // With MainActivity already running, a normal login updates it, broadcasts
                    // MESSAGE_RECEIVED and returns the user JSON as RESULT_OK; an initial password
                    // opens ChangePassActivity instead.
                    if (MainActivity.getInstance() != null) {
                        if ("Y".equals(result.getString("isInitialPass"))) {
                            Intent intent = new Intent(getActivity(), ChangePassActivity.class);
                            intent.putExtra("login.isInitialPass", "Y");
                            if (showParam != null) {
                                intent.putExtra("login.param", showParam);
                            }
                            startActivity(intent);
                        } else {
                            MainActivity.getInstance().onUserInfoUpdated(loginUserInfo);
                            Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            intent.setAction("com.valnovo.zzgfamily.msgService.MESSAGE_RECEIVED");
                            context.sendBroadcast(intent);
                            Intent resultIntent = new Intent();
                            resultIntent.putExtra("com.valnovo.zzgfamily.activity.UserLoginFragment.loginuser",
                                    loginUserInfo.toJSONString());
                            ((Activity) context).setResult(Activity.RESULT_OK, resultIntent);
                        }
                        ((Activity) context).finish();
                    } else {
                        // With no running MainActivity, a new one starts with showParam under
                        // "param" (which may be null), unless the password is the initial one.
                        if ("Y".equals(result.getString("isInitialPass"))) {
                            Intent intent = new Intent(getActivity(), ChangePassActivity.class);
                            intent.putExtra("login.isInitialPass", "Y");
                            if (showParam != null) {
                                intent.putExtra("login.param", showParam);
                            }
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), MainActivity.class);
                            intent.putExtra("param", showParam);
                            startActivity(intent);
                        }
                        ((Activity) context).finish();
                        if (MainActivity.getInstance() != null) {
                            MainActivity.getInstance().onUserInfoUpdated(loginUserInfo);
                        }
                    }
                    Log.i("UserLogin", "-----------------361putUser" + user.getUserNo());
                    // Any exception from the application notification is swallowed, including a
                    // failed cast, so login still completes.
                    try {
                        ((CrashApplication) ((Activity) context).getApplication()).onUserLoggedIn();
                    } catch (Exception e) {}
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            } else {
                Toast.makeText(context, result.getString("loginMessage"), Toast.LENGTH_SHORT).show();
            }
        } else {
            userNoEdit.requestFocus();
        }
    }

    /**
     * An empty user number only shows a toast; otherwise the button stays disabled while
     * DeviceCheckCallback handles the GET, which sends the device id and user number.
     */
    final void validUserDevice() {
        String userNo = userNoEdit.getText().toString().trim();
        if (userNo.length() == 0) {
            Toast.makeText(context, "请输入工号", Toast.LENGTH_SHORT).show();
        } else {
            loginButton.setEnabled(false);
            loginButton.setText("用户验证中");
            String url = Urls.validUserDevice.getValue();
            Map<String, Object> params = new HashMap<>();
            params.put("clientImeiNo", DeviceIdHelper.getDeviceId2(context));
            params.put("userNo", userNo);
            HttpJsonAsyncTask.startRequest(context,
                    new HttpJsonAsyncOptions(RequestType.GET, url, params, new DeviceCheckCallback(this)));
        }
    }

    /**
     * Checks run in order: user number, password, then, only while the ID layout is visible, the
     * ID card and then the join date; the first empty one stops the login.
     */
    final void checkLogin() {
        // Trimmed and upper-cased with a Chinese locale, the same way login normalises it, so a
        // user number such as " ab12 " becomes "AB12".
        String userNo = userNoEdit.getText().toString().trim().toUpperCase(Locale.CHINESE);
        String password = passwordEdit.getText().toString();
        // A null editor text counts as empty, so the check below treats it like "".
        String idCardNo = (idCardEdit.getText() == null ? "" : idCardEdit.getText().toString());
        String inDate = (joinDateEdit.getText() == null ? "" : joinDateEdit.getText().toString());
        if (userNo.length() == 0) {
            loginButton.setEnabled(true);
            Toast.makeText(context, "请输入用户名", Toast.LENGTH_SHORT).show();
        } else if (password.length() == 0) {
            loginButton.setEnabled(true);
            Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
        } else if (idVerifyLayout.getVisibility() == View.VISIBLE) {
            if ("".equals(idCardNo)) {
                idCardErrorText.setText("身份证号不能为空");
            } else {
                idCardErrorText.setText("");
                if ("".equals(inDate)) {
                    joinDateErrorText.setText("入集团日期不能为空");
                } else {
                    joinDateErrorText.setText("");
                    // The label set here replaces the one login just set, so the button shows the
                    // identity-check text while the request runs.
                    login("Y");
                    loginButton.setEnabled(false);
                    loginButton.setText("身份验证中...");
                }
            }
        } else {
            login("N");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        getActivity().setTitle("用户登陆");

        context = getActivity();
        // Any exception from notifying the application is swallowed so the page still opens.
        try{
            ((CrashApplication)((Activity)context).getApplication()).onLoginPageOpened();
        }catch(Exception e){}
        
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_user_login, container, false);

        // The key request starts before the views are bound; GetKeyCallback receives its response.
        HttpJsonAsyncTask.startRequest(context, new HttpJsonAsyncOptions(RequestType.GET, Urls.queryPk.getValue(), new GetKeyCallback(this)));


        loginButton = (TextView) contentView.findViewById(R.id.loginButton);
        userNoEdit = (EditText) contentView.findViewById(R.id.userNoEdit);
        passwordEdit = (EditText) contentView.findViewById(R.id.passwordEdit);
        forgotPasswordView = contentView.findViewById(R.id.forgotPasswordText);
        registerView = contentView.findViewById(R.id.registerText);
        changePassView = contentView.findViewById(R.id.changePassText);
        idVerifyLayout = contentView.findViewById(R.id.idVerifyLayout);

        captchaImage = (ImageView) contentView.findViewById(R.id.captcha);
        idCardEdit = (EditText) contentView.findViewById(R.id.idCardEdit);
        joinDateEdit = (EditText) contentView.findViewById(R.id.joinDateEdit);
        idCardErrorText = (TextView) contentView.findViewById(R.id.idCardErrorText);
        joinDateErrorText = (TextView) contentView.findViewById(R.id.joinDateErrorText);

        captchaImage.setOnClickListener(new OpenRegisterPageListener(this));

        userNoEdit.addTextChangedListener(new LoginUserNoTextWatcher(this));
        loginButton.setOnClickListener(new PasswordToggleListener(this));
        forgotPasswordView.setOnClickListener(new OpenForgetPassListener(this));
        registerView.setOnClickListener(new OpenRegisterListener(this));
        changePassView.setOnClickListener(new OpenDeviceInfoListener(this));

        // Fills in the last stored user number, if there is one.
        String userNo = LoginUserStore.getUserNo();
        if (userNo != null) {
            userNoEdit.setText(userNo);
        }
        return contentView;
    }

    /**
     *
     * @param sendFlag 是否发送验证信息,Y|N
     */
    final void login(String sendFlag) {
        // Fields are read again here rather than passed in, so callers that have just called
        // setText, like onActivityResult, send the new values.
        String userNo = userNoEdit.getText().toString().trim().toUpperCase(Locale.CHINESE);
        String password = passwordEdit.getText().toString();
        String idCardNo = (idCardEdit.getText() == null ? "" : idCardEdit.getText().toString());
        String inDate = (joinDateEdit.getText() == null ? "" : joinDateEdit.getText().toString());
        // Only the MD5 digest, passed through CommonUtil.toRequestText, goes into the parameters;
        // the typed password itself is never sent.
        String md5Password = CommonUtil.md5(password);
        Map<String, Object> params = new HashMap<>();
        params.put("sysNo", "zzg");
        params.put("appName", getString(R.string.app_name));
        params.put("appVersion", CommonUtil.getVersionName(context));
        params.put("clientOs", "android-" + Build.VERSION.RELEASE);
        params.put("clientName", Build.MANUFACTURER + "-" + Build.MODEL);
        params.put("clientImeiNo", DeviceIdHelper.getDeviceId2(context));
        params.put("loginAppVersion", CommonUtil.getVersionName(context));
        params.put("loginTerminalSimOs", "android");
        params.put("loginAppName", CommonUtil.getAppName(context));
        // The MAC address is null when there is no WifiManager or no connection info, and null is
        // still put under its key.
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager == null ? null : wifiManager.getConnectionInfo();
        params.put("clientMacAddress", wifiInfo == null ? null : wifiInfo.getMacAddress());
        params.put("userNo", userNo);
        params.put("passwd", CommonUtil.toRequestText(md5Password));
        params.put("isFlag", sendFlag);
        params.put("idCardNo", idCardNo);
        params.put("inDate", inDate);
        // The button stays disabled until handleLoginResult turns it back on.
        loginButton.setEnabled(false);
        loginButton.setText("登录中...");
        String url = Urls.login.getValue();
        HttpJsonAsyncTask.startRequest(context, new HttpJsonAsyncOptions(RequestType.POST, url, params, new LoginResultCallback(this)));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The user number field is re-enabled for every result, before the result code is checked.
        userNoEdit.setEnabled(true);
        userNoEdit.setFocusable(true);
        // Any non-OK result refocuses the user number field and stops there.
        if(Activity.RESULT_OK != resultCode) {
            userNoEdit.requestFocus();
            return;
        }

        // Forgot-password (1) and register (2) both return userNo and password extras, fill the
        // fields with them and log in with "N", without the device check.
        if(requestCode == 1) { //找回密码
            String userNo = data.getStringExtra("userNo");
            String loginpass = data.getStringExtra("password");
            userNoEdit.setText(userNo);
            passwordEdit.setText(loginpass);
			login("N");

        } else if(requestCode == 2) { //注册成功
            String userNo = data.getStringExtra("userNo");
            String loginpass = data.getStringExtra("password");
            userNoEdit.setText(userNo);
            passwordEdit.setText(loginpass);
			login("N");

        }
    }
}
