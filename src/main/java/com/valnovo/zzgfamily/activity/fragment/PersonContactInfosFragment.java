/*
 * Lets an employee request changes to four contact details (emergency contact name and phone, QQ
 * and WeChat), and shows any pending request passed in as JSON. onCreate starts the employee-info
 * GET and parses the pending request. refreshView retries every 100 ms until employee is non-null,
 * then fills the four ChangeInfoView rows and lays the requested values over them. Row toggles and
 * text edits set per-row state codes and call updateSubmitState, which rebuilds the request
 * through buildApplyB and compares it with isSameChanges. buildApplyB adds entries to the shared
 * changeFields list and snapshots originalApplyB, which saveApply reads right after calling it;
 * submitEdit moves the request header to status 1.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.ChangeInfoView;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 联系方式修改的Fragment
 */

public class PersonContactInfosFragment extends BaseFragment implements ChangeInfoView.OnCallback {

    /**
     * Enabled or disabled by the status check in onCreateView and by updateSubmitState; hidden
     * together with cancelButton once the request is in a locked status.
     */
    Button submitButton;
    /**
     * Wired to ContactSaveClickListener; enabled only when the status is 0 or X.
     */
    Button cancelButton;

    /**
     * Raw JSON from the fragment arguments, parsed into applyB in onCreate.
     */
    private String applyJson;
    TextView statusView;
    /**
     * Copied from applyB in onCreate. It stays null without a pending request, which sends
     * onCreateView into its final else branch and leaves statusView unchanged in showApplyInfo.
     */
    private String applyStatus; //申请状态
    /**
     * Header id of the pending request. submitEdit sends it as personalInfoApplyHId, and
     * buildApplyB copies it into every request it builds while applyB exists.
     */
    Long applyHId;
    Long applyBId;
    /**
     * Pending request parsed from the arguments. Null means a new request, which switches
     * updateSubmitState and saveApply to their second branches. buildApplyB refers to it as
     * this.applyB because its local variable has the same name.
     */
    PersonalInfoApplyB applyB;
    private TextView empInfoView;
    private TextView empNoView; //员工号
    /**
     * Snapshot of applyB's change fields, rebuilt on each buildApplyB call while applyB is
     * non-null; saveApply compares the new input against it.
     */
    PersonalInfoApplyB originalApplyB;
    private TextView formNoView;//申请单号
    ChangeInfoView emergencyNameView; //紧急联系人姓名
    ChangeInfoView emergencyTelView; //紧急联系人电话
    ChangeInfoView qqView; //Q Q号码
    ChangeInfoView wechatView; //微信号码
    /**
     * One list reused by every buildApplyB call. Entries are replaced or removed by changedFieldNo
     * rather than rebuilt, and the list object itself is set on each built request, so earlier
     * results see later edits.
     */
    private List<PersonChangeField> changeFields;
    Employee employee;
    /**
     * When false, saveApply skips the request and only re-enables the submit button.
     */
    private boolean sendEnabled = true;
    /**
     * Reset to true at the start of buildApplyB and set to false when a row in edit mode has empty
     * input; saveApply reads it right after building.
     */
    boolean inputValid = true;
    /**
     * Codes shared by the four state fields: "2" after a row is switched into editing, "1" after
     * its text passes validation, and "0" after cancelling or failing validation. They are null
     * before any interaction, which counts as neither.
     */
    private String emergencyNameState;  //紧急联系人编辑状态
    private String emergencyTelState;   //紧急联系人电话编辑状态
    private String qqState;             //Q Q编辑状态
    private String wechatState;         //微信编辑状态

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("联系方式修改");
        setHasOptionsMenu(false);
        // Created here, before the first buildApplyB call, which adds to and removes from it.
        changeFields = new ArrayList<>();

        // Loads the current employee record as a GET with the login token. The response goes to
        // ContactEmployeeInfoCallback, which holds this fragment; refreshView shows nothing until
        // employee is non-null.
        HttpJsonAsyncOptions httpJsonOptions = new HttpJsonAsyncOptions(false, null, true, RequestType.GET, Urls.queryPersonalInfo.getValue(), AppHelper.getToken(getActivity()), new ContactEmployeeInfoCallback(PersonContactInfosFragment.this));
        HttpJsonAsyncTask.startRequest(getActivity(), httpJsonOptions);


