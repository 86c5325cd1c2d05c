/*
 * Shows, edits, saves and submits one insurance filing form, in a "B" or an "E" variant. initData
 * reads the newInstance arguments (form type and an optional JSON filing) and builds the date-time
 * wheel options. initViews binds the views and picks which sections show. loadData fires the
 * server and dictionary requests, sets up the attachment list and, for an existing filing, fills
 * the form through fillForm. Results arrive at callback objects built around the fragment, while
 * the choice dialogs and saveOrSubmit read its name lists and code maps. Text watchers turn saving
 * back on after edits, and onDestroy removes an attachment group the loaded filing did not carry.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.bean.InsSetlReport;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.pubModel.fragment.SelectedFragment;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DateUtil;
import com.valnovo.zzgfamily.util.DictionaryLoader;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.uploadimgview.entity.PickerMode;
import com.valnovo.zzgfamily.view.wheel.StrericWheelAdapter;
import com.valnovo.zzgfamily.view.wheel.WheelView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * 备案
 */
public class ReimburseArchiveFragment extends BaseToolbarFragment {

	/**
	 * Selects the form variant. The code branches on "B" and "E"; any other value gets only the
	 * steps the two share.
	 */
	private String formType;
    /**
     * Raw JSON of an existing filing, taken from the arguments and parsed into report in initData.
     */
    private String reimburseJson;
    /**
     * Attachment group number. fillForm sets it from the loaded report, or the first save takes it
     * from the adapter, and it is kept once set. onDestroy uses it to drop a group the loaded
     * report did not carry.
     */
    private String affixGroupNo;
    InsSetlReport report;
    List<InsSetlReport> reports;
    int selectedIndex;
    /**
     * Reassigned each time the injured-time dialog opens, so they always point at the wheels of
     * the latest dialog.
     */
    WheelView yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
    /**
     * These arrays are static, so all instances share them and each initData call rebuilds them.
     * The wheels display these padded strings.
     */
    private static String[] yearOptions = null;
    private static String[] monthOptions = null;
    private static String[] dayOptions = null;
    private static String[] hourOptions = null;
    private static String[] minuteOptions = null;
    /**
     * Built on the first injured-part tap and then reused. Later taps show the same item list and
     * the same injuredPartChecked array that were in place at that first tap.
     */
    AlertDialog.Builder dialogBuilder;
    /**
     * Filled from dictionary results. showChoiceDialog reads these lists when a field is tapped,
     * so a tap before the data arrives opens an empty list.
     */
    List<String> reportTypeNames = new ArrayList<>();
    List<String> injuredPartNames = new ArrayList<>();
    List<String> hospitalNames = new ArrayList<>();
    /**
     * Holds one flag per entry of injuredPartNames. It is given to the multi-choice dialog, which
     * records each tick into it by position.
     */
    boolean[] injuredPartChecked;
    /**
     * These view fields stay null until ButterKnife.bind runs in initViews, and become null again
     * after unbind in onDestroyView.
     */
    @Bind(R.id.rei_form_no)
    TextView mReiFormNo;
    @Bind(R.id.user_name)
    TextView mUserName;
    @Bind(R.id.id_card)
    TextView mIdCard;
    @Bind(R.id.rei_report_types)
    TextView mReiReportTypes;
    @Bind(R.id.archive_no)
    TextView mArchiveNo;
    @Bind(R.id.hospital_layout)
    LinearLayout mHospitalLayout;
    /**
     * Editable hospital text. loadData disables it when the login user's sex code is "0", and
     * selectReportType passes it as the target of its hospital pickers.
     */
    @Bind(R.id.report_hospital)
    EditText mReportHospital;
    @Bind(R.id.report_hospital_text)
    TextView mReportHospitalText;
    @Bind(R.id.inj_time_layout)
    LinearLayout mInjTimeLayout;
    @Bind(R.id.inj_part_layout)
    LinearLayout mInjPartLayout;
    @Bind(R.id.rei_valid_date)
    TextView mReiValidDate;
    @Bind(R.id.rei_form_state)
    TextView mReiFormState;
    @Bind(R.id.rei_reject_reason)
    TextView mReiRejectReason;
    @Bind(R.id.rei_reject_layout)
    LinearLayout mReiRejectLayout;
    @Bind(R.id.upload_image)
    RecyclerView mUploadImage;
    @Bind(R.id.remark_txt)
    TextView mRemarkTxt;
    /**
     * Holds the save and submit buttons; it is hidden whenever setFieldsEnabled(false) makes the
     * form read-only.
     */
    @Bind(R.id.rei_button_layout)
    LinearLayout mReiButtonLayout;
    @Bind(R.id.save_btn)
    Button mSaveBtn;
    @Bind(R.id.rei_submit_btn)
    Button mReiSubmitBtn;
    @Bind(R.id.injured_time)
    TextView mInjuredTime;
    @Bind(R.id.injured_part)
    EditText mInjuredPart;
    @Bind(R.id.select_report_hospital_btn)
    Button mSelectReportHospitalBtn;
    @Bind(R.id.select_injured_part_btn)
    Button mSelectInjuredPartBtn;
    @Bind(R.id.valid_date_layout)
    LinearLayout mValidDateLayout;
    @Bind(R.id.archive_no_layout)
    LinearLayout mArchiveNoLayout;
    @Bind(R.id.liucheng_txt)
    TextView mLiuChengTxt;

