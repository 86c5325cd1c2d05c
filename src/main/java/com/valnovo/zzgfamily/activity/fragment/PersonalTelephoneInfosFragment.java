/*
 * Shows and submits an application to change the employee's mobile number, together with an ID
 * card number, an entry date and image attachments. onCreate starts the personal-info query and
 * parses any existing application passed as an argument; onCreateView fills the form from it and
 * decides whether it can still be edited. The submit button gets TelephoneSubmitClickListener, and
 * when validation passes with a number that differs from the one on record,
 * PersonTelephoneInfosDetailActivity opens under request code 1. Picked photos return under
 * request code 233 and go to the attachment adapter for upload. submitPhoneChange posts the
 * application with the attachment group, ID card and entry date fields.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.PersonTelephoneInfosDetailActivity;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LoginUser;
import com.valnovo.zzgfamily.bean.PersonChangeField;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PersonalTelephoneInfosFragment extends BaseToolbarFragment implements
        Validator.ValidationListener {
    /**
     * onValidationSucceeded and submitPhoneChange both return early while this is null.
     */
    Employee employee;
    private List<PersonChangeField> changeFields;
    /**
     * Exactly 11 characters and not blank after trimming; the ID card and entry date fields carry
     * no rules.
     */
    @Length(max = 11, message = "手机号码为11位", min = 11, sequence = 1)
    @NotEmpty(message = "新手机号不能为空", sequence = 1, trim = true)
    EditText newPhoneEdit;
    /**
     * Filled from the login user's ID number in onCreateView and sent as idCardNo.
     */
    EditText idCardEdit;
    /**
     * Filled from the login user's date in onCreateView and sent as inDate.
     */
    EditText inDateEdit;
    Button submitButton;
    TextView idCardLabel;
    TextView inDateLabel;
    TextView newPhoneLabel;
    RecyclerView affixRecycler;
    private String personalInfoApplyStr;
    /**
     * Parsed from the argument JSON; when it is null, onCreateView leaves the form as laid out,
     * with the attachments editable.
     */
    private PersonalInfoApplyB personalInfoApply;
    private Validator validator;
    // "1" once an attachment was added or removed
    static String affixState;

    public PersonalTelephoneInfosFragment() {
        // Required empty public constructor
    }

    // Shows the submit success dialog and disables the submit button
    static void showSubmitSuccess(PersonalTelephoneInfosFragment fragment) {
        new CustomDialog.Builder(fragment.getActivity()).setTitle("成功")
                .setMessage("手机号码信息变更申请单提交成功！")
                .setNegativeButton("确定", new TelephoneSubmitSuccessListener(fragment)).create().show();
        fragment.submitButton.setEnabled(false);
    }

    // The phone number on record, shown as the hint of the new number
    final void showMobilePhone(String phone) {
        newPhoneEdit.setHint(phone);
    }

    /**
     * The field is static, so one value is shared by every instance of this fragment and outlives
     * any one of them.
     */
    static void updateAffixState(String state) {
        affixState = state;
    }

    /**
     * The key must match the one onCreate reads back.
     */
    public static Fragment newInstance(String personalInfoApplyStr) {
        Fragment fragment = new PersonalTelephoneInfosFragment();
        Bundle bundle = new Bundle();
        bundle.putString("com.valnovo.zzgfamily.activity.fragment.PersonInfosTwoFragment.PersonalInfoApplyBstr", personalInfoApplyStr);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("手机号码修改");
        setHasOptionsMenu(false);

        // The GET type is passed to the request; PersonalTelephoneEmployeeCallback receives the employee data
        // asynchronously, so employee may still be null when the user submits.
        RequestType requestType = RequestType.GET;
        String url = Urls.queryPersonalInfo.getValue();
        String token = AppHelper.getToken((Context) getActivity());
        // Unlike the submit requests, this one carries no parameters or body, only the URL, token
        // and callback.
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, true,
                requestType, url, token, new PersonalTelephoneEmployeeCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
        personalInfoApplyStr = getArguments().getString("com.valnovo.zzgfamily.activity.fragment.PersonInfosTwoFragment.PersonalInfoApplyBstr");
        personalInfoApply = JSONObject.parseObject(personalInfoApplyStr, PersonalInfoApplyB.class);
        changeFields = new ArrayList<>();
        validator = new Validator(this);
        // Burst mode reports every failed rule together rather than stopping at the first.
        validator.setValidationMode(Validator.Mode.BURST);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_personal_telephone_infos, container, false);
        idCardEdit = (EditText) fragmentView.findViewById(R.id.id_card_edit);
        inDateEdit = (EditText) fragmentView.findViewById(R.id.in_date_edit);
        newPhoneEdit = (EditText) fragmentView.findViewById(R.id.new_phone_edit);
        idCardLabel = (TextView) fragmentView.findViewById(R.id.id_card_label);
        inDateLabel = (TextView) fragmentView.findViewById(R.id.in_date_label);
        newPhoneLabel = (TextView) fragmentView.findViewById(R.id.new_phone_label);
        affixRecycler = (RecyclerView) fragmentView.findViewById(R.id.affix_recycler);

        LinearLayoutManager linearLayoutManagerAffix = new LinearLayoutManager(getContext());
        linearLayoutManagerAffix.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Horizontal and reversed, so items are laid out from the right edge, with the first item
        // rightmost.
        linearLayoutManagerAffix.setReverseLayout(true);
        affixRecycler.setLayoutManager(linearLayoutManagerAffix);
        // Not fixed size, because the list grows and shrinks as attachments are added and removed.
        affixRecycler.setHasFixedSize(false);
        // The adapter starts with an empty list; setAffixNo below points it at an existing
        // attachment group when the application has one.
        AttachmentAdapter affixAdapter = new AttachmentAdapter(this, getActivity(), new ArrayList());
        affixAdapter.setUploadImgUrl(Urls.uploadFilesDefault.getValue());
        affixAdapter.setQueryImgUrl(Urls.queryAffix.getValue());
        affixAdapter.setDeleteImgUrl(Urls.removeFileByGroupIdDefault.getValue());
        affixAdapter.setDir("phoneno");
        affixAdapter.setIsGroup("Y");
        affixAdapter.setIsStoreFjf("N");
        affixAdapter.setIsHaveMSImg("N");
        affixAdapter.setPickerMode(PickerMode.IMAGE);
        // Editable by default; a loaded application switches it to cancelEdit only when its status
        // locks the form.
        affixAdapter.setEdit();
        affixAdapter.setOnAffixNoChanged(new AffixChangedListener());
        affixRecycler.setAdapter(affixAdapter);

        submitButton = (Button) fragmentView.findViewById(R.id.submit_button);
        submitButton.setOnClickListener(new TelephoneSubmitClickListener(this));
        validator.setValidationListener(this);
        if(personalInfoApply != null){
            LoginUser user = LoginUserStore.getLoginUser(getActivity());
            // The entry date is shown as eight digits, year then month then day; a missing ID
            // number or date shows as empty text.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
            String idNumber = user.getIdNumber() != null ? user.getIdNumber() : "";
            String inDateStr = user.getDatGroup() != null ? sdf.format(user.getDatGroup()) : "";
            // Takes the first change field's current value, so a passed application must hold at
            // least one change field.
            newPhoneEdit.setText(personalInfoApply.getChangeFields().get(0).getCurrentValue());
            idCardEdit.setText(idNumber);
            inDateEdit.setText(inDateStr);
            String status = personalInfoApply.getPersonalInfoApplStatus() != null ? personalInfoApply.getPersonalInfoApplStatus() : "";
            // Only status "0" or "X" keeps the form editable with the button visible; any other
            // status, including a missing one read as empty, hides the button and locks the fields
            // and attachments.
            if("0".equals(status) || "X".equals(status)){
                submitButton.setVisibility(View.VISIBLE);
                newPhoneEdit.setEnabled(true);
                idCardEdit.setEnabled(true);
                inDateEdit.setEnabled(true);
                ((AttachmentAdapter) affixRecycler.getAdapter()).setEdit();
            } else{
                submitButton.setVisibility(View.GONE);
                newPhoneEdit.setEnabled(false);
                idCardEdit.setEnabled(false);
                inDateEdit.setEnabled(false);
                ((AttachmentAdapter) affixRecycler.getAdapter()).cancelEdit();
            }
            String affixNo = personalInfoApply.getAffixGroupNo();
            if (affixNo != null) {
                ((AttachmentAdapter) affixRecycler.getAdapter()).setAffixNo(affixNo);
            }
        }
        return fragmentView;
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated in onCreateView instead, so this content hook supplies no view.
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped before super is called.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            // Request code 1 is the detail screen opened from onValidationSucceeded; on RESULT_OK,
            // TelephoneInfosFinishRunnable runs 50 ms later through a Handler on this thread.
            new Handler().postDelayed(new TelephoneInfosFinishRunnable(this), 50);
        }

        // Request code 233 carries picked photo paths under SELECTED_PHOTOS; each path becomes a
        // File, so three paths give a three-element array uploaded in one call, and an empty list
        // uploads nothing.
        if (requestCode == 233 && data != null) {
            ArrayList<String> photos =
                    data.getStringArrayListExtra("SELECTED_PHOTOS");
            String tag = data.getStringExtra("tag");
            File[] files = new File[photos.size()];
            for (int i = 0; i < photos.size(); i++) {
                String selectIcon = photos.get(i);
                files[i] = new File(selectIcon);
            }
            if (files.length > 0) {
                ((AttachmentAdapter) affixRecycler.getAdapter()).upload(files);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onValidationSucceeded() {
        // Nothing is passed on until the employee query has returned: the application filed from
        // the next screen needs the employee and department numbers.
        if(employee == null){
            return;
        }
        String tag = newPhoneEdit.getText().toString();
        // This is an exact string match with the number on record; when the two match, the user
        // only sees a notice and nothing is sent or opened.
        if(tag.equals(employee.getMobilePhone())){
            CustomDialog customDialog = new CustomDialog.Builder(getActivity()).setTitle("提示").setMessage("          新手机号不能与原手机号相同！")
                    .setNegativeButton("确定", new SimpleDismissListener()).create();
            customDialog.show();
        } else{
            Intent intent = new Intent(getActivity(), PersonTelephoneInfosDetailActivity.class);
            // The new number and the employee as JSON go to the detail screen under these keys;
            // request code 1 ties its result to onActivityResult.
            intent.putExtra("com.valnovo.zzgfamily.activity.fragment.PersonInfosTwoDetailFragment.phoneNum", tag);
            intent.putExtra("com.valnovo.zzgfamily.activity.fragment.PersonInfosTwoDetailFragment.employeeStr", JSON.toJSONString(employee));
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each invalid EditText shows its collated messages, and only the field of the first error
        // takes focus.
        for (ValidationError error : errors) {
            View view = error.getView();
            if (view instanceof EditText) {
                String message = error.getCollatedErrorMessage(getActivity());
                EditText v = (EditText) view;
                v.setError(message);
                int i = errors.indexOf(error);
                if (i == 0) {
                    v.requestFocus();
                }
            }
        }
    }

    /**
     * Like onValidationSucceeded, this sends nothing while employee is still null (its query has
     * not returned, or failed).
     */
    public final void submitPhoneChange() {
        if (employee == null) {
            return;
        }
        String url = Urls.savePersonalApplysForPhone.getValue();
        String token = AppHelper.getToken((Context) getActivity());
        // This Gson instance writes any dates in the application as yyyy-MM-dd'T'HH:mm:ss.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        PersonalInfoApplyB personalInfoApplyB = new PersonalInfoApplyB();
        personalInfoApplyB.setEmpNo(employee.getEmpNo());
        personalInfoApplyB.setApplyType("E");
        // The adapter's current attachment group number links the uploaded images to the
        // application.
        personalInfoApplyB.setAffixGroupNo(((AttachmentAdapter) affixRecycler.getAdapter()).getAffixNo());
        // The bean holds this same list object, so the entry added after the clear below is the
        // one serialized.
        personalInfoApplyB.setChangeFields(changeFields);
        PersonChangeField personChangeField = new PersonChangeField();
        personChangeField.setChangedFieldNo("MOBILE_PHONE");
        personChangeField.setChangedFieldName("手机号");
        personChangeField.setCurrentValue(newPhoneEdit.getText().toString());
        personChangeField.setPreviousValue(employee.getMobilePhone());
        // changeFields is reused across calls: it is cleared first, so a submit tried again sends
        // only this entry.
        changeFields.clear();
        changeFields.add(personChangeField);
        Map<String, Object> params = new HashMap<>();
        params.put("deptNo", employee.getDeptNo());
        params.put("empNo", employee.getEmpNo());
        JSONObject jsonObj = new JSONObject();
        // Gson output is re-parsed by fastjson so personApplyB nests as an object; idCardNo and
        // inDate sit beside it at the top level, as empty strings when the text is null.
        jsonObj.put("personApplyB", JSONObject.parse(gson.toJsonTree(personalInfoApplyB).getAsJsonObject().toString()));
        jsonObj.put("idCardNo", idCardEdit.getText() != null ? idCardEdit.getText().toString() : "");
        jsonObj.put("inDate", inDateEdit.getText() != null ? inDateEdit.getText().toString() : "");
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "保存中。。。", true,
                RequestType.POST, url, params, jsonObj, token, new PersonalTelephoneApplyStateCallback(this));
        // PersonalTelephoneApplyStateCallback receives the response asynchronously.
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }
}
