/*
 * Lets an employee request changes to six identity fields (name, ID number, ID address, ID end
 * date, nation, registration type) with photo attachments, either as a new application or by
 * editing one passed in as JSON. onCreate starts the employee-info request and parses any existing
 * application from the arguments. onCreateView binds the six ChangeInfoView rows, and
 * fillEmployeeInfo shows the stored values once the employee is available. Each row callback sets
 * a per-field state string and calls updateSubmitState, which rebuilds the pending change list
 * through buildApplyInfo to decide whether submit is enabled. submit posts the built application,
 * and submitApplyStatus later sends status "1" or "V" depending on verifyFlags.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PersonChangeField;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.ChangeInfoView;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.valnovo.zzgfamily.view.CustomerDaterPickerDialog;
import com.valnovo.zzgfamily.view.uploadimgview.entity.PickerMode;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 个人身份信息维护
 */
public class PersonalBaseInfoFragment extends BaseToolbarFragment implements ChangeInfoView.OnCallback {

    /**
     * Item texts for the registration type choice dialog; starts empty in onCreate and is turned
     * into the dialog's item array in onEditTextGoneClickListener.
     */
    List<String> registrationTypeNames;

    /**
     * Built on the first end-date click and reused afterwards; each later show only moves it to a
     * new date.
     */
    private CustomerDaterPickerDialog datePickerDialog;
    private TextView formNoText; // 单号
    TextView statusText; // 状态
    ChangeInfoView nameView; // 姓名
    ChangeInfoView idNumberView; // 身份证号
    ChangeInfoView idAddressView; // 身份证地址
    ChangeInfoView idEndDateView; // 身份证结束日期
    ChangeInfoView nationView; // 民族
    ChangeInfoView registrationTypeView; // 户口类型
    private TextView empNoText; // 工号
    private TextView creatorText; // 填表人
    private LinearLayout affixLayout; // 附件信息
    Button submitButton; // 提交
    Button editButton;          // 编辑提交
    RecyclerView affixRecyclerView;
    /**
     * Pending changes that persist across buildApplyInfo calls. This same list object is set on
     * every application that method builds, so later calls also change applications built earlier.
     */
    private List<PersonChangeField> changeFields;

    List<String> nationNames;
    /**
     * Three slots read by submitApplyStatus. buildApplyInfo uses slot 0 for name, slot 1 for ID
     * number and slot 2 for registration type; if any slot is non-null the status sent is "V".
     */
    String[] verifyFlags;

    /**
     * Per-row states read by updateSubmitState: "2" means the row was just opened by
     * onUpdateClickListener, "1" means it holds acceptable input, and "0" means it is cancelled or
     * empty. A null state counts as neither "1" nor "2".
     */
    private String idNumberState;
    String registrationTypeState;
    private String nameState;
    private String idAddressState;
    String endDateState;
    String nationState;

    /**
     * Read by fillEmployeeInfo, buildApplyInfo and submit; fillEmployeeInfo posts a delayed retry
     * while it is still null.
     */
    Employee employee;
    /**
     * Lists of value/description pairs: stored change fields hold getColumnValue codes, and the
     * rows show getValueDesc texts.
     */
    List<TableColumnDesc> registrationTypeDescs;
    List<TableColumnDesc> nationDescs;
    /**
     * Set by fillEmployeeInfo in the "yyyy/MM/dd " pattern, including the trailing space. It
     * becomes the previous value of an end-date change and the starting date for the date picker.
     */
    private String idCardEndDateText;

    /**
     * For a new application, submit can only be enabled while this equals "1".
     */
    String formStatus;
    private String applyStatus;
    /**
     * Starts true; submit posts only while it is true and otherwise re-enables the button and
     * shows a toast.
     */
    private boolean hasEdits = true;
    /**
     * Reset to true at the start of each buildApplyInfo call and set to false when any opened row
     * has empty input. submit reads it right after that call.
     */
    boolean valid = true;
    private String personalInfoJson;
    /**
     * Existing application parsed from the arguments. Whether it is null decides between
     * new-application and edit handling throughout the class.
     */
    PersonalInfoApplyB applyInfo;
    Long applyHId;
    Long applyBId;
    /**
     * Snapshot of the existing application's change list, made in buildApplyInfo; submit compares
     * the current edits against it.
     */
    PersonalInfoApplyB originalApplyInfo;

