/*
 * Gesture password entry screen. onCreate reads the employee number and starts with an empty
 * UserHandSecret and five remaining tries. onCreateView wires the two buttons to their click
 * listeners and, when a token is stored, loads the user's saved hand secret into
 * GestureSecretLoadCallback. onActivityResult then chains the follow-up screens by request code,
 * and finishWithResult closes the host activity with RESULT_OK. logout and clearNoticeCount are
 * package-private helpers outside the lifecycle.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.GesturePasswordRegisterActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.UserHandSecret;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.gesture.GesturePointPasswordView;

import java.util.HashMap;
import java.util.Map;

public class GesturePointPasswordFragment extends Fragment {

    GesturePointPasswordView passwordView;
    ViewGroup passwordContainer;

    TextView messageView;
    private View firstButton;
    private View secondButton;
    UserHandSecret handSecret;

    private String empNo;
    /**
     * Set to 5 in onCreate. inputBuffer is reset to an empty string each time the view is created.
     */
    int remainingTries;
    String inputBuffer;

    /**
     * 注销当前登录
     */
    void logout() {
        // Sends a GET to the logout URL with the stored token, and the outcome goes to
        // LogoutResultCallback.
        String token = AppHelper.getToken((Context) getActivity());
        HttpJsonAsyncTask.startRequest(getActivity(),
                new HttpJsonAsyncOptions(RequestType.GET, Urls.logout.getValue(), token, new LogoutResultCallback(this)));
    }

    /**
     * 广播通知数量清零
     */
    void clearNoticeCount() {
        // Broadcasts action cczjnoticecount with both totalCountNotice and totalCountNoticeSign
        // set to 0, so any receiver for that action sees the counts reset.
        Intent intent = new Intent();
        intent.putExtra("totalCountNotice", 0);
        intent.putExtra("totalCountNoticeSign", 0);
        intent.setAction("cczjnoticecount");
        getActivity().sendBroadcast(intent);
    }

    public static GesturePointPasswordFragment newInstance(String empNo) {
        GesturePointPasswordFragment fragment = new GesturePointPasswordFragment();
        Bundle args = new Bundle();
        // The key is the class's full name plus .emp_no, and onCreate reads it back with the same
        // expression.
        args.putString(GesturePointPasswordFragment.class.getName() + ".emp_no", empNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        empNo = getArguments().getString(GesturePointPasswordFragment.class.getName() + ".emp_no");
        handSecret = new UserHandSecret();
        remainingTries = 5;
        getActivity().setTitle("请输入手势密码");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_gesture_password, container, false);

        passwordContainer = (ViewGroup) root.findViewById(R.id.gesture_password_container);
        inputBuffer = "";
        messageView = (TextView) root.findViewById(R.id.gesture_message);
        firstButton = root.findViewById(R.id.first_button);
        secondButton = root.findViewById(R.id.second_button);

        firstButton.setOnClickListener(new GestureEntryClickListener(this));
        secondButton.setOnClickListener(new GestureValidateClickListener(this));

        String token = AppHelper.getToken((Context) getActivity());
        // With no token, or a one-character one, no request is made and handSecret stays the empty
        // instance from onCreate.
        if (token != null && token.length() != 1) {
            String url = Urls.queryCczjUserHandSecret.getValue();
            RequestType requestType = RequestType.POST;
            Map<String, String> headers = new HashMap<>();
            HashMap<String, Object> params = new HashMap<>();
            // The token travels as a token header rather than as a param. params stay empty and no
            // body is sent.
            headers.put("token", token);
            HttpJsonAsyncOptions hjao = new HttpJsonAsyncOptions(false, null, false
                    , requestType, url, params, null, headers, new GestureSecretLoadCallback(GesturePointPasswordFragment.this));
            HttpJsonAsyncTask.startRequest(getActivity(), hjao);
        }
        return root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With RESULT_OK, codes 0 or 1 open the register activity with the employee number under
        // request code 2. Code 4 shows a success toast and opens it under code 2 without that
        // extra, and codes 2 or 3 finish with RESULT_OK. For example, a screen started as 0
        // returns OK, the register screen opens as 2, and its OK return finishes this screen.
        // Without OK, only code 3 reacts, finishing with RESULT_CANCELED.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0 || requestCode == 1) {
                Intent intent = new Intent(getActivity(), GesturePasswordRegisterActivity.class);
                intent.putExtra("com.valnovo.fujinfamily.activity.fragment.GesturePasswordRegisterFragment.emp_no", empNo);
                startActivityForResult(intent, 2);
            }
            if (requestCode == 2 || requestCode == 3) {
                finishWithResult();
            }
            if (requestCode == 4) {
                Toast.makeText(getActivity(),"身份验证成功",Toast.LENGTH_LONG).show();
                Intent intent = new Intent(getActivity(), GesturePasswordRegisterActivity.class);
                startActivityForResult(intent, 2);
            }
        } else if (requestCode == 3) {
            Intent intent = new Intent();
            getActivity().setResult(Activity.RESULT_CANCELED, intent);
            getActivity().finish();
        }
    }

    /**
     * Sets RESULT_OK with an empty intent before finishing, so the caller's onActivityResult sees
     * success.
     */
    final void finishWithResult(){
        Intent intent = new Intent();
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
