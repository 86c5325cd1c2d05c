/*
 * Screen for changing an employee's education record (degree, education form, school, major,
 * graduation date) as a change application with photo attachments. onCreate loads either the
 * latest application from the server ("h5" source) or one passed as JSON in the arguments, and
 * always loads the employee. onCreateView binds five ChangeInfoView rows whose callbacks update
 * per-field state strings. updateButtonState turns those strings into submit/revoke enablement.
 * buildApplyInfo collects the rows that are being edited into PersonChangeField entries, which
 * saveApply compares with the earlier application before posting, while submitApply and
 * submitColumns push status and column updates.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.app.AlertDialog;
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

import com.alibaba.fastjson.JSONArray;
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
 * Registered as the OnCallback of all five ChangeInfoView rows, so each handler below tells the
 * rows apart by their label text.
 */
public class PersondegreeInfosFragment extends BaseToolbarFragment implements ChangeInfoView.OnCallback{

    /**
     * Bundle key under which newInstance stores the application JSON and onCreate reads it back.
     */
    private static final String APPLY_INFO = "com.valnovo.zzgfamily.activity.fragment.PersonInfosFiveFragment.PersonalInfoApplyBstr";
    /**
     * Working list of pending changes, kept across calls to buildApplyInfo and keyed by field
     * number. Each returned application holds this same list object rather than a copy.
     */
    private List<PersonChangeField> changeFieldList ;
    /**
     * Current employee; nothing binds while it is null. buildApplyInfo and saveApply read it
     * without a null check, so they need it loaded first.
     */
    Employee employee;
    private TextView formNoText;//表单号
    private TextView nameText;//姓名
    ChangeInfoView degreeView;
    ChangeInfoView eduFormView;
    ChangeInfoView collegeView;
    ChangeInfoView professionView;
    ChangeInfoView graduateDateView;
    private TextView submitHintText;
    Button submitButton;

    TextView statusText;
    private TextView empNoText;//工号
    private LinearLayout editButtonsLayout;
    Button revokeButton;
    private String applyJson;
    PersonalInfoApplyB applyInfo; //待修改数据
    PersonalInfoApplyB originalApply; //备份数据
    RecyclerView recyclerView;

    private CustomerDaterPickerDialog datePickerDialog;
    private String graduateDateText;
    /**
     * Body and header ids of an existing application, copied onto each application built for
     * saving and used as the header id when submitting.
     */
    Long applyBId;
    Long applyHId;

    /**
     * Status code that drives the status label and the initial button states. It is set only on
     * the arguments path in onCreate.
     */
    String applyStatus;
    /**
     * Held only in this field, not in the arguments bundle, so a fragment recreated by the
     * framework comes back with it null and takes the arguments path in onCreate.
     */
    private String sourceType;
    /**
     * Reset to true at the start of each buildApplyInfo. It turns false when a row being edited
     * has an empty value, and saveApply then shows the "please modify before saving" dialog
     * instead of posting.
     */
    boolean canSave = true;
    // "1" forces the next comparison of changes to report a difference
    String changedFlag;
    /**
     * Per-row state strings: "0" after cancel or an emptied text, "1" once a text row has content,
     * "2" right after the 修改 button is pressed. Only college and major ever reach "1".
     */
    String graduateDateState;
    String degreeState;
    String eduFormState;
    private String collegeState;
    private String professionState;

    /**
     * Code/description lookup tables for degree and education form. Stored codes (columnValue) are
     * turned into displayed text (valueDesc) and back through them, and while they are null no
     * translation happens.
     */
    List<TableColumnDesc> degreeColumns;
    List<TableColumnDesc> eduFormColumns;
    /**
     * Option strings shown by showOptionsDialog: type 0 uses degreeOptions, type 1 uses
     * eduFormOptions.
     */
    List<String> degreeOptions;
    List<String> eduFormOptions;