    // 显示已有申请；已确认、待验证、已接单、结案的单据隐藏按钮并锁定编辑
    static void displayApply(PersonalBaseInfoFragment fragment) {
        // showApplyDetail runs first and puts the rows into edit mode. For the locked statuses,
        // restoreApplyEditState then runs after it, so its read-only settings replace those edit
        // settings.
        if (fragment.applyInfo != null) {
            fragment.showApplyDetail();
            // These four codes are the ones showApplyDetail labels 确认, 结案, 已接单 and 待验证.
            if ("1".equals(fragment.applyInfo.getPersonalInfoApplStatus()) | "4".equals(fragment.applyInfo.getPersonalInfoApplStatus())
                    | "3".equals(fragment.applyInfo.getPersonalInfoApplStatus())
                    | "V".equals(fragment.applyInfo.getPersonalInfoApplStatus())) {
                fragment.submitButton.setVisibility(View.GONE);
                fragment.editButton.setVisibility(View.GONE);
                fragment.restoreApplyEditState();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("个人身份信息修改");
        setHasOptionsMenu(false);
        changeFields = new ArrayList<>();
        registrationTypeNames = new ArrayList<>();
        nationNames = new ArrayList<>();
        verifyFlags = new String[3];
        // The options show a progress message, use a GET with the user's token, and hand the
        // response to a callback that holds this fragment.
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "信息正在加载中",
                true, RequestType.GET, Urls.queryPersonalInfo.getValue(),
                AppHelper.getToken((Context) getActivity()), new BaseInfoEmployeeInfoCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
        Bundle bundle = getArguments();
        // This key must match the one used in newInstance, or the existing application is not
        // found.
        personalInfoJson = bundle.getString("com.valnovo.fujinfamily.activity.fragment.PersonInfosOneFragment.PersonalInfoApplyBstr");
        applyInfo = JSONObject.parseObject(personalInfoJson, PersonalInfoApplyB.class);
        if(applyInfo!=null) {
            applyInfo.getPersonalInfoFormNo();
            // The status and both ids are copied here: onCreateView reads the status, and
            // buildApplyInfo and submitApplyStatus read the ids.
            applyStatus = applyInfo.getPersonalInfoApplStatus();
            applyHId = applyInfo.getPersonalInfoApplyHId();
            applyBId = applyInfo.getPersonalInfoApplyBId();
        }
    }

    /**
     * Stores the application JSON under the same argument key that onCreate reads back.
     */
    public static Fragment newInstance(String personalInfoJson) {
        PersonalBaseInfoFragment fragment = new PersonalBaseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("com.valnovo.fujinfamily.activity.fragment.PersonInfosOneFragment.PersonalInfoApplyBstr", personalInfoJson);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected final void loadData() {
        super.loadData();
    }

    @Override
    protected final void initViews() {
        super.initViews();
    }

    /**
     * Returns null; this class inflates its layout in its own onCreateView override instead.
     */
    @Override
    protected final View createContentView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        return null;
    }

    @Override
    protected final void onLoadData() {
        super.onLoadData();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        // The view is inflated without attaching it to the parent, as a Fragment view must be.
        View v = layoutInflater.inflate(R.layout.personal_base_info_fragment, viewGroup, false);
        formNoText = (TextView) v.findViewById(R.id.form_no);
        creatorText = (TextView) v.findViewById(R.id.create_user);

        nameView = (ChangeInfoView) v.findViewById(R.id.name_id);
        idNumberView = (ChangeInfoView) v.findViewById(R.id.id_number_id);
        idAddressView = (ChangeInfoView) v.findViewById(R.id.id_address_id);
        idEndDateView = (ChangeInfoView) v.findViewById(R.id.id_end_date_id);
        nationView = (ChangeInfoView) v.findViewById(R.id.nation_id);
        registrationTypeView = (ChangeInfoView) v.findViewById(R.id.registration_type_id);
        statusText = (TextView) v.findViewById(R.id.status_id);
        empNoText = (TextView) v.findViewById(R.id.emp_no_id);

        affixLayout = (LinearLayout) v.findViewById(R.id.affix_layout_id);
        submitButton = (Button) v.findViewById(R.id.submit_id);
        editButton = (Button) v.findViewById(R.id.submit_apply_id);  //编辑提交
        affixRecyclerView = (RecyclerView) v.findViewById(R.id.affixRecyclerView_id);
        // Attachments scroll horizontally in reverse order.
        affixRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
        affixRecyclerView.setHasFixedSize(false);
        // The adapter starts with an empty list and is given upload, query and delete URLs, a
        // "baseinfo" directory and photo-only picking. Later code reaches it through
        // affixRecyclerView.getAdapter().
        AttachmentAdapter affixAdapter = new AttachmentAdapter(this, getActivity(), new ArrayList<>());
        affixAdapter.setUploadImgUrl(Urls.uploadFilesDefault.getValue());
        affixAdapter.setQueryImgUrl(Urls.queryAffix.getValue());
        affixAdapter.setDeleteImgUrl(Urls.removeFileByGroupIdDefault.getValue());
        affixAdapter.setDir("baseinfo");
        affixAdapter.setIsGroup("Y");
        affixAdapter.setIsStoreFjf("N");
        affixAdapter.setIsHaveMSImg("N");
        affixAdapter.setPickerMode(PickerMode.PHOTO);
        affixAdapter.setEdit();
        // The listener holds this fragment and is told when the adapter's attachment group number
        // changes.
        affixAdapter.setOnAffixNoChanged(new BaseInfoAffixNoChangedListener(this));
        affixRecyclerView.setAdapter(affixAdapter);

        submitButton.setOnClickListener(new BaseInfoSubmitClickListener(this));
        editButton.setOnClickListener(new SubmitApplyClickListener(this));

        // This fragment receives callbacks from all six rows. The handlers tell rows apart by
        // their label text from getTextone, so labels must read exactly, for example, "姓名:" with
        // the colon.
        nameView.setOnCallbackListener(this);
        idNumberView.setOnCallbackListener(this);
        idAddressView.setOnCallbackListener(this);
        idEndDateView.setOnCallbackListener(this);
        nationView.setOnCallbackListener(this);
        registrationTypeView.setOnCallbackListener(this);

        // Only an open ("0") or rejected ("X") application enables the edit-submit button.
        // submitButton starts disabled in every branch, and only updateSubmitState enables it
        // later.
        if ("0".equals(applyStatus) || "X".equals(applyStatus)) {//开立、驳回
            submitButton.setEnabled(false);
            editButton.setEnabled(true);
        } else if ("1".equals(applyStatus) || "V".equals(applyStatus) || "4".equals(applyStatus) || "3".equals(applyStatus)) {//确认、待验证 结案 已接单
            submitButton.setEnabled(false);
            editButton.setEnabled(false);
        } else {
            submitButton.setEnabled(false);
            editButton.setEnabled(false);
        }

        // Runs only after the views are bound, because it writes into them.
        fillEmployeeInfo();

        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 233 is the request code handled here for photos picked through the attachment
                // adapter; the picker returns file paths under "SELECTED_PHOTOS".
                case 233:
                    if(data != null){
                        ArrayList<String> array = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        data.getStringExtra("tag");
                        File[] files = new File[array.size()];
                        for(int i = 0; i < array.size(); i++){
                            String fileName = array.get(i);
                            files[i] = new File(fileName);
                        }
                        // Upload starts only when at least one path came back.
                        if(files.length > 0)
                            ((AttachmentAdapter) affixRecyclerView.getAdapter()).upload(files);
                    }
                    break;
                default:
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * While employee is null, the method posts a LoadDataRunnable holding this fragment after 100
     * ms on a Handler for the current thread. Once employee is set, it fills the name, ID number,
     * address and end-date rows; the nation and registration type rows are not filled here.
     */
    public final void fillEmployeeInfo() {
        if (employee == null) {
            new Handler().postDelayed(new LoadDataRunnable(this), 100);
        } else {
            String empName = employee.getEmpName();
            String empNo = employee.getEmpNo();
            String idNumber = employee.getIdNumber();
            String idCardAddress = employee.getIdCardAddress();
            Date idCardEndDate = employee.getIdCardEnddate();
            // For example, an end date of 5 January 2030 becomes "2030/01/05 " with a trailing
            // space; a null date leaves the text null.
            idCardEndDateText = (idCardEndDate == null) ? null : new SimpleDateFormat("yyyy/MM/dd ", Locale.CHINA).format(idCardEndDate);
            // Shows the creator as "empNo - empName" until showApplyDetail replaces it with the
            // application's creator.
            creatorText.setText(empNo + " - " + empName);
            empNoText.setText(empNo);
            nameView.setTexttwo(empName);                //姓名
            idNumberView.setTexttwo(idNumber);              //身份证号
            idAddressView.setTexttwo(idCardAddress);            //身份证地址
            idEndDateView.setTexttwo(idCardEndDateText);           //身份证结束时间
        }
    }

    /**
     * Compares only current values, ignoring field codes. It counts every pair (i, j) whose
     * current values are equal and non-empty, and reports "same" when the counts match the list
     * size. For example, [a, b] against [b, a] gives 2 matches for size 2, so the result is true;
     * [a, b] against [a, c] gives 1, so it is false. Both change lists must be non-null.
     */
    public static boolean isSameChanges(PersonalInfoApplyB applyInfo1, PersonalInfoApplyB applyInfo2) {
        boolean isSame = false;
        // If either list is empty the result is true, so an application with no pending edits
        // counts as unchanged.
        if (applyInfo1.getChangeFields().size() > 0 && applyInfo2.getChangeFields().size() >0) {
            if (applyInfo1.getChangeFields().size() == applyInfo2.getChangeFields().size()) {
                int num = 0;
                for (int i = 0; i < applyInfo1.getChangeFields().size(); i++) {
                    for (int j = 0; j < applyInfo2.getChangeFields().size(); j++) {
                        // Empty strings never count as a match.
                        if ((!"".equals(applyInfo1.getChangeFields().get(i).getCurrentValue())) && (!"".equals(applyInfo2.getChangeFields().get(j).getCurrentValue()))) {
                            if (applyInfo1.getChangeFields().get(i).getCurrentValue().equals(applyInfo2.getChangeFields().get(j).getCurrentValue())) {
                                num += 1;
                            }
                        }
                    }
                }
                // Lists of different sizes are never "same" unless one of them is empty.
                if (num == applyInfo1.getChangeFields().size()) {
                    isSame = true;
                }
            }
        } else {
            isSame = true;
        }
        return isSame;
    }


    /**
     * Builds the application, then shows a dialog if any opened row is empty. When editing, it
     * refuses to save if the edits match the existing application. Otherwise it posts with deptNo
     * and empNo as parameters and the application under "personApplyB" in the body. Edited and new
     * applications get different callbacks.
     */
    public final void submit() {
        //提交
        String url = Urls.savePersonalApplys.getValue();
        String token = AppHelper.getToken((Context) getActivity());
        // Dates in the application are written in the "yyyy-MM-dd'T'HH:mm:ss" pattern.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        // buildApplyInfo must run before the checks below, because it sets both valid and
        // originalApplyInfo.
        PersonalInfoApplyB applyInfo2 = buildApplyInfo();
        if (valid) {
            // Non-null only after buildApplyInfo has run while an existing application was loaded.
            if (originalApplyInfo != null) {
                if (isSameChanges(originalApplyInfo, applyInfo2)) {
                    new CustomDialog.Builder(getActivity()).setTitle("提示").setMessage("          请修改信息后再保存！")                 //之前单据与当前单据一样时
                            .setNegativeButton("确定", new EnableSubmitDismissListener(this)).create().show();
                } else {
                    Map<String, Object> baseInfo = new HashMap<>();
                    baseInfo.put("deptNo", employee.getDeptNo());
                    baseInfo.put("empNo", employee.getEmpNo());
                    JSONObject requestJson = new JSONObject();
                    // The Gson tree is written to a string and re-parsed with fastjson, so the
                    // body nests a JSON object under "personApplyB" rather than a quoted string.
                    requestJson.put("personApplyB", JSONObject.parse(gson.toJsonTree(applyInfo2).getAsJsonObject().toString()));
                    if (hasEdits) {
                        // No progress dialog is shown for this post (first argument false).
                        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(false, null,
                                true, RequestType.POST, url, baseInfo, requestJson, token,
                                new SaveApplyCallback(this)));                      //之前提交过当前有更改时
                    }else {
                        submitButton.setEnabled(true);
                        Toast.makeText(getActivity(),"请输入修改信息！",Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Map<String, Object> baseInfo = new HashMap<>();
                baseInfo.put("deptNo", employee.getDeptNo());
                baseInfo.put("empNo", employee.getEmpNo());
                JSONObject requestJson = new JSONObject();
                requestJson.put("personApplyB", JSONObject.parse(gson.toJsonTree(applyInfo2).getAsJsonObject().toString()));
                if (hasEdits) {
                    HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(false, null,
                            true, RequestType.POST, url, baseInfo, requestJson, token,
                            new SaveApplyRetryCallback(this)));                  // 之前没有提交过，直接提交
                } else {
                    submitButton.setEnabled(true);
                    Toast.makeText(getActivity(), "请输入修改信息！", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Reached when an opened row was left empty; the dialog's dismiss listener holds this
            // fragment.
            new CustomDialog.Builder(getActivity()).setTitle("提示").setMessage("          请输入修改信息！")                 //未输入修改信息
                    .setNegativeButton("确定", new EnableUpdateDismissListener(this)).create().show();
        }
    }


    /**
     * Walks the six rows in a fixed order. A row whose button reads 取消 is open: non-empty input
     * replaces that field's entry in changeFields, and empty input clears valid. A row reading 修改
     * is closed, and its entry is removed. Rows with other button text leave changeFields
     * untouched.
     */
    public final PersonalInfoApplyB buildApplyInfo() {
        // This local applyInfo shadows the field, which is reached below as this.applyInfo.
        PersonalInfoApplyB applyInfo = new PersonalInfoApplyB();
        // Reset on every call, so valid reflects only the current row contents.
        valid = true;

        // The name row is open for input while its button shows 取消.
        if ("取消".equals(nameView.getButtonText().toString())) {      //姓名修改是取消状态
            String text = nameView.getEdittwo();
            if (text != null && !"".equals(text)) {
                PersonChangeField field = new PersonChangeField();
                field.setChangedFieldNo("EMP_NAME");
                field.setChangedFieldName("姓名");
                field.setCurrentValue(nameView.getEdittwo());
                // The previous value is the stored name, or "" if none; employee must already be
                // loaded.
                field.setPreviousValue(employee.getEmpName() == null ? "" : employee.getEmpName());
                // updateSubmitState calls this method on each state change. The old entry with the
                // same code is removed first; without that, the field would be appended again on
                // every call.
                if (changeFields.size() > 0) {
                    for (int i = 0; i < changeFields.size(); i++) {
                        if ("EMP_NAME".equals(changeFields.get(i).getChangedFieldNo())) {
                            changeFields.remove(i);
                        }
                    }
                }
                changeFields.add(field);
                // Marks name as needing verification, which makes submitApplyStatus send "V".
                verifyFlags[0] = "验证";
            } else {
                valid = false;
            }
        } else if ("修改".equals(nameView.getButtonText().toString())) {       //姓名修改后是修改状态
            if (changeFields.size() > 0) {
                for (int i = 0; i < changeFields.size(); i++) {
                    if ("EMP_NAME".equals(changeFields.get(i).getChangedFieldNo())) {
                        changeFields.remove(i);
                    }
                }
            }
            // Cleared to null, so a name closed again does not make submitApplyStatus send V.
            verifyFlags[0] = null;
        }
        // Same pattern for the ID number, using slot 1 of verifyFlags.
        if ("取消".equals(idNumberView.getButtonText().toString())) {
            String number = idNumberView.getEdittwo();
            if (number != null && !"".equals(number)) {
                PersonChangeField field = new PersonChangeField();
                field.setChangedFieldNo("ID_NUMBER");
                field.setChangedFieldName("身份证号");
                field.setCurrentValue(idNumberView.getEdittwo());
                field.setPreviousValue(employee.getIdNumber() == null ? "" : employee.getIdNumber());
                if (changeFields.size() > 0) {
                    for (int i = 0; i < changeFields.size(); i++) {
                        if ("ID_NUMBER".equals(changeFields.get(i).getChangedFieldNo())) {
                            changeFields.remove(i);
                        }
                    }
                }
                changeFields.add(field);
                verifyFlags[1] = "验证";
            } else {
                valid = false;
            }
        } else if ("修改".equals(idNumberView.getButtonText().toString())) {
            if (changeFields.size() > 0) {
                for (int i = 0; i < changeFields.size(); i++) {
                    if ("ID_NUMBER".equals(changeFields.get(i).getChangedFieldNo())) {
                        changeFields.remove(i);
                        // Removing a closed ID number entry also sets hasEdits to true.
                        hasEdits = true;
                    }
                }
            }
        }
        // Same pattern for the address; an address change sets no verification flag.
        if ("取消".equals(idAddressView.getButtonText().toString())) {
            String address = idAddressView.getEdittwo();
            if (address != null && !"".equals(address)) {
                PersonChangeField field = new PersonChangeField();
                field.setChangedFieldNo("ID_CARD_ADDRESS");
                field.setChangedFieldName("身份证地址");
                field.setCurrentValue(idAddressView.getEdittwo());
                field.setPreviousValue(employee.getIdCardAddress() == null ? "" : employee.getIdCardAddress());
                if (changeFields.size() > 0) {
                    for (int i = 0; i < changeFields.size(); i++) {
                        if ("ID_CARD_ADDRESS".equals(changeFields.get(i).getChangedFieldNo())) {
                            changeFields.remove(i);
                        }
                    }
                }
                changeFields.add(field);
            } else {
                valid = false;
            }
        } else if ("修改".equals(idAddressView.getButtonText().toString())) {
            if (changeFields.size() > 0) {
                for (int i = 0; i < changeFields.size(); i++) {
                    if ("ID_CARD_ADDRESS".equals(changeFields.get(i).getChangedFieldNo())) {
                        changeFields.remove(i);
                    }
                }
            }
        }
        if ("取消".equals(idEndDateView.getButtonText().toString())) {
            // The end date is read from the picker-filled text (getEditGone), not the typed text
            // used for the name.
            String date = idEndDateView.getEditGone();
            if (date != null && !"".equals(date)) {
                PersonChangeField field = new PersonChangeField();
                field.setChangedFieldNo("ID_CARD_ENDDATE");
                field.setChangedFieldName("身份证结束日期");
                field.setCurrentValue(idEndDateView.getEditGone());
                // The previous value is the employee's stored end date as shown on the screen.
                field.setPreviousValue(idCardEndDateText == null ? "" : idCardEndDateText);
                if (changeFields.size() > 0) {
                    for (int i = 0; i < changeFields.size(); i++) {
                        if ("ID_CARD_ENDDATE".equals(changeFields.get(i).getChangedFieldNo())) {
                            changeFields.remove(i);
                        }
                    }
                }
                changeFields.add(field);
            } else {
                valid = false;
            }
        } else if ("修改".equals(idEndDateView.getButtonText().toString())) {
            if (changeFields.size() > 0) {
                for (int i = 0; i < changeFields.size(); i++) {
                    if ("ID_CARD_ENDDATE".equals(changeFields.get(i).getChangedFieldNo())) {
                        changeFields.remove(i);
                    }
                }
            }
        }
        // The nation row shows a description. The change stores the matching code from
        // nationDescs: if the row shows description D whose column value is C, the current value
        // becomes C. If no description matches or the list is empty, the current value stays
        // unset.
        if ("取消".equals(nationView.getButtonText().toString())) {
            String dirId = nationView.getEditGone();
            if (dirId != null && !"".equals(dirId)) {
                PersonChangeField field = new PersonChangeField();
                field.setChangedFieldNo("NATION");
                field.setChangedFieldName("民族");
                if (nationDescs != null && nationDescs.size() > 0) {
                    for (int i = 0; i < nationDescs.size(); i++) {
                        if (nationView.getEditGone().equals(nationDescs.get(i).getValueDesc())) {
                            field.setCurrentValue(nationDescs.get(i).getColumnValue());
                        }
                    }

                }
                // The previous value is the stored nation code, so both values of the change are
                // codes.
                field.setPreviousValue(employee.getNation() == null ? "" : employee.getNation());
                if (changeFields.size() > 0) {
                    for (int i = 0; i < changeFields.size(); i++) {
                        if ("NATION".equals(changeFields.get(i).getChangedFieldNo())) {
                            changeFields.remove(i);
                        }
                    }
                }
                changeFields.add(field);
            } else {
                valid = false;
            }
        } else if ("修改".equals(nationView.getButtonText().toString())) {
            if (changeFields.size() > 0) {
                for (int i = 0; i < changeFields.size(); i++) {
                    if ("NATION".equals(changeFields.get(i).getChangedFieldNo())) {
                        changeFields.remove(i);
                    }
                }
            }
        }
        // Same conversion for the registration type, using registrationTypeDescs, and it sets
        // verification slot 2.
        if ("取消".equals(registrationTypeView.getButtonText().toString())) {
            String typeId = registrationTypeView.getEditGone();
            if (typeId != null && !"".equals(typeId)) {
                PersonChangeField field = new PersonChangeField();
                field.setChangedFieldNo("REGISTRATION_TYPE");
                field.setChangedFieldName("户口类型");
                if (registrationTypeDescs != null && registrationTypeDescs.size() > 0) {
                    for (int i = 0; i < registrationTypeDescs.size(); i++) {
                        if (registrationTypeView.getEditGone().equals(registrationTypeDescs.get(i).getValueDesc())) {
                            field.setCurrentValue(registrationTypeDescs.get(i).getColumnValue());
                        }
                    }
                }
                field.setPreviousValue(employee.getRegistrationType() == null ? "" : employee.getRegistrationType());
                if (changeFields.size() > 0) {
                    for (int i = 0; i < changeFields.size(); i++) {
                        if ("REGISTRATION_TYPE".equals(changeFields.get(i).getChangedFieldNo())) {
                            changeFields.remove(i);
                        }
                    }
                }
                changeFields.add(field);
                verifyFlags[2] = "验证";
            } else {
                valid = false;
            }
        } else if ("修改".equals(registrationTypeView.getButtonText().toString())) {
            if (changeFields.size() > 0) {
                for (int i = 0; i < changeFields.size(); i++) {
                    if ("REGISTRATION_TYPE".equals(changeFields.get(i).getChangedFieldNo())) {
                        changeFields.remove(i);
                    }
                }
            }
            verifyFlags[2] = null;
        }
        // 如果是修改申请
        if (this.applyInfo != null) {
            originalApplyInfo = new PersonalInfoApplyB();
            List<PersonChangeField> fields1 = this.applyInfo.getChangeFields();
            List<PersonChangeField> fields2 = new ArrayList<>();
            fields2.addAll(fields1);
            originalApplyInfo.setChangeFields(fields2);
            applyInfo.setPersonalInfoApplyBId(applyBId);
            applyInfo.setPersonalInfoApplyHId(applyHId);
            applyInfo.setPersonalInfoFormNo(this.applyInfo.getPersonalInfoFormNo());
        }
        // The shared list itself is set, not a copy.
        applyInfo.setChangeFields(changeFields);
        applyInfo.setEmpNo(employee.getEmpNo());
        applyInfo.setApplyType("A");
        // The attachment group number comes from the adapter at build time.
        applyInfo.setAffixGroupNo(((AttachmentAdapter) affixRecyclerView.getAdapter()).getAffixNo());

        return applyInfo;
    }

    /**
     * Used for locked statuses. Each row gets cancelTiJiaoEdit, and each stored change then makes
     * its row read-only and shows its value. Field names are matched in simplified or traditional
     * spelling. Nation and registration type codes are turned into descriptions only if those
     * description lists are already loaded; otherwise the row is locked but left blank.
     */
    final void restoreApplyEditState() {
        nameView.cancelTiJiaoEdit();
        idNumberView.cancelTiJiaoEdit();
        idAddressView.cancelTiJiaoEdit();
        idEndDateView.cancelTiJiaoEdit();
        nationView.cancelTiJiaoEdit();
        registrationTypeView.cancelTiJiaoEdit();
        ((AttachmentAdapter) affixRecyclerView.getAdapter()).cancelEdit();
        affixLayout.setVisibility(View.VISIBLE);

        // applyInfo is non-null here, since displayApply checks it before calling.
        List<PersonChangeField> fields = applyInfo.getChangeFields();
        for (int j = 0; j < fields.size(); j++) {
            if (fields.get(j).getChangedFieldName().equals("姓名")) {
                nameView.setcantEdit();
                nameView.setEdittwo(fields.get(j).getCurrentValue());
                verifyFlags[0] = "验证";
                continue;
            }
            if (fields.get(j).getChangedFieldName().equals("身份证号") || fields.get(j).getChangedFieldName().equals("身份證號")) {
                idNumberView.setcantEdit();
                idNumberView.setEdittwo(fields.get(j).getCurrentValue());
                verifyFlags[1] = "验证";
                continue;
            }
            if (fields.get(j).getChangedFieldName().equals("身份证地址") || fields.get(j).getChangedFieldName().equals("身份證地址")) {
                idAddressView.setcantEdit();
                idAddressView.setEdittwo(fields.get(j).getCurrentValue());
                continue;
            }
            if (fields.get(j).getChangedFieldName().equals("身份证结束日期") || fields.get(j).getChangedFieldName().equals("身份證結束日期")) {
                idEndDateView.setcantEdit();
                idEndDateView.setEditGone(fields.get(j).getCurrentValue());
                // An end-date change sets slot 0, so submitApplyStatus would send "V".
                verifyFlags[0] = "验证";
                continue;
            }
            if (fields.get(j).getChangedFieldName().equals("民族")) {
                nationView.setcantEdit();
                if (nationDescs != null && nationDescs.size() > 0) {
                    for (int k = 0; k < nationDescs.size(); k++) {
                        if (fields.get(j).getCurrentValue().equals(nationDescs.get(k).getColumnValue())) {
                            nationView.setEditGone(nationDescs.get(k).getValueDesc());
                        }
                    }
                }
                continue;
            }
            if (fields.get(j).getChangedFieldName().equals("户口类型") || fields.get(j).getChangedFieldName().equals("戶口類型")) {
                registrationTypeView.setcantEdit();
                if (registrationTypeDescs != null && registrationTypeDescs.size() > 0) {
                    for (int k = 0; k < registrationTypeDescs.size(); k++) {
                        if (fields.get(j).getCurrentValue().equals(registrationTypeDescs.get(k).getColumnValue())) {
                            registrationTypeView.setEditGone(registrationTypeDescs.get(k).getValueDesc());
                        }
                    }
                }
                continue;
            }
        }
    }

    //显示申请详情
    final void showApplyDetail() {
        // A null form number is shown as empty text.
        formNoText.setText(applyInfo.getPersonalInfoFormNo() == null ? "" : applyInfo.getPersonalInfoFormNo());
        creatorText.setText(applyInfo.getCreater() + "-" + applyInfo.getCreaterName());
        // Status codes map to labels: 0 开立, 1 确认, V 待验证, 4 结案, 3 已接单, X 驳回. Any other code leaves
        // the label unchanged.
        if ("0".equals(applyStatus)) {
            statusText.setText("开立");
        } else if ("1".equals(applyStatus)) {
            statusText.setText("确认");
        } else if ("V".equals(applyStatus)) {
            statusText.setText("待验证");
        } else if ("4".equals(applyStatus)) {
            statusText.setText("结案");
        } else if ("3".equals(applyStatus)) {
            statusText.setText("已接单");
        } else if ("X".equals(applyStatus)) {
            if (applyInfo.getRejectReason() != null) {
                // A rejection shows its reason in parentheses when one is present.
                statusText.setText("驳回" + " (" + applyInfo.getRejectReason() + ")");         //驳回原因
            } else {
                statusText.setText("驳回");
            }
        }
        // A null employee number is shown as blank padding.
        empNoText.setText(applyInfo.getEmpNo() == null ? "         " : applyInfo.getEmpNo());
        nameView.cancelEdit();
        idNumberView.cancelEdit();
        idAddressView.cancelEdit();
        idEndDateView.cancelEdit();
        nationView.cancelEdit();
        registrationTypeView.cancelEdit();
        ((AttachmentAdapter) affixRecyclerView.getAdapter()).setEdit();
        affixLayout.setVisibility(View.VISIBLE);

        // Same matching as restoreApplyEditState, but each matched row is left editable with its
        // stored value filled in.
        List<PersonChangeField> fields = applyInfo.getChangeFields();
        for (int j = 0; j < fields.size(); j++) {
            if (fields.get(j).getChangedFieldName().equals("姓名")) {
                nameView.setEdit();
                nameView.setEdittwo(fields.get(j).getCurrentValue());
                verifyFlags[0] = "验证";
                continue;
            }
            if (fields.get(j).getChangedFieldName().equals("身份证号") || fields.get(j).getChangedFieldName().equals("身份證號")) {
                idNumberView.setEdit();
                idNumberView.setEdittwo(fields.get(j).getCurrentValue());
                verifyFlags[1] = "验证";
                continue;
            }
            if (fields.get(j).getChangedFieldName().equals("身份证地址") || fields.get(j).getChangedFieldName().equals("身份證地址")) {
                idAddressView.setEdit();
                idAddressView.setEdittwo(fields.get(j).getCurrentValue());
                continue;
            }
            if (fields.get(j).getChangedFieldName().equals("身份证结束日期") || fields.get(j).getChangedFieldName().equals("身份證結束日期")) {
                idEndDateView.setEdit();
                idEndDateView.setEditGone(fields.get(j).getCurrentValue());
                verifyFlags[0] = "验证";
                continue;
            }
            if (fields.get(j).getChangedFieldName().equals("民族")) {
                nationView.setEdit();
                if (nationDescs != null && nationDescs.size() > 0) {
                    for (int k = 0; k < nationDescs.size(); k++) {
                        if (fields.get(j).getCurrentValue().equals(nationDescs.get(k).getColumnValue())) {
                            nationView.setEditGone(nationDescs.get(k).getValueDesc());
                        }
                    }
                }
                continue;
            }
            if (fields.get(j).getChangedFieldName().equals("户口类型") || fields.get(j).getChangedFieldName().equals("戶口類型")) {
                registrationTypeView.setEdit();
                if (registrationTypeDescs != null && registrationTypeDescs.size() > 0) {
                    for (int k = 0; k < registrationTypeDescs.size(); k++) {
                        if (fields.get(j).getCurrentValue().equals(registrationTypeDescs.get(k).getColumnValue())) {
                            registrationTypeView.setEditGone(registrationTypeDescs.get(k).getValueDesc());
                        }
                    }
                }
                continue;
            }
        }
        // The attachment group is restored only when the application has one.
        String affixNo = applyInfo.getAffixGroupNo();
        if (affixNo != null) {
            ((AttachmentAdapter) affixRecyclerView.getAdapter()).setAffixNo(affixNo);
        }
    }

    /**
     * Sends the existing application's header id with status "1" when all three verification slots
     * are null, or "V" otherwise. For example, an address-only change leaves every slot null and
     * sends "1", while a name change sets slot 0 and sends "V". Slots keep their values across
     * buildApplyInfo calls until that method or a display method changes them.
     */
    public final void submitApplyStatus() {
        String token = AppHelper.getToken((Context) getActivity());

        HashMap<String, Object> lastParams = new HashMap<>();

        lastParams.put("personalInfoApplyHId", applyHId);
        if(verifyFlags[0] ==null && verifyFlags[1] ==null && verifyFlags[2] ==null){
            lastParams.put("status", "1");                      //提交后单据状态为确认
        }else{
            lastParams.put("status", "V");                      //提交后单据状态为待验证
        }
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "正在提交中",
                true, RequestType.GET, Urls.updateInfoEditApplyState.getValue(),
                lastParams, token, new BaseInfoSubmitResultCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    // 户口信息
    public final void loadRegistrationTypes() {
        // Asks for the value/description pairs of column REGISTRATION_TYPE in table PD_EMPLOYEE,
        // with a progress message; the callback holds this fragment.
        Map<String, Object> baseInfo = new HashMap<>();
        baseInfo.put("tableName", "PD_EMPLOYEE");
        baseInfo.put("columnName", "REGISTRATION_TYPE");
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "户口类别加载中",
                true, RequestType.POST, Urls.queryColumnDesc.getValue(),
                baseInfo, AppHelper.getToken((Context) getActivity()), new ColumnTypesCallback(this)));
    }

    // 民族信息
    public final void loadNations() {
        // Asks for the NATION column pairs in table HR_PERSON_CHANGE_FIELD, using the same
        // endpoint as loadRegistrationTypes.
        Map<String, Object> baseInfo = new HashMap<>();
        baseInfo.put("tableName", "HR_PERSON_CHANGE_FIELD");
        baseInfo.put("columnName", "NATION");
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "民族加载中",
                true, RequestType.POST, Urls.queryColumnDesc.getValue(),
                baseInfo, AppHelper.getToken((Context) getActivity()), new NationTypeCallback(this)));
    }

    //弹出对话框
    private void showOptionDialog(ChangeInfoView changeInfoView, String[] items, String type) {
        // The item click is handled by a listener given the target row and a type tag: "1" for
        // registration type, "2" for nation.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(items, new ChangeInfoClickListener(this, changeInfoView, type));
        builder.create().show();
    }

    //修改、取消点击事件监听
    @Override
    public void onUpdateClickListener(ChangeInfoView changeInfoView) {
        // Opening a row switches its button text, shows the attachment area and sets the row's
        // state to "2", which keeps submit disabled until the row holds valid input. Rows are told
        // apart by their label text.
        if ("修改".equals(changeInfoView.getButtonText().toString())) {
            changeInfoView.changeButtonText();
            ((AttachmentAdapter) affixRecyclerView.getAdapter()).setEdit();
            affixLayout.setVisibility(View.VISIBLE);
            if ("身份证结束日期:".equals(changeInfoView.getTextone().toString())) {          // 身份证结束日期
                endDateState = "2";
                updateSubmitState();
            } else if ("户口类型:".equals(changeInfoView.getTextone().toString())) {         //户口类型
                registrationTypeState = "2";
                updateSubmitState();
            } else if ("民族:".equals(changeInfoView.getTextone().toString())) {              //民族
                nationState = "2";
                updateSubmitState();
            } else if ("身份证地址:".equals(changeInfoView.getTextone().toString())) {        //身份证地址
                idAddressState = "2";
                updateSubmitState();
            } else if ("姓名:".equals(changeInfoView.getTextone().toString())) {
                nameState = "2";
                updateSubmitState();
            } else if ("身份证号:".equals(changeInfoView.getTextone().toString())) { //身份证号
                idNumberState = "2";
                updateSubmitState();
            }
        } else if ("取消".equals(changeInfoView.getButtonText().toString())) {
            // Cancelling a row clears its input and sets its state to "0". Picker rows clear the
            // picker text; text rows clear the typed text and also call setCuoGone.
            changeInfoView.changeButtonText();
            if ("身份证结束日期:".equals(changeInfoView.getTextone().toString())) {          //身份证结束日期
                changeInfoView.setEditGone("");
                endDateState = "0";
                updateSubmitState();
            } else if ("户口类型:".equals(changeInfoView.getTextone().toString())) {       //户口类型
                changeInfoView.setEditGone("");
                registrationTypeState = "0";
                updateSubmitState();
            } else if ("民族:".equals(changeInfoView.getTextone().toString())) {            //民族
                changeInfoView.setEditGone("");
                nationState = "0";
                updateSubmitState();
            } else if ("身份证地址:".equals(changeInfoView.getTextone().toString())) {        //身份证地址
                idAddressState = "0";
                changeInfoView.setEdittwo("");
                changeInfoView.setCuoGone();
                updateSubmitState();
            } else if ("姓名:".equals(changeInfoView.getTextone().toString())) {              //姓名
                nameState = "0";
                changeInfoView.setEdittwo("");
                changeInfoView.setCuoGone();
                updateSubmitState();
            } else if ("身份证号:".equals(changeInfoView.getTextone().toString())) {
                idNumberState = "0";
                changeInfoView.setEdittwo("");
                changeInfoView.setCuoGone();
                updateSubmitState();
            }
        }
    }

    //编辑EditText框点击事件监听
    @Override
    public void onEditTextClickListener(ChangeInfoView changeInfoView) {

    }

    //文本改变监听
    @Override
    public void onTextChangedListener(ChangeInfoView changeInfoView, CharSequence s) {
        // Any non-empty name moves the state to "1"; an empty name moves it back to "0".
        if ("姓名:".equals(changeInfoView.getTextone().toString())) {       //姓名
            if (s != null && !"".equals(s)) {
                nameState = "1";
                updateSubmitState();
            } else {
                nameState = "0";
                updateSubmitState();
            }
        } else if ("身份证号:".equals(changeInfoView.getTextone().toString())) {     //身份证号
            // Reads the row's current text rather than s.
            String Id = changeInfoView.getEdittwo();
            // The whole string must be 15 digits, 18 digits, or 17 digits followed by a digit, X
            // or x. A 16-digit entry fails and shows the hint view; a 17-digit entry ending in X
            // passes.
            if (Id.matches("(\\d{15})|(\\d{18})|(\\d{17}(\\d|X|x))")) {
                idNumberState = "1";
                updateSubmitState();
                changeInfoView.getYanTextView().setVisibility(View.GONE);
            } else {
                changeInfoView.getYanTextView().setVisibility(View.VISIBLE);
                idNumberState = "0";
                updateSubmitState();
            }
        } else if ("身份证地址:".equals(changeInfoView.getTextone().toString())) {    //身份证地址
            // Any non-empty address is accepted; an empty one shows the hint view.
            if (s != null && !"".equals(s)) {
                idAddressState = "1";
                changeInfoView.getYanTextView().setVisibility(View.GONE);
                updateSubmitState();
            } else {
                changeInfoView.getYanTextView().setVisibility(View.VISIBLE);
                idAddressState = "0";
                updateSubmitState();
            }
        }
    }

    //弹出框点击事件监听
    @Override
    public void onEditTextGoneClickListener(ChangeInfoView changeInfoView) {
        // Starts the picker at idCardEndDateText parsed with the "yyyy年MM月dd日" pattern. If that
        // text is null or fails to parse, the failure is printed and the calendar keeps today's
        // date. Nothing happens once the fragment is detached (getActivity() null).
        if ("身份证结束日期:".equals(changeInfoView.getTextone().toString())) {      //身份证结束日期
            String endTimeText = idCardEndDateText;
            if (getActivity() != null) {
                Calendar calendar = Calendar.getInstance();
                if (endTimeText != null) {
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
                    try {
                        Date date = formatter.parse(endTimeText);
                        calendar.setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                int year = calendar.get(Calendar.YEAR);
                int monthOfYear = calendar.get(Calendar.MONTH);
                int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

                // The 1970-01-01 start is used only when the dialog is created; updateDate then
                // moves it to the computed date on every show.
                if (datePickerDialog == null) {
                    datePickerDialog = new CustomerDaterPickerDialog(getActivity(), new DateSetListener(this),
                            1970, Calendar.JANUARY, 1);
                }
                datePickerDialog.getDatePicker().updateDate(year, monthOfYear, dayOfMonth);
                datePickerDialog.show();
            }
        } else if ("户口类型:".equals(changeInfoView.getTextone().toString())) {          //户口类型
            // Items come from registrationTypeNames; if that list is still empty, the dialog shows
            // no choices.
            showOptionDialog(registrationTypeView, registrationTypeNames.toArray(new String[0]), "1");
        } else if ("民族:".equals(changeInfoView.getTextone().toString())) {             //民族
            showOptionDialog(nationView, nationNames.toArray(new String[0]), "2");
        }
    }

    /**
     * Enables or disables submit from the row states. When editing, identical edits disable it;
     * otherwise any row in state "2" disables it. For a new application, at least one row must be
     * "1", none may be "2", and formStatus must be "1". For example, name "1" with formStatus "1"
     * enables submit, and opening the ID row then disables it.
     */
    final void updateSubmitState() {
        if (applyInfo != null) {              //之前提交过
            // Calling buildApplyInfo here also rewrites changeFields, valid, verifyFlags and
            // originalApplyInfo, so every state change refreshes the pending application.
            boolean unchanged = isSameChanges(applyInfo, buildApplyInfo());
            if (unchanged) {
                submitButton.setEnabled(false);
            } else {
                if ("2".equals(idNumberState) || "2".equals(registrationTypeState) || "2".equals(nameState) || "2".equals(nationState)
                        || "2".equals(idAddressState) || "2".equals(endDateState)) {
                    submitButton.setEnabled(false);
                } else {
                    submitButton.setEnabled(true);
                }
            }
        } else {
            if ("1".equals(idNumberState) || "1".equals(registrationTypeState) || "1".equals(idAddressState) || "1".equals(endDateState)
                    || "1".equals(nameState) || "1".equals(nationState)) {
                if ("2".equals(idNumberState) || "2".equals(registrationTypeState) || "2".equals(nameState) || "2".equals(nationState)
                        || "2".equals(idAddressState) || "2".equals(endDateState)) {
                    submitButton.setEnabled(false);
                } else {
                    if("1".equals(formStatus)) {
                        submitButton.setEnabled(true);
                    } else {
                        submitButton.setEnabled(false);
                    }
                }
            } else {
                submitButton.setEnabled(false);
            }
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }
}
