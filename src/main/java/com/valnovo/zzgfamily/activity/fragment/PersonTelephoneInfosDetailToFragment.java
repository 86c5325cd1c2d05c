/*
 * Takes a new mobile number for an employee, checks it with Saripaar annotations and sends it to
 * the server. newInstance stores the employee JSON and the previous number as arguments, and
 * onCreate parses them and reads the logged-in user type. onCreateView wires the submit button and
 * the validation listener. When validation passes, users of type "A" or "C" first POST a change
 * application holding one MOBILE_PHONE field; every user type then POSTs the column update, and
 * each request has its own callback. showSubmitSuccess is the success step that marks the result,
 * shows a dialog and locks the button.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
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
import com.valnovo.zzgfamily.view.CustomDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonTelephoneInfosDetailToFragment extends BaseFragment implements
        Validator.ValidationListener {
    /**
     * Parsed from employeeStr in onCreate; supplies the employee and department numbers and the
     * previous mobile number sent with the application.
     */
    private Employee employee;
    private String employeeStr;
    private List<PersonChangeField> changeFields;
    /**
     * Type of the logged-in user; only "A" and "C" file a change application before the update
     * request.
     */
    String userType;
    private TextView currentPhoneText;
    /**
     * Used only for the on-screen label; the application's previous value comes from employee
     * instead.
     */
    String pastPhoneNum;
    /**
     * Both rules share sequence 1, so the text must be non-empty after trimming and exactly 11
     * characters long.
     */
    @Length(max = 11, message = "手机号码为11位", min = 11, sequence = 1)
    @NotEmpty(message = "请输入手机号", sequence = 1, trim = true)
    EditText phoneEdit;
    Validator validator;
    Button submitButton;

    public PersonTelephoneInfosDetailToFragment() {
        // Required empty public constructor
    }

    // Shows the submit success dialog and disables the submit button; the screen's result turns
    // RESULT_OK here, once a request has reported success
    static void showSubmitSuccess(PersonTelephoneInfosDetailToFragment fragment) {
        fragment.getActivity().setResult(Activity.RESULT_OK);
        new CustomDialog.Builder(fragment.getActivity()).setTitle("成功")
                .setMessage("手机号码信息变更申请单提交成功！")
                .setNegativeButton("确定", new TelephoneSubmitSuccessListener(fragment)).create().show();
        // Disabling the button keeps a second tap from sending another request after success.
        fragment.submitButton.setEnabled(false);
    }

    /**
     * Each key must match, character for character, the one onCreate reads back.
     */
    public static Fragment newInstance(String employeeStr, String pastPhoneNum) {
        Fragment fragment = new PersonTelephoneInfosDetailToFragment();
        Bundle bundle = new Bundle();
        bundle.putString("com.valnovo.fujinfamily.activity.fragment.PersonInfosTwoDetailToFragment.employeeStr", employeeStr);
        bundle.putString("com.valnovo.fujinfamily.activity.fragment.PersonInfosTwoDetailToFragment.pastphoneNum", pastPhoneNum);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("更换手机号");
        setHasOptionsMenu(false);
        changeFields = new ArrayList<>();
        employeeStr = getArguments().getString("com.valnovo.fujinfamily.activity.fragment.PersonInfosTwoDetailToFragment.employeeStr");
        // fastjson maps the JSON text to an Employee; later steps read its fields directly, so the
        // argument must describe an employee.
        employee = JSONObject.parseObject(employeeStr, Employee.class);
        userType = LoginUserStore.getLoginUser(getActivity()).getUserType();
        pastPhoneNum = getArguments().getString("com.valnovo.fujinfamily.activity.fragment.PersonInfosTwoDetailToFragment.pastphoneNum");

        // The validator scans this fragment's annotated fields; burst mode runs every rule and
        // reports all failures together instead of stopping at the first.
        validator = new Validator(this);
        validator.setValidationMode(Validator.Mode.BURST);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View fragmentView = inflater.inflate(R.layout.fragment_person_telephone_infos_detail_to_fragment, container, false);
        currentPhoneText = (TextView) fragmentView.findViewById(R.id.current_phone_text);
        phoneEdit = (EditText) fragmentView.findViewById(R.id.new_phone_edit);
        submitButton = (Button) fragmentView.findViewById(R.id.submit_button);
        // With no previous number the label still appears, with nothing after the colon.
        if(pastPhoneNum != null) {
            currentPhoneText.setText("当前手机号：" + pastPhoneNum);
        }else {
            currentPhoneText.setText("当前手机号：");
        }
        submitButton.setOnClickListener(new NewPhoneClickListener(this));
        validator.setValidationListener(this);
        return fragmentView;
    }

    @Override
    public void onValidationSucceeded() {
        // Both operands are booleans, so this is true for user type "A" or "C" and false for any
        // other type, including null.
        if("A".equals(userType) | "C".equals(userType)) {
            String url = Urls.savePersonalApplys.getValue();
            String token = AppHelper.getToken((Context) getActivity());
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create();
            PersonalInfoApplyB personalInfoApplyB = new PersonalInfoApplyB();
            personalInfoApplyB.setEmpNo(employee.getEmpNo());
            personalInfoApplyB.setApplyType("E");
            // The list is attached before the field is added, so the request carries the new
            // entry; each successful validation replaces the entry in the same list.
            changeFields.clear();
            personalInfoApplyB.setChangeFields(changeFields);
            PersonChangeField personChangeField = new PersonChangeField();
            personChangeField.setChangedFieldNo("MOBILE_PHONE");
            personChangeField.setChangedFieldName("手机号");
            // The new value is the text as typed; the previous value is the employee's number on
            // record, not pastPhoneNum.
            personChangeField.setCurrentValue(phoneEdit.getText().toString());
            personChangeField.setPreviousValue(employee.getMobilePhone());
            changeFields.add(personChangeField);
            Map<String, Object> params = new HashMap<>();
            params.put("deptNo", employee.getDeptNo());
            params.put("empNo", employee.getEmpNo());
            JSONObject jsonObj = new JSONObject();
            // Gson writes the bean with dates as yyyy-MM-dd'T'HH:mm:ss, and fastjson re-parses
            // that string so personApplyB nests as a JSON object rather than a quoted string.
            jsonObj.put("personApplyB", JSONObject.parse(gson.toJsonTree(personalInfoApplyB).getAsJsonObject().toString()));
            HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, true,
                    RequestType.POST, url, params, jsonObj, token, new ApplyStateCallback(this));
            // The request runs asynchronously; ApplyStateCallback gets its outcome while execution
            // carries straight on into the update request below.
            HttpJsonAsyncTask.startRequest(getActivity(), options);
        }
        RequestType requestType = RequestType.GET;
        String url = Urls.updateUserInfo.getValue();
        String token = AppHelper.getToken((Context) getActivity());

        Map<String, Object> params = new HashMap<>();
        // The update names the column and its new value as parameters and sends no JSON body.
        params.put("columnName", "MOBILE_PHONE_NO");
        params.put("columnValue", phoneEdit.getText().toString());
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, true,
                RequestType.POST, url, params, null, token, new FieldsCheckToCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            if (view instanceof EditText) {
                String message = error.getCollatedErrorMessage(getActivity());
                EditText v = (EditText) view;
                v.setError(message);
                // indexOf gives the error's position, so only the first error's field takes focus;
                // the others just show their message.
                int i = errors.indexOf(error);
                if (i == 0) {
                    v.requestFocus();
                }
            }
        }
    }
}
