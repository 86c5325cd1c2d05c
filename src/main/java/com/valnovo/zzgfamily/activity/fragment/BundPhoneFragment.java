/*
 * Screen that binds a phone number to the logged-in user. onCreateView wires a get-code listener,
 * a confirm listener and a watcher on the code box. requestCode sends the stored number to the SMS
 * endpoint and disables the button. countdown drives the button's seconds label through
 * BindPhoneCountdownRunnable, and bindPhone posts the number with the user's token. validStates
 * holds validity flags keyed by view id, and bindPhone refuses to send while any flag is false.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds a new phone number to the logged-in user once the code sent to that number is entered.
 */
public class BundPhoneFragment extends BaseFragment {

    EditText phoneEdit;
    EditText codeEdit;
    TextView phoneErrorText;
    TextView codeErrorText;
    Button getCodeButton;
    Button bindButton;
    String phone;
    /** 2: the code comes from the app's server. */
    int bindType = 2;
    /**
     * Validity flags keyed by view id: requestCode marks the phone box valid, and any false entry
     * blocks bindPhone.
     */
    SparseBooleanArray validStates = new SparseBooleanArray();
    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("绑定手机号");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bund_phone, container, false);
        phoneEdit = (EditText) view.findViewById(R.id.bund_phone_edit);
        phoneErrorText = (TextView) view.findViewById(R.id.bund_phone_error);
        codeEdit = (EditText) view.findViewById(R.id.bund_code_edit);
        codeErrorText = (TextView) view.findViewById(R.id.bund_code_error);
        getCodeButton = (Button) view.findViewById(R.id.bund_get_code);
        bindButton = (Button) view.findViewById(R.id.bund_bind);
        getCodeButton.setOnClickListener(new BindPhoneClickListener(this));
        bindButton.setOnClickListener(new BindPhoneConfirmClickListener(this));
        codeEdit.addTextChangedListener(new PhoneCodeWatcher(this));
        return view;
    }

    /** Asks the server to send a code to the entered number. */
    void requestCode() {
        // Clears the phone error and marks the phone box valid; no format check on the number
        // happens here.
        phoneErrorText.setText("");
        validStates.put(phoneEdit.getId(), true);
        Map<String, Object> params = new HashMap<>();
        params.put("userNo", LoginUserStore.getUserNo());
        params.put("telphone", phone);
        // The button is disabled with a busy label to stop repeated requests; countdown reaching a
        // negative value is where it gets enabled again.
        getCodeButton.setEnabled(false);
        getCodeButton.setText("获取中...");
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(RequestType.GET, Urls.sendSmsCode.getValue(), params,
                new SendCodeResultCallback(this)));
    }

    /**
     * Shows the seconds on the disabled button and schedules the next tick one second later; a
     * negative value ends the countdown and restores the label. Example: countdown(2) shows "2秒",
     * then 1, then 0, and then -1 enables the button, so starting at n gives n+1 visible ticks.
     */
    void countdown(int seconds) {
        if (seconds >= 0) {
            getCodeButton.setEnabled(false);
            getCodeButton.setText(seconds + "秒");
            new Handler().postDelayed(new BindPhoneCountdownRunnable(this, seconds), 1000L);
        } else {
            getCodeButton.setText("获取验证码");
            getCodeButton.setEnabled(true);
        }
    }

    void bindPhone(String phone) {
        // indexOfValue(false) is negative when no flag is false, and also when the array is empty,
        // so a form with no recorded flags passes this check.
        if (validStates.indexOfValue(false) >= 0) {
            android.widget.Toast.makeText(getActivity(), "验证码不正确", android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("mobilePhone", phone);
        // Disabled so a second bind can't start while the POST is running.
        bindButton.setEnabled(false);
        bindButton.setText("绑定中...");
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(RequestType.POST, Urls.updateMobilePhone.getValue(), params,
                null, AppHelper.getToken(getActivity()), new BindPhoneResultCallback(this)));
    }
}