    DictionaryLoader utilHelper;
    /**
     * Maps each displayed report-type name to its code. saveOrSubmit looks the code up from the
     * text shown, so a name missing from this map saves a null type.
     */
    Map<String, String> reportTypeCodes = new HashMap<>();
    /**
     * Sorted map handed to SelectedFragment when picking a hospital for form type "B".
     */
    TreeMap<String, Object> hospitalCodes = new TreeMap<>();

    /**
     * Android needs this public no-argument constructor to re-create the fragment. Data arrives
     * only through the arguments set in newInstance.
     */
    public ReimburseArchiveFragment() {
        getActivity();
        utilHelper = new DictionaryLoader((byte) 0);
    }

    /**
     * 提示尚未进行生育备案
     */
    static void showMaternityArchiveTip(ReimburseArchiveFragment fragment) {
        // Needs the fragment to be attached, because the dialog is built on its activity. The
        // message asks the user to complete the maternity filing promptly.
        new AlertDialog.Builder(fragment.getActivity()).setIcon(R.drawable.ic_dialog_tip).setTitle("温馨提示")
                .setMessage("   还未进行生育备案，请及时进行生育备案！")
                .setNeutralButton("确定", new DialogDismissOnClick()).create().show();
    }

    /**
     * Argument keys are built from the class's simple name, the same way initData reads them, so
     * writer and reader stay in step if the class is renamed.
     */
    public static BaseToolbarFragment newInstance(String formType, String reimburseJsonStr) {

        ReimburseArchiveFragment fragment = new ReimburseArchiveFragment();
        Bundle args = new Bundle();
        args.putString(ReimburseArchiveFragment.class.getSimpleName() + ".FormType", formType);
        args.putString(ReimburseArchiveFragment.class.getSimpleName() + ".Reimburse", reimburseJsonStr);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.reimburse_archive_form_fragment, parent, false);
    }

    @Override
    protected final void initData() {
        formType = getArguments().getString(ReimburseArchiveFragment.class.getSimpleName() + ".FormType");
        reimburseJson = getArguments().getString(ReimburseArchiveFragment.class.getSimpleName() + ".Reimburse");
        // With no JSON argument, fastjson returns null here. The rest of the fragment treats a
        // null report as a new, unsaved filing.
        report = JSONObject.parseObject(reimburseJson, InsSetlReport.class);

        // Year wheel spans the ten years up to this one; wheel index = year - the first year.
        yearOptions = new String[10];
        for (int i = 0; i < 10; i++) {
            yearOptions[i] = String.valueOf(i + Calendar.getInstance().get(Calendar.YEAR) - 9);
        }
        monthOptions = new String[12];
        for (int i = 0; i < 12; i++) {
            monthOptions[i] = String.valueOf(i + 1);
            // Pads single digits to two characters: 1 becomes "01", while 12 stays "12". Wheel
            // index i therefore holds month i + 1.
            if (monthOptions[i].length() < 2)
                monthOptions[i] = "0" + monthOptions[i];
        }
        // Always 31 days, whatever the month; the wheel index is the day minus one.
        dayOptions = new String[31];
        for (int i = 0; i < 31; i++) {
            dayOptions[i] = String.valueOf(i + 1);
            if (dayOptions[i].length() < 2)
                dayOptions[i] = "0" + dayOptions[i];
        }
        hourOptions = new String[24];
        for (int i = 0; i < 24; i++) {
            // Hours start at "00", so hour h sits at index h, matching the HOUR_OF_DAY value used
            // when the dialog opens. Minutes follow the same rule.
            hourOptions[i] = String.valueOf(i);
            if (hourOptions[i].length() < 2)
                hourOptions[i] = "0" + hourOptions[i];
        }
        minuteOptions = new String[60];
        for (int i = 0; i < 60; i++) {
            minuteOptions[i] = String.valueOf(i);
            if (minuteOptions[i].length() < 2)
                minuteOptions[i] = "0" + minuteOptions[i];
        }
    }

    @Override
    protected final void initViews() {
        // Must run before any view field is touched.
        ButterKnife.bind(this, getContentView());
        // Both rows stay hidden unless fillForm finds status "4" (valid date) or a "B" filing of
        // report type "C" (archive number).
        mValidDateLayout.setVisibility(View.GONE);
        mArchiveNoLayout.setVisibility(View.GONE);
        // Type "B" shows only the hospital section, while "E" also shows injury time and injury
        // part. Each type queries its own process hint code.
        if ("B".equals(formType)) {
            mHospitalLayout.setVisibility(View.VISIBLE);
            mInjTimeLayout.setVisibility(View.GONE);
            mInjPartLayout.setVisibility(View.GONE);
            //查询流承状态
            queryInsuState("M003104");
        } else if ("E".equals(formType)) {
            mHospitalLayout.setVisibility(View.VISIBLE);
            mInjTimeLayout.setVisibility(View.VISIBLE);
            mInjPartLayout.setVisibility(View.VISIBLE);
            //查询流承状态
            queryInsuState("M003106");
        }
    }

    @Override
    protected final void loadData() {

        //初始化数据
        String reimburseUrl = Urls.queryInsuReimburseOverSettle.getValue();
        // Fetches the user's settlement reports for this insurance type; the response goes to a
        // callback built around this fragment.
        new HttpJsonRequestBuilder(getActivity())
                .useGet()
                .setUrl(reimburseUrl)
                .addParam("insuranceType", (Object) formType)
                .setToken(AppHelper.getToken(getActivity()))
                .setCallback(new ReimburseArchiveSetlReportsCallback(this))
                .execute();

        //加载数据
        if(LoginUserStore.getLoginUser(getActivity())!= null){
            String empNo = LoginUserStore.getLoginUser(getActivity()).getEmpNo() != null ? LoginUserStore.getLoginUser(getActivity()).getEmpNo() : "";
            String empName = LoginUserStore.getLoginUser(getActivity()).getEmpName() != null ? LoginUserStore.getLoginUser(getActivity()).getEmpName() : "";
            // The name line reads "empNo-empName", for example "A01-" when the name is missing.
            if (empNo != null) {
                mUserName.setText(empNo + "-" + empName);
            }
            // Falls back to a "no data found" text when the ID number is absent.
            mIdCard.setText(LoginUserStore.getLoginUser(getActivity()).getIdNumber() != null ? LoginUserStore.getLoginUser(getActivity()).getIdNumber() : "查詢無數據");
            if ("0".equals(LoginUserStore.getLoginUser(getActivity()).getEmpSex())) {
                mReportHospital.setEnabled(false);
            }
        }

        //reportTypes信息查询
        DictionaryLoader.loadColumnDesc(getContext(), "HR_INS_SETL_REPORT", "REPORT_TYPE_" + formType, new ReimburseTypeCallback(this));

        // Each type reads a different hospital column with its own callback. In the same way,
        // selectReportType opens SelectedFragment over hospitalCodes for "B" and a plain list over
        // hospitalNames otherwise.
        if ("B".equals(formType)) {
            //查询报的就医医院
            DictionaryLoader.loadColumnDescBySiteno(getContext(), "HR_INS_SETL_REPORT", "REPORT_HOSPITAL_AREA", new HospitalAreaLoader(this));
        } else if ("E".equals(formType)) {
            //查询报的就医医院
            DictionaryLoader.loadColumnDescBySiteno(getContext(), "HR_INS_SETL_REPORT", "REPORT_HOSPITAL", new ReimburseItemCallback(this));
        }

        //初始化附件信息
        DictionaryLoader.loadAffixDemand(getActivity(), "HR_INS_SETL_REPORT_" + formType, mUploadImage, mRemarkTxt);

        if("E".equals(formType)){
            //初始化工伤受伤部位
            DictionaryLoader.loadColumnDesc(getContext(), "HR_INS_SETL_REPORT", "INJURED_PART", new InjuredPartListCallback(this));
        }

        //初始化查看附件
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), OrientationHelper.HORIZONTAL, true);
        // Horizontal list with reverseLayout set to true, so items are laid out from the end.
        mUploadImage.setLayoutManager(layoutManager);
        mUploadImage.setHasFixedSize(false);

        // The adapter starts empty. The URLs, the directory and the flags set how it uploads,
        // queries and deletes files. setEdit puts it in edit mode, which setFieldsEnabled(false)
        // later cancels.
        AttachmentAdapter adapter = new AttachmentAdapter(this, getActivity(), new ArrayList());
        adapter.setUploadImgUrl(Urls.uploadFilesDefault.getValue());
        adapter.setQueryImgUrl(Urls.queryAffix.getValue());
        adapter.setDeleteImgUrl(Urls.removeFileByGroupIdDefault.getValue());
        adapter.setDir("insurance");
        adapter.setIsGroup("Y");
        adapter.setIsStoreFjf("N");
        adapter.setIsHaveMSImg("N");
        adapter.setPickerMode(PickerMode.DEFAULT);
        adapter.setEdit();

        // Must be set before fillForm and saveOrSubmit run, since both cast getAdapter() to
        // AttachmentAdapter.
        mUploadImage.setAdapter(adapter);
        //填充数据
        if (report != null) {
            fillForm();
        } else {
            mReiReportTypes.addTextChangedListener(new ReimburseArchiveArchiveNoWatcher(this));
        }
    }

    final void fillForm() {
        if (report != null) {
            // Injured time is shown to the minute and the valid date to the day, both with the
            // China locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            // Every field falls back to "", so setText never receives null.
            String formNo = report.getReportNo() != null ? report.getReportNo() : "";

            String reportTypeDesc = report.getReportTypeDesc() != null ? report.getReportTypeDesc() : "";
            String injuredTime = report.getInjuredTime() != null ? sdf.format(report.getInjuredTime()) : "";
            String injuredPart = report.getInjuredPart() != null ? report.getInjuredPart() : "";
            String hospital = report.getReportHospital() != null ? report.getReportHospital() : "";
            Date validDate = report.getValidDate();
            String formState = report.getStatusDesc() != null ? report.getStatusDesc() : "";
            String state = report.getStatus() != null ? report.getStatus() : "";
            String rejectReason = report.getRejectReason() != null ? report.getRejectReason() : "";

            if (validDate != null) {
                //有效期设置
                mReiValidDate.setText(sdf1.format(validDate));
            } else {
                // Shown when no valid date is set; the text means no data yet.
                mReiValidDate.setText("暂无数据");
            }
            mReiFormNo.setText(formNo);
            mReiReportTypes.setText(reportTypeDesc);
            mReiFormState.setText(formState);
            // For a "B" filing of report type "C", the archive number is kept in the remark, the
            // same field saveOrSubmit writes it back to, and the hospital select button is hidden.
            if ("E".equals(formType)) {
                mInjuredTime.setText(injuredTime);
                mInjuredPart.setText(injuredPart);
            } else if ("B".equals(formType) && "C".equals(report.getReportType())) {
                mSelectReportHospitalBtn.setVisibility(View.GONE);
                mArchiveNoLayout.setVisibility(View.VISIBLE);
                mArchiveNo.setText(report.getRemark() != null ? report.getRemark() : "");
            }
            // An empty hospital leaves the field with whatever it already holds.
            if (!"".equals(hospital)) {
                mReportHospital.setText(hospital);
            }
            if (report.getAffixGroupNo() != null && !"".equals(report.getAffixGroupNo())) {
                affixGroupNo = report.getAffixGroupNo();
            }
            // Points the attachment list at the stored group so its files are shown.
            if (affixGroupNo != null && !"".equals(affixGroupNo)) {
                AttachmentAdapter adapter = (AttachmentAdapter) mUploadImage.getAdapter();
                adapter.setAffixNo(affixGroupNo);
            }

            // Status "X" shows the reject layout with the reason; any other status hides it.
            if ("X".equals(state)) {
                mReiRejectLayout.setVisibility(View.VISIBLE);
                mReiRejectReason.setText(rejectReason);
            } else {
                mReiRejectLayout.setVisibility(View.GONE);
            }

            // Statuses "0" and "X" stay editable with submit turned on. Save is turned off last
            // because the setText calls above fire the ViewBinder's text watchers, which turn save
            // on, so this order matters. Any later edit turns save back on. All other statuses
            // make the form read-only.
            if ("0".equals(state) || "X".equals(state)) {
                setFieldsEnabled(true);
                mSaveBtn.setEnabled(false);
                mReiSubmitBtn.setEnabled(true);
            } else {
                setFieldsEnabled(false);
            }

            // Status "4" shows the valid-date row that initViews hid.
            if ("4".equals(report.getStatus())) {
                mValidDateLayout.setVisibility(View.VISIBLE);
            }
        }

        // Runs even when report is null, and adds the watcher only after all text has been set.
        mReiReportTypes.addTextChangedListener(new ArchiveNoTextWatcher(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results reach the attachment handler; cancelled picks are dropped.
        if (resultCode == Activity.RESULT_OK) {
            DictionaryLoader.handleActivityResult(requestCode, mUploadImage, data);
        }
    }

    /**
     * One handler serves four views and picks its branch by the clicked view's id.
     */
    @OnClick(value = {R.id.rei_report_types, R.id.select_report_hospital_btn, R.id.select_injured_part_btn, R.id.injured_time})
    void selectReportType(View view) {
        switch (view.getId()) {
            case R.id.rei_report_types_0b55:
                showChoiceDialog(reportTypeNames, mReiReportTypes);
                break;
            case R.id.select_report_hospital_btn_0b5b:
                // SelectedFragment receives the hospital map and uses mReportHospital as its
                // target field.
                if ("B".equals(formType)) {
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    SelectedFragment.newInstance(hospitalCodes, mReportHospital).show(fm, "Dialog");
                } else {
                    showChoiceDialog(hospitalNames, mReportHospital);
                }
                break;
            case R.id.select_injured_part_btn_0b5e:
                // Each show() creates a fresh dialog from the same builder, so the checked flags
                // carry over between openings.
                if (dialogBuilder == null) {
                    dialogBuilder = new AlertDialog.Builder(getActivity());
                    dialogBuilder.setTitle("受伤部位选择（最多十条）");
                    dialogBuilder.setMultiChoiceItems(injuredPartNames.toArray(new String[0]), injuredPartChecked, new InjuredPartChoiceListener(this));
                    dialogBuilder.setPositiveButton("确定", new InjuredPartConfirmListener(this));
                    dialogBuilder.setNegativeButton("取消", new InjuredPartCancelListener());
                    dialogBuilder.show();
                } else {
                    dialogBuilder.show();
                }
                break;
            case R.id.injured_time_0b40:
                LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View mLayout = mInflater.inflate(R.layout.date_time_wheel_fragment, null);
                Calendar calendar = Calendar.getInstance();
                // The dialog opens on the time already in the field; the parsed Calendar replaces
                // the one created above.
                calendar = DateUtil.parseDateTimeCalendar(mInjuredTime.getText().toString());
                int fYear = calendar.get(Calendar.YEAR);
                // Calendar months count from 0. January gives MONTH 0, so fMonth is 1, the wheel
                // index is 0 and the option shown is "01".
                int fMonth = calendar.get(Calendar.MONTH) + 1;
                int fDay = calendar.get(Calendar.DAY_OF_MONTH);
                int fHour = calendar.get(Calendar.HOUR_OF_DAY);
                int fMinute = calendar.get(Calendar.MINUTE);
                yearWheel = (WheelView) mLayout.findViewById(R.id.year);
                monthWheel = (WheelView) mLayout.findViewById(R.id.month);
                dayWheel = (WheelView) mLayout.findViewById(R.id.day);
                hourWheel = (WheelView) mLayout.findViewById(R.id.hour);
                minuteWheel = (WheelView) mLayout.findViewById(R.id.minute);

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setView(mLayout);
                yearWheel.setAdapter(new StrericWheelAdapter(yearOptions));
                // Subtracting the first year maps the year onto yearOptions (the last ten years).
                yearWheel.setCurrentItem(fYear - Integer.parseInt(yearOptions[0]));
                // Cyclic wheels wrap from the last option back to the first.
                yearWheel.setCyclic(true);
                yearWheel.setInterpolator(new AnticipateOvershootInterpolator());
                monthWheel.setAdapter(new StrericWheelAdapter(monthOptions));
                monthWheel.setCurrentItem(fMonth - 1);
                monthWheel.setCyclic(true);
                monthWheel.setInterpolator(new AnticipateOvershootInterpolator());
                dayWheel.setAdapter(new StrericWheelAdapter(dayOptions));
                dayWheel.setCurrentItem(fDay - 1);
                dayWheel.setCyclic(true);
                dayWheel.setInterpolator(new AnticipateOvershootInterpolator());

                hourWheel.setAdapter(new StrericWheelAdapter(hourOptions));
                hourWheel.setCurrentItem(fHour);
                hourWheel.setCyclic(true);
                hourWheel.setInterpolator(new AnticipateOvershootInterpolator());
                minuteWheel.setAdapter(new StrericWheelAdapter(minuteOptions));
                minuteWheel.setCurrentItem(fMinute);
                minuteWheel.setCyclic(true);
                minuteWheel.setInterpolator(new AnticipateOvershootInterpolator());

                builder.setTitle("时间选择器");
                // The confirm listener receives the fragment, whose wheel fields point at this
                // dialog's wheels.
                builder.setPositiveButton("確定", new InjuredTimeConfirmListener(this));
                builder.show();
                break;
        }
    }

    /**
     * Save builds a report from the form, validates it and posts it. Submit sends the saved
     * filing's id with state "1".
     */
    @OnClick(value = {R.id.save_btn, R.id.rei_submit_btn})
    void saveOrSubmit(View view) {
        InsSetlReport tempReport = new InsSetlReport();
        Calendar c = null;
        if (view.getId() == R.id.save_btn_0b62) {
            boolean bResult = true;
            // Disabled at once to block repeated taps. After a failed check it stays off until
            // some edit fires a text watcher.
            mSaveBtn.setEnabled(false);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            if (report != null) {
                // An existing filing starts from the loaded values. A new one gets the user
                // number, and the current time as its apply date.
                tempReport = new InsSetlReport(report);
            } else {
                c = Calendar.getInstance();
                tempReport.setEmpNo(LoginUserStore.getUserNo(getActivity()));
                tempReport.setApplyDate(c.getTime());
            }
            tempReport.setInsuranceType(formType);
            // Display text that is not in the map gives a null type code, because the lookup
            // misses.
            tempReport.setReportType(reportTypeCodes.get(mReiReportTypes.getText().toString()));
            if ("B".equals(formType) && "C".equals(tempReport.getReportType())) {
                tempReport.setRemark(mArchiveNo.getText().toString());
            }
            tempReport.setReportHospital(mReportHospital.getText().toString());
            if ("E".equals(formType)) {
                tempReport.setInjuredTime(DateUtil.parseDateTime(mInjuredTime.getText().toString()));
                tempReport.setInjuredPart(mInjuredPart.getText().toString());
            }

            String affixNo = ((AttachmentAdapter) mUploadImage.getAdapter()).getAffixNo();

            // Keeps a group number that is already known; otherwise it adopts the adapter's, so
            // later saves and onDestroy use that number.
            if (affixGroupNo == null || "".equals(affixGroupNo)) {
                affixGroupNo = affixNo;
            }

            tempReport.setAffixGroupNo(affixGroupNo);

            // Checks run in a fixed order and only the first failure is shown: report type, then
            // hospital, then injury time and injury part for "E", then attachments.
            if (mReiReportTypes.getText().toString() == null || "".equals(mReiReportTypes.getText().toString())) {
                Toast.makeText(getActivity(), "请选择备案类型", Toast.LENGTH_SHORT).show();
                bResult = false;
            } else if (mReportHospital.getText().toString() == null || "".equals(mReportHospital.getText().toString())) {
                // The label's full-width colon is removed, so a label "X：" gives the message
                // "请填写X" (please fill in X).
                Toast.makeText(getActivity(), "请填写" + mReportHospitalText.getText().toString().replace("：", ""), Toast.LENGTH_SHORT).show();
                bResult = false;
            } else if ("E".equals(formType) && (mInjuredTime.getText().toString() == null || "".equals(mInjuredTime.getText().toString()))) { //工伤附加判断
                Toast.makeText(getActivity(), "请选择受伤时间", Toast.LENGTH_SHORT).show();
                bResult = false;
            } else if ("E".equals(formType) && (mInjuredPart.getText().toString() == null || "".equals(mInjuredPart.getText().toString()))) {
                Toast.makeText(getActivity(), "请填写受伤部位", Toast.LENGTH_SHORT).show();
                bResult = false;
            } else if (((AttachmentAdapter) mUploadImage.getAdapter()).getItemCount() - 1 == 0) { //附件不能为空
                Toast.makeText(getActivity(), "附件不能为空", Toast.LENGTH_SHORT).show();
                bResult = false;
            }

            if (bResult) {
                JSONObject jsonObject = new JSONObject();
                // The report is serialized with the yyyy-MM-dd'T'HH:mm:ss date format and parsed
                // back, so it nests as a JSON object under "insSetlReport" rather than as a
                // string.
                jsonObject.put("insSetlReport", JSONObject.parseObject(JSONObject.toJSONStringWithDateFormat(tempReport, "yyyy-MM-dd'T'HH:mm:ss")));
                new HttpJsonRequestBuilder(getActivity())
                        .usePost()
                        .setUrl(Urls.saveReport.getValue())
                        .setToken(AppHelper.getToken(getActivity()))
                        .setJsonData(jsonObject.toJSONString())
                        .enableErrorAlert()
                        .setCallback(new ReimburseSaveCallback(this))
                        .execute();
            }
        } else if (view.getId() == R.id.rei_submit_btn_0b63) {
            // Shows a "submitting" progress text while the GET request runs.
            HttpJsonAsyncOptions httpJsonAsyncOptions = new HttpJsonAsyncOptions(true,
                    "提交中",
                    true,
                    RequestType.GET,
                    Urls.submitReport.getValue(),
                    new HashMap<String, Object>() {{
                        // report is set here: 提交 starts off and is turned on only for a saved
                        // filing (fillForm, ReimburseSaveCallback).
                        put("id", report.getInsSetlReportId());
                        put("state", "1");
                    }},
                    null, AppHelper.getToken(getActivity()),
                    new ReimburseSubmitCallback(this));
            HttpJsonAsyncTask.startRequest(getActivity(), httpJsonAsyncOptions);
        }
    }

    @OnTextChanged(R.id.rei_report_types)
    void reportTypeTextChange(CharSequence value) {
        // Each of these text watchers turns save back on, so any change to the form allows saving
        // again, including a setText from code.
        mSaveBtn.setEnabled(true);
    }

    @OnTextChanged(R.id.select_report_hospital_btn)
    void selectReportHospitalTextChange(CharSequence value) {
        mSaveBtn.setEnabled(true);
    }

    @OnTextChanged(R.id.injured_time)
    void injuredTimeTextChange(CharSequence value) {
        mSaveBtn.setEnabled(true);
    }

    @OnTextChanged(R.id.select_injured_part_btn)
    void selectInjuredPartTextChange(CharSequence value) {
        mSaveBtn.setEnabled(true);
    }

    @OnTextChanged(R.id.injured_part)
    void injuredPartTextChange(CharSequence value) {
        mSaveBtn.setEnabled(true);
    }

    @OnTextChanged(R.id.report_hospital)
    void reportHospitalTextChange(CharSequence value) {
        mSaveBtn.setEnabled(true);
    }

    /**
     * Text is left-aligned while the field is being edited and right-aligned once focus leaves.
     * The hospital field below works the same way.
     */
    @OnFocusChange(R.id.injured_part)
    void injuredPartFocusChange(EditText editText, boolean hasFocus) {
        if (!hasFocus) {
            if (editText != null) {
                editText.setGravity(Gravity.RIGHT);
            }
        } else {
            mInjuredPart.setGravity(Gravity.LEFT);
        }
    }

    @OnFocusChange(R.id.report_hospital)
    void hospitalFocusChange(EditText editText, boolean hasFocus) {
        if (!hasFocus) {
            if (editText != null) {
                editText.setGravity(Gravity.RIGHT);
            }
        } else {
            mReportHospital.setGravity(Gravity.LEFT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the attachment group only when there was no loaded filing, or the loaded filing
        // had no group of its own.
        if (affixGroupNo != null && !"".equals(affixGroupNo)) {
            if (report == null || report.getAffixGroupNo() == null || "".equals(report.getAffixGroupNo())) {
                DictionaryLoader.removeAllAffix(getActivity(), affixGroupNo);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the view fields through the generated ViewBinder, so any view access after this
        // point finds null.
        ButterKnife.unbind(this);
    }

    /**
     * Disabling also hides the buttons and stops attachment editing. Enabling does not call
     * setEdit again.
     */
    private void setFieldsEnabled(boolean enable) {
        mReiReportTypes.setEnabled(enable);
        mInjuredTime.setEnabled(enable);
        mInjuredPart.setEnabled(enable);
        mReportHospital.setEnabled(enable);
        mSelectReportHospitalBtn.setEnabled(enable);
        mSelectInjuredPartBtn.setEnabled(enable);
        if (enable) {
            mReiButtonLayout.setVisibility(View.VISIBLE);
        } else {
            mReiButtonLayout.setVisibility(View.GONE);
            ((AttachmentAdapter) mUploadImage.getAdapter()).cancelEdit();
        }
    }

    private void showChoiceDialog(List<String> options, TextView target) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The item listener is built around the target view it is meant to write into.
        builder.setItems(options.toArray(new String[0]), new ListItemSelectListener(target));
        builder.create().show();
    }

    /**
     * 查询流程状态
     */
    private void queryInsuState(String type) {
        // The type code selects the hint set: "M003104" for "B" and "M003106" for "E". Results go
        // to a callback built around this fragment.
        DictionaryLoader.queryPageHint(getActivity(), new ReimburseLiuChengCallback(this), type);
    }
}
