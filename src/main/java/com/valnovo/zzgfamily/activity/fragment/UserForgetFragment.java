/*
 * Runs the forgotten-password form. onCreate requests the server key through UserForgetKeyCallback
 * before any view exists. onCreateView binds the fields and attaches the password watchers and the
 * submit listener, each given this fragment. validStates holds one flag per checked field and
 * hasInputError reads it. submit posts the user number, ID card, joining date and hashed password,
 * and UserForgetResultCallback handles the answer.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.os.Bundle;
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
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Sets a new password for a user who forgot it: the ID card number and the date of joining the group
 * identify the employee on the server.
 */
public class UserForgetFragment extends BaseFragment {

    /**
     * Public and not set in this class; submit sends an empty string when it is null.
     */
    public String userNo;
    Context context;
    EditText idNumberEdit;
    EditText entryDateEdit;
    EditText passwordEdit;
    EditText repeatPasswordEdit;
    TextView idNumberTip;
    TextView entryDateTip;
    TextView passwordTip;
    TextView repeatPasswordTip;
    Button submitButton;
    /**
     * Field validity by key; a field never written has no entry, so it counts as valid.
     */
    SparseBooleanArray validStates = new SparseBooleanArray();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        getActivity().setTitle("找回密码");
        HttpJsonAsyncTask.startRequest(context, new HttpJsonAsyncOptions(RequestType.GET, Urls.queryPk.getValue(), new UserForgetKeyCallback(this)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_forget, container, false);
        idNumberEdit = (EditText) view.findViewById(R.id.forget_id_number);
        entryDateEdit = (EditText) view.findViewById(R.id.forget_entry_date);
        passwordEdit = (EditText) view.findViewById(R.id.forget_password);
        repeatPasswordEdit = (EditText) view.findViewById(R.id.forget_repeat_password);
        idNumberTip = (TextView) view.findViewById(R.id.forget_id_number_tip);
        entryDateTip = (TextView) view.findViewById(R.id.forget_entry_date_tip);
        passwordTip = (TextView) view.findViewById(R.id.forget_password_tip);
        repeatPasswordTip = (TextView) view.findViewById(R.id.forget_repeat_password_tip);
        submitButton = (Button) view.findViewById(R.id.forget_submit);
        passwordEdit.addTextChangedListener(new UserForgetPasswordWatcher(this));
        repeatPasswordEdit.addTextChangedListener(new UserForgetRepeatPasswordWatcher(this));
        submitButton.setOnClickListener(new UserForgetSubmitListener(this));
        return view;
    }

    boolean hasInputError() {
        // Example: entries {1: true, 2: false} give index 1, so this returns true; an empty array
        // returns false.
        return validStates.indexOfValue(false) >= 0;
    }

    void submit() {
        Map<String, Object> params = new HashMap<>();
        // Locale.CHINESE fixes the upper-casing rules instead of relying on the device locale.
        params.put("userNo", userNo == null ? "" : userNo.toUpperCase(Locale.CHINESE));
        params.put("idCardNo", idNumberEdit.getText().toString().trim());
        params.put("jtIntoDate", entryDateEdit.getText().toString().trim());
        // Unlike the two fields above, the password is not trimmed, so spaces count. It is
        // MD5-hashed and then passed through CommonUtil.toRequestText.
        params.put("password", CommonUtil.toRequestText(CommonUtil.md5(passwordEdit.getText().toString())));
        // The label shows the request is in progress; UserForgetResultCallback receives the reply.
        submitButton.setText("提交中...");
        HttpJsonAsyncTask.startRequest(context, new HttpJsonAsyncOptions(RequestType.POST, Urls.updateUserPasswordByIdCard.getValue(), params, new UserForgetResultCallback(this)));
    }
}
