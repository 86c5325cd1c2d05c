/*
 * Drives a leave application form screen: it parses the leave passed in its arguments, or starts a
 * blank one with a single empty day row, then shows its header, day rows, medical record and
 * attachments, and switches between read-only and editing states. Balances, page hints, column
 * descriptions, medical records and names are fetched through HttpJsonAsyncTask, and the callback
 * objects, which receive this fragment, write results back into its package-visible fields such as
 * the remaining-day counts and option lists. Editing changes the shared leaveApply and its day-row
 * list leaveApplyBBs, which the row adapter also holds. Saving validates the form and posts it as
 * JSON to an insert or update URL, while submitting first posts it to a check URL. The save
 * button's tag is the unsaved-changes flag that the cancel, draft and submit logic read, and
 * sign-off is handed to a workflow activity whose OK result finishes this screen.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.FragmentWorkflowActivity;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.EmpMedicalRecord;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LeaveApplyB;
import com.valnovo.zzgfamily.bean.LeaveApplyBB;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.pubModel.fragment.AffixDescribeFragment;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DateUtil;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.valnovo.zzgfamily.view.CustomerDaterPickerDialog;
import com.valnovo.zzgfamily.view.LinerLayoutForListView;
import com.valnovo.zzgfamily.view.uploadimgview.entity.PickerMode;
import com.valnovo.zzgfamily.view.wheel.StrericWheelAdapter;
import com.valnovo.zzgfamily.view.wheel.WheelView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Package-visible fields are read and written by the listener and callback classes constructed
 * with this fragment, so renaming or narrowing their access affects those classes too.
 */
public class ApplyLeaveDetailFragmentNew extends BaseToolbarFragment {

    // 假期剩余天数
    double annualRemainDays, // 年休假剩余天数
            personalRemainDays, // 事假剩余天数
            sickRemainDays, // 病假剩余天数
            prenatalRemainDays, // 产检假剩余天数
            monthlyRemainDays, // 本月可弹性调班剩余天数
            unusedRemainDays,
            lastYearAnnualRemainDays, // 上年度剩余年假剩余天数
            z1RemainDays;

    /**
     * siteNo comes from the logged-in user in loadData. agentEmpNo starts from the fragment
     * arguments, is replaced by the loaded leave's agent for an existing form, and when non-null
     * makes loadLeaveBaseData fill the agent field and look up the agent's name.
     */
    String siteNo, agentEmpNo; // 代理人工号
    /**
     * Filled by the multiple-birth picker and copied into leaveApply's sub type when a leave of
     * type "D" is saved.
     */
    String dLeaveSub; // 产假子类别
    /**
     * Four entries set in loadData; onJiaBieDetailClick shows them with picker code "D" when the
     * selected leave label is the multiple-birth maternity one.
     */
    private String[] fetusOptions; // 胞胎信息
    /**
     * Kept so onExitClick can read item 0's title to tell editing from viewing; it is null until
     * onCreateOptionsMenu has run.
     */
    Menu optionsMenu;
    /**
     * Created in the constructor with a reference back to this fragment.
     */
    Handler detailHandler;

    /**
     * Created in onCreateOptionsMenu over leaveApplyBBs and reattached by resetForm after the rows
     * are restored.
     */
    LeaveApplyListAdapter leaveDayAdapter; // 请假时段Adapter
    /**
     * originalLeaveApply is only set by copyOriginalLeave for a form that already has a number;
     * checkFormChanged treats a null snapshot as a new form, and resetForm restores header fields
     * from it.
     */
    LeaveApplyB leaveApply, // 当前的请假申请
            originalLeaveApply;

    /**
     * After loadData this is the same list object that leaveApply holds as its day-row list, so
     * adding or clearing rows here changes what is saved and what the adapter shows.
     */
    List<LeaveApplyBB> leaveApplyBBs; // 当前需要显示的leaveDays
    /**
     * Holds the row references present when loadData finished; resetForm clears the live list and
     * refills it from here.
     */
    private List<LeaveApplyBB> originalLeaveApplyBBs;
    /**
     * Replaced with an empty list at each searchEmployees call, so matches from an earlier search
     * are not mixed with new ones.
     */
    List<String> deptEmpList;
    List<EmpMedicalRecord> medicalRecords;
    /**
     * All of these lists are created empty in loadData. jiaBieOptions, subLeaveOptions,
     * reasonOptions and jiuZhenOptions feed the pickers opened by the click handlers, and the
     * picker's contents are whatever the callbacks have put there by then.
     */
    List<String> leaveTypeOptions, medicalOptions, typeOptions, subLeaveOptions,
            reasonOptions, detailOptions, jiaBieOptions, jiuZhenOptions;
    List<TableColumnDesc> leaveTypeColumns, leaveSubColumns, reasonColumns,
            statusColumns, affixColumns, siteColumns, extraColumns;
    List<TableColumnDesc> c1Columns = new ArrayList<>(), elevenColumns;
    // Multiple births for maternity leave: 1 for twins up to 4 for quintuplets.
    int selectedIndex;
    LinearLayout dateRangeLayout, singleDateLayout;

    /**
     * Used with selectedPosition by the picker and row logic that receives this fragment.
     */
    int currentSubIndex;
    int selectedPosition;
    // Timepickers
    WheelView yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
    // DatetimePicker options
    static String[] yearOptions = null;
    static String[] monthOptions = null;
    static String[] dayOptions = null;
    static String[] hourOptions = null;
    static String[] minuteOptions = null;
    // DatePicker Dialog
    private CustomerDaterPickerDialog datePickerDialog;
    /**
     * Source of emp no, site, dept, sex and authority code for almost every request and save here,
     * so those methods need it to be non-null when they run.
     */
    Employee employee;
    /**
     * Loaded from resources in loadData; text fields showing it count as not chosen, and several
     * checks compare against it.
     */
    String unselectedText, c2LeaveSub, sickLeaveSub, c1LeaveSub;
    private String leaveApplyStr;
    /**
     * Read from the logged-in user in bindLeaveDetail; "Y" lets the applicant emp-no field be
     * edited in bindLeaveDetail and enableEditing.
     */
    private String isProposer;
    // 请假图片
    int scanRequestCode;
    // 请假表单状态
    boolean isNewForm, editable, listChanged;

    // 定义缓存
    Map<Integer, View> viewCache;
    LinearLayout contentLayout;
    LinearLayout bottomLayout;
    @Bind(R.id.lv_bean)
    LinerLayoutForListView mBeanListview;
    @Bind(R.id.add_leave_list)
    LinearLayout mAddLieavList;
    @Bind(R.id.add_leave_txt)
    TextView mAddLeaveTxt;
    @Bind(R.id.baoTi)
    LinearLayout mBaoTi;
    @Bind(R.id.daiGong)
    EditText mDaiGong;
    @Bind(R.id.daiMing)
    EditText mDaiMing;
    @Bind(R.id.salary_applyBill_no)
    TextView mDanHao;
    @Bind(R.id.zhenDan)
    TextView mZhenDan;
    @Bind(R.id.zhenDan_date)
    TextView mZhenDanDate;
    @Bind(R.id.zhenDan_diagnose)
    TextView mZhenDanContent;
    @Bind(R.id.zhenDan_deal_type)
    TextView mZhenDanDetail;
    @Bind(R.id.zhenDan_rest_days)
    TextView mZhenDanTian;
    @Bind(R.id.zhen_suggest)
    TextView mZhenDanZhu;
    @Bind(R.id.jiBie)
    TextView mJiaBie;
    @Bind(R.id.jiBie_detail)
    TextView mJiaBieDetail;
    /**
     * Clicking it opens the leave type picker set up in setupViews, and its text is saved as the
     * sub-type description for C1, C2, C4 and D leaves.
     */
    @Bind(R.id.jiBie_Desc)
    TextView mJiaBieDescTxt;
    @Bind(R.id.jiBie_danBao)
    TextView mJiaBieDetailTxt;
    @Bind(R.id.yuanYin)
    EditText mYuanYin;
    @Bind(R.id.zhuangTai)
    TextView mZhuangTai;
    @Bind(R.id.jinDu)
    TextView mJinDu;
    /**
     * Enabled in onCreateOptionsMenu for existing forms whose status is "0" or "X".
     */
    @Bind(R.id.tiJiao)
    Button mTiJiao;
    /**
     * Its tag holds a Boolean unsaved-changes flag: false from onCreateOptionsMenu and
     * clearPendingSave, true from checkFormChanged. onCancelEdit, isDraftEmpty and onSummitClick
     * unbox it, so the tag must be set before any of them runs.
     */
    @Bind(R.id.baoCun)
    Button mBaoCun;
    @Bind(R.id.item_leave_quickly)
    LinearLayout mLeaveApplyLayout;
    @Bind(R.id.fu_jian)
    TextView mFuJian;
    @Bind(R.id.btn_yuanYin)
    Button mYuanYiSelect;
    /**
     * setupViews installs an AttachmentAdapter here, and every method that casts getAdapter() to
     * AttachmentAdapter relies on setupViews having run first.
     */
    @Bind(R.id.upload_image_view)
    RecyclerView mUploadImage;
    @Bind(R.id.jiu_zhen_layout)
    LinearLayout mJiuZhenLinear;
    @Bind(R.id.zhen_list_linear)
    LinearLayout mJiuZhenDetailLinear;
    @Bind(R.id.jiaBieZhu)
    TextView mjiaBieZhu;
    @Bind(R.id.jiaBie_detail_linear)
    LinearLayout mJiaBieDetailLinear;
    @Bind(R.id.jiaBie_desc_linear)
    LinearLayout mJiaBieDescLinear;
    @Bind(R.id.donger_layout)
    LinearLayout mIsGroupLinear;
    @Bind(R.id.detailEmpName)
    TextView mDetailEmpName;
    @Bind(R.id.detailEmpNo)
    EditText mDetailEmpNo;
    @Bind(R.id.leave_apply_layout)
    LinearLayout mApplyLayout;
    @Bind(R.id.leave_reject_reason_layout)
    LinearLayout mRejectReasonLinear;
    @Bind(R.id.reject_reason_txt)
    TextView mRejectReason;
    @Bind(R.id.hint_message)
    TextView mHintMessage;
    @Bind(R.id.peiOuName)
    TextView mPeiOuName;
    @Bind(R.id.peiOu_info_linear)
    LinearLayout mPeiOuInfoLinear;
    @Bind(R.id.peiOu_no)
    TextView mPeiOuNo;
    @Bind(R.id.peiOu_id)
    TextView mPeiOuId;
    @Bind(R.id.isCompanyClient)
    TextView mIscompanyClient;
    /**
     * Shown instead of the day-row list when the leave type is "L"; it holds the work date, the
     * swapped date and the adjusted start and end times.
     */
    @Bind(R.id.workChange_layout)
    LinearLayout mWorkChangeList;
    @Bind(R.id.work_date)
    TextView mWorkDate;
    @Bind(R.id.less_date)
    TextView mLessDate;
    @Bind(R.id.tiaoHou_leave_start)
    TextView mTiaoLeaveStartTime;
    @Bind(R.id.tiaoHou_leave_end)
    TextView mTiaoLeaveEndTime;

    float dimenB = 98.0F;
    float dimenC = 60.0F;
    float dimenD = 15.0F;
    float dimenE = 30.0F;
    float dimenF = 15.0F;
    float dimenG = 10.0F;
    float dimenH = 20.0F;
    float dimenI = 15.0F;
    float dimenJ = 8.0F;
    float dimenK2 = 5.0F;
    float dimenL = 3.0F;
    float dimenM = 15.0F;
    float dimenN = 30.0F;
    float dimenO = 42.0F;
    float dimenP = 98.0F;
    float dimenQ = 21.0F;
    float dimenR = 14.0F;
    float dimenS = 2.0F;
    float dimenT = 1.0F;
    float dimenU = 14.0F;
    float dimenV = 14.0F;
    float dimenW = 10.0F;
    float dimenX = 21.0F;
    float dimenY = 30.0F;
    float dimenZ = 1.0F;