    /**
     * Static entry point that takes the fragment explicitly. It fills the header and rows from
     * applyInfo and, for settled or pending statuses, also runs restoreEditState; it does nothing
     * while applyInfo is null.
     */
    static void showApplyInfo(PersondegreeInfosFragment fragment) {
        if (fragment.applyInfo != null) {
            fragment.bindApplyDetails();
            // Statuses 1, 4, 3 and V get restoreEditState. 0, X and S stop after bindApplyDetails.
            if ("1".equals(fragment.applyInfo.getPersonalInfoApplStatus()) || "4".equals(fragment.applyInfo.getPersonalInfoApplStatus())
                    || "3".equals(fragment.applyInfo.getPersonalInfoApplStatus())
                    || "V".equals(fragment.applyInfo.getPersonalInfoApplStatus())) {
                fragment.restoreEditState();
                // Only V keeps the submit and revoke buttons visible; 1, 4 and 3 hide both.
                if (!"V".equals(fragment.applyInfo.getPersonalInfoApplStatus())) {
                    fragment.submitButton.setVisibility(View.GONE);
                    fragment.revokeButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Starts the network loads before any view exists. Both requests are asynchronous, so
     * onCreateView runs with employee and, on the h5 path, applyInfo still unset.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("学历信息修改");
        setHasOptionsMenu(false);
        changeFieldList = new ArrayList<>();
        // h5 source: fetch the latest application from the server, with no progress dialog and no
        // query map.
        if ("h5".equals(sourceType)) {
            RequestType requestType = RequestType.GET;
            String url = Urls.queryLastPersonalInfoApply.getValue();
            String token = AppHelper.getToken(getActivity());
            HttpJsonAsyncOptions asyncOptions = new HttpJsonAsyncOptions(false, null, false, requestType, url,
                    null, token, new DegreeInfoLoadCallback(this));
            HttpJsonAsyncTask.startRequest(getActivity(), asyncOptions);
        } else {
            // Any other source: parse the JSON from the arguments. A null or unparsable string
            // leaves applyInfo and the ids null, which the rest of the class treats as a new
            // application.
            Bundle arguments = getArguments();
            applyJson = arguments.getString(APPLY_INFO);
            applyInfo = JSONObject.parseObject(applyJson, PersonalInfoApplyB.class);
            if (applyInfo != null) {
                applyInfo.getPersonalInfoFormNo();
                applyStatus = applyInfo.getPersonalInfoApplStatus();
                applyHId = applyInfo.getPersonalInfoApplyHId();
                applyBId = applyInfo.getPersonalInfoApplyBId();
            }
        }

        // Runs for both sources and shows a progress message while the employee record loads.
        RequestType requestType = RequestType.GET;
        String url = Urls.queryPersonalInfo.getValue();
        String token = AppHelper.getToken(getActivity());
        HttpJsonAsyncOptions asyncOptions = new HttpJsonAsyncOptions(true, "个人信息加载中", true, requestType, url,
                token, new EmployeeLoadCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), asyncOptions);

        degreeOptions = new ArrayList<>();
        eduFormOptions = new ArrayList<>();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected final void initData() {
        super.initData();
    }

    @Override
    protected final void setupListeners() {
        super.setupListeners();
    }

    /**
     * Returns null; the view hierarchy for this screen is built in onCreateView.
     */
    @Override
    protected final View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    @Override
    protected final void loadData() {
        super.loadData();
    }

    /**
     * The JSON goes into the arguments bundle, but sourceType is set directly on the instance.
     */
    public static Fragment newInstance(String applyJson, String sourceType) {
        PersondegreeInfosFragment fragment = new PersondegreeInfosFragment();
        Bundle args = new Bundle();
        args.putString(APPLY_INFO, applyJson);
        fragment.setArguments(args);
        fragment.sourceType = sourceType;
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the layout, configures the attachment list and wires listeners. It ends by
        // setting initial button states from applyStatus.
        View view = inflater.inflate(R.layout.persondegreeinfo_fragment, container, false);
        formNoText = (TextView)view.findViewById(R.id.form_no);
        nameText = (TextView)view.findViewById(R.id.name_text);
        degreeView = (ChangeInfoView)view.findViewById(R.id.deg_type_view);
        eduFormView = (ChangeInfoView)view.findViewById(R.id.edu_type_view);
        collegeView = (ChangeInfoView)view.findViewById(R.id.edu_school_view);
        professionView = (ChangeInfoView)view.findViewById(R.id.edu_job_view);
        graduateDateView = (ChangeInfoView)view.findViewById(R.id.edu_graddate_view);
        submitHintText = (TextView)view.findViewById(R.id.submit_hint_text);
        editButtonsLayout = (LinearLayout)view.findViewById(R.id.edit_buttons_layout);
        statusText = (TextView)view.findViewById(R.id.status_text);
        empNoText = (TextView)view.findViewById(R.id.emp_no_text);
        submitButton = (Button)view.findViewById(R.id.submit_button);
        revokeButton = (Button)view.findViewById(R.id.revoke_button);
        recyclerView = (RecyclerView)view.findViewById(R.id.attachment_recyclerview);
        // Horizontal layout with reverseLayout true, so items are laid out from the right end.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,true));
        recyclerView.setHasFixedSize(false);
        ArrayList affixBeans=new ArrayList();
        AttachmentAdapter attachmentAdapter = new AttachmentAdapter(this, getActivity(), affixBeans);
        attachmentAdapter.setUploadImgUrl(Urls.uploadFilesDefault.getValue());
        attachmentAdapter.setQueryImgUrl(Urls.queryAffix.getValue());
        attachmentAdapter.setDeleteImgUrl(Urls.removeFileByGroupIdDefault.getValue());
        // Attachments are uploaded as a group under the "degree" directory. The upload, query and
        // delete URLs come from Urls, so every adapter operation goes through these endpoints.
        attachmentAdapter.setDir("degree");
        attachmentAdapter.setIsGroup("Y");
        attachmentAdapter.setIsStoreFjf("N");
        attachmentAdapter.setIsHaveMSImg("N");
        attachmentAdapter.setPickerMode(PickerMode.DEFAULT);
        // Edit buttons start hidden; bindApplyDetails and restoreEditState show them for statuses
        // V and X.
        editButtonsLayout.setVisibility(View.GONE);
        // Listener called by the adapter when the attachment group number changes; buildApplyInfo
        // later reads that number back through getAffixNo.
        attachmentAdapter.setOnAffixNoChanged(new DegreeAffixChangedListener(this));
        recyclerView.setAdapter(attachmentAdapter);

        submitButton.setOnClickListener(new EducationSubmitClickListener(this));
        revokeButton.setOnClickListener(new ApplySubmitClickListener(this));
        submitHintText.setOnClickListener(new AffixPickClickListener(this));
        // All five rows report to this fragment, so the On*Listener methods below receive every
        // row's events.
        degreeView.setOnCallbackListener(this);
        eduFormView.setOnCallbackListener(this);
        collegeView.setOnCallbackListener(this);
        professionView.setOnCallbackListener(this);
        graduateDateView.setOnCallbackListener(this);
        // Usually runs before the employee request returns, so it takes the deferred path.
        refreshEmployeeInfo();
        // Submit always starts disabled. Revoke starts enabled only for statuses 0 (opened) and X
        // (rejected); every other status, including none, disables both until a row changes.
        if ("0".equals(applyStatus) || "X".equals(applyStatus)) {
            submitButton.setEnabled(false);
            revokeButton.setEnabled(true);
        } else if ("1".equals(applyStatus) || "V".equals(applyStatus) || "4".equals(applyStatus) || "3".equals(applyStatus)) {
            submitButton.setEnabled(false);
            revokeButton.setEnabled(false);
        } else {
            submitButton.setEnabled(false);
            revokeButton.setEnabled(false);
        }

        return view;
    }
    /**
     * Handles the photo picker result under request code 233 and uploads the picked files through
     * the attachment adapter. super is reached only for RESULT_OK results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // The selected paths are turned into a File array in the same order. An empty
            // selection builds a zero-length array and skips the upload.
            if (requestCode == 233 && data != null) {
                ArrayList<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                data.getStringExtra("tag");
                File[] files = new File[selectedPhotos.size()];
                for (int i = 0; i < selectedPhotos.size(); i++) {
                    String photoPath = selectedPhotos.get(i);
                    File file = new File(photoPath);
                    files[i] = file;
                }
                if (files.length > 0) {
                    AttachmentAdapter attachmentAdapter = (AttachmentAdapter) recyclerView.getAdapter();
                    attachmentAdapter.upload(files);
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    /**
     * Binds the employee's name, number, school, major and graduation date to the header and rows.
     */
    public final void refreshEmployeeInfo () {
        if (employee == null) {
            // While employee is still null, it posts FragmentRefreshRunnable on a new Handler 100
            // ms later instead of binding anything.
            new Handler ().postDelayed(new FragmentRefreshRunnable(this), 100);
        } else {
            String empName = employee.getEmpName();
            String empNo = employee.getEmpNo();
            Date gdate = employee.getGraduateDate();
            // Formats with a trailing space and a slash pattern. onEditTextGoneClickListener later
            // parses this same text, and if that parse throws, the picker starts at today's date.
            graduateDateText = gdate == null ? null : new SimpleDateFormat("yyyy/MM/dd ", Locale.CHINA).format(gdate);
            nameText.setText(empNo + " - " + empName);
            empNoText.setText(empNo);
            collegeView.setTexttwo(employee.getCollege());//学校名称
            professionView.setTexttwo(employee.getProfession());//专业
            graduateDateView.setTexttwo(graduateDateText);//毕业日期
        }
    }
    /**
     * Puts every row into its read-only form with cancelTiJiaoEdit, then overlays the values the
     * application changed. It needs applyInfo and its change-field list to be non-null.
     */
    final void restoreEditState() {
        degreeView.cancelTiJiaoEdit();
        eduFormView.cancelTiJiaoEdit();
        collegeView.cancelTiJiaoEdit();
        professionView.cancelTiJiaoEdit();
        graduateDateView.cancelTiJiaoEdit();
        // For any status other than V, attachment editing is cancelled and the upload hint is
        // hidden. For V, the edit buttons are shown.
        if (!"V".equals(applyInfo.getPersonalInfoApplStatus())) {
            ((AttachmentAdapter) recyclerView.getAdapter()).cancelEdit();
            submitHintText.setVisibility(View.GONE);
        } else if ("1".equals(applyInfo.getPersonalInfoApplStatus())) {
            editButtonsLayout.setVisibility(View.GONE);
        } else {
            editButtonsLayout.setVisibility(View.VISIBLE);
        }
        // For each changed field, the row is matched by name in either simplified or traditional
        // characters and its new value is shown. Degree and education form go through the lookup
        // tables; the other three are shown raw.
        List<PersonChangeField> fieldList = applyInfo.getChangeFields();
        for (int i=0; i<fieldList.size(); i++) {
            if (fieldList.get(i).getChangedFieldName().equals("學歷") || fieldList.get(i).getChangedFieldName().equals("学历")) {
                degreeView.setcantEdit();
                if (degreeColumns != null && degreeColumns.size() > 0) {
                    for (int j = 0; j<degreeColumns.size(); j++) {
                        if (fieldList.get(i).getCurrentValue().equals(degreeColumns.get(j).getColumnValue())) {
                            degreeView.setEditGone(degreeColumns.get(j).getValueDesc());
                        }
                    }
                }
            } else if (fieldList.get(i).getChangedFieldName().equals("教育形式") || fieldList.get(i).getChangedFieldName().equals("教育形式")) {
                eduFormView.setcantEdit();
                if (eduFormColumns != null && eduFormColumns.size() > 0) {
                    for (int j = 0; j<eduFormColumns.size(); j++) {
                        if (fieldList.get(i).getCurrentValue().equals(eduFormColumns.get(j).getColumnValue())) {
                            eduFormView.setEditGone(eduFormColumns.get(j).getValueDesc());
                        }
                    }
                }
            } else if (fieldList.get(i).getChangedFieldName().equals("学校名称") || fieldList.get(i).getChangedFieldName().equals("學校名稱")) {
                collegeView.setcantEdit();
                collegeView.setEdittwo(fieldList.get(i).getCurrentValue());
            } else if (fieldList.get(i).getChangedFieldName().equals("專業") || fieldList.get(i).getChangedFieldName().equals("专业")) {
                professionView.setcantEdit();
                professionView.setEdittwo(fieldList.get(i).getCurrentValue());
            } else if (fieldList.get(i).getChangedFieldName().equals("毕业日期") || fieldList.get(i).getChangedFieldName().equals("畢業日期")) {
                graduateDateView.setcantEdit();
                graduateDateView.setEditGone(fieldList.get(i).getCurrentValue());
            }
        }
        // Restores the attachment group so the adapter shows the application's files; a null group
        // number leaves the adapter as it is.
        String affixNo = applyInfo.getAffixGroupNo();
        if (affixNo != null) {
            ((AttachmentAdapter) recyclerView.getAdapter()).setAffixNo(affixNo);
        }
    }
    /**
     * Fills the header and rows from applyInfo in editable form; the read-only counterpart is
     * restoreEditState.
     */
    final void bindApplyDetails() {
        formNoText.setText((applyInfo.getPersonalInfoFormNo() == null) ? "" : applyInfo.getPersonalInfoFormNo());
        nameText.setText(applyInfo.getCreater() + "-" + applyInfo.getCreaterName());
        // The label comes from the applyStatus field, not from applyInfo: 0 opened, 1 confirmed, V
        // pending verification, 4 closed, 3 accepted, X rejected, S under review. Any other value
        // leaves the label as it was.
        if ("0".equals(applyStatus))
            statusText.setText("开立");
        else if ("1".equals(applyStatus))
            statusText.setText("确认");
        else if ("V".equals(applyStatus))
            statusText.setText("待验证");
        else if ("4".equals(applyStatus))
            statusText.setText("结案");
        else if ("3".equals(applyStatus))
            statusText.setText("已接单");
        else if ("X".equals(applyStatus))
            statusText.setText("驳回");
        else if ("S".equals(applyStatus))
            statusText.setText("审核中");
        // A run of spaces is shown when the application has no employee number.
        empNoText.setText((applyInfo.getEmpNo() == null) ? "         " : applyInfo.getEmpNo());
        degreeView.cancelEdit();
        eduFormView.cancelEdit();
        collegeView.cancelEdit();
        professionView.cancelEdit();
        graduateDateView.cancelEdit();
        // Attachment editing and the upload hint are turned on only for V and X.
        if ("V".equals(applyStatus) || "X".equals(applyStatus)) {
            editButtonsLayout.setVisibility(View.VISIBLE);
            ((AttachmentAdapter) recyclerView.getAdapter()).setEdit();
            submitHintText.setVisibility(View.VISIBLE);
        } else {
            editButtonsLayout.setVisibility(View.GONE);
        }
        // Each matched row is switched to editable and shows the proposed value. Degree and
        // education form are shown only if a table entry's code equals the stored value.
        List<PersonChangeField> fieldList = applyInfo.getChangeFields();
        for (int i=0; i<fieldList.size(); i++) {
            if (fieldList.get(i).getChangedFieldName().equals("學歷") || fieldList.get(i).getChangedFieldName().equals("学历")) {
                degreeView.setEdit();
                if (degreeColumns != null && degreeColumns.size() > 0) {
                    for (int j = 0; j<degreeColumns.size(); j++) {
                        if (fieldList.get(i).getCurrentValue().equals(degreeColumns.get(j).getColumnValue())) {
                            degreeView.setEditGone(degreeColumns.get(j).getValueDesc());
                        }
                    }
                }
            } else if (fieldList.get(i).getChangedFieldName().equals("教育形式") || fieldList.get(i).getChangedFieldName().equals("教育形式")) {
                eduFormView.setEdit();
                if (eduFormColumns != null && eduFormColumns.size() > 0) {
                    for (int j = 0; j<eduFormColumns.size(); j++) {
                        if (fieldList.get(i).getCurrentValue().equals(eduFormColumns.get(j).getColumnValue())) {
                            eduFormView.setEditGone(eduFormColumns.get(j).getValueDesc());
                        }
                    }
                }
            } else if (fieldList.get(i).getChangedFieldName().equals("学校名称") || fieldList.get(i).getChangedFieldName().equals("學校名稱")) {
                collegeView.setEdit();
                collegeView.setEdittwo(fieldList.get(i).getCurrentValue());
            } else if (fieldList.get(i).getChangedFieldName().equals("專業") || fieldList.get(i).getChangedFieldName().equals("专业")) {
                professionView.setEdit();
                professionView.setEdittwo(fieldList.get(i).getCurrentValue());
            } else if (fieldList.get(i).getChangedFieldName().equals("毕业日期") || fieldList.get(i).getChangedFieldName().equals("畢業日期")) {
                graduateDateView.setEdit();
                graduateDateView.setEditGone(fieldList.get(i).getCurrentValue());
            }

        }
        String affixNo = applyInfo.getAffixGroupNo();
        if (affixNo != null) {
            ((AttachmentAdapter) recyclerView.getAdapter()).setAffixNo(affixNo);
        }
    }

    /**
     * Compares two change lists field by field. For example, old [DEGRESS=A, COLLEGE=X] and new
     * [COLLEGE=X, DEGRESS=A] give two matching pairs, which equals the size of 2, so the result is
     * true. A differing value gives a count of 1 and false.
     */
    public final boolean isSameChanges(PersonalInfoApplyB oldApply, PersonalInfoApplyB currentApply) {
        boolean isTheSame = true;
        // If either list is empty, the two count as the same, so an application with no changes is
        // never reported as different.
        if (oldApply.getChangeFields().size() <= 0 || currentApply.getChangeFields().size() <= 0) {
            isTheSame = true;
        } else {
            if (oldApply.getChangeFields().size() == currentApply.getChangeFields().size()) {
                int countTrue = 0;
                for (int i=0; i<oldApply.getChangeFields().size(); i++) {
                    for (int j=0;j<currentApply.getChangeFields().size();j++) {
                        // Pairs where either current value is empty are skipped and not counted,
                        // so an empty value on one side makes the lists compare as different.
                        if ("".equals(oldApply.getChangeFields().get(i).getCurrentValue()) ||
                                "".equals(currentApply.getChangeFields().get(j).getCurrentValue())) {
                            continue;
                        }
                        if (oldApply.getChangeFields().get(i).getChangedFieldNo().equals(
                                currentApply.getChangeFields().get(j).getChangedFieldNo()
                        ) && oldApply.getChangeFields().get(i).getCurrentValue().equals(
                                currentApply.getChangeFields().get(j).getCurrentValue()
                        )) {
                            countTrue++;
                        }
                    }
                }
                // The count is taken over all pairs, so a field number repeated on both sides can
                // push the count up to the size even when other fields differ.
                if (countTrue == oldApply.getChangeFields().size()) {
                    isTheSame = true;
                } else {
                    isTheSame = false;
                }
            } else {
                isTheSame = false;
            }
        }
        // For V or X applications, changedFlag "1" overrides the result to "different" once and is
        // then cleared, so the following comparison is computed normally.
        if (applyInfo != null) {
            if ("V".equals(applyInfo.getPersonalInfoApplStatus()) || "X".equals(applyInfo.getPersonalInfoApplStatus())) {
                if ("1".equals(changedFlag)) {
                    isTheSame = false;
                    changedFlag = "";
                }
            }
        }
        return isTheSame;
    }
    /**
     * Builds the application from the rows and posts it with department and employee numbers as
     * query parameters. For an existing application it posts only when the change list differs
     * from the earlier one; otherwise, or when a row is empty, it shows a dialog instead.
     */
    public final void saveApply () {
        String url = Urls.savePersonalApplys.getValue();
        String jwtToken = AppHelper.getToken(getActivity());
        // The Gson date pattern decides how date fields in the application are written. The tree
        // is then reparsed with fastjson so personApplyB is nested as an object, not as a string.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        PersonalInfoApplyB addApply = buildApplyInfo();
        // canSave and originalApply are both set as side effects of buildApplyInfo in the line
        // above.
        if (canSave) {
            // originalApply is non-null once buildApplyInfo has run with an existing applyInfo, so
            // this branch means editing an application.
            if (originalApply != null) {//修改页面
                boolean isTheSame = isSameChanges(originalApply,  addApply);
                if (!isTheSame) {
                    Map <String, Object> queryMap = new HashMap<>();
                    queryMap.put("deptNo",employee.getDeptNo());
                    queryMap.put("empNo", employee.getEmpNo());

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("personApplyB", JSONObject.parse(gson.toJsonTree(addApply).getAsJsonObject().toString()));

                    HttpJsonAsyncOptions asyncOptions = new HttpJsonAsyncOptions(false, null, true,
                            RequestType.POST, url, queryMap, jsonObject, jwtToken, new DegreeSaveCallback(this));
                    HttpJsonAsyncTask.startRequest(getActivity(), asyncOptions);
                } else {
                    CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
                    builder.setTitle("提示")
                            .setMessage("          请修改信息后再保存！")
                            .setNegativeButton(
                                    "确定", new DegreeSubmitFailDismissListener(this))
                            .create().show();
                }
            } else {
                // New application: posted without comparison, and the built application is passed
                // to its callback.
                Map <String, Object> queryMap = new HashMap<>();
                queryMap.put("deptNo",employee.getDeptNo());
                queryMap.put("empNo",employee.getEmpNo());

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("personApplyB", JSONObject.parse(gson.toJsonTree(addApply).getAsJsonObject().toString()));

                HttpJsonAsyncOptions asyncOptions = new HttpJsonAsyncOptions(false, null, true,
                        RequestType.POST, url, queryMap, jsonObject, jwtToken, new DegreeSubmitCallback(this, addApply));
                HttpJsonAsyncTask.startRequest(getActivity(), asyncOptions);
            }

        } else {
            // canSave false means at least one row in edit mode was left empty.
            CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
            builder.setTitle("提示")
                    .setMessage("          请修改信息后再保存！")
                    .setNegativeButton(
                            "确定", new ResetSubmitDismissListener(this))
                    .create().show();
        }

    }
    /**
     * Moves the existing application (by header id) to status "1" with a GET request. Its changes
     * are converted to column name/value pairs and handed to the request's callback.
     */
    public final void submitApply () {
        List<TableColumnDesc> columnDescs = new ArrayList<>();
        if (applyInfo != null) {
            if (applyInfo.getChangeFields() != null && applyInfo.getChangeFields().size() > 0) {
                for (PersonChangeField changeField : applyInfo.getChangeFields()) {
                    TableColumnDesc columnDesc = new TableColumnDesc();
                    columnDesc.setColumnName(changeField.getChangedFieldNo());
                    columnDesc.setColumnValue(changeField.getCurrentValue());
                    columnDescs.add(columnDesc);
                }
            }
        }
        RequestType rt = RequestType.GET;
        String url = Urls.updateInfoEditApplyState.getValue();
        String jwtToken = AppHelper.getToken(getActivity());
        Map <String, Object> queryMap = new HashMap<String, Object>();
        queryMap.put("personalInfoApplyHId", applyHId);
        // The status is always "1" here; no other status is sent from this method.
        queryMap.put("status", "1");
        HttpJsonAsyncOptions asyncOptions = new HttpJsonAsyncOptions(true, "正在提交中", true, rt, url,
                queryMap, jwtToken, new DegreeListSubmitCallback(this, columnDescs));
        HttpJsonAsyncTask.startRequest(getActivity(), asyncOptions);
    }

    /**
     * Posts a list of column name/value pairs as JSON to the user-info update endpoint, with no
     * query map.
     */
    public final void submitColumns(List<TableColumnDesc> columnDescs) {
        RequestType rt = RequestType.GET;
        String url = Urls.updateUserInfos.getValue();
        String jwtToken = AppHelper.getToken(getActivity());
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        JSONObject jsonObject = new JSONObject();
        // The same Gson-then-fastjson round trip as saveApply, here producing a JSON array under
        // columnList.
        jsonObject.put("columnList", JSONArray.parse(gson.toJsonTree(columnDescs).getAsJsonArray().toString()));
        HttpJsonAsyncOptions asyncOptions = new HttpJsonAsyncOptions(true, "正在插入新表单", true,
                RequestType.POST, url, null, jsonObject, jwtToken, new FieldUpdateFailCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), asyncOptions);
    }
    /**
     * Reads the five rows and rebuilds changeFieldList. A row whose button reads 取消 counts as
     * being edited: its value is added or replaced, and its entry is removed when the button reads
     * 修改. Any other button text leaves its entry untouched.
     */
    public final PersonalInfoApplyB buildApplyInfo () {
        PersonalInfoApplyB addApply = new PersonalInfoApplyB();
        // Starts optimistic; any edited row with an empty value below turns it false, but the
        // remaining rows are still processed.
        canSave = true;
        // Button text 取消 marks the row as currently being edited.
        if ("取消".equals(degreeView.getButtonText().toString())) {
            // The non-short-circuit | evaluates both sides; "".equals on a null value returns
            // false, so null and empty both set canSave false.
            if (degreeView.getEditGone() == null | "".equals(degreeView.getEditGone())) {
                canSave = false;
            } else {
                PersonChangeField personChangeField = new PersonChangeField();
                personChangeField.setChangedFieldNo("DEGRESS");
                personChangeField.setChangedFieldName("学历");
                // Turns the shown description back into its stored code. Without a loaded table or
                // a matching description, the current value stays unset.
                if (degreeColumns != null && degreeColumns.size() > 0) {
                    for (int i = 0; i<degreeColumns.size(); i++) {
                        if (degreeView.getEditGone().equals(degreeColumns.get(i).getValueDesc())) {
                            personChangeField.setCurrentValue(degreeColumns.get(i).getColumnValue());
                        }
                    }
                }
                personChangeField.setPreviousValue((employee.getDegress() == null) ? "" : employee.getDegress());
                // Drops the earlier entry for the same field number before adding the new one.
                if (changeFieldList.size() > 0) {
                    for (int i = 0; i<changeFieldList.size(); i++) {
                        if ("DEGRESS".equals(changeFieldList.get(i).getChangedFieldNo())) {
                            changeFieldList.remove(i);
                        }
                    }
                }
                changeFieldList.add(personChangeField);
            }
        } else if ("修改".equals(degreeView.getButtonText().toString())) {
            if (changeFieldList.size() > 0) {
                for (int i = 0; i<changeFieldList.size(); i++) {
                    if ("DEGRESS".equals(changeFieldList.get(i).getChangedFieldNo())) {
                        changeFieldList.remove(i);
                    }
                }
            }
        }

        if ("取消".equals(eduFormView.getButtonText().toString())) {
            if (eduFormView.getEditGone() == null | "".equals(eduFormView.getEditGone())) {
                canSave = false;
            } else {
                PersonChangeField personChangeField = new PersonChangeField();
                personChangeField.setChangedFieldNo("EDU_FORM");
                personChangeField.setChangedFieldName("教育形式");
                if (eduFormColumns != null && eduFormColumns.size() > 0) {
                    for (int i = 0; i<eduFormColumns.size(); i++) {
                        if (eduFormView.getEditGone().equals(eduFormColumns.get(i).getValueDesc())) {
                            personChangeField.setCurrentValue(eduFormColumns.get(i).getColumnValue());
                        }
                    }
                }
                // The education form row's previous value is always recorded as empty, unlike the
                // other four rows, which take it from employee.
                personChangeField.setPreviousValue("");
                if (changeFieldList.size() > 0) {
                    for (int i = 0; i<changeFieldList.size(); i++) {
                        if ("EDU_FORM".equals(changeFieldList.get(i).getChangedFieldNo())) {
                            changeFieldList.remove(i);
                        }
                    }
                }
                changeFieldList.add(personChangeField);
            }
        } else if ("修改".equals(eduFormView.getButtonText().toString())) {
            if (changeFieldList.size() > 0) {
                for (int i = 0; i<changeFieldList.size(); i++) {
                    if ("EDU_FORM".equals(changeFieldList.get(i).getChangedFieldNo())) {
                        changeFieldList.remove(i);
                    }
                }
            }
        }

        if ("取消".equals(collegeView.getButtonText().toString())) {
            if (collegeView.getEdittwo() == null | "".equals(collegeView.getEdittwo())) {
                canSave = false;
            } else {
                PersonChangeField personChangeField = new PersonChangeField();
                personChangeField.setChangedFieldNo("COLLEGE");
                personChangeField.setChangedFieldName("学校名称");
                personChangeField.setCurrentValue(collegeView.getEdittwo());
                personChangeField.setPreviousValue((employee.getCollege() == null) ? "" : employee.getCollege());
                if (changeFieldList.size() > 0) {
                    for (int i = 0; i<changeFieldList.size(); i++) {
                        if ("COLLEGE".equals(changeFieldList.get(i).getChangedFieldNo())) {
                            changeFieldList.remove(i);
                        }
                    }
                }
                changeFieldList.add(personChangeField);
            }
        } else if ("修改".equals(collegeView.getButtonText().toString())) {
            if (changeFieldList.size() > 0) {
                for (int i = 0; i<changeFieldList.size(); i++) {
                    if ("COLLEGE".equals(changeFieldList.get(i).getChangedFieldNo())) {
                        changeFieldList.remove(i);
                    }
                }
            }
        }

        if ("取消".equals(professionView.getButtonText().toString())) {
            if (professionView.getEdittwo() == null | "".equals(professionView.getEdittwo())) {
                canSave = false;
            } else {
                PersonChangeField personChangeField = new PersonChangeField();
                personChangeField.setChangedFieldNo("PROFESSION");
                personChangeField.setChangedFieldName("专业");
                personChangeField.setCurrentValue(professionView.getEdittwo());
                personChangeField.setPreviousValue((employee.getProfession() == null) ? "" : employee.getProfession());
                if (changeFieldList.size() > 0) {
                    for (int i = 0; i<changeFieldList.size(); i++) {
                        if ("PROFESSION".equals(changeFieldList.get(i).getChangedFieldNo())) {
                            changeFieldList.remove(i);
                        }
                    }
                }
                changeFieldList.add(personChangeField);
            }
        } else if ("修改".equals(professionView.getButtonText().toString())) {
            if (changeFieldList.size() > 0) {
                for (int i = 0; i<changeFieldList.size(); i++) {
                    if ("PROFESSION".equals(changeFieldList.get(i).getChangedFieldNo())) {
                        changeFieldList.remove(i);
                    }
                }
            }
        }

        if ("取消".equals(graduateDateView.getButtonText().toString())) {
            if (graduateDateView.getEditGone() == null | "".equals(graduateDateView.getEditGone())) {
                canSave = false;
            } else {
                PersonChangeField personChangeField = new PersonChangeField();
                personChangeField.setChangedFieldNo("GRADUATE_DATE");
                personChangeField.setChangedFieldName("毕业日期");
                personChangeField.setCurrentValue(graduateDateView.getEditGone());
                // The previous graduation date is written in year/month/day form with Chinese
                // characters. The new value is whatever text the row currently holds.
                SimpleDateFormat dfs = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
                personChangeField.setPreviousValue((employee.getGraduateDate() == null) ? "" : dfs.format(employee.getGraduateDate()));
                if (changeFieldList.size() > 0) {
                    for (int i = 0; i<changeFieldList.size(); i++) {
                        if ("GRADUATE_DATE".equals(changeFieldList.get(i).getChangedFieldNo())) {
                            changeFieldList.remove(i);
                        }
                    }
                }
                changeFieldList.add(personChangeField);
            }
        } else if ("修改".equals(graduateDateView.getButtonText().toString())) {
            if (changeFieldList.size() > 0) {
                for (int i = 0; i<changeFieldList.size(); i++) {
                    if ("GRADUATE_DATE".equals(changeFieldList.get(i).getChangedFieldNo())) {
                        changeFieldList.remove(i);
                    }
                }
            }
        }
        // With an existing application, this takes a snapshot of its change list as originalApply
        // and carries its ids and form number into the new one.
        if (applyInfo != null) {
            originalApply = new PersonalInfoApplyB();
            List<PersonChangeField> oldFields = applyInfo.getChangeFields();
            List<PersonChangeField> oldFieldNews = new ArrayList<>();
            // The snapshot list is new, but its PersonChangeField elements are the same objects as
            // in applyInfo.
            oldFieldNews.addAll(oldFields);
            originalApply.setChangeFields(oldFieldNews);
            addApply.setPersonalInfoApplyBId(applyBId);
            addApply.setPersonalInfoApplyHId(applyHId);
            addApply.setPersonalInfoFormNo(applyInfo.getPersonalInfoFormNo());
        }
        // The working list is attached directly, so a later buildApplyInfo call also changes the
        // list inside an application built earlier.
        addApply.setChangeFields(changeFieldList);
        addApply.setApplyEmpNo(this.employee.getEmpNo());
        addApply.setApplyEmpName(this.employee.getEmpName());
        // Every application built here has type "D".
        addApply.setApplyType("D");
        AttachmentAdapter attachmentAdapter = (AttachmentAdapter) recyclerView.getAdapter();
        addApply.setAffixGroupNo(attachmentAdapter.getAffixNo());
        return addApply;
    }

    /**
     * Asks the server for the code/description values of one table column. flag is passed through
     * to the callback to tell which list the answer belongs to.
     */
    public final void loadColumnDesc (String table, String columnName, int flag) {
        Map <String, Object> queryMap = new HashMap<>();
        queryMap.put("tableName", table);
        queryMap.put("columnName", columnName);
        HttpJsonAsyncOptions asyncOptions = new HttpJsonAsyncOptions(true, "学历信息加载中", true,
                RequestType.POST, Urls.queryColumnDesc.getValue(), queryMap,
                AppHelper.getToken(getActivity()), new DegreeTypesLoadCallback(this,flag));
        HttpJsonAsyncTask.startRequest(getActivity(), asyncOptions);
    }
    /**
     * Sets submit and revoke enablement from the row states and, for existing non-V applications,
     * from a comparison of changes. It calls buildApplyInfo, so it also updates changeFieldList,
     * canSave and originalApply.
     */
    final void updateButtonState () {
        if (applyInfo != null && !"V".equals(applyInfo.getPersonalInfoApplStatus())) {
            // The existing change list equals the rows' current one: nothing new to submit, so
            // only revoke is allowed.
            if (isSameChanges(applyInfo, buildApplyInfo())) {
                submitButton.setEnabled(false);
                revokeButton.setEnabled(true);
            } else if ("2".equals(graduateDateState) || "2".equals(professionState) || "2".equals(collegeState) ||
                    "2".equals(degreeState) || "2".equals(eduFormState)) {
                submitButton.setEnabled(false);
                revokeButton.setEnabled(true);
            } else {
                submitButton.setEnabled(true);
                revokeButton.setEnabled(false);
            }
        } else {
            // New or V application: any row with typed content enables submit.
            if ("1".equals(graduateDateState) || "1".equals(professionState) || "1".equals(collegeState) ||
                    "1".equals(degreeState) || "1".equals(eduFormState)) {
                submitButton.setEnabled(true);
                revokeButton.setEnabled(false);
            } else if ("2".equals(graduateDateState) && "2".equals(professionState) && "2".equals(collegeState) &&
                    "2".equals(degreeState) && "2".equals(eduFormState)) {
                // When all five rows are in state "2", the buttons keep whatever state they
                // already had.
                return;
            } else {
                submitButton.setEnabled(true);
                revokeButton.setEnabled(false);
            }

        }
    }
    /**
     * Shows the options as a plain list dialog; type is handed to OptionPickListener to tell
     * degree (0) from education form (1).
     */
    private void showOptionsDialog(List<String> optionStrings , int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(optionStrings.toArray(new String[]{}), new OptionPickListener(this,type));
        builder.create().show();
    }

    /**
     * Handles the row's action button by toggling its text through changeButtonText and recording
     * the row state. Rows are identified by exact label text, including the space in "学 历:" and "专
     * 业:", so a changed layout label stops the dispatch.
     */
    @Override
    public void onUpdateClickListener(ChangeInfoView mView) {
        // 修改 pressed: the row enters state "2" and the edit buttons are hidden.
        if ("修改".equals(mView.getButtonText().toString())) {
            mView.changeButtonText();
            editButtonsLayout.setVisibility(View.GONE);
            if ("毕业日期:".equals(mView.getTextone().toString())) {
                graduateDateState = "2";
                updateButtonState();
            }else if ("学 历:".equals(mView.getTextone().toString())) {
                degreeState = "2";
                updateButtonState();
            }else if ("教育形式:".equals(mView.getTextone().toString())) {
                eduFormState = "2";
                updateButtonState();
            }else if ("学校名称:".equals(mView.getTextone().toString())) {
                collegeState = "2";
                updateButtonState();
            }else if ("专 业:".equals(mView.getTextone().toString())) {
                professionState = "2";
                updateButtonState();
            }
        } else if ("取消".equals(mView.getButtonText().toString())) {
            // 取消 pressed: the row returns to state "0" and its value is cleared. The button states
            // are recomputed before the clear, while the row still holds its value.
            mView.changeButtonText();
            if ("毕业日期:".equals(mView.getTextone().toString())) {
                graduateDateState = "0";
                updateButtonState();
                mView.setEditGone("");
            }else if ("学 历:".equals(mView.getTextone().toString())) {
                degreeState = "0";
                updateButtonState();
                mView.setEditGone("");
            }else if ("教育形式:".equals(mView.getTextone().toString())) {
                eduFormState = "0";
                updateButtonState();
                mView.setEditGone("");
            }else if ("学校名称:".equals(mView.getTextone().toString())) {
                collegeState = "0";
                updateButtonState();
                mView.setEdittwo("");
                mView.setCuoGone();
            }else if ("专 业:".equals(mView.getTextone().toString())) {
                professionState = "0";
                updateButtonState();
                mView.setEdittwo("");
                mView.setCuoGone();
            }

        }
    }

    @Override
    public void onEditTextClickListener(ChangeInfoView mView) {

    }

    /**
     * Only the school and major rows are free text. A non-empty text puts the row in state "1" and
     * an empty one in state "0", and the buttons are recomputed each time.
     */
    @Override
    public void onTextChangedListener(ChangeInfoView mView, CharSequence s) {
        if ("学校名称:".equals(mView.getTextone().toString())) {
            if (s != null && !"".equals(s)) {
                collegeState = "1";
                updateButtonState();
            }else {
                collegeState = "0";
                updateButtonState();
            }
        }else if ("专 业:".equals(mView.getTextone().toString())) {
            if (s != null && !"".equals(s)) {
                professionState = "1";
                updateButtonState();
            }else {
                professionState = "0";
                updateButtonState();
            }
        }
    }

    /**
     * Opens the value picker for the three picker-based rows: a date dialog for graduation date,
     * and list dialogs for degree and education form.
     */
    @Override
    public void onEditTextGoneClickListener(ChangeInfoView mView) {
        if ("毕业日期:".equals(mView.getTextone().toString())) {
            String oldDate = graduateDateText;
            if (getActivity() != null) {
                Calendar c = Calendar.getInstance();
                // When there is no stored date, or it fails to parse, the calendar keeps the
                // current date.
                if (oldDate != null) {
                    SimpleDateFormat dfs = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
                    try {
                        c.setTime(dfs.parse(oldDate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                int year = c.get(Calendar.YEAR);
                int monthOfYear = c.get(Calendar.MONTH);
                int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
                // The dialog is created once with fixed initial values and reused; updateDate
                // moves it to the chosen day each time, with the month 0-based on both sides.
                if (datePickerDialog == null) {
                    datePickerDialog = new CustomerDaterPickerDialog(getActivity(), new DegreeDateSetListener(this), 1970, 0, 1);
                }
                datePickerDialog.getDatePicker().updateDate(year, monthOfYear, dayOfMonth);
                datePickerDialog.show();
            }
        }else if ("学 历:".equals(mView.getTextone().toString())) {
            // Opens with degreeOptions as they are at that moment, which is an empty list until
            // something fills it.
            showOptionsDialog(degreeOptions, 0);
        }else if ("教育形式:".equals(mView.getTextone().toString())) {
            showOptionsDialog(eduFormOptions, 1);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