        // The key must match the one newInstance writes, character for character.
        applyJson = getArguments().getString("com.valnovo.fujinfamily.activity.fragment.PersonInfosFourFragment.PersonalInfoApplyBstr");
        applyB = JSONObject.parseObject(applyJson, PersonalInfoApplyB.class);
        // Without a parsed request, the status and both ids stay null.
        if (applyB != null) {
            applyB.getPersonalInfoFormNo();
            applyStatus = applyB.getPersonalInfoApplStatus();
            applyHId = applyB.getPersonalInfoApplyHId();
            applyBId = applyB.getPersonalInfoApplyBId();
        }

    }

    /**
     * Stores the pending request's JSON under the argument key that onCreate reads back and parses
     * with fastjson.
     */
    public static Fragment newInstance(String personalInfoApplyBstr) {
        PersonContactInfosFragment fragment = new PersonContactInfosFragment();
        Bundle args = new Bundle();
        args.putString("com.valnovo.fujinfamily.activity.fragment.PersonInfosFourFragment.PersonalInfoApplyBstr", personalInfoApplyBstr);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person_contact_infos, container, false);
        formNoView = (TextView) view.findViewById(R.id.person_applyId_form_no);//表单编号
        empInfoView = (TextView) view.findViewById(R.id.person_applyId_emp_no_emp_name);//员工号-申请人
        emergencyNameView = (ChangeInfoView) view.findViewById(R.id.person_contact_emergency_name);//紧急联系人姓名
        emergencyTelView = (ChangeInfoView) view.findViewById(R.id.person_contact_emergency_tel);//紧急联系电话
        qqView = (ChangeInfoView) view.findViewById(R.id.person_contact_qq_no);//QQ号码
        wechatView = (ChangeInfoView) view.findViewById(R.id.person_contact_wechat_no);//微信号码
        statusView = (TextView) view.findViewById(R.id.person_applyId_status);//状态
        empNoView = (TextView) view.findViewById(R.id.person_applyId_emp_no);//员工号
        submitButton = (Button) view.findViewById(R.id.savePersonInfo);//提交
        cancelButton = (Button) view.findViewById(R.id.collPersonInfo);//取消

        submitButton.setOnClickListener(new ContactSubmitClickListener(this));
        cancelButton.setOnClickListener(new ContactSaveClickListener(this));
        // Every row reports toggles and text changes back to this fragment through
        // ChangeInfoView.OnCallback.
        emergencyNameView.setOnCallbackListener(this);
        emergencyTelView.setOnCallbackListener(this);
        qqView.setOnCallbackListener(this);
        wechatView.setOnCallbackListener(this);

        //申请状态为开立或驳回时，可提交
        if ("0".equals(applyStatus) | "X".equals(applyStatus)) {
            submitButton.setEnabled(false);
            cancelButton.setEnabled(true);
        } else {
            //申请状态为待验证、已确认、已接单或结案时，不可提交
            if ("1".equals(applyStatus) | "V".equals(applyStatus) | "4".equals(applyStatus) | "3".equals(applyStatus)) {
                submitButton.setEnabled(false);
                cancelButton.setEnabled(false);
            } else {
                submitButton.setEnabled(false);
                cancelButton.setEnabled(false);
            }
        }
        // If the employee request has not delivered yet, this call only schedules the first retry.
        refreshView();
        return view;
    }

    public final void refreshView() {

        // Posts ContactInfoRefreshTask after 100 ms on a Handler bound to the calling thread's
        // Looper; no view is touched until employee is non-null.
        if (employee == null) {
            new Handler().postDelayed(new ContactInfoRefreshTask(PersonContactInfosFragment.this), 100);
        } else {

            String emp_name = employee.getEmpName();
            String emp_no = employee.getEmpNo();
            // Shown as "empNo - empName"; showApplyInfo overwrites it below when a pending request
            // exists.
            empInfoView.setText(emp_no + " - " + emp_name);

            empNoView.setText(emp_no);
            //编辑框赋值
            emergencyNameView.setTexttwo(employee.getEmergencyPersonName()); //紧急联系人姓名
            emergencyTelView.setTexttwo(employee.getEMERGENCY_PERSON_TEL()); //紧急联系人电话
            qqView.setTexttwo(employee.getQqNo());                            // QQ号
            wechatView.setTexttwo(employee.getWeChatNo());                    //微信号

            if (applyB != null) {
                //显示申请信息
                showApplyInfo();
                // Statuses 1, 4, 3 and V are read-only. lockChangedFields runs after showApplyInfo
                // so that its setcantEdit wins over showApplyInfo's setEdit, and both buttons
                // become GONE, so they also take no layout space.
                if ("1".equals(applyB.getPersonalInfoApplStatus()) | "4".equals(applyB.getPersonalInfoApplStatus())
                        | "3".equals(applyB.getPersonalInfoApplStatus()) | "V".equals(applyB.getPersonalInfoApplStatus()))
                {
                    lockChangedFields();
                    submitButton.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 锁定修改的数据
     */
    final void lockChangedFields() {
        // Every row is reset with cancelTiJiaoEdit before the pending fields are applied, so rows
        // not named in the request keep only that reset.
        emergencyNameView.cancelTiJiaoEdit();
        emergencyTelView.cancelTiJiaoEdit();
        qqView.cancelTiJiaoEdit();
        wechatView.cancelTiJiaoEdit();
        // Requires applyB and its change-field list to be non-null; refreshView only calls this
        // inside its applyB check.
        List<PersonChangeField> changeFields = applyB.getChangeFields();
        for (int i = 0; i < changeFields.size(); i++) {
            // Each field name is matched in both Simplified and Traditional forms, so "緊急聯繫人電話"
            // and "紧急联系人电话" both target emergencyTelView; unknown names are skipped.
            if (changeFields.get(i).getChangedFieldName().equals("紧急联系人姓名") | changeFields.get(i).getChangedFieldName().equals("緊急聯繫人姓名")) {
                emergencyNameView.setcantEdit();
                emergencyNameView.setEdittwo(changeFields.get(i).getCurrentValue());
            } else if (changeFields.get(i).getChangedFieldName().equals("紧急联系人电话") | changeFields.get(i).getChangedFieldName().equals("緊急聯繫人電話")) {
                emergencyTelView.setcantEdit();
                emergencyTelView.setEdittwo(changeFields.get(i).getCurrentValue());
            } else if (changeFields.get(i).getChangedFieldName().equals("QQ號") | changeFields.get(i).getChangedFieldName().equals("QQ号")) {
                qqView.setcantEdit();
                qqView.setEdittwo(changeFields.get(i).getCurrentValue());
            } else if (changeFields.get(i).getChangedFieldName().equals("微信號") | changeFields.get(i).getChangedFieldName().equals("微信号")) {
                wechatView.setcantEdit();
                wechatView.setEdittwo(changeFields.get(i).getCurrentValue());
            }
        }
    }

    /**
     * 如果有未完成的申请，获取其信息并显示
     */

    final void showApplyInfo() {
        // Blank when the request has no form number.
        formNoView.setText((applyB.getPersonalInfoFormNo() == null) ? "" : applyB.getPersonalInfoFormNo());
        // Replaces the "empNo - empName" text set in refreshView with the request's employee
        // number and creator name, joined without spaces.
        empInfoView.setText(applyB.getEmpNo() + "-" + applyB.getCreaterName());
        //申请状态：0=开立，1=确认，V=待验证，4=结案，3=已接单，X=驳回
        if ("0".equals(applyStatus)) {
            statusView.setText("开立");
        } else if ("1".equals(applyStatus)) {
            statusView.setText("确认");
        } else if ("V".equals(applyStatus)) {
            statusView.setText("待验证");
        } else if ("4".equals(applyStatus)) {
            statusView.setText("结案");
        } else if ("3".equals(applyStatus)) {
            statusView.setText("已接单");
        } else if ("X".equals(applyStatus)) {
            // For a rejection with reason "info wrong", this shows "驳回 (info wrong)".
            if (applyB.getRejectReason() != null) {
                statusView.setText("驳回" + " (" + applyB.getRejectReason() + ")");
            } else {
                statusView.setText("驳回");
            }
        }

        // Shows spaces instead of null when the request carries no employee number.
        empNoView.setText((applyB.getEmpNo() == null) ? "         " : applyB.getEmpNo());

        // All four rows go back to display mode. Then only the rows named in the request are
        // reopened for editing with the requested value, using the same two-script name matching
        // as lockChangedFields.
        emergencyNameView.cancelEdit();
        emergencyTelView.cancelEdit();
        qqView.cancelEdit();
        wechatView.cancelEdit();
        List<PersonChangeField> changeFields = applyB.getChangeFields();
        for (int i = 0; i < changeFields.size(); i++) {
            if (changeFields.get(i).getChangedFieldName().equals("紧急联系人姓名") | changeFields.get(i).getChangedFieldName().equals("緊急聯繫人姓名")) {
                emergencyNameView.setEdit();
                emergencyNameView.setEdittwo(changeFields.get(i).getCurrentValue());
            } else if (changeFields.get(i).getChangedFieldName().equals("紧急联系人电话") | changeFields.get(i).getChangedFieldName().equals("緊急聯繫人電話")) {
                emergencyTelView.setEdit();
                emergencyTelView.setEdittwo(changeFields.get(i).getCurrentValue());
            } else if (changeFields.get(i).getChangedFieldName().equals("QQ號") | changeFields.get(i).getChangedFieldName().equals("QQ号")) {
                qqView.setEdit();
                qqView.setEdittwo(changeFields.get(i).getCurrentValue());
            } else if (changeFields.get(i).getChangedFieldName().equals("微信號") | changeFields.get(i).getChangedFieldName().equals("微信号")) {
                wechatView.setEdit();
                wechatView.setEdittwo(changeFields.get(i).getCurrentValue());
            }
        }
    }

    /**
     * 判断所有的修改的信息是否全部相同
     */
    public static boolean isSameChanges(PersonalInfoApplyB applyB1, PersonalInfoApplyB applyB2) {
        // If either list is empty, the changes count as the same and true is returned; otherwise
        // both lists must be the same size.
        if (applyB1.getChangeFields().size() > 0 && applyB2.getChangeFields().size() > 0) {
            if (applyB1.getChangeFields().size() == applyB2.getChangeFields().size()) {
                int sameCount = 0;
                // Compares only currentValue, not field names or order, over every i, j pair, and
                // each pair of equal non-empty values adds one. Example: [QQ 123456, WeChat abc]
                // against [WeChat abc, QQ 123456] gives sameCount 2, equal to the size, so the
                // result is true.
                for (int i = 0; i < applyB1.getChangeFields().size(); i++) {

                    for (int j = 0; j < applyB2.getChangeFields().size(); j++) {
                        // Empty strings never match, so two lists holding only "" values give
                        // sameCount 0 and return false.
                        if (!"".equals(applyB1.getChangeFields().get(i).getCurrentValue()) && !"".equals(applyB2.getChangeFields().get(j).getCurrentValue())) {
                            if ((applyB1.getChangeFields().get(i).getCurrentValue().equals(applyB2.getChangeFields().get(j).getCurrentValue()))) {
                                sameCount += 1;
                            }
                        }
                    }
                }
                if (sameCount == applyB1.getChangeFields().size())
                    return true;
            }
        } else {
            return true;
        }

        return false;
    }

    public final void saveApply() {
        String url = Urls.savePersonalApplys.getValue();
        String token = AppHelper.getToken(getActivity());
        // Dates in the request are written in this pattern when Gson serializes it.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        // Must run first: it sets inputValid and, when applyB exists, refreshes originalApplyB,
        // both of which are read just below.
        PersonalInfoApplyB inputApplyB = buildApplyB();

        if (inputValid) {
            // An existing request is only re-sent if the input differs from its current change
            // fields; otherwise a dialog asks for a change.
            if (originalApplyB != null) {
                if (!isSameChanges(originalApplyB, inputApplyB)) {
                    Map<String, Object> params = new HashMap<>();
                    // Requires employee to be loaded, since deptNo and empNo come from it.
                    params.put("deptNo", employee.getDeptNo());
                    params.put("empNo", employee.getEmpNo());
                    JSONObject data = new JSONObject();
                    // The request is serialized with Gson and reparsed by fastjson so that it
                    // nests as a JSON object, not a string, under "personApplyB".
                    data.put("personApplyB", JSONObject.parse(gson.toJsonTree(inputApplyB).getAsJsonObject().toString()));
                    if (sendEnabled) {
                        // Updating an existing request reports to ContactSaveCallback; a new
                        // request in the else branch reports to ContactSaveResultCallback.
                        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(false, null, true, RequestType.POST, url, params, data, token, new ContactSaveCallback(PersonContactInfosFragment.this)));
                    } else {
                        submitButton.setEnabled(true);
                    }
                } else {
                    // The dialog's button uses ReenableSubmitDialogListener.
                    new CustomDialog.Builder(getActivity()).setTitle("提示").setMessage("          请修改信息后再保存！").setNegativeButton("确定", new ReenableSubmitDialogListener(PersonContactInfosFragment.this)).create().show();
                }
            } else {
                Map<String, Object> params = new HashMap<>();
                params.put("deptNo", employee.getDeptNo());
                params.put("empNo", employee.getEmpNo());
                JSONObject data = new JSONObject();
                data.put("personApplyB", JSONObject.parse(gson.toJsonTree(inputApplyB).getAsJsonObject().toString()));
                if (sendEnabled) {
                    HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(false, null, true, RequestType.POST, url, params, data, token, new ContactSaveResultCallback(PersonContactInfosFragment.this)));
                } else {
                    submitButton.setEnabled(true);
                }
            }
        } else {
            // Reached when a row in edit mode has empty input.
            new CustomDialog.Builder(getActivity()).setTitle("提示").setMessage("          请输入修改信息！").setNegativeButton("确定", new ReenableSubmitDialogListener(PersonContactInfosFragment.this)).create().show();
        }
    }

    public final void submitEdit() {
        // Marks the pending request's header as status 1, which showApplyInfo labels 确认 and
        // refreshView treats as locked. The id and status go as GET params, and applyHId is null
        // without a pending request.
        RequestType type = RequestType.GET;
        String url = Urls.updateInfoEditApplyState.getValue();
        String token = AppHelper.getToken(getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("personalInfoApplyHId", applyHId);
        params.put("status", "1");//1=确认
        HttpJsonAsyncOptions httpJsonOptions = new HttpJsonAsyncOptions(true, "正在提交中", true, type, url, params, token, new ContactSubmitCallback(PersonContactInfosFragment.this));
        HttpJsonAsyncTask.startRequest(getActivity(), httpJsonOptions);
    }

    public final PersonalInfoApplyB buildApplyB() {
        // This local shadows the applyB field; the field is reached as this.applyB below.
        PersonalInfoApplyB applyB = new PersonalInfoApplyB();
        inputValid = true;
        // A row is in edit mode while its button reads 取消; onUpdateClickListener flips the button
        // between 修改 and 取消.
        if ("取消".equals(emergencyNameView.getButtonText().toString())) {
            // Empty or null input invalidates the whole build and adds no entry for the row.
            if (emergencyNameView.getEdittwo() == null | "".equals(emergencyNameView.getEdittwo())) {
                inputValid = false;
            } else {
                PersonChangeField changeField = new PersonChangeField();
                changeField.setChangedFieldNo("EMERGENCY_PERSON_NAME");   //紧急联系人姓名
                changeField.setChangedFieldName("紧急联系人姓名");
                changeField.setCurrentValue(emergencyNameView.getEdittwo());
                // The previous value is the employee's stored one, or "" when null; this needs
                // employee to be non-null.
                changeField.setPreviousValue((employee.getEmergencyPersonName() == null) ? "" : employee.getEmergencyPersonName());
                // Any earlier entry with the same code is removed before the new one is appended.
                // Example: QQ set to 123456 and then to 654321 leaves one QQ_NO entry holding
                // 654321.
                if (changeFields.size() > 0) {
                    for (int i = 0; i < changeFields.size(); i++) {
                        if ("EMERGENCY_PERSON_NAME".equals(changeFields.get(i).getChangedFieldNo())) {
                            changeFields.remove(i);
                        }
                    }
                }
                changeFields.add(changeField);
            }
        } else {
            // Once the row is back in 修改 mode, its entry is dropped, so cancelling removes a
            // change that was added earlier.
            if ("修改".equals(emergencyNameView.getButtonText().toString())) {
                if (changeFields.size() > 0) {
                    for (int i = 0; i < changeFields.size(); i++) {
                        if ("EMERGENCY_PERSON_NAME".equals(changeFields.get(i).getChangedFieldNo())) {
                            changeFields.remove(i);
                        }
                    }
                }
            }
        }
        if ("取消".equals(emergencyTelView.getButtonText().toString())) {
            if (emergencyTelView.getEdittwo() == null | "".equals(emergencyTelView.getEdittwo())) {
                inputValid = false;
            } else {
                PersonChangeField changeField = new PersonChangeField();
                changeField.setChangedFieldNo("EMERGENCY_PERSON_TEL"); //紧急联系人电话
                changeField.setChangedFieldName("紧急联系人电话");
                changeField.setCurrentValue(emergencyTelView.getEdittwo());
                changeField.setPreviousValue((employee.getEMERGENCY_PERSON_TEL() == null) ? "" : employee.getEMERGENCY_PERSON_TEL());
                if (changeFields.size() > 0) {
                    for (int i = 0; i < changeFields.size(); i++) {
                        if ("EMERGENCY_PERSON_TEL".equals(changeFields.get(i).getChangedFieldNo()))
                            changeFields.remove(i);
                    }
                }
                changeFields.add(changeField);
            }
        } else {
            if ("修改".equals(emergencyTelView.getButtonText().toString())) {
                if (changeFields.size() > 0) {
                    for (int i = 0; i < changeFields.size(); i++) {
                        if ("EMERGENCY_PERSON_TEL".equals(changeFields.get(i).getChangedFieldNo())) {
                            changeFields.remove(i);
                        }
                    }
                }
            }
        }
        if ("取消".equals(qqView.getButtonText().toString())) {
            if (qqView.getEdittwo() == null | "".equals(qqView.getEdittwo())) {
                inputValid = false;
            } else {
                PersonChangeField changeField = new PersonChangeField();
                changeField.setChangedFieldNo("QQ_NO");
                changeField.setChangedFieldName("QQ号");
                changeField.setCurrentValue(qqView.getEdittwo());
                changeField.setPreviousValue((employee.getQqNo() == null) ? "" : employee.getQqNo());
                if (changeFields.size() > 0) {
                    for (int i = 0; i < changeFields.size(); i++) {
                        if ("QQ_NO".equals(changeFields.get(i).getChangedFieldNo())) {
                            changeFields.remove(i);
                        }
                    }
                }
                changeFields.add(changeField);
            }
        } else {
            if ("修改".equals(qqView.getButtonText().toString())) {
                if (changeFields.size() > 0) {
                    for (int i = 0; i < changeFields.size(); i++) {
                        if ("QQ_NO".equals(changeFields.get(i).getChangedFieldNo())) {
                            changeFields.remove(i);
                        }
                    }
                }
            }
        }
        if ("取消".equals(wechatView.getButtonText().toString())) {
            if (wechatView.getEdittwo() == null | "".equals(wechatView.getEdittwo())) {
                inputValid = false;
            } else {
                PersonChangeField changeField = new PersonChangeField();
                changeField.setChangedFieldNo("WE_CHAT_NO");
                changeField.setChangedFieldName("微信号");
                changeField.setCurrentValue(wechatView.getEdittwo());
                changeField.setPreviousValue((employee.getWeChatNo() == null) ? "" : employee.getWeChatNo());
                if (changeFields.size() > 0) {
                    for (int i = 0; i < changeFields.size(); i++) {
                        if ("WE_CHAT_NO".equals(changeFields.get(i).getChangedFieldNo())) {
                            changeFields.remove(i);
                        }
                    }
                }
                changeFields.add(changeField);
            }
        } else {
            if ("修改".equals(wechatView.getButtonText().toString())) {
                if (changeFields.size() > 0) {
                    for (int i = 0; i < changeFields.size(); i++) {
                        if ("WE_CHAT_NO".equals(changeFields.get(i).getChangedFieldNo())) {
                            changeFields.remove(i);
                        }
                    }
                }
            }
        }

        // With a pending request, its change fields are snapshotted into a new list that holds the
        // same element objects. Its ids and form number are carried over so the save targets that
        // request.
        if (this.applyB != null) {
            originalApplyB = new PersonalInfoApplyB();
            List<PersonChangeField> originalChangeFields = this.applyB.getChangeFields();
            List<PersonChangeField> changeFieldList = new ArrayList<PersonChangeField>();
            changeFieldList.addAll(originalChangeFields);
            originalApplyB.setChangeFields(changeFieldList);

            applyB.setPersonalInfoApplyBId(applyBId);
            applyB.setPersonalInfoApplyHId(applyHId);
            applyB.setPersonalInfoFormNo(this.applyB.getPersonalInfoFormNo());
        }

        // The shared list itself is set here, not a copy.
        applyB.setChangeFields(changeFields);

        // Employee number and name fall back to "" before the employee record arrives.
        applyB.setEmpNo(employee != null ? employee.getEmpNo() : "");
        applyB.setEmpName(employee != null ? employee.getEmpName() : "");
        // Every request built here gets the fixed type "B".
        applyB.setApplyType("B");
        return applyB;
    }

    @Override
    public void onUpdateClickListener(ChangeInfoView changeInfoView) {
        // The row is told apart by its label text from getTextone, so these strings must match the
        // layout's labels exactly.
        if ("修改".equals(changeInfoView.getButtonText().toString())) {
            // 修改 → 取消: editing starts and the row's state becomes "2", which keeps submit disabled
            // until the text passes validation.
            changeInfoView.changeButtonText();

            if ("紧急联系人：".equals(changeInfoView.getTextone().toString())) {
                emergencyNameState = "2";
                updateSubmitState();
            } else if ("紧急联系电话：".equals(changeInfoView.getTextone().toString())) {
                emergencyTelState = "2";
                updateSubmitState();
            } else if ("QQ号码：".equals(changeInfoView.getTextone().toString())) {
                qqState = "2";
                updateSubmitState();
            } else if ("微信号码：".equals(changeInfoView.getTextone().toString())) {
                wechatState = "2";
                updateSubmitState();
            }
        } else {
            if ("取消".equals(changeInfoView.getButtonText().toString())) {
                // 取消 → 修改: the input is cleared and the state reset to "0", so buildApplyB will
                // then drop the row's entry.
                changeInfoView.changeButtonText();
                changeInfoView.setEdittwo("");

                if ("紧急联系人：".equals(changeInfoView.getTextone().toString())) {
                    emergencyNameState = "0";
                    updateSubmitState();

                } else if ("紧急联系电话：".equals(changeInfoView.getTextone().toString())) {
                    emergencyTelState = "0";
                    updateSubmitState();

                } else if ("QQ号码：".equals(changeInfoView.getTextone().toString())) {
                    qqState = "0";
                    updateSubmitState();

                } else if ("微信号码：".equals(changeInfoView.getTextone().toString())) {
                    wechatState = "0";
                    updateSubmitState();
                }
            }
        }
    }

    /**
     * No action for these clicks; the methods are required by ChangeInfoView.OnCallback.
     */
    @Override
    public void onEditTextClickListener(ChangeInfoView changeInfoView) {
    }

    @Override
    public void onEditTextGoneClickListener(ChangeInfoView changeInfoView) {

    }

    @Override
    public void onTextChangedListener(ChangeInfoView changeInfoView, CharSequence s) {
        // Name: any non-empty text is accepted as state "1".
        if ("紧急联系人：".equals(changeInfoView.getTextone().toString())) {
            if (s == null || "".equals(s)) {
                emergencyNameState = "0";
                updateSubmitState();
            } else {
                emergencyNameState = "1";
                updateSubmitState();
            }
        } else if ("紧急联系电话：".equals(changeInfoView.getTextone().toString())) {
            // Phone: 11 digits starting with 1 and then 3, 5 or 8, so "13812345678" passes, while
            // "17012345678" fails and shows the row's YanTextView. This checks getEdittwo() rather
            // than s.
            if (changeInfoView.getEdittwo().matches("[1][358]\\d{9}")) {
                emergencyTelState = "1";
                updateSubmitState();
                changeInfoView.getYanTextView().setVisibility(View.GONE);
            } else {
                changeInfoView.getYanTextView().setVisibility(View.VISIBLE);
                emergencyTelState = "0";
                updateSubmitState();
            }
        } else if ("QQ号码：".equals(changeInfoView.getTextone().toString())) {
            // QQ: a leading 1-9 followed by five to nine more digits, so 6 to 10 digits in all;
            // "123456" passes and "012345" fails.
            if (changeInfoView.getEdittwo().matches("[1-9][0-9]{5,9}")) {
                qqState = "1";
                changeInfoView.getYanTextView().setVisibility(View.GONE);
                updateSubmitState();
            } else {
                changeInfoView.getYanTextView().setVisibility(View.VISIBLE);
                qqState = "0";
                updateSubmitState();
            }
        } else if ("微信号码：".equals(changeInfoView.getTextone().toString())) {
            // WeChat: one or more letters, digits or underscores; "wx_01" passes and "wx-01"
            // fails.
            if (changeInfoView.getEdittwo().matches("^[a-zA-Z0-9_]+$")) {
                wechatState = "1";
                changeInfoView.getYanTextView().setVisibility(View.GONE);
                updateSubmitState();
            } else {
                changeInfoView.getYanTextView().setVisibility(View.VISIBLE);
                wechatState = "0";
                updateSubmitState();
            }
        }
    }

    /**
     * 按钮可操作判断
     */
    private void updateSubmitState() {
        // Without the employee record, submit stays disabled and buildApplyB is not called.
        if (employee == null) {
            submitButton.setEnabled(false);
            return;
        }
        // Calls buildApplyB, so each toggle or keystroke also updates changeFields and
        // originalApplyB as a side effect.
        if (applyB != null) {//如果有信息的情况
            PersonalInfoApplyB inputApplyB = buildApplyB();
            // Submit is disabled when the input matches the pending request or when any row is
            // still in state "2".
            if (isSameChanges(applyB, inputApplyB)) {
                submitButton.setEnabled(false);
            } else {
                if ("2".equals(emergencyNameState) | "2".equals(emergencyTelState) | "2".equals(wechatState) | "2".equals(qqState)) {
                    submitButton.setEnabled(false);
                } else {
                    submitButton.setEnabled(true);
                }
            }
        } else {
            // New request: submit is enabled only when at least one row is "1" and none is "2";
            // for example, QQ "1" with WeChat "2" stays disabled.
            if ("1".equals(emergencyNameState) | "1".equals(emergencyTelState) | "1".equals(qqState) | "1".equals(wechatState)) {
                if ("2".equals(emergencyNameState) | "2".equals(emergencyTelState) | "2".equals(wechatState) | "2".equals(qqState)) {
                    submitButton.setEnabled(false);
                } else {
                    submitButton.setEnabled(true);
                }
            } else {
                submitButton.setEnabled(false);
            }
        }
    }
}