    /**
     * viewCache is created here so updateJiaBieColors and resetForm can iterate it before any row
     * view has been cached; the handler keeps a reference to this instance.
     */
    public ApplyLeaveDetailFragmentNew() {
        viewCache = new HashMap<>();
        isNewForm = false;
        listChanged = false;
        detailHandler = new LeaveBeanListHandler(this);
    }

    /*
     * 重置假别子类别
     */
    final void resetLeaveTypeSub(String leaveType, String empSiteNo) {
        // Clears the sub-type for every category so a subtype chosen under one leave type is not
        // saved under another; the save paths copy only the field that matches the current type
        // into leaveApply.
        sickLeaveSub = "";
        c2LeaveSub = "";
        dLeaveSub = "";
        c1LeaveSub = "";
        if ("HZAQ".equals(empSiteNo) && "C1".equals(leaveType)) {
            c1LeaveSub = "";
        }
    }

    /*
     * 时间选择器
     */
    final void showTimePicker(String whichTime, String mode, LeaveApplyBB leaveDay, View item) {
        // Defaults to now; replaced below by the time already shown in the row or by the row's
        // scheduled start date.
        Calendar calendar = Calendar.getInstance();
        View pickerView;
        // Only mode "1" inflates a picker layout, and the wheel lookups below read from that view.
        if ("1".equals(mode)) {
            pickerView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.dialog_time_picker, null);
            if ("mKaiShi".equals(whichTime)) {
                // When the start field still shows a placeholder (the unselected text or the fetch
                // prompt), the picker opens on the row's scheduled start date; otherwise it opens
                // on the date-time currently shown.
                if (!unselectedText.equals(((TextView) item.findViewById(R.id.kaiShi_time)).getText().toString())
                        && !"請點擊進行獲取"
                        .equals(((TextView) item.findViewById(R.id.kaiShi_time)).getText().toString())) {
                    calendar = DateUtil.parseDateTimeCalendar(((TextView) item.findViewById(R.id.kaiShi_time))
                            .getText().toString());
                } else {
                    calendar.setTime(leaveDay.getScheduleStartDate());
                }
            } else if ("mJieShu".equals(whichTime)) {
                // The end field follows the same rule, and when it still shows a placeholder it
                // also opens on the row's scheduled start date, not its end.
                if (!unselectedText.equals(((TextView) item.findViewById(R.id.jieShu_time)).getText().toString())
                        && !"請點擊進行獲取"
                        .equals(((TextView) item.findViewById(R.id.jieShu_time)).getText().toString())) {
                    calendar = DateUtil.parseDateTimeCalendar(((TextView) item.findViewById(R.id.jieShu_time))
                            .getText().toString());
                } else {
                    calendar.setTime(leaveDay.getScheduleStartDate());
                }
            }
        } else {
            pickerView = null;
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so 1 is added here and subtracted again for the wheel
        // index. For March, MONTH is 2, month becomes 3, and the wheel index is 2, which shows
        // "03".
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        yearWheel = (WheelView) pickerView.findViewById(R.id.wheel_year);
        monthWheel = (WheelView) pickerView.findViewById(R.id.wheel_month);
        dayWheel = (WheelView) pickerView.findViewById(R.id.wheel_day);
        hourWheel = (WheelView) pickerView.findViewById(R.id.wheel_hour);
        minuteWheel = (WheelView) pickerView.findViewById(R.id.wheel_minute);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(pickerView);
        yearWheel.setAdapter(new StrericWheelAdapter(yearOptions));
        // 年份选项从 2013 年开始
        yearWheel.setCurrentItem(year - 2013);
        yearWheel.setCyclic(true);
        yearWheel.setInterpolator(new AnticipateOvershootInterpolator());
        monthWheel.setAdapter(new StrericWheelAdapter(monthOptions));
        monthWheel.setCurrentItem(month - 1);
        monthWheel.setCyclic(true);
        monthWheel.setInterpolator(new AnticipateOvershootInterpolator());
        dayWheel.setAdapter(new StrericWheelAdapter(dayOptions));
        // dayOptions always has 31 entries, so the day index is simply day minus one whatever the
        // month.
        dayWheel.setCurrentItem(day - 1);
        dayWheel.setCyclic(true);
        dayWheel.setInterpolator(new AnticipateOvershootInterpolator());
        hourWheel.setAdapter(new StrericWheelAdapter(hourOptions));
        // hourOptions starts at "00", so the hour of day is itself the wheel index.
        hourWheel.setCurrentItem(hour);
        hourWheel.setCyclic(true);
        hourWheel.setInterpolator(new AnticipateOvershootInterpolator());
        minuteWheel.setAdapter(new StrericWheelAdapter(minuteOptions));
        // Minutes always start at "00", whatever the minute of the starting time.
        minuteWheel.setCurrentItem(0);
        minuteWheel.setCyclic(true);
        minuteWheel.setInterpolator(new AnticipateOvershootInterpolator());
        builder.setTitle("时间选择器");
        // The confirm listener gets which field was tapped, the row view and the row so it can
        // write the chosen time back.
        builder.setPositiveButton("确定", new AgentTimePickedListener(this, whichTime, item, leaveDay));
        builder.show();
    }

    /*
     * 检查小时假的时长
     */
    final void checkHourLeave(String half, String start, String end, LeaveApplyBB leaveDay, View item) {
        // start and end come from the row's text fields in the date-time text format DateUtil
        // parses.
        Date startDate = DateUtil.parseDateTime(start);
        // 一天按 8 小时（毫秒）折算
        float days = (DateUtil.parseDateTime(end).getTime() - startDate.getTime()) / 2.88E07F;
        // Only spans of exactly 1, 2 or 3 hours pass. These fractions are exact in binary floating
        // point, so whole-hour spans compare equal, while a span such as 1.5 hours (0.1875) fails.
        if (days != 0.125 && days != 0.25 && days != 0.375) {
            // On a rejected span, the end field is cleared when "xia" (the end) was just picked
            // and the start field when "shang" was, so the user re-picks only that side.
            if ("xia".equals(half)) {
                ((TextView) item.findViewById(R.id.jieShu_time)).setText(unselectedText);
            } else if ("shang".equals(half)) {
                ((TextView) item.findViewById(R.id.kaiShi_time)).setText(unselectedText);
            }
            new CustomDialog.Builder(getActivity()).setTitle("提示")
                    .setMessage("小时假只能请1小时、2小时、3小时")
                    .setNegativeButton("确定", new DismissDialogListener()).create().show();
        } else {
            ((TextView) item.findViewById(R.id.apply_days)).setText(days + "天");
            ((TextView) item.findViewById(R.id.serial_days)).setText("1天");
            leaveDay.setApplyDays(days);
            leaveDay.setSerialDays(1.0F);
            checkLeaveBalance(days, leaveApply.getApplyType());
        }
    }

    /*
     * 打开签核流程页面
     */
    final void startWorkflow(String isMoreday) {
        // The employee travels as a JSON string, and the fixed form code plus the header id
        // identify the record for the workflow screen.
        String employeeStr = JSON.toJSONString(employee);
        Intent intent = new Intent(getActivity(), FragmentWorkflowActivity.class);
        intent.putExtra("OrderNo", leaveApply.getLeaveFormNo());
        intent.putExtra("FormNo", "HRM-003-FJZJ-NEW");
        intent.putExtra("EmployeeStr", employeeStr);
        intent.putExtra("Url", Urls.updateLeaveHState.getValue());
        intent.putExtra("IdName", "leaveApplyHId");
        intent.putExtra("HId", "" + leaveApply.getLeaveApplyHId());
        intent.putExtra("leaveType", leaveApply.getLeaveType());
        intent.putExtra("isMoreday", isMoreday);
        // Request code 4 is handled in onActivityResult, which sets RESULT_OK and finishes this
        // activity when the workflow screen returns OK.
        startActivityForResult(intent, 4);
    }

    /*
     * 查询假期余额、页面提示、就诊记录等基础数据
     */
    final void loadLeaveBaseData() {
        // Each request below is started without waiting for the previous one, so their callbacks
        // may arrive in any order and may run after bindLeaveDetail at the end.
        RequestType requestType = RequestType.GET;
        String url = Urls.queryHoliday.getValue();
        String empNo = employee.getEmpNo();
        String empSiteNo = employee.getSiteNo();
        Map<String, Object> params = new HashMap<>();
        params.put("empNo", empNo);
        params.put("siteNo", empSiteNo);
        String token = AppHelper.getToken(getActivity());
        // The balance reply fills the remaining-day fields that checkLeaveBalance, onLeaveDayClick
        // and the save paths read.
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "请假剩余天数查询中", false,
                requestType, url, params, token, new EmployeeHolidayCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);

