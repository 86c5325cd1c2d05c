/*
 * Runs a leave application form that either creates a new request or shows a saved one, checks it
 * and hands it to a workflow. onCreate reads the agent number and a JSON LeaveApplyB from the
 * arguments and starts lookups whose callbacks receive this fragment. onCreateView then shows the
 * saved form read-only via bindLeaveData, or opens an empty editable one. Listener classes feed
 * the views and string flags that count only when equal to "1", and updateSaveButton turns these
 * into the save button's state. buildLeaveApplyB reads the views back into a LeaveApplyB for
 * saveLeave, submitLeave and the workflow launched by startWorkflow.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.FragmentWorkflowActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LeaveApplyB;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.valnovo.zzgfamily.view.CustomerDaterPickerDialog;
import com.valnovo.zzgfamily.view.uploadimgview.SystemPhotoGalleryView;
import com.valnovo.zzgfamily.view.wheel.StrericWheelAdapter;
import com.valnovo.zzgfamily.view.wheel.WheelView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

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
 * Also serves as the click listener for the save, submit and workflow views; the other listeners
 * are separate classes that each hold this fragment and reach its package-private fields and
 * static helpers.
 */
public class ApplyLeaveDetailFragment extends BaseFragment implements View.OnClickListener {

	private LinearLayout contentLayout;
	private TextView leaveFormNoView;
	TextView applicantView;
	TextView mobileView;
	TextView weChatNoView;
	EditText reasonEdit;
	EditText agentEmpNoEdit;
	EditText agentEmpNameEdit;
	TextView annualBalanceView;
	TextView lastYearBalanceView;
	TextView sickBalanceView;
	TextView personalBalanceView;
	LinearLayout extraLayout;
	TextView monthlyShiftBalanceView;
	TextView productionCheckBalanceView;
	TextView startTimeView;
	TextView endTimeView;
	TextView applyTypeView;
	TextView leaveTypeView;
	TextView applyDaysView;
	TextView serialDaysView;
	private TextView statusView;
	private TextView workflowView;
	private TextView agentSelectView;
	private TextView affixHintView;
	TextView hintView;
	LinearLayout singleDayLayout;
	LinearLayout halfDayLayout;
	TextView scheduleStartView;
	TextView scheduleEndView;
	TextView scheduleDateView;
	TextView remarkView;
	
	SystemPhotoGalleryView photoGallery;
	Button saveButton;
	Button submitButton;
	private LinearLayout buttonsLayout;
	/**
	 * Status code of the loaded form. bindLeaveData maps "0" or null to the open label and "X" to
	 * the rejected label. The buttons stay reachable only for "0", or for "X" while
	 * LoginUserStore.hasLeft is false.
	 */
	private String leaveApplyStatus;
	
	String applyTypeCode;
	/**
	 * Apply-type value sent as applyType by buildLeaveApplyB; the name displayed in applyTypeView
	 * is sent separately as the description.
	 */
	String applyTypeValue;
	String leaveTypeDesc;
	/**
	 * Leave-type code sent by buildLeaveApplyB and passed by checkHourLeave to checkLeaveBalance,
	 * where codes such as "J" or "X" pick the balance view to check.
	 */
	String leaveType;
	/**
	 * A null header id marks a form not yet stored, so saveLeave inserts; once set, saveLeave
	 * updates and startWorkflow passes it as HId.
	 */
	Long leaveApplyHId;
	Long leaveApplyBId;
	String applicantEmpNo;
	String applicantDeptNo;
	String applicantEmpName;
	String applicantTitle;
	String leaveFormNo;
	/**
	 * Day count that buildLeaveApplyB and checkHourLeave recompute on every call, so it reflects
	 * the views at the last build rather than a stored value.
	 */
	float leaveDays;
	/**
	 * Apply days of the loaded form. For full-day 事假, 病假, 彈性調班 and both annual types it becomes
	 * the submitted apply days, and updateSaveButton requires it to be above zero in the full-day
	 * cases it checks.
	 */
	float originalApplyDays;
	String mobilePhoneNo;
	String weChatNo;
	Date startDate;
	Date endDate;
	/**
	 * Set on submit to whether the loaded form still equals a fresh build of the views; submission
	 * goes ahead only while it is true.
	 */
	public boolean isModified;
	/**
	 * True for a loaded form with any status other than "0"; it decides whether the workflow view
	 * is shown.
	 */
	private boolean isSubmitted = false;
	/**
	 * When true, updateSaveButton takes the compare-with-loaded path even if no form was loaded.
	 */
	public boolean isReadOnly;
	/**
	 * JSON of the form passed in the arguments; parsed once in onCreate.
	 */
	private String leaveApplyBStr;
	private String agentNo;
	/**
	 * Form loaded from the arguments. Null means the screen is creating a new request, which
	 * selects the editable layout, the insert path and the new-form save rules.
	 */
	LeaveApplyB leaveApplyB;
	/**
	 * Last form built for an insert or a submit; saveLeave uses it as the baseline when no form
	 * was loaded.
	 */
	private LeaveApplyB pendingLeaveApplyB;
	
	CustomerDaterPickerDialog datePickerDialog;
	List<LeaveApplyB> holidayLeaveList;
	List<LeaveApplyB> personalLeaveList;
	List<LeaveApplyB> sickLeaveList;
	List<LeaveApplyB> leaveHistoryList;
	/**
	 * Validation flags, each met only when it equals "1"; updateSaveButton needs several at once
	 * for a new form. checkLeaveBalance sets balanceOkFlag, checkHourLeave can reset balanceOkFlag
	 * or morningFlag to "0", and a preset agent number sets agentFlag.
	 */
	String balanceOkFlag;
	String morningFlag;
	String agentFlag;
	String attachmentFlag;
	String dateFlag;
	List<String> leaveTypeNames;
	List<String> applyTypeNames;
	List<String> leaveTypeCodes;
	/**
	 * Sub-type codes for 小產假, 節育假 and 喪假; in buildLeaveApplyB they pick fixed full-day counts, for
	 * example SANG2 gives 5 days.
	 */
	String childLeaveCode;
	String festivalLeaveCode;
	String funeralLeaveCode;
	/**
	 * Birth count for 產假(多胞胎生育); buildLeaveApplyB grants 15 days per child, so 3 gives 45.
	 */
	int fetusCount;
	/**
	 * Labels for two to five births, in that order.
	 */
	String[] fetusCountNames;
	Employee employee;
	/**
	 * Column descriptions tied to loadColumnDesc; each request's flag ("1" to "3") is passed to
	 * ColumnDescCallback together with this fragment.
	 */
	List<TableColumnDesc> leaveColumnDescs;
    List<TableColumnDesc> applyTypeColumnDescs;
    List<TableColumnDesc> leaveTypeColumnDescs;

    /**
     * Static bridge for helper classes. It returns dayValue unchanged, so callers get the same
     * number back while the balance check updates flags and may show a dialog.
     */
    static float applyBalanceCheck(ApplyLeaveDetailFragment fragment, float dayValue, String leaveCode) {
        return fragment.checkLeaveBalance(dayValue, leaveCode);
    }

