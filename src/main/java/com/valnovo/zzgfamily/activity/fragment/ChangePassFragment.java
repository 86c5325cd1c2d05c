/*
 * Changes the password in three network steps. onCreate sends a GET to queryPk, handled by
 * ChangePassKeyCallback. changePassword then posts the digested old and new passwords, handled by
 * ChangePassSuccessCallback. Finally onPasswordChanged logs in with the new digest, handled by
 * ChangePassLoginCallback. The new password is kept in a field between the second and third steps.
 * The submit button is disabled at creation and again on each submission, and nothing in this
 * class turns it back on.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the logged-in user's password, then logs in again with the new one.
 */
public class ChangePassFragment extends BaseFragment {

    /** "Y" after a first log-in: MainActivity opens once the new password is in. */
    public String returnToMain;
    public String loginParam;
    EditText oldPassInput;
    EditText newPassInput;
    EditText repeatPassInput;
    Button submitButton;
    /**
     * The plain new password, kept after changePassword so that onPasswordChanged can digest it
     * again; it is null until a change is submitted.
     */
    private String newPassword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("修改密码");
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(RequestType.GET, Urls.queryPk.getValue(), new ChangePassKeyCallback(this)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_pass, container, false);
        oldPassInput = (EditText) view.findViewById(R.id.change_pass_old);
        newPassInput = (EditText) view.findViewById(R.id.change_pass_new);
        repeatPassInput = (EditText) view.findViewById(R.id.change_pass_repeat);
        submitButton = (Button) view.findViewById(R.id.change_pass_submit);
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(new ChangePassClickListener(this));
        return view;
    }

    void changePassword(String oldPassword, String newPassword) {
        // Stored before the request goes out, so the later log-in uses the same value.
        this.newPassword = newPassword;
        Map<String, Object> params = new HashMap<>();
        params.put("oldPassword", digest(oldPassword));
        params.put("newPassword", digest(newPassword));
        // Disabled before sending, so a second tap cannot start a parallel change.
        submitButton.setEnabled(false);
        // Sent with the user's token, unlike the log-in request below.
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(RequestType.POST, Urls.changeUserPass.getValue(), params,
                null, AppHelper.getToken(getActivity()), new ChangePassSuccessCallback(this)));
    }

    /** Logs in again with the new password, as the log-in screen does. */
    void onPasswordChanged() {
        Map<String, Object> params = new HashMap<>();
        params.put("sysNo", "zzg");
        params.put("appName", getString(R.string.app_name));
        params.put("appVersion", CommonUtil.getVersionName(getActivity()));
        // clientOs is "android-" plus the OS release, e.g. "android-9"; clientName joins
        // manufacturer and model with a dash.
        params.put("clientOs", "android-" + Build.VERSION.RELEASE);
        params.put("clientName", Build.MANUFACTURER + "-" + Build.MODEL);
        // The user number comes from LoginUserStore, not from the form.
        params.put("userNo", LoginUserStore.getUserNo());
        // The same digest that changePassword sent as newPassword.
        params.put("passwd", digest(newPassword));
        params.put("isFlag", "N");
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(RequestType.POST, Urls.login.getValue(), params, new ChangePassLoginCallback(this)));
    }

    private static String digest(String password) {
        // MD5 first, then CommonUtil.toRequestText on the hash; the old password, the new one and
        // the log-in all take this path.
        return CommonUtil.toRequestText(CommonUtil.md5(password));
    }
}