        RequestType hintRequestType = RequestType.GET;
        String hintUrl = Urls.queryPageHintByAppKeyPath.getValue();
        String userNo = employee.getEmpNo();
        Map<String, Object> hintParams = new HashMap<>();
        // The page hint for this form is selected by the fixed app key path and the current user.
        hintParams.put("appKeyPath", "M0013");
        hintParams.put("userNo", userNo);
        HttpJsonAsyncOptions hintOptions = new HttpJsonAsyncOptions(true, "加载中", false, hintRequestType,
                hintUrl, hintParams, new LeaveFormPageHintCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), hintOptions);

        String fixSiteNo = employee.getSiteNo();
        Map<String, Object> fixParams = new HashMap<>();
        fixParams.put("siteNo", fixSiteNo);
        // Fix-day and medical record lookups run without a progress dialog (first argument false,
        // no message).
        HttpJsonAsyncTask.startRequest(getActivity(),
                new HttpJsonAsyncOptions(false, null, true, RequestType.GET, Urls.queryLavFixDaysBySiteNo.getValue(),
                        fixParams, AppHelper.getToken(getActivity()), new FixDaysCallback(this)));

        String medicalEmpNo = employee.getEmpNo();
        Map<String, Object> medicalParams = new HashMap<>();
        medicalParams.put("empNo", medicalEmpNo);
        HttpJsonAsyncTask.startRequest(getActivity(),
                new HttpJsonAsyncOptions(false, null, true, RequestType.GET, Urls.queryMedicalRecord.getValue(),
                        medicalParams, AppHelper.getToken(getActivity()), new MedicalRecordCallback(this)));

        // The first argument is a routing code that TableColumnCallback receives, so each reply
        // fills the matching list; these three codes are requested for every form.
        queryColumnDesc("5", "HR_LEAVE_APPLY_B", "LEAVE_TYPE");
        queryColumnDesc("2", "HR_LEAVE_APPLY_B", "JIE_JIA");
        queryColumnDesc("3", "HR_LEAVE_APPLY_B", "SANG_JIA");
        // Reason options depend on the leave type: a type "X" leave asks for column "REASON_X". A
        // form without a type skips this request.
        if (leaveApply != null && leaveApply.getLeaveType() != null) {
            queryColumnDesc("4", "HR_LEAVE_APPLY_B", "REASON_" + leaveApply.getLeaveType());
        }
        // A known agent is written both to the field and to the model, then its name is looked up;
        // saves later require the agent name to be set.
        if (agentEmpNo != null) {
            mDaiGong.setText(agentEmpNo);
            leaveApply.setAgentEmpNo(agentEmpNo);
            String agentNo = agentEmpNo;
            RequestType nameRequestType = RequestType.GET;
            String nameUrl = Urls.queryEmpName.getValue();
            String nameToken = AppHelper.getToken(getActivity());
            Map<String, Object> nameParams = new HashMap<>();
            nameParams.put("empNo", agentNo);
            HttpJsonAsyncOptions nameOptions = new HttpJsonAsyncOptions(false, null, true, nameRequestType,
                    nameUrl, nameParams, nameToken, new AgentNameQueryCallback(this));
            HttpJsonAsyncTask.startRequest(getActivity(), nameOptions);
        }
        // Binding runs at once with the leave data already parsed, not after the requests above
        // return.
        bindLeaveDetail();
    }

    /**
     * Both values go into the arguments under the keys loadData reads back; a leave string that
     * parses to null makes loadData start a new form.
     */
    public static ApplyLeaveDetailFragmentNew newInstance(String leaveApplyB,
                                                          String agentEmpNo) {
        Bundle args = new Bundle();
        ApplyLeaveDetailFragmentNew fragment = new ApplyLeaveDetailFragmentNew();
        args.putString(
                "com.valnovo.zzgfamily.activity.fragment.ApplyLeaveDetailFragmentNew.LeaveApplyBStr",
                leaveApplyB);
        args.putString(
                "com.valnovo.zzgfamily.activity.fragment.ApplyLeaveDetailFragmentNew.AgentNo",
                agentEmpNo);
        fragment.setArguments(args);
        return fragment;
    }

    // 创建右上角按钮
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        FragmentActivity activity = getActivity();
        MenuInflater mInflater = new MenuInflater(activity);
        mInflater.inflate(R.menu.leave_apply_detail_menu, menu);
        optionsMenu = menu;

        // A form with a number is an existing leave. It is snapshotted for reset and change
        // detection, and only statuses "0" and "X" get an edit menu title; other statuses blank
        // the title and hide the bottom bar.
        if (leaveApply.getLeaveFormNo() != null) { // 修改
            copyOriginalLeave();
            if ("0".equals(leaveApply.getLeaveApplyStatus())
                    || "X".equals(leaveApply.getLeaveApplyStatus())) { // 开立, 驳回
                menu.getItem(0).setTitle("编辑");
                mTiJiao.setEnabled(true);
            } else { // 否则不可编辑
                menu.getItem(0).setTitle("");
                mBaoTi.setVisibility(View.GONE);
            }

            // Existing forms always open read-only, even when they may be edited later through
            // refreshEditState.
            disableEditing();
            editable = false;
            activity = getActivity();
            // The adapter wraps the same list leaveApply holds, so row edits made through it are
            // what the save paths validate.
            leaveDayAdapter = new LeaveApplyListAdapter(this, leaveApplyBBs);
            mBeanListview.setAdapter(leaveDayAdapter);
            mBeanListview.bindLinearLayout();
        } else {
            // A new form opens already editable, with the menu item titled cancel; onExitClick
            // relies on that title to ask before discarding.
            menu.getItem(0).setTitle("取消");
            isNewForm = true;
            enableEditing();
            editable = true;
            activity = getActivity();
            leaveDayAdapter = new LeaveApplyListAdapter(this, leaveApplyBBs);
            mBeanListview.setAdapter(leaveDayAdapter);
            mBeanListview.bindLinearLayout();
        }

        // 设置进度显示
        if ("0".equals(leaveApply.getLeaveApplyStatus())) {
            mJinDu.setVisibility(View.GONE);
        } else {
            mJinDu.setVisibility(View.VISIBLE);
        }

        // Must come after editable is set above, because the row colors are derived from it.
        updateJiaBieColors();
        // Initialises the unsaved-changes flag that later code unboxes.
        mBaoCun.setTag(false);
        super.onCreateOptionsMenu(menu, mInflater);
    }

    /*
     * Stores a copy of the initial leave for comparison and recovery
     */
    final void copyOriginalLeave() {
        // Only these fields are snapshotted; resetForm restores reason, agent, emp no and name,
        // and type, while checkFormChanged compares type, reason, agent and emp no.
        originalLeaveApply = new LeaveApplyB();
        originalLeaveApply.setLeaveReason(leaveApply.getLeaveReason());
        originalLeaveApply.setAgentEmpNo(leaveApply.getAgentEmpNo());
        originalLeaveApply.setEmpNo(leaveApply.getEmpNo());
        originalLeaveApply.setEmpName(leaveApply.getEmpName());
        originalLeaveApply.setLeaveType(leaveApply.getLeaveType());
        originalLeaveApply.setLeaveTypeValueDesc(leaveApply
                .getLeaveTypeValueDesc());
        originalLeaveApply.setLeaveApplyBBList(leaveApply.getLeaveApplyBBList());
    }

    /*
     * 初始状态改为可编辑
     */
    public final void refreshEditState() {
        // editable is set before updateJiaBieColors because that method reads it.
        editable = true;
        enableEditing();
        updateJiaBieColors();
        if (leaveApply != null && leaveApply.getLeaveType() != null) {
            // The add-row link is offered only for types J, J1, X, K and Y; any other type with a
            // known value hides it, and a null type leaves it as it was.
            if ("J".equals(leaveApply.getLeaveType())
                    || "J1".equals(leaveApply.getLeaveType())
                    || "X".equals(leaveApply.getLeaveType())
                    || "K".equals(leaveApply.getLeaveType())
                    || "Y".equals(leaveApply.getLeaveType())) {
                mAddLeaveTxt.setVisibility(View.VISIBLE);
            } else {
                mAddLeaveTxt.setVisibility(View.GONE);
            }
        }
    }

    /*
     * Actions to perform when the edit is cancelled
     */

    public final void onCancelEdit() {
        // With no unsaved changes the form simply locks again; otherwise the user must confirm
        // discarding, and the discard listener gets this fragment to do the reset.
        if (!(boolean) mBaoCun.getTag()) {
            editable = false;
            disableEditing();
            updateJiaBieColors();
        } else {
            new CustomDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("       是否放弃编辑内容？")
                    .setNegativeButton("放弃",
                            new RefreshAfterDialogClickListener(this))
                    .setPositiveButton("继续编辑",
                            new LeaveContinueEditListener()).create().show();
        }
    }

    /*
     * True if the user has not entered anything and the Leave is new
     */
    public final boolean isDraftEmpty() {
        boolean isDraftEmpty = true;

        // For an existing form, "empty" only means no unsaved changes, taken from the save
        // button's flag.
        if (leaveApply.getLeaveFormNo() != null) { // 修改
            if ((boolean) mBaoCun.getTag()) {
                isDraftEmpty = false;
            } else {
                isDraftEmpty = true;
            }
        } else {
            // A new form counts as non-empty as soon as either a leave type or a reason is set.
            if ((leaveApply.getLeaveType() != null && !"".equals(leaveApply
                    .getLeaveType()))
                    || (leaveApply.getLeaveReason() != null && !""
                    .equals(leaveApply.getLeaveReason()))) {
                isDraftEmpty = false;
            }
        }
        return isDraftEmpty;
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.leave_apply_detail, parent, false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected final void setupViews() {
        // Binding must happen before any field annotated with Bind is used; every listener below
        // depends on it.
        ButterKnife.bind(this, getContentView());
        // Attachments scroll horizontally in reversed order.
        mUploadImage.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, true));
        mUploadImage.setHasFixedSize(false);
        mLeaveApplyLayout.setOnTouchListener(new LeaveFormFocusTouchListener(this));
        // The adapter starts with an empty list; the URLs, folder name, group flag and the limit
        // of 15 images decide where uploads go and how many are allowed.
        AttachmentAdapter attachmentAdapter = new AttachmentAdapter(this,
                getActivity(), new ArrayList());
        attachmentAdapter
                .setUploadImgUrl(Urls.uploadFilesDefault.getValue());
        attachmentAdapter.setQueryImgUrl(Urls.queryAffix.getValue());
        attachmentAdapter.setDeleteImgUrl(Urls.removeFileByGroupIdDefault
                .getValue());
        attachmentAdapter.setDir("applyleave");
        attachmentAdapter.setIsGroup("Y");
        attachmentAdapter.setIsStoreFjf("N");
        attachmentAdapter.setIsHaveMSImg("N");
        attachmentAdapter.setPickerMode(PickerMode.DEFAULT);
        attachmentAdapter.setEdit();
        attachmentAdapter.setMaxCount(15);
        // Picker and scanner screens launched by the adapter return through onActivityResult,
        // which hands the files back to this adapter.
        attachmentAdapter
                .setLauncher(new ActivityStartForResultCallback(this));
        attachmentAdapter.setOnAffixNoChanged(new LeaveAffixNoChangedListener(this));
        attachmentAdapter.enableEdit();
        mUploadImage.setAdapter(attachmentAdapter);
        mJiaBieDescTxt.setOnClickListener(new LeaveTypePickerClickListener(this));

        // Focus listeners on the agent name, applicant number and reason fields, plus the reason
        // text watcher, receive this fragment so they can update the model and the save state.
        mDaiMing.setOnFocusChangeListener(new ApplicantAgentNameFocusListener(this));

        mDetailEmpNo.setOnFocusChangeListener(new EmpNoFocusListener(this));
        mYuanYin.setOnFocusChangeListener(new ReasonFocusListener(this));
        mYuanYin.addTextChangedListener(new ReasonTextWatcher(this));
    }

    @Override
    protected final void onLoadData() {
        super.onLoadData();
        // The applicant lookup uses whatever emp no is in the field at this point.
        loadPersonalInfo();
    }

    final void bindLeaveDetail() {
        // Proposers may change the applicant number; for anyone else the field is disabled and its
        // area greyed.
        isProposer = LoginUserStore.getLoginUser(getContext()).getIsProposer();
        if ("Y".equals(isProposer)) {
            mDetailEmpNo.setEnabled(true);
            mApplyLayout.setBackgroundColor(getResources().getColor(
                    R.color.white));
        } else {
            mDetailEmpNo.setEnabled(false);
            mApplyLayout.setBackgroundColor(getResources().getColor(
                    R.color.bg_not_enabled));
        }
        if (leaveApply != null) {
            // Type "L" leaves use the work-change section, filled from the header's schedule dates
            // and leave times, instead of the day-row list.
            if ("L".equals(leaveApply.getLeaveType())) {
                mBeanListview.setVisibility(View.GONE);
                mAddLieavList.setVisibility(View.GONE);
                mWorkChangeList.setVisibility(View.VISIBLE);
                mWorkDate.setText(DateUtil
                        .formatDashDate(leaveApply.getScheduleStartDate()));
                mLessDate.setText(DateUtil
                        .formatDashDate(leaveApply.getScheduleEndDate()));
                mTiaoLeaveStartTime.setText(DateUtil.formatDateTime(leaveApply
                        .getLeaveStartTime()));
                mTiaoLeaveEndTime.setText(DateUtil.formatDateTime(leaveApply
                        .getLeaveEndTime()));
            } else {
                mBeanListview.setVisibility(View.VISIBLE);
                mAddLieavList.setVisibility(View.VISIBLE);
                mWorkChangeList.setVisibility(View.GONE);
            }
        }

        // Only forms that already have a number copy header values into the views; new forms keep
        // their empty fields.
        if (leaveApply.getLeaveFormNo() != null) {
            mDanHao.setText(leaveApply.getLeaveFormNo());
            mYuanYin.setText(leaveApply.getLeaveReason());
            mDaiGong.setText(leaveApply.getAgentEmpNo());
            mDetailEmpNo.setText(leaveApply.getEmpNo());
            mDetailEmpName.setText(leaveApply.getEmpName());
        }

        if (leaveApply != null && leaveApply.getLeaveFormNo() != null) {
            // A sick leave ("X") shows its medical record only when both the medical form number
            // and the record are present.
            if ("X".equals(leaveApply.getLeaveType())
                    && leaveApply.getMedicalFormNo() != null
                    && leaveApply.getMedicalRecord() != null) {
                mJiuZhenLinear.setVisibility(View.VISIBLE);
                mJiuZhenDetailLinear.setVisibility(View.VISIBLE);
                mZhenDan.setText(leaveApply.getMedicalRecord().getFormNo()
                        + leaveApply.getMedicalRecord().getDiagnoseDetail());
                mZhenDanContent
                        .setText(leaveApply.getMedicalRecord()
                                .getDiagnoseDetail() != null ? leaveApply
                                .getMedicalRecord().getDiagnoseDetail() : "暂无");
                mZhenDanDate
                        .setText(leaveApply.getMedicalRecord().getMedicalDate() != null ? DateUtil
                                .formatDashDate(leaveApply.getMedicalRecord()
                                        .getMedicalDate()) : "暂无");
                mZhenDanDetail
                        .setText(leaveApply.getMedicalRecord()
                                .getDealTypeDesc() != null ? leaveApply
                                .getMedicalRecord().getDealTypeDesc() : "暂无");
                // A rest-day count of 0 shows the placeholder; otherwise it is rounded to 3
                // decimals, so 2.5 becomes "2.5天".
                mZhenDanTian
                        .setText(leaveApply.getMedicalRecord().getRestDays() != 0 ? LoginUserStore
                                .round(Double.valueOf(leaveApply.getMedicalRecord().getRestDays()),
                                        3)
                                + "天"
                                : "暂无");
                mZhenDanZhu
                        .setText(leaveApply.getMedicalRecord().getSuggest() != null ? leaveApply
                                .getMedicalRecord().getSuggest() : "暂无");
            }
        }
        // The stored subtype is shown and copied into the per-type field that the save paths read
        // back for C2, C4 and C1.
        if (leaveApply.getLeaveTypeSub() != null) {
            mJiaBieDescLinear.setVisibility(View.VISIBLE);
            mJiaBieDescTxt.setText(leaveApply.getLeaveTypeSubDesc());
            if ("C2".equals(leaveApply.getLeaveType())) {
                c2LeaveSub = leaveApply.getLeaveTypeSub();
            } else if ("C4".equals(leaveApply.getLeaveType())) {
                sickLeaveSub = leaveApply.getLeaveTypeSub();
            } else if ("C1".equals(leaveApply.getLeaveType())) {
                c1LeaveSub = leaveApply.getLeaveTypeSub();
            }
        }

        String status;
        // Status codes are mapped to display labels below; a code not listed is shown as the raw
        // code, and a null status shows the placeholder.
        if (leaveApply.getLeaveApplyStatus() != null) {
            status = leaveApply.getLeaveApplyStatus();
        } else {
            status = "暂无";
        }
        if (status != null) {
            if ("0".equals(status)) {
                status = "开立";
            } else if ("X".equals(status)) {
                status = "驳回";
            } else if ("1".equals(status)) {
                status = "确认";
            } else if ("2".equals(status)) {
                status = "核准";
            } else if ("3".equals(status)) {
                status = "作业中";
            } else if ("4".equals(status)) {
                status = "结案";
            } else if ("E".equals(status)) {
                status = "异常结案";
            } else if ("S".equals(status)) {
                status = "审核中";
            } else if ("5".equals(status)) {
                status = "不可结案";
            } else if ("R".equals(status)) {
                status = "退单";
            }
        }
        mZhuangTai.setText(status);
        // The rejection reason row is changed only for status "X": shown when a reason exists and
        // hidden otherwise.
        if ("X".equals(leaveApply.getLeaveApplyStatus())) {
            if (leaveApply.getRejectReason() != null) {
                mRejectReasonLinear.setVisibility(View.VISIBLE);
                mRejectReason.setText(leaveApply.getRejectReason());
            } else {
                mRejectReasonLinear.setVisibility(View.GONE);
            }
        }

        // An existing attachment group number lets the adapter load the images already attached to
        // this leave.
        String afficonNo = leaveApply.getAffixGroupNo();

        if (afficonNo != null && !"".equals(afficonNo)) {
            ((AttachmentAdapter) mUploadImage.getAdapter())
                    .setAffixNo(afficonNo);
        }
    }

    @Override
    protected final void loadData() {
        // Setting the options menu flag leads to onCreateOptionsMenu, which needs leaveApply and
        // leaveApplyBBs, both set later in this method.
        super.loadData();
        getActivity().setTitle("请假申请");
        setHasOptionsMenu(true);
        // initialize the options
        int yearCount = Calendar.getInstance().get(Calendar.YEAR) - 2013 + 2;
        yearOptions = new String[yearCount];
        // Years from 2013 through next year. showTimePicker's index arithmetic depends on this
        // start year.
        for (int i = 0; i < yearCount; i++) {
            yearOptions[i] = String.valueOf(i + 2013);
        }
        // Months, days, hours and minutes are zero-padded to two digits, so the wheel indexes in
        // showTimePicker map to "01"–"12", "01"–"31", "00"–"23" and "00"–"59".
        monthOptions = new String[12];
        for (int i = 0; i < 12; i++) {
            monthOptions[i] = String.valueOf(i + 1);
            if (monthOptions[i].length() < 2) {
                monthOptions[i] = "0" + monthOptions[i];
            }
        }
        dayOptions = new String[31];
        for (int i = 0; i < 31; i++) {
            dayOptions[i] = String.valueOf(i + 1);
            if (dayOptions[i].length() < 2) {
                dayOptions[i] = "0" + dayOptions[i];
            }
        }
        hourOptions = new String[24];
        for (int i = 0; i < 24; i++) {
            hourOptions[i] = String.valueOf(i);
            if (hourOptions[i].length() < 2) {
                hourOptions[i] = "0" + hourOptions[i];
            }
        }
        minuteOptions = new String[60];
        for (int i = 0; i < 60; i++) {
            minuteOptions[i] = String.valueOf(i);
            if (minuteOptions[i].length() < 2) {
                minuteOptions[i] = "0" + minuteOptions[i];
            }
        }
        unselectedText = getActivity().getResources().getString(R.string.noSelect);
        detailOptions = new ArrayList<>();
        jiaBieOptions = new ArrayList<>();
        jiuZhenOptions = new ArrayList<>();
        leaveTypeOptions = new ArrayList<>();
        medicalOptions = new ArrayList<>();
        typeOptions = new ArrayList<>();
        subLeaveOptions = new ArrayList<>();
        reasonOptions = new ArrayList<>();
        deptEmpList = new ArrayList<>();
        fetusOptions = new String[]{"双胞胎", "三胞胎", "四胞胎", "五胞胎"};
        siteNo = LoginUserStore.getLoginUser(getActivity()).getSiteNo();
        // The agent from the arguments applies to new forms; an existing leave's own agent
        // replaces it below.
        agentEmpNo = getArguments()
                .getString(
                        "com.valnovo.zzgfamily.activity.fragment.ApplyLeaveDetailFragmentNew.AgentNo");
        // Get the leave
        leaveApplyStr = getArguments()
                .getString(
                        "com.valnovo.zzgfamily.activity.fragment.ApplyLeaveDetailFragmentNew.LeaveApplyBStr");
        // A null or empty argument gives a new form; otherwise the JSON is mapped onto
        // LeaveApplyB.
        leaveApply = JSONObject.parseObject(leaveApplyStr, LeaveApplyB.class);
        // If leaveApply is null, create new leave, else, fetch the
        // leaveDays in it
        if (leaveApply == null) {
            leaveApply = new LeaveApplyB();
            leaveApplyBBs = new ArrayList<>();
            leaveApplyBBs.add(new LeaveApplyBB());
            leaveApply.setLeaveApplyStatus("0");
            leaveApply.setLeaveApplyBBList(leaveApplyBBs);
        } else {
            leaveApplyBBs = leaveApply.getLeaveApplyBBList();
            agentEmpNo = leaveApply.getAgentEmpNo();
            // C1 at site "HZAQ" requests code "11". Both C4 branches issue the same code "1"
            // request, so every C4 leave asks for it whatever the site.
            if ("C1".equals(leaveApply.getLeaveType())
                    && "HZAQ".equals(siteNo)) {
                queryColumnDesc("11", "HR_LEAVE_APPLY_B", "C1");
            } else if ("C4".equals(leaveApply.getLeaveType())
                    && (!"HZLH".equals(siteNo) && !"HZGL".equals(siteNo)
                    && !"HZBY".equals(siteNo) && !"HZGDHZ".equals(siteNo)
                    && !"HZFS".equals(siteNo))) {
                queryColumnDesc("1", "HR_LEAVE_APPLY_B", "XIAOCHAN");
            } else if ("C4".equals(leaveApply.getLeaveType())
                    && ("HZLH".equals(siteNo) || "HZGL".equals(siteNo)
                    || "HZBY".equals(siteNo) || "HZGDHZ".equals(siteNo)
                    || "HZFS".equals(siteNo))) {
                queryColumnDesc("1", "HR_LEAVE_APPLY_B", "XIAOCHAN");
            }
        }

        // Get originalLeaveApplyBBs
        originalLeaveApplyBBs = new ArrayList<>();
        originalLeaveApplyBBs.addAll(leaveApplyBBs);
    }

    @OnClick(R.id.add_leave_txt)
    void onAddLeaveDayClick() {
        LeaveApplyBB leaveDay = new LeaveApplyBB();
        // The null flag marks the row as blank for the adapter, and the list is rebound after the
        // data change so the new row appears.
        leaveDay.setNull(true);
        leaveApplyBBs.add(leaveDay);
        leaveDayAdapter.notifyDataSetChanged();
        mBeanListview.bindLinearLayout();
    }

    @OnClick(R.id.item_leave)
    void onLeaveDayClick() {
        // Shows the balances last delivered by the holiday query; any balance that is zero or
        // negative is displayed as "0".
        AlertDialog dlg = new AlertDialog.Builder(getActivity()).create();
        View dlgView = getActivity().getLayoutInflater().inflate(R.layout.dialog_bottom_tip, null, false);
        TextView shengYuNianJia = (TextView) dlgView.findViewById(R.id.detail_shengYu_NianJia);
        TextView dlg_shuSHengNj = (TextView) dlgView.findViewById(R.id.detail_shuSHengYu_nj);
        TextView dlg_shengYubingJia = (TextView) dlgView.findViewById(R.id.detail_shengYu_bingjia);
        TextView dlg_shenYuShiJia = (TextView) dlgView.findViewById(R.id.detail_shengYu_shijia);
        TextView productRest = (TextView) dlgView.findViewById(R
                .id.detail_prenatal_rest);

        TextView dangBaoBingjia = (TextView) dlgView.findViewById(R.id.detail_danBao_bingjia);
        TextView monLeave = (TextView) dlgView.findViewById(R.id.detail_mon_leave);
        LinearLayout unusedLinear = (LinearLayout) dlgView.findViewById(R.id.unused_annual_leave_linear);

        // Up to six fractional digits are kept, so 2.5 displays as "2.5" and 1.0 as "1".
        NumberFormat format = NumberFormat.getInstance();
        format.setMaximumFractionDigits(6);

        if (annualRemainDays > 0) {
            shengYuNianJia.setText(format.format(annualRemainDays));
        } else {
            shengYuNianJia.setText("0");
        }
        if (z1RemainDays > 0) {
            monLeave.setText(format.format(z1RemainDays));
        } else {
            monLeave.setText("0");
        }
        if (lastYearAnnualRemainDays > 0) {
            dlg_shuSHengNj.setText(format.format(
                    lastYearAnnualRemainDays));
        } else {
            dlg_shuSHengNj.setText("0");
        }
        if (personalRemainDays > 0) {
            dlg_shenYuShiJia.setText(format.format(personalRemainDays));
        } else {
            dlg_shenYuShiJia.setText("0");
        }
        if (sickRemainDays > 0) {
            dlg_shengYubingJia.setText(format.format(sickRemainDays));
        } else {
            dlg_shengYubingJia.setText("0");
        }

        // The prenatal row's visibility follows unusedRemainDays, while the value shown in it is
        // prenatalRemainDays.
        if (unusedRemainDays > 0) {
            unusedLinear.setVisibility(View.VISIBLE);
            productRest.setText(format.format(prenatalRemainDays));
        } else {
            unusedLinear.setVisibility(View.GONE);
        }
        // Uses >= 0 unlike the others, which gives the same "0" text when the balance is exactly
        // zero.
        dangBaoBingjia.setText(monthlyRemainDays >= 0 ? format.format(monthlyRemainDays) : "0");

        dlg.setView(dlgView);
        dlg.show();

        // The window attributes are changed after show(), with the width set to the full display
        // width and the dialog centred vertically.
        WindowManager winMgr = getActivity().getWindowManager();
        int width = winMgr.getDefaultDisplay().getWidth();
        winMgr.getDefaultDisplay().getHeight();
        WindowManager.LayoutParams lp = dlg.getWindow().getAttributes();
        lp.width = width;// 宽度
        dlg.getWindow().setAttributes(lp);
        Window window = dlg.getWindow();
        window.setGravity(Gravity.CENTER_VERTICAL);
        window.setWindowAnimations(R.style.PopupAnimation);
    }

    /*
     * 附件描述
     */
    @OnClick(R.id.fu_jian)
    void onFuJianClick() {
        FragmentManager ft = getActivity().getSupportFragmentManager();
        // The page address is the resource base plus the employee's site code and ".html".
        final AffixDescribeFragment fragment = AffixDescribeFragment
                .newInstance(getActivity().getResources().getString(R.string.leave_file_url) + siteNo + ".html");
        fragment.show(ft, "Dialog");
    }

    @OnClick(R.id.work_date)
    void onWorkDateClick() {
        // Codes 3 and 4 make showDatePicker use the header's schedule start and end dates, with no
        // row involved.
        showDatePicker(3, null, null);
    }

    @OnClick(R.id.less_date)
    void onLessDateClick() {
        showDatePicker(4, null, null);
    }

    /*
     * Brings up a dialog to pick the type of leave
     */
    @OnClick(R.id.jiBie)
    void onJiaBieClick() {
        try {
            // Picker code "2" with type "W" chooses the leave type. show() does not block, so the
            // check below reads the label from before the new choice.
            showOptionsDialog("2", jiaBieOptions.toArray(new String[0]), "W",
                    null, null);
            // If a type was already chosen, the reason is cleared back to its required hint and
            // any picked medical record is dropped along with its detail block.
            if (!getResources().getString(R.string.noSelect).equals(
                    mJiaBie.getText().toString())) {
                mYuanYin.setText("");
                mYuanYin.setHint(getResources().getString(R.string.mustFill));
                if (!"".equals(mZhenDan.getText().toString())) {
                    mZhenDan.setText(unselectedText);
                    mJiuZhenDetailLinear.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            Toast.makeText(getActivity(), "假別异常，请重新打开此页面查看！",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /*
     * Brings up a dialog to pick leave details
     */
    @OnClick(R.id.jiBie_detail)
    void onJiaBieDetailClick() {
        try {
            // A leave type must be chosen first. Funeral leave shows the subLeaveOptions list and
            // multiple-birth maternity leave shows the birth options; both labels are matched in
            // two character forms, and other labels open nothing.
            if (!getResources().getString(R.string.noSelect).equals(
                    mJiaBie.getText().toString())) {
                // 1. Check if the user has selected leave type
                if ("喪假".equals(mJiaBie.getText().toString())
                        || "丧假".equals(mJiaBie.getText().toString())) {
                    // 2. See which type of leave it is before bringing up
                    // approriate dialog
                    showOptionsDialog("3", subLeaveOptions.toArray(new String[0]), "S", null, null);
                } else if ("產假(多胞胎生育)".equals(mJiaBie.getText().toString())
                        || "产假(多胞胎生育)".equals(mJiaBie.getText().toString())) {
                    showOptionsDialog("3", fetusOptions, "D", null, null);
                }
            } else {
                Toast.makeText(getActivity(), "请先选择假别！", Toast.LENGTH_SHORT)
                        .show();
            }
        } catch (Exception e) {
            Toast.makeText(getActivity(), "假別异常，请重新打开此页面查看！",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /*
     * Brings up a dialog to choose original leave
     */
    @OnClick(R.id.btn_yuanYin)
    void onReasonClick() {
        // Reasons depend on the type, so picker code "5" is offered only after a type has been
        // chosen.
        if (!getResources().getString(R.string.noSelect).equals(
                mJiaBie.getText().toString()))
            showOptionsDialog("5", reasonOptions.toArray(new String[0]), null,
                    null, null);
        else {
            Toast.makeText(getActivity(), "请先选择假别！", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /*
     * Brings up a dialog to choose a medical record of the corresponding period
     * of sick leave
     */
    @OnClick(R.id.zhenDan)
    void onJiuZhenClick() {

        // Picker code "4" lists the medical records that jiuZhenOptions holds at that moment.
        showOptionsDialog("4", jiuZhenOptions.toArray(new String[0]), null,
                null, null);
    }

    @OnClick(R.id.baoCun)
    void onSaveClick() {
        if (leaveApply.getLeaveFormNo() != null) { // Old leave
            // Each failed check breaks out of this block, skipping the update request while still
            // reaching setResult after the block.
            check:
            {
                if (mDetailEmpNo.getText().toString() == null
                        || "".equals(mDetailEmpNo.getText().toString())) {
                    Toast.makeText(getActivity(), "请填写申请人工号！", Toast.LENGTH_SHORT)
                            .show();
                    break check;
                }
                if (leaveApply.getLeaveReason() == null
                        || "".equals(leaveApply.getLeaveReason())) {
                    Toast.makeText(getActivity(), "请填写请假事由！", Toast.LENGTH_SHORT)
                            .show();
                    break check;
                }
                // The agent is checked by name rather than by number, so it must have been
                // resolved by a name lookup.
                if (leaveApply.getAgentEmpName() == null
                        || "".equals(leaveApply.getAgentEmpName())) {
                    Toast.makeText(getActivity(), "请填写代理人工号！", Toast.LENGTH_SHORT)
                            .show();
                    break check;
                }
                if (leaveApply.getLeaveType() == null
                        || "".equals(leaveApply.getLeaveType())) {
                    Toast.makeText(getActivity(), "请选择请假假别！", Toast.LENGTH_SHORT)
                            .show();
                    break check;
                } else {
                    // Types with a balance record the current remaining days on the form, and
                    // types with subtypes record the subtype and its label; any other type records
                    // neither.
                    if ("J".equals(leaveApply.getLeaveType())) {
                        leaveApply.setLeaveRemainDays(annualRemainDays);
                    } else if ("J1".equals(leaveApply.getLeaveType())) {
                        leaveApply.setLeaveRemainDays(lastYearAnnualRemainDays);
                    } else if ("Y".equals(leaveApply.getLeaveType())) {
                        leaveApply.setLeaveRemainDays(personalRemainDays);
                    } else if ("K".equals(leaveApply.getLeaveType())) {
                        leaveApply.setLeaveRemainDays(monthlyRemainDays);
                    } else if ("C3".equals(leaveApply.getLeaveType())) {
                        leaveApply.setLeaveRemainDays(prenatalRemainDays);
                    } else if ("X".equals(leaveApply.getLeaveType())) {
                        leaveApply.setLeaveRemainDays(sickRemainDays);
                    } else if ("C4".equals(leaveApply.getLeaveType())) {
                        leaveApply.setLeaveTypeSub(sickLeaveSub);
                        leaveApply.setLeaveTypeSubDesc(mJiaBieDescTxt.getText()
                                .toString());
                    } else if ("C2".equals(leaveApply.getLeaveType())) {
                        leaveApply.setLeaveTypeSub(c2LeaveSub);
                        leaveApply.setLeaveTypeSubDesc(mJiaBieDescTxt.getText()
                                .toString());
                    } else if ("C1".equals(leaveApply.getLeaveType())
                            && "HZAQ".equals(siteNo)) {
                        leaveApply.setLeaveTypeSub(c1LeaveSub);
                        leaveApply.setLeaveTypeSubDesc(mJiaBieDescTxt.getText()
                                .toString());
                    } else if ("D".equals(leaveApply.getLeaveType())) {
                        leaveApply.setLeaveTypeSub(dLeaveSub);
                        leaveApply.setLeaveTypeSubDesc(mJiaBieDescTxt.getText()
                                .toString());
                    } else if ("Z1".equals(leaveApply.getLeaveType())) {
                        leaveApply.setLeaveRemainDays(z1RemainDays);
                    }
                }
                // Only sick leave keeps a linked medical form number.
                if (!"X".equals(leaveApply.getLeaveType())
                        && leaveApply.getMedicalFormNo() != null) {
                    leaveApply.setMedicalFormNo(null);
                }
                if (!"L".equals(leaveApply.getLeaveType())) {
                    if (leaveApplyBBs.size() > 0) {
                        for (int i = 0; i < leaveApplyBBs.size(); i++) {
                            // Every row needs both schedule dates, both times, a non-empty apply
                            // type and positive days; a second row with no end time, for example,
                            // gets the "row 2 incomplete" message.
                            if (leaveApplyBBs.get(i).getScheduleEndDate() == null
                                    || leaveApplyBBs.get(i).getScheduleStartDate() == null
                                    || leaveApplyBBs.get(i).getLeaveStartTime() == null
                                    || leaveApplyBBs.get(i).getLeaveEndTime() == null
                                    || leaveApplyBBs.get(i).getApplyType() == null
                                    || leaveApplyBBs.get(i).getApplyType().equals("")
                                    || leaveApplyBBs.get(i).getApplyDays() <= 0) {
                                Toast.makeText(getActivity(),
                                        "第" + (i + 1) + "笔请假时段信息未填写完整",
                                        Toast.LENGTH_SHORT).show();
                                break check;
                            }
                        }
                        // The header's row list is replaced only for a form still marked new with
                        // changed rows.
                        if (leaveApply.getLeaveApplyBBList() != null
                                && leaveApply.getLeaveApplyBBList().size() > 0
                                && listChanged == true && isNewForm == true) {
                            leaveApply.getLeaveApplyBBList().clear();
                            leaveApply.setLeaveApplyBBList(leaveApplyBBs);
                        }
                    } else {
                        Toast.makeText(getActivity(), "至少需填写一笔请假内容！",
                                Toast.LENGTH_SHORT).show();
                        break check;
                    }
                } else {
                    // Type "L" replaces the row checks with the two work-change date texts.
                    if (mWorkDate.getText().toString() == null
                            || "".equals(mWorkDate.getText().toString())) {
                        Toast.makeText(getActivity(), "补班日期不能为空！",
                                Toast.LENGTH_SHORT).show();
                        break check;
                    }
                    if (mLessDate.getText().toString() == null
                            || "".equals(mLessDate.getText().toString())) {
                        Toast.makeText(getActivity(), "调班日期不能为空！",
                                Toast.LENGTH_SHORT).show();

                        break check;
                    }
                }
                // Types not listed need attachments. Sick leave needs them only without a medical
                // record, and a true isValid() from the adapter is treated as having no
                // attachments.
                if (!"J".equals(leaveApply.getLeaveType())
                        && !"Y".equals(leaveApply.getLeaveType())
                        && !"J1".equals(leaveApply.getLeaveType())
                        && !"K".equals(leaveApply.getLeaveType())
                        && !"Y1".equals(leaveApply.getLeaveType())
                        && !"Y2".equals(leaveApply.getLeaveType())
                        && !"Y5".equals(leaveApply.getLeaveType())
                        && !"P".equals(leaveApply.getLeaveType())
                        && !"CC".equals(leaveApply.getLeaveType())
                        && !"CC1".equals(leaveApply.getLeaveType())
                        && !"L".equals(leaveApply.getLeaveType())
                        && !"Z1".equals(leaveApply.getLeaveType())) {
                    if ("X".equals(leaveApply.getLeaveType())) {
                        if (leaveApply.getMedicalFormNo() == null) { // 没有就诊记录
                            // 检查附件是否为空
                            if (((AttachmentAdapter) mUploadImage.getAdapter())
                                    .isValid()) {
                                Toast.makeText(getActivity(), "至少上传一张图片！",
                                        Toast.LENGTH_SHORT).show();
                                break check;
                            }
                            String affixNo = ((AttachmentAdapter) mUploadImage
                                    .getAdapter()).getAffixNo();
                            leaveApply.setAffixGroupNo(affixNo);
                        }
                    } else {
                        // 检查附件是否为空
                        if (((AttachmentAdapter) mUploadImage.getAdapter())
                                .isValid()) {
                            Toast.makeText(getActivity(), "至少上传一张图片！",
                                    Toast.LENGTH_SHORT).show();
                            break check;
                        }
                        String affixNo = ((AttachmentAdapter) mUploadImage
                                .getAdapter()).getAffixNo();
                        leaveApply.setAffixGroupNo(affixNo);
                    }
                }

                // 修改并保存表单
                String url = Urls.updateLeave.getValue();

                Map<String, Object> params = new HashMap<String, Object>();
                String empNo = employee.getEmpNo();
                String empSex = employee.getEmpSex();
                String authorityCode = employee.getAuthorityCode();
                String deptNo = employee.getDeptNo();
                String siteNo = employee.getSiteNo();

                params.put("empNo", empNo);
                params.put("empSex", empSex);
                params.put("authorityCode", authorityCode);
                params.put("deptNo", deptNo);
                params.put("siteNo", siteNo);

                String token = AppHelper.getToken(getActivity());

                // Gson writes dates as yyyy-MM-dd'T'HH:mm:ss, and that JSON is re-parsed into the
                // fastjson body under the key "leaveApplyB".
                Gson gson = new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("leaveApplyB", JSONObject.parse(gson
                        .toJsonTree(leaveApply).getAsJsonObject().toString()));

                HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true,
                        "保存中", true, RequestType.POST, url, params, jsonObject,
                        token, new SaveLeaveCompareCallback(this));
                HttpJsonAsyncTask.startRequest(getActivity(), options);
            }
        } else {
            // 检查申请信息是否合法
            saveNewLeave();
        }
        // This runs after either path, including when a check stopped the save, so the host
        // activity's result is OK once this screen closes.
        getActivity().setResult(Activity.RESULT_OK);
    }

    /*
     * Checks leave form for submission
     */
    @OnClick(R.id.tiJiao)
    void onSummitClick() {
        // Submitting is blocked while there are unsaved changes; the user is told to save first.
        if (!(boolean) mBaoCun.getTag()) {
            // Types Y, K, CC and CC1 on the model, and J or J1 as label text, go straight to the
            // server check with no attachment rule.
            if ("Y".equals(leaveApply.getLeaveType())
                    || "K".equals(leaveApply.getLeaveType())
                    || "J".equals(mJiaBie.getText().toString())
                    || "J1".equals(mJiaBie.getText().toString())
                    || "CC".equals(leaveApply.getLeaveType())
                    || "CC1".equals(leaveApply.getLeaveType())) {
                checkAndSubmitForm();
            } else {
                // Any other type except the listed balance types needs attachments, and sick leave
                // needs them only without a medical record, before the check request.
                if (!"J".equals(leaveApply.getLeaveType())
                        && !"Y".equals(leaveApply.getLeaveType())
                        && !"J1".equals(leaveApply.getLeaveType())
                        && !"K".equals(leaveApply.getLeaveType())
                        && !"Z1".equals(leaveApply.getLeaveType())) {
                    if ("X".equals(leaveApply.getLeaveType())) {
                        if (leaveApply.getMedicalFormNo() == null) { // 没有就诊记录
                            // 检查附件是否为空
                            if (((AttachmentAdapter) mUploadImage.getAdapter())
                                    .isValid()) {
                                Toast.makeText(getActivity(), "至少上传一张图片！",
                                        Toast.LENGTH_SHORT).show();
                                return;
                            }

                            String affixNo = ((AttachmentAdapter) mUploadImage
                                    .getAdapter()).getAffixNo();
                            leaveApply.setAffixGroupNo(affixNo);
                        }
                    } else {
                        if (((AttachmentAdapter) mUploadImage.getAdapter()).isValid()) {
                            Toast.makeText(getActivity(), "至少上传一张图片！",
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String affixNo = ((AttachmentAdapter) mUploadImage.getAdapter())
                                .getAffixNo();
                        leaveApply.setAffixGroupNo(affixNo);
                    }
                }
                checkAndSubmitForm();
            }
        } else {
            new CustomDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("        请先保存再提交！")
                    .setNegativeButton("确定", new LeaveSubmitNoticeDismissListener())
                    .create().show();
        }
    }

    @OnClick(R.id.jinDu)
    void onJinDuClick() {

        // Opens the workflow screen for viewing progress, with the current status and no result
        // expected, unlike startWorkflow.
        String employeeStr = JSON.toJSONString(employee);
        Intent intent = new Intent(getActivity(),
                FragmentWorkflowActivity.class);
        intent.putExtra("OrderNo", leaveApply.getLeaveFormNo());
        intent.putExtra("FormNo", "HRM-003-FJZJ-NEW");
        intent.putExtra("EmployeeStr", employeeStr);
        intent.putExtra("HId", leaveApply.getLeaveApplyHId()
                .toString());
        intent.putExtra("leaveType", leaveApply.getLeaveType());
        intent.putExtra("status",leaveApply.getLeaveApplyStatus());
        startActivity(intent);

    }

    final void showOptionsDialog(String whichOptions, String[] options, String type,
                                 View view, LeaveApplyBB leaveDay) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The picker code, view, row and type go to the click listener, which decides what the
        // chosen item updates.
        builder.setItems(options, new LeavePickerClickListener(this, whichOptions, view, leaveDay, type));
        AlertDialog dlg = builder.create();
        dlg.show();
        // The dismiss listener is attached after show(), and it receives this fragment.
        dlg.setOnDismissListener(new AgentDismissListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /*
     * 更新假别的颜色显示
     */
    private void updateJiaBieColors() {
        // For every cached row view, the type, description and both time fields follow editable:
        // enabled and black when editing, disabled and grey otherwise.
        if (viewCache != null) {
            Collection<View> items = viewCache.values();
            for (View view : items) {
                // 禁用编辑内容
                view.findViewById(R.id.jiBie).setEnabled(editable);
                view.findViewById(R.id.jibie_desc).setEnabled(editable);
                view.findViewById(R.id.jiaBie_startTime).setEnabled(editable);
                view.findViewById(R.id.jiaBie_endTime).setEnabled(editable);
                // 选择时间的颜色
                if (!editable) {
                    ((TextView) view.findViewById(R.id.jiBie))
                            .setTextColor(ContextCompat.getColor(getActivity(),
                                    R.color.text_not_enabled));
                    ((TextView) view.findViewById(R.id.jibie_desc))
                            .setTextColor(ContextCompat.getColor(getActivity(),
                                    R.color.text_not_enabled));
                    ((TextView) view.findViewById(R.id.jiaBie_startTime))
                            .setTextColor(ContextCompat.getColor(getActivity(),
                                    R.color.text_not_enabled));
                    ((TextView) view.findViewById(R.id.jiaBie_endTime))
                            .setTextColor(ContextCompat.getColor(getActivity(),
                                    R.color.text_not_enabled));
                } else {
                    ((TextView) view.findViewById(R.id.jiBie))
                            .setTextColor(Color.BLACK);
                    ((TextView) view.findViewById(R.id.jibie_desc))
                            .setTextColor(Color.BLACK);
                    ((TextView) view.findViewById(R.id.jiaBie_startTime))
                            .setTextColor(Color.BLACK);
                    ((TextView) view.findViewById(R.id.jiaBie_endTime))
                            .setTextColor(Color.BLACK);
                }
            }
        }
    }

    /*
     * 查询员工信息
     */
    public final void loadPersonalInfo() {
        // The applicant number is read from the field, so a proposer can look up someone else; the
        // reply goes to LeaveEmployeeInfoCallback.
        String empNo = mDetailEmpNo.getText().toString();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("empNo", empNo);

        RequestType requestType = RequestType.POST;
        String url = Urls.queryPersonalInfo.getValue();
        String token = AppHelper.getToken(getActivity());

        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "个人信息加载中...", true,
                requestType, url, params, token, new LeaveEmployeeInfoCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    /*
     * 查询管理员配置的表单描述
     *
     * @param 类型
     *
     * @param 表名字
     *
     * @param 列名字
     */
    public final void queryColumnDesc(final String type, final String tableName,
                                      final String columnName) {
        // Descriptions are looked up per table, column and the employee's site, and the type code
        // is passed to the callback so it knows which list to fill.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("tableName", tableName);
        params.put("columnName", columnName);
        params.put("siteNo", employee.getSiteNo());
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "查询中...", false,
                RequestType.POST, Urls.queryColumnDescByExactSiteno.getValue(), params,
                AppHelper.getToken(getActivity()), new TableColumnCallback(this, type));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    /*
     * 查询请假时段剩余天数。
     */
    public final void queryLeaveDays(final String scheduleStartDate, String leaveType,
                                     final LeaveApplyBB leaveDay, final View item) {
        // The balance for one type is looked up from a row's schedule start date; the reply
        // callback receives the type, row view and row.
        String empNo = employee.getEmpNo();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("scheduleStartDate", scheduleStartDate);
        params.put("leaveType", leaveType);
        params.put("empNo", empNo);
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "请稍后...", false,
                RequestType.POST, Urls.queryHRLeavesDayByLeaveType.getValue(), params,
                AppHelper.getToken(getActivity()), new LeaveRemainDaysCallback(this,
                leaveType, item, leaveDay));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    /*
     * 查询请假的结束日期
     */
    public final void queryLeaveEndDate(final String scheduleStartDate,
                                        String leaveType, final LeaveApplyBB leaveDay, final View item) {
        // The server computes the end date for a type starting on the given day, and the callback
        // writes it into the given row and view.
        String empNo = employee.getEmpNo();
        String siteNo = employee.getSiteNo();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("scheduleStartDate", scheduleStartDate);
        params.put("leaveType", leaveType);
        params.put("empNo", empNo);
        params.put("siteNo", siteNo);
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "请稍后...", false,
                RequestType.POST, Urls.queryLavEndDate.getValue(), params,
                AppHelper.getToken(getActivity()), new LeaveDayCountCallback(this,
                item, leaveDay));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    @SuppressWarnings("deprecation")
    private void enableEditing() {
        // The applicant number is unlocked only for proposers; everything else in the header is
        // unlocked for all users.
        if ("Y".equals(isProposer)) {
            mDetailEmpNo.setEnabled(true);
            mDetailEmpNo.setTextColor(Color.BLACK);
        }
        mWorkDate.setEnabled(true);
        mLessDate.setEnabled(true);
        mJiaBie.setEnabled(true);
        mYuanYin.setEnabled(true);
        mDaiMing.setEnabled(true);
        mYuanYiSelect.setEnabled(true);
        mZhenDan.setEnabled(true);
        mJiaBieDescTxt.setEnabled(true);
        mJiaBieDescTxt.setTextColor(Color.BLACK);
        mZhenDan.setTextColor(Color.BLACK);
        mJiaBie.setTextColor(Color.BLACK);
        mYuanYin.setTextColor(Color.BLACK);
        mDaiMing.setTextColor(Color.BLACK);
        // The bottom bar with save and submit becomes visible while editing.
        mBaoTi.setVisibility(View.VISIBLE);
        ((AttachmentAdapter) mUploadImage.getAdapter()).setEdit();
    }

    @SuppressWarnings("deprecation")
    private void disableEditing() {
        mWorkDate.setEnabled(false);
        mLessDate.setEnabled(false);
        mJiaBie.setEnabled(false);
        mYuanYin.setEnabled(false);
        mDaiMing.setEnabled(false);
        // Unlike enableEditing, the applicant number is always locked here, and the add-row link
        // is hidden.
        mDetailEmpNo.setEnabled(false);
        mZhenDan.setEnabled(false);
        mYuanYiSelect.setEnabled(false);
        mJiaBieDescTxt.setEnabled(false);
        mJiaBieDescTxt.setTextColor(ContextCompat.getColor(getActivity(),
                R.color.text_not_enabled));
        mZhenDan.setTextColor(ContextCompat.getColor(getActivity(),
                R.color.text_not_enabled));
        mYuanYin.setTextColor(ContextCompat.getColor(getActivity(),
                R.color.text_not_enabled));
        mDaiMing.setTextColor(ContextCompat.getColor(getActivity(),
                R.color.text_not_enabled));
        mDetailEmpNo.setTextColor(ContextCompat.getColor(getActivity(),
                R.color.text_not_enabled));
        mJiaBie.setTextColor(ContextCompat.getColor(getActivity(),
                R.color.text_not_enabled));
        mAddLeaveTxt.setVisibility(View.GONE);
        ((AttachmentAdapter) mUploadImage.getAdapter()).cancelEdit();
    }

    /*
     * 日期选择器
     */
    final void showDatePicker(final int whichTime, final View item,
                                final LeaveApplyBB leaveDay) {
        FragmentActivity activity = getActivity();
        // A detached fragment has no activity, so nothing is shown.
        if (activity == null)
            return;
        Calendar calendar = Calendar.getInstance();
        // Codes 0, 1 and 2 read the row's leave start, schedule start and leave end, and need a
        // non-null row; 3 and 4 read the header; a missing date or another code keeps today.
        if (whichTime == 0) {
            if (leaveDay.getLeaveStartTime() != null) {
                // Formatting to a dash date and parsing back drops the time of day before the
                // picker is set.
                calendar = DateUtil.parseDateCalendar(DateUtil
                        .formatDashDate(leaveDay.getLeaveStartTime()));
            }
        } else if (whichTime == 1) {
            if (leaveDay.getScheduleStartDate() != null) {
                calendar = DateUtil.parseDateCalendar(DateUtil
                        .formatDashDate(leaveDay.getScheduleStartDate()));
            }
        } else if (whichTime == 2) {
            if (leaveDay.getLeaveEndTime() != null) {
                calendar = DateUtil.parseDateCalendar(DateUtil
                        .formatDashDate(leaveDay.getLeaveEndTime()));
            }
        } else if (whichTime == 3) {
            if (leaveApply.getScheduleStartDate() != null) {
                calendar = DateUtil.parseDateCalendar(DateUtil
                        .formatDashDate(leaveApply.getScheduleStartDate()));
            }
        } else if (whichTime == 4) {
            if (leaveApply.getScheduleEndDate() != null) {
                calendar = DateUtil.parseDateCalendar(DateUtil
                        .formatDashDate(leaveApply.getScheduleEndDate()));
            }
        }
        int year = calendar.get(Calendar.YEAR);
        // The month stays 0-based because DatePicker uses the same numbering as Calendar.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        // The dialog is built with a fixed initial date and then moved to the chosen one; the
        // listener gets the code, view and row to write the pick back.
        this.datePickerDialog = new CustomerDaterPickerDialog(
                activity, new LeaveDatePickedListener(this, whichTime, item,
                leaveDay), 1970, 0, 1);

        datePickerDialog.getDatePicker().updateDate(year, month, day);
        datePickerDialog.show();
    }

    /*
     * 查询实际请假天数
     */
    public final void queryRealDay(String start, String end, final LeaveApplyBB leaveDay,
                                   final View item) {
        // The server counts the real leave days between two times for this employee and site, and
        // the callback fills them into the row.
        String empNo = employee.getEmpNo();
        String siteNo = employee.getSiteNo();
        RequestType requestType = RequestType.POST;
        String url = Urls.queryRealDay.getValue();
        Map<String, Object> params = new HashMap<>();
        params.put("leaveStartTime", start);
        params.put("leaveEndTime", end);
        params.put("empNo", empNo);
        params.put("siteNo", siteNo);

        String token = AppHelper.getToken(getActivity());
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "加载中",
                true, requestType, url, params, token,
                new LeaveRealDaysCallback(this, item, leaveDay));

        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    /*
     * Query the shift info for the particular day
     *
     * @param The day in question
     *
     * @param The leave day information
     */
    public final void queryEmpClsInfo(String day, final String typePoly,
                                      final LeaveApplyBB leaveDay, final View item) {
        String empNo = employee.getEmpNo();
        RequestType requestType = RequestType.POST;
        String url = Urls.queryEmpClsInfo.getValue();
        Map<String, Object> params = new HashMap<>();
        // The same day is sent under both parameter names; the callback receives the type, view,
        // row and day to apply the shift result.
        params.put("eclsDate", day);
        params.put("date", day);
        params.put("empNo", empNo);
        String token = AppHelper.getToken(getActivity());
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "加载中",
                true, requestType, url, params, token, new ApplyLeaveCallback(
                this, typePoly, item, leaveDay, day));

        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    /*
     * 检查假期余额
     *
     * @param 申请的天数
     *
     * @param 假的类别
     */
    float checkLeaveBalance(float days, String type) {

        // Each type with a tracked balance compares remaining minus requested days. For example,
        // 1.5 annual days left and 2 requested gives -0.5, which clears the type label and warns.
        if ("J".equals(type)) {
            if ((float) annualRemainDays - days < 0) {
                mJiaBie.setText(unselectedText);
                new CustomDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("      超出年休假剩余天数,不能申请！")
                        .setNegativeButton("确定", new DismissDialogListenerF())
                        .create().show();
                return days;
            }
        } else if ("J1".equals(type)) {
            if ((float) lastYearAnnualRemainDays - days < 0) {
                mJiaBie.setText(unselectedText);
                new CustomDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("      超出上年度剩余年假剩余天数,不能申请！")
                        .setNegativeButton("确定", new DismissDialogListenerG())
                        .create().show();
                return days;
            }
        } else if ("Y".equals(type)) {
            if ((float) personalRemainDays - days < 0) {
                mJiaBie.setText(unselectedText);
                new CustomDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("      超出事假剩余天数，不能申请！")
                        .setNegativeButton("确定", new DismissDialogListenerH())
                        .create().show();
                return days;
            }
        } else if ("X".equals(type)) {
            if ((float) sickRemainDays - days < 0) {
                mJiaBie.setText(unselectedText);
                new CustomDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("      超出病假剩余天数,不能申请！")
                        .setNegativeButton("确定", new DismissDialogListenerI())
                        .create().show();
                return days;
            }
        } else if ("K".equals(type)) {
            if ((float) monthlyRemainDays - days < 0) {
                mJiaBie.setText(unselectedText);
                new CustomDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("      超出本月可弹性调班剩余天数，不能申请！")
                        .setNegativeButton("确定", new DismissDialogListenerJ())
                        .create().show();
                return days;
            }
        } else if ("C3".equals(type)) {
            if ((float) prenatalRemainDays - days < 0) {
                mJiaBie.setText(unselectedText);
                new CustomDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("      超出产检假剩余天数，不能申请！")
                        .setNegativeButton("确定", new DismissDialogListenerK())
                        .create().show();
                return days;
            }
        }
        // The requested days are returned unchanged on every path; the only effect of a failed
        // check is the cleared label and the dialog.
        return days;
    }

    /*
     * Adds months to a date in string format (yyyy-mm-dd)
     */
    static Date addMonthToDate(String start, int months) {
        // Calendar.add clamps to the month end, so the 31st plus one month in a 30-day month lands
        // on the 30th.
        Calendar c = Calendar.getInstance();
        c.setTime(DateUtil.parseDashDate(start));
        c.add(Calendar.MONTH, months);
        return c.getTime();
    }

    /*
     * Reloads the leave balances of the employee, as the holiday query does on opening.
     */
    final void queryRemainDays(String leaveType, String siteNo) {
        // Reuses the holiday callback from loadLeaveBaseData, so the balance fields are
        // overwritten, here for a given type and site.
        Map<String, Object> params = new HashMap<>();
        params.put("empNo", employee.getEmpNo());
        params.put("siteNo", siteNo);
        params.put("leaveType", leaveType);
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "请假剩余天数查询中", false,
                RequestType.GET, Urls.queryHoliday.getValue(), params, AppHelper.getToken(getActivity()),
                new EmployeeHolidayCallback(this)));
    }

    /*
     * Used to add days to date in string format (yyyy-mm-dd)
     */
    static String addDaysToDate(String start, int days) {
        Calendar c = Calendar.getInstance();
        // A parse failure only prints the stack trace, leaving the date at now, so the result is
        // today plus the offset.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date();
        try {
            date = sdf.parse(start);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Get and set start date
        c.setTime(date);

        // Adding days rolls across month and year ends, so the last day of a 30-day month plus 1
        // gives the 1st of the next month.
        c.add(Calendar.DAY_OF_YEAR, days);
        Date addOn;
        addOn = new Date();
        addOn = c.getTime();
        return DateUtil.formatDashDate(addOn);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results are handled; cancelled pickers and scans change nothing.
        if (resultCode == Activity.RESULT_OK) {
            // The photo picker returns a list of paths, which are turned into files and uploaded
            // together; an empty list uploads nothing.
            if (requestCode == 233) {
                if (data != null) {
                    List photos = data
                            .getStringArrayListExtra("SELECTED_PHOTOS");
                    data.getStringExtra("tag");
                    File[] files = new File[photos.size()];
                    for (int i = 0; i < photos.size(); i++) {
                        String filePath = (String) photos.get(i);
                        files[i] = new File(filePath);
                    }

                    if (files.length > 0) {
                        ((AttachmentAdapter) mUploadImage.getAdapter())
                                .upload(files);
                    }
                }
            } else if (requestCode == scanRequestCode) {
                // 扫描
                File[] files = new File[1];
                // A scan returns one path, uploaded as a single file.
                if (data != null) {
                    String filePath = data.getStringExtra("scan");
                    files[0] = new File(filePath);
                    ((AttachmentAdapter) mUploadImage.getAdapter())
                            .upload(files);
                }
            } else if (requestCode == 4) {
                // The workflow screen started with code 4 returned OK, so the host activity is
                // closed with an OK result.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /*
     * Search for employee name/empno
     *
     * @param 用户输入的要查询的代理人姓名
     *
     */
    public final void searchEmployees(final String empName) {
        String deptNo = employee.getDeptNo();
        // Searches by name within the employee's department; the callback fills the fresh list.
        deptEmpList = new ArrayList<>(); // Clean slate

        RequestType requestType = RequestType.POST;
        String url = Urls.queryDepartEmpListByName.getValue();
        String token = AppHelper.getToken(getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("userName", empName);
        params.put("deptNo", deptNo);

        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, true, requestType, url,
                params, token, new AgentMembersQueryCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    /*
     * 退出当前页面
     */
    public final void onExitClick() {
        // A "取消" title means the form is being edited, so leaving needs confirmation; otherwise
        // the activity closes at once.
        String menuTitle = optionsMenu.getItem(0).getTitle().toString();
        if (!menuTitle.equals("编辑") && menuTitle.equals("取消")) { // Bottom bar showing
            new CustomDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("           是否放弃编辑内容？")
                    .setNegativeButton("放弃",
                            new FinishActivityClickListener(this))
                    .setPositiveButton("继续编辑", new DismissOnlyClickListener())
                    .create().show();
        } else { // Closing activity
            getActivity().finish();
        }
    }

    /*
     * Reset current leave to what it was before edit.
     *
     * 取消编辑时重置当前编辑的内容。
     */
    public final void resetForm() {
        // Existing forms get their header restored from the snapshot, both in the views and in the
        // model. New forms only clear the reason and put back the agent number from loading.
        if (leaveApply != null && leaveApply.getLeaveFormNo() != null) { // Legacy leave
            mYuanYin.setText(originalLeaveApply.getLeaveReason());
            mDaiGong.setText(originalLeaveApply.getAgentEmpNo());
            mDetailEmpNo.setText(originalLeaveApply.getEmpNo());
            mDetailEmpName.setText(originalLeaveApply.getEmpName());
            mJiaBie.setText(originalLeaveApply.getLeaveTypeValueDesc());

            leaveApply.setLeaveType(originalLeaveApply.getLeaveType());
            leaveApply.setLeaveTypeValueDesc(originalLeaveApply
                    .getLeaveTypeValueDesc());
            leaveApply.setLeaveReason(originalLeaveApply.getLeaveReason());

            leaveApply.setAgentEmpNo(originalLeaveApply.getAgentEmpNo());
            leaveApply.setEmpNo(originalLeaveApply.getEmpNo());
            leaveApply.setEmpName(originalLeaveApply.getEmpName());

        } else { // New leave
            // Clear editable texts
            mYuanYin.setText("");
            mYuanYin.setHint(R.string.mustFill);
            mDaiGong.setText(agentEmpNo);

        }
        // Recover the leaveDays
        if (leaveApplyBBs.size() > 0) {
            leaveApplyBBs.clear();
            if (viewCache.size() > 0) {
                viewCache.clear();
            }
            leaveApplyBBs.addAll(originalLeaveApplyBBs);
            mBeanListview.setAdapter(leaveDayAdapter);
            mBeanListview.bindLinearLayout();
        }
        // Reset always ends in read-only mode with matching colors.
        disableEditing();
        editable = false;
        updateJiaBieColors();
    }

    /*
     * Saves a new leave
     */
    private void saveNewLeave() {
        // The creator is recorded from the login user before any check runs.
        leaveApply.setCreater(LoginUserStore.getLoginUser(getContext())
                .getEmpNo());
        if (mDetailEmpNo.getText().toString() == null
                || "".equals(mDetailEmpNo.getText().toString())) {
            Toast.makeText(getActivity(), "请填写申请人工号！", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        if (leaveApply.getLeaveReason() == null
                || "".equals(leaveApply.getLeaveReason())) {
            Toast.makeText(getActivity(), "请填写请假事由！", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        if (leaveApply.getAgentEmpName() == null
                || "".equals(leaveApply.getAgentEmpName())) {
            Toast.makeText(getActivity(), "请填写代理人工号！", Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        if (leaveApply.getLeaveType() == null
                || "".equals(leaveApply.getLeaveType())) {
            Toast.makeText(getActivity(), "请选择请假假别！", Toast.LENGTH_SHORT)
                    .show();
            return;
        } else {
            if ("J".equals(leaveApply.getLeaveType())) {
                leaveApply.setLeaveRemainDays(annualRemainDays);
            } else if ("J1".equals(leaveApply.getLeaveType())) {
                leaveApply.setLeaveRemainDays(lastYearAnnualRemainDays);
            } else if ("Y".equals(leaveApply.getLeaveType())) {
                leaveApply.setLeaveRemainDays(personalRemainDays);
            } else if ("K".equals(leaveApply.getLeaveType())) {
                leaveApply.setLeaveRemainDays(monthlyRemainDays);
            } else if ("C3".equals(leaveApply.getLeaveType())) {
                leaveApply.setLeaveRemainDays(prenatalRemainDays);
            } else if ("X".equals(leaveApply.getLeaveType())) {
                leaveApply.setLeaveRemainDays(sickRemainDays);
            } else if ("Z1".equals(leaveApply.getLeaveType())) {
                leaveApply.setLeaveRemainDays(z1RemainDays);
            } else if ("H".equals(leaveApply.getLeaveType())) {
                // Marriage leave ("H") needs the marital status and the partner's name and ID on
                // the employee record; any blank one stops the save with a dialog.
                if (employee != null
                        && (employee.getIsMarried() == null
                        || "".equals(employee.getIsMarried())
                        || employee.getPartnerName() == null || ""
                        .equals(employee.getPartnerName())
                        || employee.getPartnerIdNumber() == null || ""
                        .equals(employee.getPartnerIdNumber()))) {
                    new CustomDialog.Builder(getActivity())
                            .setTitle("提示")
                            .setMessage(
                                    "      请在“个人信息”－“个人信息修改”－“婚否信息”处维护配偶相关信息后，再申请婚假!")
                            .setNegativeButton("确定",
                                    new DismissDialogListenerL()).create()
                            .show();
                    return;
                }
            } else if ("C4".equals(leaveApply.getLeaveType())) {
                leaveApply.setLeaveTypeSub(sickLeaveSub);
                leaveApply.setLeaveTypeSubDesc(mJiaBieDescTxt.getText()
                        .toString());
            } else if ("C2".equals(leaveApply.getLeaveType())) {
                leaveApply.setLeaveTypeSub(c2LeaveSub);
                leaveApply.setLeaveTypeSubDesc(mJiaBieDescTxt.getText()
                        .toString());
            } else if ("C1".equals(leaveApply.getLeaveType())
                    && "HZAQ".equals(siteNo)) {
                leaveApply.setLeaveTypeSub(c1LeaveSub);
                leaveApply.setLeaveTypeSubDesc(mJiaBieDescTxt.getText()
                        .toString());
            } else if ("D".equals(leaveApply.getLeaveType())) {
                leaveApply.setLeaveTypeSub(dLeaveSub);
                leaveApply.setLeaveTypeSubDesc(mJiaBieDescTxt.getText()
                        .toString());
            }
        }
        // Same row and work-change date checks as the update path, returning at the first failure.
        if (!"L".equals(leaveApply.getLeaveType())) {
            if (leaveApplyBBs.size() > 0) {
                for (int i = 0; i < leaveApplyBBs.size(); i++) {
                    if (leaveApplyBBs.get(i).getScheduleEndDate() == null
                            || leaveApplyBBs.get(i).getScheduleStartDate() == null
                            || leaveApplyBBs.get(i).getLeaveStartTime() == null
                            || leaveApplyBBs.get(i).getLeaveEndTime() == null
                            || leaveApplyBBs.get(i).getApplyType() == null
                            || leaveApplyBBs.get(i).getApplyType().equals("")
                            || leaveApplyBBs.get(i).getApplyDays() <= 0) {
                        Toast.makeText(getActivity(),
                                "第" + (i + 1) + "笔请假时段信息未填写完整",
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            } else {
                Toast.makeText(getActivity(), "至少需填写一笔请假内容！",
                        Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            if (mWorkDate.getText().toString() == null
                    || "".equals(mWorkDate.getText().toString())) {
                Toast.makeText(getActivity(), "补班日期不能为空！", Toast.LENGTH_SHORT)
                        .show();
                return;
            }
            if (mLessDate.getText().toString() == null
                    || "".equals(mLessDate.getText().toString())) {
                Toast.makeText(getActivity(), "调班日期不能为空！", Toast.LENGTH_SHORT)
                        .show();

                return;
            }
        }
        // Same attachment rule as the update path: unlisted types need images, and sick leave
        // needs them only without a medical record.
        if (!"J".equals(leaveApply.getLeaveType())
                && !"Y".equals(leaveApply.getLeaveType())
                && !"J1".equals(leaveApply.getLeaveType())
                && !"K".equals(leaveApply.getLeaveType())
                && !"Y1".equals(leaveApply.getLeaveType())
                && !"Y2".equals(leaveApply.getLeaveType())
                && !"Y5".equals(leaveApply.getLeaveType())
                && !"P".equals(leaveApply.getLeaveType())
                && !"Z1".equals(leaveApply.getLeaveType())
                && !"CC".equals(leaveApply.getLeaveType())
                && !"CC1".equals(leaveApply.getLeaveType())
                && !"L".equals(leaveApply.getLeaveType())) {
            if ("X".equals(leaveApply.getLeaveType())) {
                if (leaveApply.getMedicalFormNo() == null) { // 没有就诊记录

                    // 检查附件是否为空
                    if (((AttachmentAdapter) mUploadImage.getAdapter())
                            .isValid()) {
                        Toast.makeText(getActivity(), "至少上传一张图片！",
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String affixNo = ((AttachmentAdapter) mUploadImage
                            .getAdapter()).getAffixNo();
                    leaveApply.setAffixGroupNo(affixNo);
                }
            } else {
                if (((AttachmentAdapter) mUploadImage.getAdapter()).isValid()) {
                    Toast.makeText(getActivity(), "至少上传一张图片！",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                String affixNo = ((AttachmentAdapter) mUploadImage.getAdapter())
                        .getAffixNo();
                leaveApply.setAffixGroupNo(affixNo);
            }
        }

        // 保存这个请假表单
        String url = Urls.insertLeave.getValue();
        String token = AppHelper.getToken(getActivity());

        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        JSONObject jsonObject = new JSONObject();
        Map<String, Object> params = new HashMap<String, Object>();
        String empNo = employee.getEmpNo();
        String empSex = employee.getEmpSex();
        String authorityCode = employee.getAuthorityCode();
        String deptNo = employee.getDeptNo();
        String siteNo = employee.getSiteNo();

        params.put("empNo", empNo);
        params.put("empSex", empSex);
        params.put("authorityCode", authorityCode);
        params.put("deptNo", deptNo);
        params.put("siteNo", siteNo);

        jsonObject.put("leaveApplyB",
                JSONObject.parse(gson.toJsonTree(leaveApply).getAsJsonObject().toString()));
        // The insert reply goes to LeaveFormSaveCallback.
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "正在插入新表单",
                true, RequestType.POST, url, params, jsonObject, token,
                new LeaveFormSaveCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);

    }

    /*
     * 检验并提交表单
     */
    public final void checkAndSubmitForm() {
        // The remaining balance for the type is recorded on the form before the check request.
        if ("J".equals(leaveApply.getLeaveType())) {
            leaveApply.setLeaveRemainDays(annualRemainDays);
        } else if ("J1".equals(leaveApply.getLeaveType())) {
            leaveApply.setLeaveRemainDays(lastYearAnnualRemainDays);
        } else if ("Y".equals(leaveApply.getLeaveType())) {
            leaveApply.setLeaveRemainDays(personalRemainDays);
        } else if ("K".equals(leaveApply.getLeaveType())) {
            leaveApply.setLeaveRemainDays(monthlyRemainDays);
        } else if ("C3".equals(leaveApply.getLeaveType())) {
            leaveApply.setLeaveRemainDays(prenatalRemainDays);
        } else if ("X".equals(leaveApply.getLeaveType())) {
            leaveApply.setLeaveRemainDays(sickRemainDays);
        } else if ("Z1".equals(leaveApply.getLeaveType())) {
            leaveApply.setLeaveRemainDays(z1RemainDays);
        }

        String url = Urls.isChecked.getValue(); // 检验表单信息

        // The applicant number comes from the field, not from employee, so the check uses the
        // person being applied for.
        String empNo = mDetailEmpNo.getText().toString();
        String siteNo = employee.getSiteNo();
        String token = AppHelper.getToken(getActivity());

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("empNo", empNo);
        params.put("siteNo", siteNo);

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("leaveApplyB", JSONObject.parse(gson
                .toJsonTree(leaveApply).getAsJsonObject().toString()));

        // LeaveDaysCallback receives the server's verdict on the submitted form.
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "表单验证中",
                true, RequestType.POST, url, params, jsonObject, token,
                new LeaveDaysCallback(this));

        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    /*
     * Returns the date offset months after the start date, minus one day
     *
     * @param The start date in the format yyyy-MM-dd
     *
     * @param The offset to add to the date in months
     */
    static Date computeMonthOffset(String date, int offset) {
        // A null or empty date starts from today.
        Date start = null;
        new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        if (date != null && !"".equals(date)) {
            try {
                start = sdf.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            start = new Date();
        }
        Calendar c = Calendar.getInstance();
        c.setTime(start);
        // One month is added and one day removed, so the 1st of a month with offset 1 gives the
        // last day of that same month.
        c.add(Calendar.MONTH, offset);
        c.add(Calendar.DAY_OF_YEAR, -1);
        return c.getTime();
    }

    /*
     * 检查表单内容是否有改动
     */
    /** After a save the form is no longer new and its day list is stored. */
    final void markSaved() {
        isNewForm = false;
        listChanged = false;
    }

    /** Drops the unsaved edits' mark before the form is reset. */
    final void clearPendingSave() {
        // Clears both the button's flag and the row-change mark, so the next cancel locks without
        // asking.
        mBaoCun.setTag(false);
        listChanged = false;
    }

    final void checkFormChanged() {
        try {
            // With no snapshot, the form is new: save is enabled once reason, type, agent and emp
            // no are all filled, but the unsaved flag is not set.
            if (originalLeaveApply == null) {
                if (leaveApply.getLeaveReason() != null && !"".equals(leaveApply.getLeaveReason())
                        && leaveApply.getLeaveType() != null && !"".equals(leaveApply.getLeaveType())
                        && leaveApply.getAgentEmpNo() != null && !"".equals(leaveApply.getAgentEmpNo())
                        && leaveApply.getEmpNo() != null && !"".equals(leaveApply.getEmpNo())) {
                    mBaoCun.setEnabled(true);
                }
            } else if (!originalLeaveApply.getLeaveType().equals(leaveApply.getLeaveType())
                    || !originalLeaveApply.getLeaveReason().equals(leaveApply.getLeaveReason())
                    || !originalLeaveApply.getAgentEmpNo().equals(leaveApply.getAgentEmpNo())
                    || !originalLeaveApply.getEmpNo().equals(leaveApply.getEmpNo())) {
                mBaoCun.setEnabled(true);
                mBaoCun.setTag(true);
            }
        } catch (Exception e) {
            // A null field in the snapshot makes the comparison throw, which ends here as a "data
            // has blanks" toast.
            Toast.makeText(getActivity(), "验证数据有空", Toast.LENGTH_SHORT).show();
        }
    }
}
