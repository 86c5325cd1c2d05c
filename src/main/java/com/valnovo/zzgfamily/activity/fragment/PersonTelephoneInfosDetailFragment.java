/*
 * Confirms a mobile number change with an SMS verification code. The number and a JSON-encoded
 * employee arrive as arguments. onCreateView compares that number with the employee's stored
 * mobile and picks mode "1" (same number) or mode "2" (different number). While the fragment is
 * started, an SMS receiver is registered and its code listener is bound to this fragment. After
 * validation, mode "1" opens PersonTelephoneInfosDetailToActivity for a result, and mode "2" posts
 * a user-info update, plus a change application for user types A and C.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.PersonTelephoneInfosDetailToActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PersonChangeField;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.SMSBroadcastReceiver;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonTelephoneInfosDetailFragment extends BaseFragment implements Validator.ValidationListener {
    Validator validator;
    /**
     * Only rule: the trimmed code must not be empty.
     */
    @NotEmpty(message = "请输入短信验证码", sequence = 1, trim = true)
    EditText codeInput;
    Button sendCodeButton;
    Button verifyButton;
    private SMSBroadcastReceiver smsReceiver;
    private TextView label;
    /**
     * Application id sent by updateApplyState. Nothing in this class assigns it, and it is
     * package-private, so classes in this package can reach it.
     */
    Long personalInfoApplyHId;
    String userType;
    private Employee employee;
    private String employeeStr;
    /**
     * Stays "0" until onCreateView sets "1" or "2"; while it is "0", onValidationSucceeded does
     * nothing.
     */
    private String phoneChangeMode = "0";
    private List<PersonChangeField> changeFields;
    String phone;
    String employeeNo;

    private String oldPhone;

    /**
     * The runnable is posted to a Handler on the calling thread's looper, so it runs after the
     * current message. The verify button is then disabled so it cannot be tapped again.
     */
    void showApplySuccess() {
        new Handler().post(new ApplySubmittedRunnable());
        new CustomDialog.Builder(getActivity()).setTitle("成功")
                .setMessage("手机号码信息变更申请单提交成功！")
                .setNegativeButton("确定", new TelephoneSubmitSuccessListener(this)).create().show();
        verifyButton.setEnabled(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("\u66f4\u6362\u624b\u673a\u53f7");
        setHasOptionsMenu(false);
        changeFields = new ArrayList<PersonChangeField>();
        // The keys are fixed strings that name another fragment class. They must match the strings
        // newInstance writes exactly.
        this.phone = this.getArguments().getString("com.valnovo.zzgfamily.activity.fragment.PersonInfosTwoDetailFragment.phoneNum");
        this.employeeStr = this.getArguments().getString("com.valnovo.zzgfamily.activity.fragment.PersonInfosTwoDetailFragment.employeeStr");
        // employeeStr must be a JSON Employee, because its number and current mobile are read
        // straight away. oldPhone is the value onCreateView compares with phone.
        this.employee = JSONObject.parseObject(employeeStr, Employee.class);
        this.employeeNo = employee.getEmpNo();
        // In mode "2", only user types "A" and "C" also submit an application.
        this.userType = LoginUserStore.getLoginUser(this.getActivity()).getUserType();
        this.oldPhone = employee.getMobilePhone();
        validator = new Validator(this);
        validator.setValidationMode(Validator.Mode.BURST);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Removing the earlier receiver first keeps a single registration when onStart runs again
        // after onStop.
        if (smsReceiver != null) {
            getActivity().unregisterReceiver(smsReceiver);
        }
        smsReceiver = new SMSBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        // Integer.MAX_VALUE is the highest priority value a filter can ask for, placing this
        // receiver ahead of lower-priority receivers of the ordered SMS broadcast.
        intentFilter.setPriority(Integer.MAX_VALUE);
        // Registered in every onStart after removing any earlier registration; the last one is
        // unregistered in onDestroy.
        getActivity().registerReceiver(smsReceiver, intentFilter);
        // The code listener is set through a static method on the receiver class, not on the
        // instance just registered.
        SMSBroadcastReceiver.setVerifyCodeListener(new PhoneTailCallback(this));
    }


    @Override
    public void onDestroy() {
        getActivity().unregisterReceiver(smsReceiver);
        super.onDestroy();
    }

    public static Fragment newInstance(String phoneNum, String employeeStr) {
        Fragment f = new PersonTelephoneInfosDetailFragment();
        Bundle args = new Bundle();
        args.putString("com.valnovo.zzgfamily.activity.fragment.PersonInfosTwoDetailFragment.phoneNum", phoneNum);
        args.putString("com.valnovo.zzgfamily.activity.fragment.PersonInfosTwoDetailFragment.employeeStr", employeeStr);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frg_person_info_phone,
                container, false);
        label = (TextView) rootView.findViewById(R.id.newPhone);
        codeInput = (EditText) rootView.findViewById(R.id.verifyCode);
        sendCodeButton = (Button) rootView.findViewById(R.id.sendCode);
        verifyButton = (Button) rootView.findViewById(R.id.formSubmit);
        // phone must be non-null here. With a stored mobile of 12345678901 and phone 12345678901,
        // the result is mode "1"; any other phone gives mode "2", each with its own label text.
        if (phone.equals(oldPhone)) {
            phoneChangeMode = "1";
            label.setText("\u539f\u624b\u673a\u53f7" + phone);
        } else {
            phoneChangeMode = "2";
            label.setText("\u73b0\u624b\u673a\u53f7" + phone);
        }

        sendCodeButton.setOnClickListener(new SendSmsClickListener(this));

        verifyButton.setOnClickListener(new VerifyCodeClickListener(this));

        validator.setValidationListener(this);

        return rootView;
    }

    /**
     * Sends status "1" for personalInfoApplyHId by GET with the login token; a null id is sent as
     * it is. TelephoneApplySubmitCallback handles the reply.
     */
    public final void updateApplyState() {
        RequestType requestType = RequestType.GET;
        String httpUrl = Urls.updateInfoEditApplyState.getValue();
        String token = AppHelper.getToken((Context) getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("personalInfoApplyHId", personalInfoApplyHId);
        params.put("status", "1");
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "正在提交中", true, requestType, httpUrl, params, token,
                new TelephoneApplySubmitCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }


    @Override
    public void onValidationSucceeded() {

        if ("1".equals(phoneChangeMode)) {
            // The receiving activity must read these exact extra keys. Request code 1 is the only
            // code onActivityResult acts on.
            Intent intent = new Intent(getActivity(), PersonTelephoneInfosDetailToActivity.class);
            intent.putExtra("com.valnovo.fujinfamily.activity.fragment.PersonInfosTwoDetailToFragment.employeeStr", employeeStr);
            intent.putExtra("com.valnovo.fujinfamily.activity.fragment.PersonInfosTwoDetailToFragment.pastphoneNum", oldPhone);
            this.startActivityForResult(intent, 1);

        } else if ("2".equals(phoneChangeMode)) {
            if ("A".equals(userType) || "C".equals(userType)) {
                // The body holds one MOBILE_PHONE change from the stored mobile to phone, with
                // apply type E. Dates use Gson's yyyy-MM-dd'T'HH:mm:ss format, and fastjson
                // re-parses the tree into the personApplyB entry.
                String httpUrl = Urls.savePersonalApplys.getValue();

                String token = AppHelper.getToken((Context) this.getActivity());
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                PersonalInfoApplyB personApplyB = new PersonalInfoApplyB();
                personApplyB.setEmpNo(employee.getEmpNo());
                personApplyB.setApplyType("E");
                personApplyB.setChangeFields(changeFields);
                PersonChangeField field;
                field = new PersonChangeField();
                field.setChangedFieldNo("MOBILE_PHONE");
                field.setChangedFieldName("手机号");
                field.setCurrentValue(phone);
                field.setPreviousValue(employee.getMobilePhone());
                // The list is cleared first, so it holds only this entry.
                this.changeFields.clear();
                this.changeFields.add(field);

                Map<String, Object> params = new HashMap<String, Object>();
                // The query names the employee's department and number. ApplyIdCallback handles
                // the reply.
                params.put("deptNo", employee.getDeptNo());
                params.put("empNo", employee.getEmpNo());
                JSONObject httpBodyParams = new JSONObject();
                httpBodyParams.put("personApplyB", JSONObject.parse(gson.toJsonTree(personApplyB).getAsJsonObject().toString()));
                HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, true, RequestType.POST, httpUrl,
                        params, httpBodyParams, token, new ApplyIdCallback(this));
                HttpJsonAsyncTask.startRequest(getActivity(), options);

            }
            // Started on every mode "2" submit, whatever the user type, right after the
            // application request when one is sent. It sets MOBILE_PHONE_NO to phone.
            RequestType requestType = RequestType.GET;
            String httpUrl0 = Urls.updateUserInfo.getValue();
            String token1 = AppHelper.getToken((Context) this.getActivity());

            Map<String, Object> params1 = new HashMap<String, Object>();
            params1.put("columnName", "MOBILE_PHONE_NO");
            params1.put("columnValue", phone);

            HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, true, RequestType.POST, httpUrl0, params1,
                    null, token1, new FieldsCheckCallback(this));
            HttpJsonAsyncTask.startRequest(getActivity(), options);
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each EditText error shows its collated message, and only the first error in the list
        // takes focus.
        for (ValidationError error : errors) {
            View view = error.getView();
            if (view instanceof EditText) {
                String message = error.getCollatedErrorMessage(getActivity());
                ((EditText) view).setError(message);
                if (errors.indexOf(error) == 0)
                    ((EditText) view).requestFocus();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled. For request code 1, the finish runnable is posted 50
        // ms later.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 1) {
                new Handler().postDelayed(new TelephoneDetailFinishRunnable(this), 50);
            }

            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    // Shows the remaining seconds on the send-code button and re-enables it when the countdown ends
    void updateCountdown(int seconds) {
        // Example: updateCountdown(60) disables the button, shows "60秒" and posts
        // CountdownRunnable with 60 one second later. Any negative value restores the get-code
        // label and enables the button.
        if (seconds >= 0) {
            if (sendCodeButton.isEnabled()) {
                sendCodeButton.setEnabled(false);
            }
            sendCodeButton.setText(seconds + "秒");
            new Handler().postDelayed(new CountdownRunnable(this, seconds), 1000L);
        } else {
            sendCodeButton.setText("获取验证码");
            sendCodeButton.setEnabled(true);
        }
    }

}