    /**
     * Opens a date dialog whose result goes to LeaveDatePickerListener along with which, so one
     * listener class serves several date fields. Does nothing while the fragment is detached.
     */
    static void showDatePicker(ApplyLeaveDetailFragment fragment, int which) {
        if (fragment.getActivity() != null) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Built with a 1970-01-01 start and moved to today below, once the minimum date is in
            // place.
            fragment.datePickerDialog = new CustomerDaterPickerDialog(fragment.getActivity(),
                    new LeaveDatePickerListener(fragment, which), 1970, 0, 1);
            //最早可選昨天
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            Date minDate = calendar.getTime();
            // Set before updateDate, so today already lies inside the allowed range when the
            // picker moves to it.
            fragment.datePickerDialog.getDatePicker().setMinDate(minDate.getTime());
            fragment.datePickerDialog.getDatePicker().updateDate(year, month, day);
            fragment.datePickerDialog.show();
        }
    }

    /**
     * Opens the five-wheel date-time dialog in mode "1". Target "mKaiShi" seeds it from
     * startTimeView and "mJieShu" from endTimeView. A field still showing the placeholder
     * "请点击进行获取" leaves the wheels at the current time. The static option arrays must already be
     * built by initTimeOptions, which onCreateView runs. TimePickedListener receives the target
     * when 確定 is pressed.
     */
    static void showTimePicker(ApplyLeaveDetailFragment fragment, String target, String mode) {
        Calendar calendar = Calendar.getInstance();
        View view;
        if ("1".equals(mode)) {
            view = ((LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.leave_date_wheel_dialog, null);
            if ("mKaiShi".equals(target)) {
                if (!"请点击进行获取".equals(fragment.startTimeView.getText().toString())) {
                    calendar = com.valnovo.zzgfamily.util.DateUtil.parseDateTimeCalendar(fragment.startTimeView.getText().toString());
                }
            } else if ("mJieShu".equals(target)
                    && !"请点击进行获取".equals(fragment.endTimeView.getText().toString())) {
                calendar = com.valnovo.zzgfamily.util.DateUtil.parseDateTimeCalendar(fragment.endTimeView.getText().toString());
            }
        } else {
            view = null;
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar months run from 0 to 11. Adding 1 here and subtracting 1 at the wheel keeps the
        // index zero-based, so a month value of 2 becomes 3 and then index 2.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        fragment.yearWheel = (WheelView) view.findViewById(R.id.year_wheel_01dc);
        fragment.monthWheel = (WheelView) view.findViewById(R.id.monthwheel);
        fragment.dayWheel = (WheelView) view.findViewById(R.id.daywheel);
        fragment.hourWheel = (WheelView) view.findViewById(R.id.hour_wheel_01df);
        fragment.minuteWheel = (WheelView) view.findViewById(R.id.minutewheel);
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setView(view);
        fragment.yearWheel.setAdapter(new StrericWheelAdapter(yearOptions));
        // Index 0 is 2013, matching initTimeOptions. For example, 2020 maps to index 7. Years
        // from 2013 to the year after the current one are listed.
        fragment.yearWheel.setCurrentItem(year - 2013);
        fragment.yearWheel.setCyclic(true);
        fragment.yearWheel.setInterpolator(new AnticipateOvershootInterpolator());
        fragment.monthWheel.setAdapter(new StrericWheelAdapter(monthOptions));
        fragment.monthWheel.setCurrentItem(month - 1);
        fragment.monthWheel.setCyclic(true);
        fragment.monthWheel.setInterpolator(new AnticipateOvershootInterpolator());
        fragment.dayWheel.setAdapter(new StrericWheelAdapter(dayOptions));
        fragment.dayWheel.setCurrentItem(day - 1);
        fragment.dayWheel.setCyclic(true);
        fragment.dayWheel.setInterpolator(new AnticipateOvershootInterpolator());
        fragment.hourWheel.setAdapter(new StrericWheelAdapter(hourOptions));
        // hourOptions starts at "00", so the hour itself is the index; 14 selects "14".
        fragment.hourWheel.setCurrentItem(hour);
        fragment.hourWheel.setCyclic(true);
        fragment.hourWheel.setInterpolator(new AnticipateOvershootInterpolator());
        fragment.minuteWheel.setAdapter(new StrericWheelAdapter(minuteOptions));
        // Minutes always start at "00", whatever minute the seeded time holds.
        fragment.minuteWheel.setCurrentItem(0);
        fragment.minuteWheel.setCyclic(true);
        fragment.minuteWheel.setInterpolator(new AnticipateOvershootInterpolator());
        builder.setTitle("時間選擇器");
        builder.setPositiveButton("確定", new TimePickedListener(fragment, target));
        builder.show();
    }

    /**
     * Converts the span between the two time texts to days at eight hours a day and accepts only
     * one, two or three hours. For example 09:00 to 11:00 is 7,200,000 ms, and dividing by
     * 28,800,000 gives 0.25. Any other span clears the side named by half and shows a notice. An
     * accepted span fills both day views and runs the balance check for leaveType.
     */
    static void checkHourLeave(ApplyLeaveDetailFragment fragment, String half, String startText, String endText) {
        Date start = com.valnovo.zzgfamily.util.DateUtil.parseDateTime(startText);
        //按每天8小時折算天數
        float days = (com.valnovo.zzgfamily.util.DateUtil.parseDateTime(endText).getTime() - start.getTime()) / 2.88E07F;
        fragment.leaveDays = days;
        // 0.125, 0.25 and 0.375 are exact in float, so spans of exactly 1, 2 or 3 hours match
        // these tests.
        if (days != 0.125 && days != 0.25 && days != 0.375) {
            // "xia" clears the end time and balanceOkFlag, and "shang" clears the start time and
            // morningFlag; any other value clears neither.
            if ("xia".equals(half)) {
                fragment.endTimeView.setText("请点击进行获取");
                fragment.balanceOkFlag = "0";
            } else if ("shang".equals(half)) {
                fragment.startTimeView.setText("请点击进行获取");
                fragment.morningFlag = "0";
            }
            // Runs after the flag reset so the save button reflects the refused time.
            fragment.updateSaveButton();
            new CustomDialog.Builder(fragment.getActivity()).setTitle("提示")
                    .setMessage("小時假只能請1小時、2小時、3小時")
                    .setNegativeButton("確定", new DismissDialogListener()).create().show();
        } else {
            // leaveDays was set above, so both views show the same value, such as "0.25天".
            fragment.applyDaysView.setText(fragment.leaveDays + "天");
            fragment.serialDaysView.setText(fragment.leaveDays + "天");
            fragment.checkLeaveBalance(days, fragment.leaveType);
        }
    }

    /**
     * Shows a plain list dialog; the chosen index goes to TimeOptionListener together with key and
     * extra.
     */
    static void showItemsDialog(ApplyLeaveDetailFragment fragment, String key, String[] items, String extra) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setItems(items, new TimeOptionListener(fragment, key, extra));
        builder.create().show();
    }

    /**
     * Returns the date section to its untouched state. Schedule dates show the placeholder, day
     * counts and times show "將由系統算出", and the start and end time views are disabled and greyed so
     * only the dates can be picked.
     */
    static void resetFullDayFields(ApplyLeaveDetailFragment fragment) {
        fragment.scheduleEndView.setEnabled(true);
        fragment.scheduleEndView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.black));
        fragment.serialDaysView.setText("將由系統算出");
        fragment.applyDaysView.setText("將由系統算出");
        fragment.scheduleStartView.setText("请点击进行获取");
        fragment.scheduleEndView.setText("请点击进行获取");
        fragment.scheduleDateView.setText("请点击进行获取");
        fragment.startTimeView.setText("將由系統算出");
        fragment.endTimeView.setText("將由系統算出");
        fragment.startTimeView.setEnabled(false);
        fragment.startTimeView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.gray_dark));
        fragment.endTimeView.setEnabled(false);
        fragment.endTimeView.setTextColor(ContextCompat.getColor(fragment.getActivity(), R.color.gray_dark));
    }

    static void checkApplyTypeText(ApplyLeaveDetailFragment fragment) {
        if (!"上半天假".equals(fragment.applyTypeView.getText().toString())
                && !"下半天假".equals(fragment.applyTypeView.getText().toString())
                && !"全天假".equals(fragment.applyTypeView.getText().toString())
                && !"上半天小時假".equals(fragment.applyTypeView.getText().toString())) {
            "下半天小時假".equals(fragment.applyTypeView.getText().toString());
        }
    }

    /**
     * Starts the lookups the form needs, each with a callback class that receives this fragment.
     * It then reads the arguments and decides whether the options menu is shown and whether the
     * form counts as submitted.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	getActivity().setTitle("请假申请");

        //请假假別餘額
        RequestType getType = RequestType.GET;
        String getUrl = Urls.queryHoliday.getValue();
        String atoken = AppHelper.getToken(getActivity());
        HttpJsonAsyncOptions holidayOptions = new HttpJsonAsyncOptions(true,
                "請假剩餘天數查詢中", false, getType, getUrl, atoken, new ApplyLeaveHolidayCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), holidayOptions);

        //個人信息
        RequestType getType2 = RequestType.GET;
        String getUrl2 = Urls.queryPersonalInfo.getValue();
        String token2 = AppHelper.getToken(getActivity());
        HttpJsonAsyncOptions predictEffectiveOptions = new HttpJsonAsyncOptions(false, null, false, getType2, getUrl2, token2, new EmployeeInfoCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), predictEffectiveOptions);
        //请假类型
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true,
				"正在加載請假類型", true, RequestType.GET, Urls.queryApplyType.getValue(),
                null, AppHelper.getToken(getActivity()), new ApplyTypeCallback(this)));
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true,
                "正在查詢請假假別", true, RequestType.GET, Urls.queryLeaveType.getValue(),
                null, AppHelper.getToken(getActivity()), new LeaveTypePickersCallback(this)));

        //頁面提示
        RequestType getType6 = RequestType.GET;
        String getUrl6 = Urls.queryPageHintByAppKeyPath.getValue();
        Map<String, Object> params6 = new HashMap<>();
        params6.put("appKeyPath","M0013");
        HttpJsonAsyncOptions EffectiveDateOptions = new HttpJsonAsyncOptions(true, "加載中", false, getType6, getUrl6, params6, new PageHintCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), EffectiveDateOptions);

        // The three flags tag the requests for the 小產假, 節育假 and 喪假 sub-types; the codes compared
        // in buildLeaveApplyB, such as XIAOCHAN1, JIE3 or SANG1, begin with the same stems as
        // these column names.
        loadColumnDesc("1", "HR_LEAVE_APPLY_B", "XIAOCHAN");
        loadColumnDesc("2", "HR_LEAVE_APPLY_B", "JIE_JIA");
        loadColumnDesc("3", "HR_LEAVE_APPLY_B", "SANG_JIA");
		
		startYearItems = new ArrayList<String>();
		startMonthItems = new ArrayList<String>();
		endYearItems = new ArrayList<String>();
		endMonthItems = new ArrayList<String>();
        leaveTypeNames = new ArrayList<String>();
        applyTypeNames = new ArrayList<String>();
        leaveTypeCodes = new ArrayList<String>();
        fetusCountNames = new String[] { "雙胞胎", "三胞胎", "四胞胎", "五胞胎" };

		// Argument keys are this class's name plus a suffix, so the caller must build them the
		// same way.
		agentNo = getArguments().getString(ApplyLeaveDetailFragment.class
				.getName() + ".AgentNo");
		leaveApplyBStr = getArguments().getString(
				ApplyLeaveDetailFragment.class.getName() + ".LeaveApplyBStr");

		// A form loaded here copies its status, form number, ids and apply days into fields.
		// Without one, these fields keep their defaults and the screen acts as a new request.
		leaveApplyB = JSONObject.parseObject(leaveApplyBStr, LeaveApplyB.class);
        if (leaveApplyB != null) {
            leaveApplyStatus = leaveApplyB.getLeaveApplyStatus();
            leaveFormNo = leaveApplyB.getLeaveFormNo();
            leaveApplyHId = leaveApplyB.getLeaveApplyHId();
            leaveApplyBId = leaveApplyB.getLeaveApplyBId();
            originalApplyDays = leaveApplyB.getApplyDays();
        }
		if (leaveApplyHId != null) {
            // The menu is offered for an open form ("0"), for a rejected one ("X") while
            // LoginUserStore.hasLeft is false, and always for a new form.
            if (("0".equals(leaveApplyStatus)) || ("X".equals(leaveApplyStatus) && !LoginUserStore.hasLeft(getActivity())))  {
                setHasOptionsMenu(true);
            } else {
                setHasOptionsMenu(false);
            }
            // "X" also counts as submitted, so a rejected form shows the workflow view.
            if (("0").equals(leaveApplyStatus)) {
				isSubmitted = false;
			} else {
				isSubmitted = true;
            }
		}else{
            setHasOptionsMenu(true);
        }

    }

    /**
     * The first menu item reads "取消" on a new form and "编辑" on a loaded one; the menu is inflated
     * from menu_reject with a new inflater.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuInflater menuInflater = new MenuInflater(getActivity());
        menuInflater.inflate(R.menu.menu_reject, menu);
        if(leaveApplyHId == null) {
            menu.getItem(0).setTitle("取消");
        }else{
            menu.getItem(0).setTitle("编辑");
        }
        super.onCreateOptionsMenu(menu, menuInflater);
    }

    /**
     * Binds every view, wires the listeners, then sets the screen up either for the loaded form or
     * for a new one. The fields read here must already have been filled by onCreate.
     */
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_apply_leave_detail,
				container, false);
		buttonsLayout = (LinearLayout) view.findViewById(R.id.buttons_layout);
		contentLayout = (LinearLayout) view.findViewById(R.id.content_layout);
		saveButton = (Button) view.findViewById(R.id.save_btn);
		submitButton = (Button) view.findViewById(R.id.submit_btn);

		leaveFormNoView = (TextView) view.findViewById(R.id.leave_form_no);
		applicantView = (TextView) view.findViewById(R.id.applicant);
		mobileView = (TextView) view.findViewById(R.id.mobile);
		weChatNoView = (TextView) view.findViewById(R.id.wechat_no);
		reasonEdit = (EditText) view.findViewById(R.id.reason);
		agentEmpNoEdit = (EditText) view.findViewById(R.id.agent_emp_no);
		agentEmpNameEdit = (EditText) view.findViewById(R.id.agent_emp_name);
		annualBalanceView = (TextView) view.findViewById(R.id.annual_balance);
		lastYearBalanceView = (TextView) view.findViewById(R.id.last_year_balance);
		sickBalanceView = (TextView) view.findViewById(R.id.sick_balance);
		personalBalanceView = (TextView) view.findViewById(R.id.personal_balance);
		productionCheckBalanceView = (TextView) view.findViewById(R.id.production_check_balance);
		monthlyShiftBalanceView = (TextView) view.findViewById(R.id.monthly_shift_balance);
		extraLayout = (LinearLayout) view.findViewById(R.id.extra_layout);
		startTimeView = (TextView) view.findViewById(R.id.start_time);
		endTimeView = (TextView) view.findViewById(R.id.end_time);
		applyTypeView = (TextView) view.findViewById(R.id.apply_type);
		leaveTypeView = (TextView) view.findViewById(R.id.leave_type);
		applyDaysView = (TextView) view.findViewById(R.id.apply_days);
		serialDaysView = (TextView) view.findViewById(R.id.serial_days);
		statusView = (TextView) view.findViewById(R.id.statusView);  
		workflowView = (TextView) view.findViewById(R.id.workflow_view);
		agentSelectView = (TextView) view.findViewById(R.id.agent_select);
		affixHintView = (TextView) view.findViewById(R.id.affix_hint);
		hintView = (TextView) view.findViewById(R.id.text_remark_contents);
		singleDayLayout = (LinearLayout) view.findViewById(R.id.single_day_layout);
		halfDayLayout = (LinearLayout) view.findViewById(R.id.half_day_layout);
		scheduleStartView = (TextView) view.findViewById(R.id.schedule_date_start);
		scheduleEndView = (TextView) view.findViewById(R.id.schedule_date_end);
		scheduleDateView = (TextView) view.findViewById(R.id.schedule_date);
		remarkView = (TextView) view.findViewById(R.id.remark);
		photoGallery = (SystemPhotoGalleryView) view.findViewById(R.id.photo_grid_view);

		// Gallery changes and queries are reported back through the two callback classes, which
		// hold this fragment.
		photoGallery.showIdCard();
        photoGallery.setPhotoCallback(new ApplyLeaveGalleryCallback(this));
        photoGallery.setPhotoQueryCallbakc(new PhotoGalleryQueryHandler(this));
		
    	// Each clickable field gets its own listener class holding this fragment.
    	applyTypeView.setOnClickListener(new PickWorkClassClickListener(this));
		leaveTypeView.setOnClickListener(new EndTimeClickListener(this));
		saveButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		workflowView.setOnClickListener(this);
		
        // These lists start empty every time the view is created.
        holidayLeaveList = new ArrayList<LeaveApplyB>();
        personalLeaveList = new ArrayList<LeaveApplyB>();
        sickLeaveList = new ArrayList<LeaveApplyB>();
        leaveHistoryList = new ArrayList<LeaveApplyB>();
		// The agent number field has both a text watcher and a focus listener, and so does the
		// reason field.
		agentEmpNoEdit.addTextChangedListener(new ProxyCodeWatcher(this));
		agentEmpNoEdit.setOnFocusChangeListener(new EmployeeCodeFocusListener(this));
		reasonEdit.setOnFocusChangeListener(new LeaveDaysFocusListener(this));
		reasonEdit.addTextChangedListener(new LeaveDaysTextWatcher(this));
		agentSelectView.setOnClickListener(new HolidayNoticeClickListener(this));
		scheduleStartView.setOnClickListener(new ApplyLeaveTypeClickListener(this));
        startTimeView.setOnClickListener(new ApplyLeaveShiftClickListener(this));
        scheduleDateView.setOnClickListener(new ApplyLeaveInfoClickListener(this));
        scheduleEndView.setOnClickListener(new ApplyLeaveStartDateClickListener(this));
        endTimeView.setOnClickListener(new ApplyLeaveFetchClickListener(this));
        
        // Rebuilds the static wheel labels each time the view is created; showTimePicker reads
        // them.
        initTimeOptions();
		

        // A loaded form is shown with every input disabled and greyed and the gallery out of edit
        // mode; the content section and the buttons are hidden at first.
        if (leaveApplyB != null) {
			photoGallery.cancelEdit();
			agentEmpNameEdit.setEnabled(false);
			applyTypeView.setEnabled(false);
			leaveTypeView.setEnabled(false);
			startTimeView.setEnabled(false);
			endTimeView.setEnabled(false);
			reasonEdit.setEnabled(false);
			reasonEdit.setGravity(Gravity.RIGHT);
			agentEmpNoEdit.setGravity(Gravity.RIGHT);
        	agentEmpNoEdit.setEnabled(false);
        	scheduleStartView.setEnabled(false);
        	scheduleEndView.setEnabled(false);
        	scheduleDateView.setEnabled(false);
        	
        	scheduleStartView.setTextColor(ContextCompat.getColor(getActivity(),R.color.gray_dark));
        	scheduleEndView.setTextColor(ContextCompat.getColor(getActivity(),R.color.gray_dark));
        	scheduleDateView.setTextColor(ContextCompat.getColor(getActivity(),R.color.gray_dark));
        	reasonEdit.setTextColor(ContextCompat.getColor(getActivity(),R.color.gray_dark));
        	agentEmpNoEdit.setTextColor(ContextCompat.getColor(getActivity(),R.color.gray_dark));
        	agentEmpNameEdit.setTextColor(ContextCompat.getColor(getActivity(),R.color.gray_dark));
        	applyTypeView.setTextColor(ContextCompat.getColor(getActivity(),R.color.gray_dark));
        	leaveTypeView.setTextColor(ContextCompat.getColor(getActivity(),R.color.gray_dark));
        	startTimeView.setTextColor(ContextCompat.getColor(getActivity(),R.color.gray_dark));
        	endTimeView.setTextColor(ContextCompat.getColor(getActivity(),R.color.gray_dark));
        	buttonsLayout.setVisibility(View.GONE);
			contentLayout.setVisibility(View.GONE);

            // Open forms, and rejected ones while hasLeft is false, get the buttons back with save
            // off and submit on, so an unchanged form can be submitted at once.
            if (("0").equals(leaveApplyStatus) || ("X".equals(leaveApplyStatus) && !LoginUserStore.hasLeft(getActivity())))  {
                buttonsLayout.setVisibility(View.VISIBLE);
                saveButton.setEnabled(false);
                submitButton.setEnabled(true);
            }

        	// Needs the views found above and the leaveApplyB set in onCreate.
        	bindLeaveData();
        	
        	// The workflow view, handled in onClick, appears only for submitted forms.
        	if(isSubmitted){
        		workflowView.setVisibility(View.VISIBLE);	
        	}else{
        		workflowView.setVisibility(View.GONE);
        	}
        	
        	reasonEdit.setTextColor(ContextCompat.getColor(getActivity(),R.color.gray_dark));  
        	agentEmpNoEdit.setTextColor(ContextCompat.getColor(getActivity(),R.color.gray_dark));  
        	agentEmpNameEdit.setTextColor(ContextCompat.getColor(getActivity(),R.color.gray_dark));
        } else {
            // A preset agent counts as supplied: agentFlag becomes "1" and loadEmpName fetches the
            // matching name.
            if (agentNo != null) {
    			agentFlag = "1";
    			agentEmpNoEdit.setText(agentNo);
    			loadEmpName(agentNo);
            }

			applyTypeView.setEnabled(true);
			leaveTypeView.setEnabled(true);
			reasonEdit.setEnabled(true);
        	agentEmpNoEdit.setEnabled(true);
        	scheduleStartView.setEnabled(true);
        	scheduleDateView.setEnabled(true);
        	
        	scheduleStartView.setTextColor(Color.BLACK);   
        	
        	if(leaveApplyB != null){
				String sdv = leaveTypeView.getText().toString();         

				if("產檢假".equals(sdv) | "產假".equals(sdv) | "看護假".equals(sdv) | "產假(生育獎勵假)".equals(sdv) | "節育假".equals(sdv) | "小產假".equals(sdv) | "產假(難產)".equals(sdv) | "喪假".equals(sdv) | "產假(多胞胎生育)".equals(sdv) | "婚假".equals(sdv)) {
					scheduleEndView.setEnabled(false);                                  
					scheduleEndView.setTextColor(ContextCompat.getColor(getActivity(),R.color.gray_dark));
				}else{        
					scheduleEndView.setEnabled(true);      
					scheduleEndView.setTextColor(Color.BLACK);
				}
			}else{       
				scheduleEndView.setEnabled(true);       
				scheduleEndView.setTextColor(Color.BLACK);
			}     

			scheduleDateView.setTextColor(Color.BLACK);
			
        	applyTypeView.setTextColor(Color.BLACK);
        	leaveTypeView.setTextColor(Color.BLACK);
        	reasonEdit.setTextColor(Color.BLACK);
        	agentEmpNoEdit.setTextColor(Color.BLACK); 
        	// A new form opens with the content visible, photo editing on and both buttons off;
        	// updateSaveButton turns save on once the flags allow it.
        	contentLayout.setVisibility(View.VISIBLE);
        	
        	buttonsLayout.setVisibility(View.VISIBLE);
			photoGallery.setEdit();
			saveButton.setEnabled(false);
			submitButton.setEnabled(false);
        }

		return view;
	}

    /**
     * Builds the wheel labels. There are years from 2013 to next year and zero-padded months, days, hours
     * and minutes; for example, 5 becomes "05". All 31 days are listed for every month.
     */
    private static void initTimeOptions() {
        // Index i holds the year 2013 + i, which is why showTimePicker selects year - 2013.
        yearOptions = new String[Calendar.getInstance().get(Calendar.YEAR) - 2013 + 2];
        for (int i = 0; i < yearOptions.length; i++) {
            yearOptions[i] =  String.valueOf(i + 2013);
        }
        monthOptions = new String[12];
        for (int i = 0; i < monthOptions.length; i++) {
        	monthOptions[i] = String.valueOf(i + 1);
            if(monthOptions[i].length() < 2){
            	monthOptions[i] = "0" + monthOptions[i];
            }
        }
        dayOptions = new String[31];
        for (int i = 0; i < dayOptions.length; i++) {
        	dayOptions[i] = String.valueOf(i + 1);
            if(dayOptions[i].length() < 2){
            	dayOptions[i] = "0" + dayOptions[i];
            }
        }
        hourOptions = new String[24];
        for (int i = 0; i < hourOptions.length; i++) {
        	hourOptions[i] = String.valueOf(i);
            if(hourOptions[i].length() < 2){
            	hourOptions[i] = "0" + hourOptions[i];
            }
        }
        minuteOptions = new String[60];
        for (int i = 0; i < minuteOptions.length; i++) {
        	minuteOptions[i] = String.valueOf(i);
            if(minuteOptions[i].length() < 2){
            	minuteOptions[i] = "0" + minuteOptions[i];
            }
        }
    }

	/**
	 * Shared by all instances. initTimeOptions fills them and showTimePicker hands them to the
	 * wheel adapters, so they stay null until a view has been created.
	 */
	static String[] yearOptions = null;
	static String[] monthOptions = null;
	static String[] dayOptions = null;
	static String[] hourOptions = null;
	static String[] minuteOptions = null;
	/**
	 * Point at the wheels of the most recent time dialog and are replaced each time showTimePicker
	 * runs.
	 */
	WheelView yearWheel;
	WheelView monthWheel;
	WheelView dayWheel;
	WheelView hourWheel;
	WheelView minuteWheel;
	List<String> startYearItems;
	List<String> startMonthItems;
	List<String> endYearItems;
	List<String> endMonthItems;

	
	
	/**
	 * Checks dayValue against the balance shown for leaveCode: "J" uses annualBalanceView, "J1"
	 * lastYearBalanceView, "Y" personalBalanceView, "X" sickBalanceView, "K"
	 * monthlyShiftBalanceView and "C3" productionCheckBalanceView. A remainder of zero or more
	 * sets balanceOkFlag to "1". A negative remainder clears the leave type, sets "0" and shows a
	 * notice. Either way the save button is refreshed; other codes change nothing. For example, a
	 * balance of "3.5" against 4 days leaves -0.5 and is refused, while 3.5 days leaves 0 and
	 * passes.
	 */
	float checkLeaveBalance(float dayValue, String leaveCode) {
        if("J".equals(leaveCode)) {
            // The balance view must hold a plain number by now; any other text makes
            // Float.parseFloat throw NumberFormatException.
            float temp = Float.parseFloat(annualBalanceView.getText().toString()) - dayValue;
	        if(temp >= 0f){
	        	balanceOkFlag = "1";
	        	updateSaveButton();
	        }else{
	        	// Putting the placeholder back means the refused leave type no longer shows as
	        	// chosen.
	        	leaveTypeView.setText("请点击进行获取");
	        	balanceOkFlag = "0";
	        	updateSaveButton();
	        	new CustomDialog.Builder(getActivity())
	            .setTitle("提示")
	            .setMessage(
	                    "      超出年休假剩餘天數,不能申請！")
	            .setNegativeButton("確定", new DisableSaveDialogListener(this)).create().show();
	        }
        }else if("J1".equals(leaveCode)){
            float temp = Float.parseFloat(lastYearBalanceView.getText().toString()) - dayValue;
	        if(temp >= 0f){
	        	balanceOkFlag = "1";
	        	updateSaveButton();
	        }else{
	        	leaveTypeView.setText("请点击进行获取");
	        	balanceOkFlag = "0";
	        	updateSaveButton();
	        	new CustomDialog.Builder(getActivity())
	            .setTitle("提示")
	            .setMessage(
	                    "      超出上年度剩餘年假剩餘天數,不能申請！")
	            .setNegativeButton("確定", new DisableSaveAlternateDialogListener(this)).create().show();
	        }
		}else if("Y".equals(leaveCode)){
            float temp = Float.parseFloat(personalBalanceView.getText().toString()) - dayValue;
	        if(temp >= 0f){
	        	balanceOkFlag = "1";
	        	updateSaveButton();
	        }else{
	        	leaveTypeView.setText("请点击进行获取");
	        	balanceOkFlag = "0";
	        	updateSaveButton();
	        	new CustomDialog.Builder(getActivity())
	            .setTitle("提示")
	            .setMessage(
	                    "      超出事假剩餘天數,不能申請！")
	            .setNegativeButton("確定", new DisableSaveCancelDialogListener(this)).create().show();
	        }
		}else if("X".equals(leaveCode)){
            float temp = Float.parseFloat(sickBalanceView.getText().toString()) - dayValue;
	        if(temp >= 0f){
	        	balanceOkFlag = "1";
	        	updateSaveButton();
	        }else{
	        	leaveTypeView.setText("请点击进行获取");
	        	balanceOkFlag = "0";
	        	updateSaveButton();
	        	new CustomDialog.Builder(getActivity())
	            .setTitle("提示")
	            .setMessage(
	                    "      超出病假剩餘天數,不能申請！")
	            .setNegativeButton("確定", new DisableSaveConfirmDialogListener(this)).create().show();
	        }
		}else if("K".equals(leaveCode)){
            float temp = Float.parseFloat(monthlyShiftBalanceView.getText().toString()) - dayValue;
	        if(temp >= 0f){
	        	balanceOkFlag = "1";
	        	updateSaveButton();
	        }else{
	        	leaveTypeView.setText("请点击进行获取");
	        	balanceOkFlag = "0";
	        	updateSaveButton();
	        	new CustomDialog.Builder(getActivity())
	            .setTitle("提示")
	            .setMessage(
	                    "      超出本月可彈性調班剩餘天數,不能申請！")
	            .setNegativeButton("確定", new DisableSaveOnFailDialogListener(this)).create().show();
	        }
		}else if("C3".equals(leaveCode)){
            float temp = Float.parseFloat(productionCheckBalanceView.getText().toString()) - dayValue;
	        if(temp >= 0f){
	        	balanceOkFlag = "1";
	        	updateSaveButton();
	        }else{
	        	leaveTypeView.setText("请点击进行获取");
	        	balanceOkFlag = "0";
	        	updateSaveButton();
	        	new CustomDialog.Builder(getActivity())
	            .setTitle("提示")
	            .setMessage(
	                    "      超出產檢假剩餘天數,不能申請！")
	            .setNegativeButton("確定", new DisableSaveRetryDialogListener(this)).create().show();
	        }
		}
		// Returned as given; the result of the check is visible only through balanceOkFlag and the
		// views.
		return dayValue;
	}

    /**
     * Reads the current views into a new LeaveApplyB and also recomputes leaveDays. Only the form
     * number is carried over from the loaded form; saveLeave adds the ids later. Serial days
     * always get leaveDays, while apply days are set only when leaveDays is above zero.
     */
    private LeaveApplyB buildLeaveApplyB() {
        LeaveApplyB newLeaveB = new LeaveApplyB();
        if (leaveApplyB != null && leaveApplyB.getLeaveFormNo() != null) {
        	newLeaveB.setLeaveFormNo(leaveApplyB.getLeaveFormNo());	
		}
    	newLeaveB.setEmpName(applicantEmpName);
    	newLeaveB.setMobilePhoneNo(mobilePhoneNo);
    	newLeaveB.setWeChatNo(weChatNo);
        newLeaveB.setApplyType(applyTypeValue);
        newLeaveB.setApplyTypeValueDesc(applyTypeView.getText().toString());
        newLeaveB.setLeaveTypeValueDesc(leaveTypeView.getText().toString());
        newLeaveB.setLeaveType(leaveType);
        newLeaveB.setLeaveStartTime(com.valnovo.zzgfamily.util.DateUtil.parseDateTime(startTimeView.getText().toString()));
        newLeaveB.setLeaveEndTime(com.valnovo.zzgfamily.util.DateUtil.parseDateTime(endTimeView.getText().toString()));
        newLeaveB.setLeaveReason(reasonEdit.getText().toString());
        newLeaveB.setAgentEmpNo(agentEmpNoEdit.getText().toString().trim());
        newLeaveB.setAgentEmpName(agentEmpNameEdit.getText().toString().trim());
        newLeaveB.setAffixGroupNo(photoGallery.getAffixNo());
        
        leaveDays = newLeaveB.getApplyDays();
        // Half-day leave counts as 0.5 day and uses the one schedule date as both start and end.
        if("上半天假".equals(applyTypeView.getText().toString())){
        	leaveDays = 0.5f;
        	newLeaveB.setScheduleStartDate(com.valnovo.zzgfamily.util.DateUtil.parseDashDate(scheduleDateView.getText().toString()));
        	newLeaveB.setScheduleEndDate(com.valnovo.zzgfamily.util.DateUtil.parseDashDate(scheduleDateView.getText().toString()));
        }else if("下半天假".equals(applyTypeView.getText().toString())){
        	leaveDays = 0.5f;
        	newLeaveB.setScheduleStartDate(com.valnovo.zzgfamily.util.DateUtil.parseDashDate(scheduleDateView.getText().toString()));
        	newLeaveB.setScheduleEndDate(com.valnovo.zzgfamily.util.DateUtil.parseDashDate(scheduleDateView.getText().toString()));
        }else if("全天假".equals(applyTypeView.getText().toString())){
        	// Full-day leave takes its start and end dates from the two schedule fields. It uses a
        	// fixed length wherever the leave type, and for some types the sub-type code, sets
        	// one.
        	newLeaveB.setScheduleStartDate(com.valnovo.zzgfamily.util.DateUtil.parseDashDate(scheduleStartView.getText().toString()));
        	newLeaveB.setScheduleEndDate(com.valnovo.zzgfamily.util.DateUtil.parseDashDate(scheduleEndView.getText().toString()));
        	if("產假".equals(leaveTypeView.getText().toString())){
        		leaveDays = 98f;
        	}else if("產假(生育獎勵假)".equals(leaveTypeView.getText().toString())){
        		leaveDays = 60f;
        	}else if("產假(難產)".equals(leaveTypeView.getText().toString())){
        		leaveDays = 15f;
        	}else if("婚假".equals(leaveTypeView.getText().toString())){
        		leaveDays = 30f;
        	}else if("喪假".equals(leaveTypeView.getText().toString()) && "SANG1".equals(funeralLeaveCode)){
        		leaveDays = 8f;
        	}else if("喪假".equals(leaveTypeView.getText().toString()) && "SANG2".equals(funeralLeaveCode)){
        		leaveDays = 5f;
        	}else if("喪假".equals(leaveTypeView.getText().toString()) && "SANG3".equals(funeralLeaveCode)){
        		leaveDays = 3f;
        	}else if("節育假".equals(leaveTypeView.getText().toString()) && "JIE3".equals(festivalLeaveCode)){
        		leaveDays = 2f;
        	}else if("節育假".equals(leaveTypeView.getText().toString()) && "JIE4".equals(festivalLeaveCode)){
        		leaveDays = 1f;
        	}else if("節育假".equals(leaveTypeView.getText().toString()) && "JIE2".equals(festivalLeaveCode)){
        		leaveDays = 14f;
        	}else if("節育假".equals(leaveTypeView.getText().toString()) && "JIE1".equals(festivalLeaveCode)){
        		leaveDays = 21f;
        	}else if("小產假".equals(leaveTypeView.getText().toString()) && "XIAOCHAN1".equals(childLeaveCode)){
        		leaveDays = 15f;
        	}else if("小產假".equals(leaveTypeView.getText().toString()) && "XIAOCHAN2".equals(childLeaveCode)){
        		leaveDays = 30f;
        	}else if("小產假".equals(leaveTypeView.getText().toString()) && "XIAOCHAN3".equals(childLeaveCode)){
        		leaveDays = 42f;
        	}else if("小產假".equals(leaveTypeView.getText().toString()) && "XIAOCHAN4".equals(childLeaveCode)){
        		leaveDays = 98f;
        	}else if("產假(多胞胎生育)".equals(leaveTypeView.getText().toString())){
        		// 15 days per child, so a fetusCount of 2 gives 30.
        		leaveDays = fetusCount * 15;
        	}else{
        		endDate = com.valnovo.zzgfamily.util.DateUtil.parseDateTime(endTimeView.getText().toString());
            	startDate = com.valnovo.zzgfamily.util.DateUtil.parseDateTime(startTimeView.getText().toString());
            	// Counts whole days between start and end plus one, using long division that drops
            	// any part day. From 08:00 on the 1st to 17:00 on the 3rd is 2 days 9 hours, which
            	// truncates to 2 and gives 3.
            	leaveDays = (endDate.getTime() - startDate.getTime())
            			/ (24 * 60 * 60 * 1000) + 1;
        	}
        }else{
        	// Hour leave: the single schedule date bounds the form, and the time span is turned
        	// into days at eight hours a day, so 3 hours gives 0.375.
        	newLeaveB.setScheduleStartDate(com.valnovo.zzgfamily.util.DateUtil.parseDashDate(scheduleDateView.getText().toString()));
        	newLeaveB.setScheduleEndDate(com.valnovo.zzgfamily.util.DateUtil.parseDashDate(scheduleDateView.getText().toString()));
        	Date start = com.valnovo.zzgfamily.util.DateUtil.parseDateTime(startTimeView.getText().toString());
        	//按每天8小時折算天數
        	leaveDays = (com.valnovo.zzgfamily.util.DateUtil.parseDateTime(endTimeView.getText().toString()).getTime()-start.getTime())/(8*60*60*1000f);
        }
        newLeaveB.setSerialDays(leaveDays);
        // For full-day 事假, 病假, 彈性調班, 上年度剩餘年假 and 年休假, apply days come from the loaded form rather
        // than the count above; every other case uses leaveDays.
        if (leaveDays > 0) {
			if ( ("事假".equals(leaveTypeView.getText().toString()) 
					|| "病假".equals(leaveTypeView.getText().toString()) 
					|| "彈性調班".equals(leaveTypeView.getText().toString()) 
					|| "上年度剩餘年假".equals(leaveTypeView.getText().toString())
					|| "年休假".equals(leaveTypeView.getText().toString())
					)
					&& "全天假".equals(applyTypeView.getText().toString())) {  
	        	newLeaveB.setApplyDays(originalApplyDays);
			}else{
	        	newLeaveB.setApplyDays(leaveDays);
			}
		}
        return newLeaveB;
	}

	/**
	 * Fetches the employee's class information for a date, sending it under both "eclsDate" and
	 * "date"; LeaveTypeCallback receives leaveTypeId along with the reply.
	 */
	public final void loadEmpClassInfo(String date, String leaveTypeId) {
        RequestType postType = RequestType.POST;
        String postUrl = Urls.queryEmpClsInfo.getValue();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("eclsDate", date);
        params.put("date", date);
        String token = AppHelper.getToken(getActivity());
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "加載中", true, postType, postUrl, params, token, new LeaveTypeCallback(this,leaveTypeId));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
	}

    /**
     * Looks up an employee name by number for EmpNameCallback; onCreateView calls it for a preset
     * agent.
     */
    public final void loadEmpName(String empNo) {
        RequestType postType = RequestType.GET;
        String postUrl = Urls.queryEmpName.getValue();
        String token = AppHelper.getToken(getActivity());
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("empNo", empNo);
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, true, postType, postUrl, params, token, new EmpNameCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
	}

    /**
     * Builds the form, keeps it in pendingLeaveApplyB and posts it under "leaveApplyB" to the
     * isChecked endpoint; LongLeaveCallback handles the reply.
     */
    void submitLeave(){
        String URL = Urls.isChecked.getValue();
        String atoken = AppHelper.getToken(getActivity());
    	Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
    	pendingLeaveApplyB = buildLeaveApplyB();
		        
        Map<String, Object> params = new HashMap<>();
        JSONObject body = new JSONObject();
        // Gson writes dates as yyyy-MM-dd'T'HH:mm:ss. The text is then parsed into a fastjson
        // object so it can sit inside the fastjson body.
        JsonObject jsonObject = gson.toJsonTree(pendingLeaveApplyB).getAsJsonObject();
        body.put("leaveApplyB", JSONObject.parse(jsonObject.toString()));

        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true,
                "表單驗證中", true, RequestType.POST, URL, params, body, atoken, new LongLeaveCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    /**
     * Requests the descriptions of one column of tableName; flag is passed to ColumnDescCallback
     * together with this fragment.
     */
    private void loadColumnDesc(String flag, String tableName, String columnName) {
        Map<String, Object> params3 = new HashMap<>();
        params3.put("tableName", tableName);
        params3.put("columnName", columnName);
        String postUrl3 = Urls.queryColumnDesc.getValue();
        String token3 = AppHelper.getToken(getActivity());
        HttpJsonAsyncOptions options3 = new HttpJsonAsyncOptions(false, null, false, RequestType.POST, postUrl3, params3, token3, new ColumnDescCallback(this, flag));
        HttpJsonAsyncTask.startRequest(getActivity(), options3);
    }

    /**
     * Handles the workflow view, save and submit; any other id falls through.
     */
    @Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.workflow_view:
			// Opens the workflow screen with the loaded form's number, header id and status, and
			// the employee as JSON.
			String student = JSON.toJSONString(employee);
			Intent newIntent = new Intent(getActivity(), FragmentWorkflowActivity.class);
			newIntent.putExtra(
					"OrderNo",
					leaveApplyB.getLeaveFormNo());
			newIntent.putExtra("FormNo", "HRM-003-FJZJ-NEW");
			newIntent.putExtra("EmployeeStr", student);
			newIntent.putExtra("HId",
					leaveApplyB.getLeaveApplyHId().toString());
			newIntent.putExtra("status", leaveApplyB.getLeaveApplyStatus());
			startActivity(newIntent);
			break;

		case R.id.save_btn:  
			// A new form whose leave type is not 事假, 彈性調班, 年休假 or 上年度剩餘年假 needs at least one photo
			// before saving; loaded forms and those four types save directly.
			if (leaveApplyB == null && !"事假".equals(leaveTypeView.getText().toString()) && !"彈性調班".equals(leaveTypeView.getText().toString()) && !("年休假".equals(leaveTypeView.getText().toString()) | "上年度剩餘年假".equals(leaveTypeView.getText().toString()))) {
				if (photoGallery.size() > 0) {
					saveLeave(); 	
        		}else {
        			new CustomDialog.Builder(getActivity())
        			.setTitle("提示")
        			.setMessage("          請上傳相關證件的圖片！")
        			.setNegativeButton("確定", new PhotoRequiredListener()
        			).create().show();
        		}
        	}else{
        		saveLeave();
			}
			break; 
		case R.id.submit_btn: 
			if (leaveApplyB != null) {
				// isModified becomes true when the rebuilt form equals the loaded one, meaning
				// nothing has been edited since it was stored; for a new form it keeps whatever
				// value it already had.
				isModified = (leaveApplyB.equals(buildLeaveApplyB()));
			}
			// Those four types submit without a photo and any other type needs at least one; a
			// form that fails the test above gets the save-first notice instead.
			if (isModified) {
				if ("事假".equals(leaveTypeView.getText().toString()) || "彈性調班".equals(leaveTypeView.getText().toString()) || ("年休假".equals(leaveTypeView.getText().toString()) | "上年度剩餘年假".equals(leaveTypeView.getText().toString()))) { 
					submitLeave(); 
				}else{
        			if (photoGallery.size() > 0) {
			            submitLeave();
        			}else {
        				new CustomDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("          請您上傳相關證件的圖片！")
                        .setNegativeButton("確定", new SubmitPhotoRequiredListener()
                        ).create().show();
					}
				}
			} else {
				new CustomDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("          請先保存再提交！")
                .setNegativeButton("確定", new SaveFirstListener()).create().show();
			}
			break;
		default:
			break;
		}
	}

    /**
     * Updates the stored form when a header id exists and inserts a new one otherwise, then marks
     * the host activity's result as OK.
     */
    private void saveLeave() {
    	if (leaveApplyHId != null) {
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            // Baseline for change detection: the loaded form, or else the one built by the last
            // insert or submit.
            LeaveApplyB originalLeaveApplyB = this.leaveApplyB != null ? this.leaveApplyB
					: pendingLeaveApplyB;
			LeaveApplyB newLeaveApplyB = buildLeaveApplyB();
			// checkAffix "2" means the attachment group did not change (both null, or equal); "1"
			// means it did, including when only one side is null.
			String checkAffix = "1";
			if (originalLeaveApplyB.getAffixGroupNo() == null
					&& newLeaveApplyB.getAffixGroupNo() == null) {
				checkAffix = "2";
			} else if (originalLeaveApplyB.getAffixGroupNo() != null
					&& newLeaveApplyB.getAffixGroupNo() != null) {
				checkAffix = (originalLeaveApplyB.getAffixGroupNo().equals(
						newLeaveApplyB.getAffixGroupNo())) ? "2" : checkAffix;
			}
            // Nothing is saved unless the form or its attachments differ; LeaveApplyB.equals
            // decides the form part.
            if ((newLeaveApplyB.equals(originalLeaveApplyB)) && "2".equals(checkAffix)) {
                new CustomDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage(
                            "      請修改信息后再做保存！")
                    .setNegativeButton("確定", new SaveRetryDismissListener(this)).create().show();
            } else {
				// The built form carries no ids, so the header and body ids are attached before
				// the update.
				newLeaveApplyB.setLeaveApplyHId(leaveApplyHId);
				newLeaveApplyB.setLeaveApplyBId(leaveApplyBId);
                JSONObject jsonObject = new JSONObject();
                JsonObject jsonObj = gson.toJsonTree(newLeaveApplyB).getAsJsonObject();
                jsonObject.put("leaveApplyB", JSONObject.parse(jsonObj.toString()));

                // Sent as a JSON body with the error alert on; SaveLeaveCallback handles the
                // reply.
                new HttpJsonRequestBuilder(getActivity()).usePost().setUrl(Urls.updateLeave.getValue())
                            .setToken(AppHelper.getToken(getActivity())).setJsonData(jsonObject.toJSONString()).enableErrorAlert()
                            .setCallback(new SaveLeaveCallback(this)).execute();

    		}
        } else {
            String URL = Urls.insertLeave.getValue();
            String atoken = AppHelper.getToken(getActivity());
        	Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
		    pendingLeaveApplyB = buildLeaveApplyB();
		        
            Map<String, Object> params = new HashMap<>();
            // The insert passes the applicant's department and employee numbers as separate
            // parameters next to the JSON body.
            params.put("deptNo", applicantDeptNo);
            params.put("empNo", applicantEmpNo);
            JSONObject body = new JSONObject();
            JsonObject jsonObject = gson.toJsonTree(pendingLeaveApplyB).getAsJsonObject();
            body.put("leaveApplyB", JSONObject.parse(jsonObject.toString()));

            HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true,
                    "正在插入新表單", true, RequestType.POST, URL, params, body, atoken, new SaveLeaveDetailCallback(this));
            HttpJsonAsyncTask.startRequest(getActivity(), options);
        }


		// Set right after the request starts, and also in the nothing-changed branch, so the
		// caller sees OK whenever saveLeave runs.
		getActivity().setResult(Activity.RESULT_OK);
	}

	/**
	 * The gallery sees every result first. An OK result for request code 4, the workflow started
	 * by startWorkflow, closes the host activity with OK. super is reached only for OK results.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		photoGallery.setActivtyResult(requestCode, resultCode, data);
		if(resultCode == Activity.RESULT_OK){         
			if(requestCode == 4){          
				getActivity().setResult(Activity.RESULT_OK);         
				getActivity().finish();         
			}
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Copies the loaded form into the views, chooses the layout for its apply type and sets the
	 * status label; call it only when leaveApplyB is set.
	 */
	final void bindLeaveData() {
		//设置请假单号
		leaveFormNoView.setText(leaveApplyB.getLeaveFormNo() == null ? "" : leaveApplyB.getLeaveFormNo());
		//设置申请人
		if(leaveApplyB.getApplyEmpNo() != null && leaveApplyB.getApplyEmpName() != null){
			applicantView.setText(leaveApplyB.getApplyEmpNo() + "-" + leaveApplyB.getApplyEmpName());	
		}else if(leaveApplyB.getEmpNo() != null && leaveApplyB.getEmpName() != null){
			applicantView.setText(leaveApplyB.getEmpNo() + "-" + leaveApplyB.getEmpName());	
		}else{
			applicantView.setText("暫無數據");	
		}
		
		mobileView.setText(leaveApplyB.getMobilePhoneNo());
		// A missing WeChat number shows blanks instead of nothing.
		weChatNoView.setText(leaveApplyB.getWeChatNo() == null ? "         " : leaveApplyB.getWeChatNo());
		//设置请假原因
		reasonEdit.setText(leaveApplyB.getLeaveReason());
		//设置代理人员工编号
		agentEmpNoEdit.setText(leaveApplyB.getAgentEmpNo());
		//设置代理人员工姓名
		agentEmpNameEdit.setText(leaveApplyB.getAgentEmpName());
		//设置请假起止时间
		startTimeView.setText(com.valnovo.zzgfamily.util.DateUtil.formatDateTime(leaveApplyB.getLeaveStartTime()));
		endTimeView.setText(com.valnovo.zzgfamily.util.DateUtil.formatDateTime(leaveApplyB.getLeaveEndTime()));
		// Apply type "E" shows the layout with separate start and end dates. Any other type shows
		// the single-date layout and fills only scheduleDateView.
		if(!("E".equals(leaveApplyB.getApplyType()))){
			singleDayLayout.setVisibility(View.GONE);
			halfDayLayout.setVisibility(View.VISIBLE);
			if(leaveApplyB.getScheduleStartDate() != null)
				scheduleDateView.setText(com.valnovo.zzgfamily.util.DateUtil.formatDashDate(leaveApplyB.getScheduleStartDate()));
		}else{
			singleDayLayout.setVisibility(View.VISIBLE);
			halfDayLayout.setVisibility(View.GONE);
			if(leaveApplyB.getScheduleStartDate() != null)
				scheduleStartView.setText(com.valnovo.zzgfamily.util.DateUtil.formatDashDate(leaveApplyB.getScheduleStartDate()));
			if(leaveApplyB.getScheduleEndDate() != null)
				scheduleEndView.setText(com.valnovo.zzgfamily.util.DateUtil.formatDashDate(leaveApplyB.getScheduleEndDate()));
		}
		
		serialDaysView.setText(LoginUserStore.round(Float.valueOf(leaveApplyB.getSerialDays()), 3)+"天");
		applyDaysView.setText(LoginUserStore.round(Float.valueOf(leaveApplyB.getApplyDays()), 3)+"天");

		leaveApplyStatus = leaveApplyB.getLeaveApplyStatus();
        // A null status is shown the same way as "0"; an unknown code leaves the label unchanged.
        if (leaveApplyStatus == null || "0".equals(leaveApplyStatus)) {
            statusView.setText("開立");
        } else if ("1".equals(leaveApplyStatus)) { 
            statusView.setText("確認");
        } else if ("2".equals(leaveApplyStatus)) { 
            statusView.setText("核准");
        } else if ("3".equals(leaveApplyStatus)) { 
            statusView.setText("作業中");
        } else if ("4".equals(leaveApplyStatus)) { 
            statusView.setText("結案");
        } else if ("S".equals(leaveApplyStatus)) { 
        	statusView.setText("審核中");
        } else if ("E".equals(leaveApplyStatus)) { 
        	statusView.setText("異常結案");
        } else if ("X".equals(leaveApplyStatus)) { 
            // A rejection shows its reason in brackets when one was given.
            if (leaveApplyB.getRejectReason() != null) {
                statusView.setText("駁回 （" + leaveApplyB.getRejectReason() + ")");
            }else{
                statusView.setText("駁回");
            }
        }

        // An existing attachment group is handed to the gallery and the hint is shown; without one
        // the hint is hidden.
        String affixGroupNo = leaveApplyB.getAffixGroupNo();
		if (affixGroupNo != null) {
			photoGallery.setAffixNo(affixGroupNo);
			affixHintView.setVisibility(View.VISIBLE);
		}else{
			affixHintView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Adds daysToAdd days to a yyyy-MM-dd text and returns the result formatted by
	 * DateUtil.formatDashDate. Adding to DAY_OF_YEAR rolls over months and years, so 3 days after
	 * the 30th of a 31-day month is the 2nd of the next. Text that does not parse falls back to
	 * today once the stack trace is printed.
	 */
	static String addDaysToDate(String originalDate, int daysToAdd){
		Calendar calendar = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
		Date date = new Date();
		try {           
			date = sdf.parse(originalDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}
    	calendar.setTime(date);
    	calendar.add(Calendar.DAY_OF_YEAR, daysToAdd);
    	date = new Date();
    	return com.valnovo.zzgfamily.util.DateUtil.formatDashDate(calendar.getTime());
    }

	/**
	 * Enables or disables save. For a loaded form, or when isReadOnly is set, save needs a change
	 * against the loaded form, plus at least one photo for types other than 事假, 彈性調班, 年休假 and
	 * 上年度剩餘年假. For a new form it needs agentFlag, balanceOkFlag, morningFlag and attachmentFlag
	 * all "1", and dateFlag too for every type outside those four. Full-day leave of those four
	 * types, and 病假 on a new form, also needs originalApplyDays above zero.
	 */
	final void updateSaveButton() {
		if (leaveApplyB != null || isReadOnly) {
        	LeaveApplyB originalLeaveApplyB = leaveApplyB;
			// buildLeaveApplyB also overwrites leaveDays, so each refresh recomputes it from the
			// views.
			LeaveApplyB newLeaveApplyB = buildLeaveApplyB();
			if ((newLeaveApplyB.equals(originalLeaveApplyB))) {
				saveButton.setEnabled(false);
			}else{
				if ("事假".equals(leaveTypeView.getText().toString()) || "彈性調班".equals(leaveTypeView.getText().toString()) || ("年休假".equals(leaveTypeView.getText().toString()) | "上年度剩餘年假".equals(leaveTypeView.getText().toString()))) {
					if("全天假".equals(applyTypeView.getText().toString())){    
						if(originalApplyDays > 0){
							saveButton.setEnabled(true);
						}else{
							saveButton.setEnabled(false);
						}
					}else{
						saveButton.setEnabled(true);
					}
				}else{
        			if (photoGallery.size() > 0) {
						saveButton.setEnabled(true);
					}else {
						saveButton.setEnabled(false);
					}
				}
			}
		}else{
			if ("全天假".equals(applyTypeView.getText().toString())) {       
				if("事假".equals(leaveTypeView.getText().toString()) || "彈性調班".equals(leaveTypeView.getText().toString()) || ("年休假".equals(leaveTypeView.getText().toString()) | "上年度剩餘年假".equals(leaveTypeView.getText().toString()))){        
					if ("1".equals(agentFlag) && "1".equals(balanceOkFlag)     
							&& "1".equals(morningFlag) && "1".equals(attachmentFlag)) {            
						if(originalApplyDays > 0){             
							saveButton.setEnabled(true);        
						}else{           
							saveButton.setEnabled(false);    
						}     
					} else {    
						saveButton.setEnabled(false);            
					}            
				}else if("病假".equals(leaveTypeView.getText().toString())){
					if ("1".equals(agentFlag) && "1".equals(balanceOkFlag) && "1".equals(morningFlag)      
							&& "1".equals(dateFlag) && "1".equals(attachmentFlag)) {         
						if(originalApplyDays > 0){            
							saveButton.setEnabled(true);           
						}else{        
							saveButton.setEnabled(false);            
						}  
					}else{            
						saveButton.setEnabled(false);  
					}     
				}else{
					if ("1".equals(agentFlag) && "1".equals(balanceOkFlag) && "1".equals(morningFlag)
							&& "1".equals(dateFlag) && "1".equals(attachmentFlag)) {         
						saveButton.setEnabled(true);       
					} else { 
						saveButton.setEnabled(false);   
					}       
				}    
			}else {        
				if("事假".equals(leaveTypeView.getText().toString()) || "彈性調班".equals(leaveTypeView.getText().toString())   
						|| ("年休假".equals(leaveTypeView.getText().toString())
						   | "上年度剩餘年假".equals(leaveTypeView.getText().toString()))){
					if ("1".equals(agentFlag) && "1".equals(balanceOkFlag) && "1".equals(morningFlag) && "1".equals(attachmentFlag)) {          
						saveButton.setEnabled(true);      
					} else { 
						saveButton.setEnabled(false);      
					}         
				}else if("病假".equals(leaveTypeView.getText().toString())){     
					if ("1".equals(agentFlag) && "1".equals(balanceOkFlag) && "1".equals(morningFlag)   
							&& "1".equals(dateFlag) && "1".equals(attachmentFlag)) {     
						saveButton.setEnabled(true);     
					}else{    
						saveButton.setEnabled(false);     
					}           
				}else { 
					if ("1".equals(agentFlag) && "1".equals(balanceOkFlag) && "1".equals(morningFlag) && "1".equals(dateFlag) && "1".equals(attachmentFlag)) {          
						saveButton.setEnabled(true); 
					}else{   
						saveButton.setEnabled(false);      
					}     
				}  
			}
		}
    }
	
	/**
	 * Calls the gallery's destroy before the base class tears the view down.
	 */
	@Override
    public void onDestroyView() {
        photoGallery.destroy();
	    super.onDestroyView();
    }

    /**
     * Opens FragmentWorkflowActivity for this form with request code 4, passing the update URL,
     * the id field name and the header id; isMoreday is passed through unchanged. employee must
     * already be set. An employee whose head sign department number is null or empty gets a notice
     * instead.
     */
    static void startWorkflow(ApplyLeaveDetailFragment fragment, String isMoreday) {
        // Both the empty and the null case are refused; the equals call on the literal does not
        // throw for null.
        if (!"".equals(fragment.employee.getHeadSignDeptNo()) && fragment.employee.getHeadSignDeptNo() != null) {
            String employeeStr = JSON.toJSONString(fragment.employee);
            Intent intent = new Intent(fragment.getActivity(), FragmentWorkflowActivity.class);
            intent.putExtra("OrderNo", fragment.leaveFormNo);
            intent.putExtra("FormNo", "HRM-003-FJZJ-NEW");
            intent.putExtra("EmployeeStr", employeeStr);
            intent.putExtra("Url", Urls.updateLeaveHState.getValue());
            intent.putExtra("IdName", "leaveApplyHId");
            intent.putExtra("HId", "" + fragment.leaveApplyHId);
            intent.putExtra("isMoreday", isMoreday);
            fragment.startActivityForResult(intent, 4);
        } else {
            new CustomDialog.Builder(fragment.getActivity()).setTitle("提示")
                    .setMessage("          您還未綁定底階代碼，請聯繫單位助理！")
                    .setNegativeButton("確定", new DismissDialogListener()).create().show();
        }
    }
	
}
