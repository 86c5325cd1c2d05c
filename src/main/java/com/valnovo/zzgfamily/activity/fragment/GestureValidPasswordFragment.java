/*
 * Screen that checks a gesture password. onCreateView inflates the layout, builds a
 * GesturePointPasswordView whose input goes to a GestureValidInputCallback holding this fragment,
 * and clears inputBuffer. When a token is stored, it requests the saved hand secret with the token
 * as a header and hands the reply to GestureSecretFetchCallback. finishWithResult closes the host
 * activity with RESULT_OK. Nothing in this class assigns handSecret, so it stays null until set
 * from outside.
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

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.UserHandSecret;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.gesture.GesturePointPasswordView;

import java.util.HashMap;
import java.util.Map;

public class GestureValidPasswordFragment extends Fragment {

    GesturePointPasswordView passwordView;
    TextView messageView;

    UserHandSecret handSecret;
    String inputBuffer;

    /**
     * Returns RESULT_OK with an empty intent, then finishes the host activity.
     */
    void finishWithResult() {
        Intent intent = new Intent();
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    public static GestureValidPasswordFragment newInstance(String empNo) {
        GestureValidPasswordFragment fragment = new GestureValidPasswordFragment();
        Bundle args = new Bundle();
        // Key under which newInstance stores the employee number; onCreate reads the same literal.
        args.putString("com.valnovo.fujinfamily.activity.fragment.GestureValidPasswordFragment.emp_no", empNo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("验证手势密码");
        getArguments().getString("com.valnovo.fujinfamily.activity.fragment.GestureValidPasswordFragment.emp_no");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_gesture_valid_password, container, false);
        messageView = (TextView) root.findViewById(R.id.gesture_message);
        // Cleared on each view creation, so a recreated view starts with no collected input.
        inputBuffer = "";
        ViewGroup parentContainer = (ViewGroup) root.findViewById(R.id.gesture_password_container);
        passwordView = new GesturePointPasswordView(getActivity(),false,"-1",R.drawable.gesture_node_normal, new GestureValidInputCallback(this));
        passwordView.setParentContainer(parentContainer);

        String token = AppHelper.getToken((Context) getActivity());
        // Skips loading when there is no token or it is a single character. params are empty and
        // no body is sent.
        if (token != null && token.length() != 1) {
            String url = Urls.queryCczjUserHandSecret.getValue();
            RequestType requestType = RequestType.POST;
            Map<String, String> headers = new HashMap<>();
            HashMap<String, Object> params = new HashMap<>();
            headers.put("token", token);
            HttpJsonAsyncOptions hjao = new HttpJsonAsyncOptions(false, null, false
                    , requestType, url, params, null, headers, new GestureSecretFetchCallback(GestureValidPasswordFragment.this));
            HttpJsonAsyncTask.startRequest(getActivity(), hjao);
        }
        return root;
    }


}
