/*
 * Binds an account. onCreate asks the server for a key, the view wires a bind button that starts
 * disabled plus a forgot-password link, and submitBind checks the input, hashes the password and
 * posts the bind request. Replies go to LoginBundKeyCallback and LoginBundBindCallback, which both
 * receive this fragment.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Binds the WeChat account the app was signed in with ("openId" of the activity's intent) to an
 * employee account, checked by its user number and password.
 */
public class LoginBundFragment extends BaseFragment {

    Context context;
    TextView userNoView;
    EditText passwordEdit;
    Button bindButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        getActivity().setTitle("绑定账号");
        // Fired in onCreate, before the view exists, so its reply may arrive before or after
        // onCreateView has set the view fields.
        HttpJsonAsyncTask.startRequest(context, new HttpJsonAsyncOptions(RequestType.GET, Urls.queryPk.getValue(), new LoginBundKeyCallback(this)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_bund, container, false);
        userNoView = (TextView) view.findViewById(R.id.login_bund_user_no);
        passwordEdit = (EditText) view.findViewById(R.id.login_bund_password);
        bindButton = (Button) view.findViewById(R.id.login_bund_bind);
        // Starts disabled. submitBind also disables it while a bind request runs.
        bindButton.setEnabled(false);
        bindButton.setOnClickListener(new LoginBundClickListener(this));
        view.findViewById(R.id.login_bund_forget).setOnClickListener(new ForgetPasswordClickListener(this));
        return view;
    }

    void submitBind() {
        // Trimmed and upper-cased with a fixed locale, so " ab12 " becomes "AB12" whatever the
        // device language. The password below is taken as typed, spaces included.
        String userNo = userNoView.getText().toString().trim().toUpperCase(Locale.CHINESE);
        String password = passwordEdit.getText().toString();
        if (userNo.length() == 0 || password.length() == 0) {
            Toast.makeText(context, "工号和密码不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userNo", userNo);
        // Only the MD5 hex of the password is posted. toRequestText turns a null digest into an
        // empty string.
        params.put("passwd", CommonUtil.toRequestText(CommonUtil.md5(password)));
        // Read from the hosting activity's intent. A missing extra is sent as null.
        params.put("openId", getActivity().getIntent().getStringExtra("openId"));
        // Disabled before posting so a second tap cannot send a duplicate request while this one
        // runs.
        bindButton.setEnabled(false);
        bindButton.setText("绑定中...");
        // The callback also gets the plain user number and password, beyond what was posted.
        HttpJsonAsyncTask.startRequest(context, new HttpJsonAsyncOptions(RequestType.POST, Urls.weChatLogin.getValue(), params,
                new LoginBundBindCallback(this, userNo, password)));
    }
}
