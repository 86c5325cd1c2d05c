/*
 * Lets a user who is not logged in apply to change the mobile number of the employee named by
 * empNo. On creation it reads the employee number and current phone from its arguments and shows
 * the current phone. It also sets up a horizontal attachment list for photo uploads and starts
 * loading the employee's personal information. Photos picked elsewhere come back through
 * onActivityResult and go to the attachment adapter for upload. After the new-number field passes
 * validation, onValidationSucceeded either shows a notice dialog or posts an application holding
 * one MOBILE_PHONE change. submitEditApplyState later sends a status update for the id held in
 * personalInfoApplyHId.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.valnovo.zzgfamily.view.uploadimgview.entity.PickerMode;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonInfoNoLoginPhoneFragment extends BaseFragment implements Validator.ValidationListener {
    /**
     * Application id sent by submitEditApplyState. Nothing in this class assigns it, and it is
     * package-private, so classes in this package can reach it.
     */
    Long personalInfoApplyHId;
    private RecyclerView affixRecyclerView;
    /**
     * Created in onCreate in BURST mode, so every rule on newPhoneInput is checked and all
     * failures reach onValidationFailed together. Its listener is attached only in onCreateView.
     */
    Validator validator;
    /**
     * Both rules share sequence 1: the trimmed text must not be empty, and the text must be
     * exactly 11 characters long.
     */
    @Length(min = 11, max = 11, sequence = 1, message = "手机号码为11位")
    @NotEmpty(sequence = 1, message = "新手机号不能为空", trim = true)
    private EditText newPhoneInput;
    private String empNo;
    /**
     * Sent as the change field list of the application; onValidationSucceeded clears it and
     * adds a single MOBILE_PHONE entry on each submit.
     */
    private List<PersonChangeField> changeFields;
    /**
     * Nothing in this class assigns it. onValidationSucceeded sends nothing while it is null or
     * has no department number.
     */
    Employee employee;

    Button submitButton;

    TextView currentPhoneView;

    /**
     * Current phone from the arguments. When it is null, no current number is shown and the
     * same-number check is skipped.
     */
    String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("更换手机号");
        setHasOptionsMenu(false);
        changeFields = new ArrayList<>();
        // Both keys are this class's name plus a suffix. They must match the keys newInstance
        // writes, or the values come back null.
        empNo = getArguments().getString(PersonInfoNoLoginPhoneFragment.class.getName() + ".empNo");
        phone = getArguments().getString(PersonInfoNoLoginPhoneFragment.class.getName() + ".PHONE");
        validator = new Validator(this);
        validator.setValidationMode(Validator.Mode.BURST);
    }

    /**
     * Stores empNo and phone under the class-name-prefixed keys that onCreate reads; either value
     * may be null.
     */
    public static Fragment newInstance(String empNo, String phone) {
        Fragment f = new PersonInfoNoLoginPhoneFragment();
        Bundle args = new Bundle();
        args.putString(PersonInfoNoLoginPhoneFragment.class.getName() + ".empNo", empNo);
        args.putString(PersonInfoNoLoginPhoneFragment.class.getName() + ".PHONE", phone);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frg_person_info_phone_nologin, container, false);
        currentPhoneView = rootView.findViewById(R.id.fip_phone_current_text);
        newPhoneInput = rootView.findViewById(R.id.fip_phone_new_text);
        submitButton = rootView.findViewById(R.id.fip_submit_btn);
        affixRecyclerView = rootView.findViewById(R.id.fip_affix_recyclerview);
        affixRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true));
        affixRecyclerView.setHasFixedSize(false);
        // Starts from an empty list. The setters point uploads, queries and deletes at the
        // no-login URLs, use the "telephone" directory and allow at most 15 attachments.
        AttachmentAdapter adapter = new AttachmentAdapter(getActivity(), getActivity(), new ArrayList<>());
        adapter.setUploadImgUrl(Urls.uploadImgsnau.getValue());
        adapter.setQueryImgUrl(Urls.queryAffixnau.getValue());
        adapter.setDeleteImgUrl(Urls.removeFilenau.getValue());
        adapter.setDir("telephone");
        adapter.setIsGroup("Y");
        adapter.setIsStoreFjf("N");
        adapter.setIsHaveMSImg("N");
        adapter.setPickerMode(PickerMode.DEFAULT);
        adapter.setEdit();
        adapter.setMaxCount(15);
        affixRecyclerView.setAdapter(adapter);

        // The submit listener is given this fragment. Validation results come back to
        // onValidationSucceeded or onValidationFailed only after the listener below is registered.
        submitButton.setOnClickListener(new PersonInfoNoLoginValidateListener(this));

        validator.setValidationListener(this);
        if (phone != null) {
            currentPhoneView.setText("当前手机号：" + phone);
        }
        // Loads personal information by empNo with the stored token. PersonInfoNoLoginEmpCallback
        // receives the reply together with this fragment.
        RequestType requestType = RequestType.POST;
        String httpUrl = Urls.queryPersonalInfoByEmpNo.getValue();
        Map<String, Object> params = new HashMap<>();
        params.put("empNo", empNo);
        String token = AppHelper.getToken((Context) getActivity());
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "正在加载个人信息", true, requestType, httpUrl, params, token,
                new PersonInfoNoLoginEmpCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
        return rootView;
    }

    /**
     * Sends status "1" for personalInfoApplyHId by GET. If the id is still null, the request
     * carries null. PhoneChangeCallback handles the reply.
     */
    public final void submitEditApplyState() {
        RequestType requestType = RequestType.GET;
        String httpUrl = Urls.updateInfoEditApplyStateWhenNoLogin.getValue();
        String token = AppHelper.getToken((Context) getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("personalInfoApplyHId", personalInfoApplyHId);
        params.put("status", "1");
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "正在提交中", true, requestType, httpUrl, params, token,
                new PhoneChangeCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 233 with non-null data is handled. The SELECTED_PHOTOS paths become
        // File objects in the same order, and a non-empty array is uploaded in one call.
        if (requestCode == 233 && data != null) {
            List<String> pathList = data.getStringArrayListExtra("SELECTED_PHOTOS");
            String tag = data.getStringExtra("tag");
            File[] arr = new File[pathList.size()];
            for (int j = 0; j < pathList.size(); j++) {
                String imagePath = pathList.get(j);
                File file = new File(imagePath);
                arr[j] = file;
            }
            if (arr.length > 0) {
                AttachmentAdapter adapter = (AttachmentAdapter) affixRecyclerView.getAdapter();
                adapter.upload(arr);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onValidationSucceeded() {
        // Compares trimmed text, so an input of " 12345678901 " matches a stored "12345678901" and
        // only the notice dialog appears.
        if (phone != null && newPhoneInput.getText().toString().trim().equals(phone.trim())) {
            CustomDialog dialog = new CustomDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("          新手机号不能与原手机号相同！")
                    .setNegativeButton("确定", new NoLoginSamePhoneNoticeDismissListener())
                    .create();
            dialog.show();
        } else if (!((AttachmentAdapter) affixRecyclerView.getAdapter()).isValid()) {
            // Without an employee that has a department number, this branch sends nothing and
            // shows no message.
            if (employee != null && employee.getDeptNo() != null) {
                String httpUrl = Urls.savePhoneWhenNoLogin.getValue();
                // Dates are written as yyyy-MM-dd'T'HH:mm:ss. The Gson tree is turned into a
                // string and parsed again by fastjson, so it can be stored in the fastjson body.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                PersonalInfoApplyB personApplyB = new PersonalInfoApplyB();
                personApplyB.setEmpNo(empNo);
                personApplyB.setApplyType("E");
                // Cleared on every submit, so repeated taps never pile up entries. The list then
                // holds one change from phone to the untrimmed input text.
                changeFields.clear();
                personApplyB.setChangeFields(changeFields);
                PersonChangeField field;
                field = new PersonChangeField();
                field.setChangedFieldNo("MOBILE_PHONE");
                field.setChangedFieldName("手机号");
                field.setCurrentValue(newPhoneInput.getText().toString());
                field.setPreviousValue(phone);
                changeFields.add(field);
                if (((AttachmentAdapter) affixRecyclerView.getAdapter()).getAffixNo() != null) {
                    personApplyB.setAffixGroupNo(((AttachmentAdapter) affixRecyclerView.getAdapter()).getAffixNo());
                }
                // deptNo and empNo come from the loaded employee, not from the empNo argument.
                Map<String, Object> params = new HashMap<>();
                params.put("deptNo", employee.getDeptNo());
                params.put("empNo", employee.getEmpNo());
                JSONObject httpBodyParams = new JSONObject();
                httpBodyParams.put("personApplyB", JSONObject.parse(gson.toJsonTree(personApplyB).getAsJsonObject().toString()));
                // Unlike the load and status requests, this request is given no token.
                // PersonInfoNoLoginSaveCallback handles the reply.
                HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, true, RequestType.POST, httpUrl,
                        params, httpBodyParams, new PersonInfoNoLoginSaveCallback(this));
                HttpJsonAsyncTask.startRequest(getActivity(), options);
            }
        } else {
            CustomDialog dialog = new CustomDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("          请上传身份证和厂牌照片！")
                    .setNegativeButton("确定", new CloseDialogListener())
                    .create();
            dialog.show();
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each EditText error shows its collated message, and only the first error in the list
        // takes focus. Errors on other view types are ignored.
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
    public void onDestroyView() {
        super.onDestroyView();
    }
}
