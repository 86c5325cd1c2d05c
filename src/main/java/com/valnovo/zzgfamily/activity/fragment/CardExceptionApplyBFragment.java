/*
 * Shows and edits one card-swipe exception request: either a new one built from a passed exception
 * record, or an existing one identified by its header id. onCreate parses the JSON argument and
 * starts the personal-info and monthly-count requests. loadPageData then waits on the employee and
 * count fields before filling the form and locking or unlocking editing. Save runs the Saripaar
 * validator, whose success callback builds a CardException from the screen and posts it as an
 * insert or an update; submit first checks the monthly limit and unsaved changes, then starts the
 * workflow lookup. The first options-menu item's title doubles as the edit state that
 * handleMenuItem and handleBack read, and finishWithResult hands the record back to the calling
 * activity as JSON.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.FragmentWorkflowActivity;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.CardException;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.DictionaryLoader;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.valnovo.zzgfamily.view.uploadimgview.entity.PickerMode;
import com.valnovo.zzgfamily.view.wheel.StrericWheelAdapter;
import com.valnovo.zzgfamily.view.wheel.WheelView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.Validator.ValidationListener;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own click listener for the save, submit, workflow and actual-time views, and as the
 * Saripaar listener that receives the outcome of validator.validate().
 */
public class CardExceptionApplyBFragment extends BaseToolbarFragment implements View.OnClickListener, ValidationListener {

    private TextView applyNoText;
    private TextView applicantText;
    private TextView countText;
    private TextView dateText;
    private TextView typeText;
    private TextView workidText;
    TextView actualTimeText;
    EditText reasonEdit;
    private TextView statusText;
    private TextView workflowButton;
    private TextView saveButton;
    private TextView submitButton;
    RecyclerView affixList;
    private LinearLayout affixLayout;
    private TextView actualTimeLabel;
    String shiftType;
    String tag;
    /**
     * Null until assigned; loadPageData waits for it, and buildException, loadEmpClsInfo and
     * onValidationSucceeded read its number, name and department without a null check.
     */
    Employee employee;
    CardException cardException;
    /**
     * Null until assigned; loadPageData keeps re-posting itself while it is null, and
     * checkSubmitLimit unboxes it, which throws NullPointerException if it is still null.
     */
    Integer monthlyApplyCount;
    int pendingCount;
    int approvedCount;
    int rejectedCount;
    private Validator validator;
    /**
     * Static picker columns shared by every instance and refilled by initDateArrays on each
     * onCreateView; the time-picker dialog built in onClick reads them.
     */
    private static String[] years = null;
    private static String[] months = null;
    private static String[] days = null;
    private static String[] hours = null;
    private static String[] minutes = null;
    /**
     * Reassigned each time the picker dialog is built, so they always refer to the wheels of the
     * most recent dialog.
     */
    WheelView yearWheel;
    WheelView monthWheel;
    WheelView dayWheel;
    WheelView hourWheel;
    WheelView minuteWheel;

    int pageIndex;
    int pageSize;

    public boolean isEditing;
    /**
     * Within this class only checkChanged changes it, and only in edit mode, so in new mode the
     * saved check on submit always passes.
     */
    public boolean saved = true;
    /**
     * Holds the record last built for an insert; the edit branch of onValidationSucceeded falls
     * back to it when cardException is null.
     */
    private CardException draftException;

    private String queryEmpNo;

    TextView headerText;

    /**
     * Taken from the passed record in onCreate; buildException copies them into every rebuilt
     * record before the picked time overrides one of them.
     */
    Date actualComeDate, actualGoDate;
    /**
     * Set in onCreateOptionsMenu; it stays null when no options menu is created, and handleBack
     * then finishes without asking.
     */
    Menu menu;
    /**
     * A null applyHId means a new request (new mode), a non-null one an existing request (edit
     * mode); many branches below key on it.
     */
    Long applyHId, applyBId;
    String applyStatus;
    /**
     * When equal to "1", the edit save goes ahead even if the rebuilt record equals the original.
     */
    String modifyFlag;

    // 实际时间位于异常时间前后7小时之内时返回"1"，否则返回null
    static String checkTimeInRange(String exceptionTime, String actualTime) {
        // Bounds are exclusive. With an exception time of 08:00, an actual time of 14:59 gives
        // diffUpper of one minute and "1", while 15:00 gives diffUpper 0 and null. The actual time
        // must use the "yyyy年MM月dd日 HH:mm" pattern and the exception time "yyyy-MM-dd HH:mm"; a
        // string that fails to parse falls back to the current time.
        Calendar upper = Calendar.getInstance();
        Calendar lower = Calendar.getInstance();
        Date actual = parseCardTime(actualTime);
        Date exception = parseExceptionTime(exceptionTime);
        upper.setTime(exception);
        lower.setTime(exception);
        upper.add(Calendar.HOUR_OF_DAY, 7);
        lower.add(Calendar.HOUR_OF_DAY, -7);
        Date upperTime = upper.getTime();
        Date lowerTime = lower.getTime();
        long diffUpper = upperTime.getTime() - actual.getTime();
        long diffLower = actual.getTime() - lowerTime.getTime();
        return diffUpper > 0 && diffLower > 0 ? "1" : null;
    }

    // 编辑模式下还原原有数据，新建模式下清空已填写内容
    final void restoreInput() {
        // In new mode, attached files are removed only when the adapter reports isValid() as
        // false.
        if (applyHId != null) {
            fillExistingData();
        } else {
            actualTimeText.setText("点击选择日期时间");
            reasonEdit.setText("");
            if (!((AttachmentAdapter) affixList.getAdapter()).isValid()) {
                ((AttachmentAdapter) affixList.getAdapter()).removeAllFile();
            }
        }
    }

    public static CardExceptionApplyBFragment newInstance(String exceptionApply, String exceptionEmpNo) {
        // exceptionApply is the JSON of a CardException, and exceptionEmpNo is the employee looked
        // up when that record has no header id; onCreate reads both keys back.
        CardExceptionApplyBFragment fragment = new CardExceptionApplyBFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CardExceptionApplyBFragment.exceptionApply", exceptionApply);
        bundle.putString("CardExceptionApplyBFragment.exceptionEmpNo", exceptionEmpNo);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getActivity().setTitle("刷卡异常申请");
        
        new DictionaryLoader();
        
        // 获取传递过来的参数
        actualComeDate = null;
        actualGoDate = null;
        // Arguments must be set, as newInstance does, because getArguments() is dereferenced
        // directly.
        String tmpStr = getArguments().getString("CardExceptionApplyBFragment.exceptionApply");
        
        queryEmpNo = getArguments().getString("CardExceptionApplyBFragment.exceptionEmpNo");
        
        
        // The later steps read cardException without a null check, so callers must pass a
        // parseable record.
        if (tmpStr != null) {
            cardException = JSONObject.parseObject(tmpStr, CardException.class);
            if (cardException != null) {
                actualComeDate = cardException.getActualComeTime();
                actualGoDate = cardException.getActualGoTime();
                applyHId = cardException.getCardExceptApplyHId();
                applyBId = cardException.getCardExceptApplyBId();
                applyStatus = cardException.getCardExceptApplyStatus();
            }
        }
        
        // 编辑模式下根据applyStatus判断是否显示菜单，新建模式则总是显示
        if (applyHId == null) {
            setHasOptionsMenu(true);
        } else {
            // 如果状态为草稿、重新发起，弹出修改和取消菜单选项
            if ("0".equals(applyStatus) || ("X".equals(applyStatus) && !LoginUserStore.hasLeft(getActivity()))) {
                setHasOptionsMenu(true);
            } else {
                setHasOptionsMenu(false);
            }

        }

        /**
         * 获取个人信息
         */
        String tmpEmpNo = applyHId != null ? cardException.getEmpNo() : queryEmpNo;
        // Edit mode looks up the record's own employee and new mode the number passed in; the
        // callback gets this fragment, and loadPageData waits for employee to be set.
        new HttpJsonRequestBuilder(getActivity()).useGet().setUrl(Urls.queryPersonalInfo.getValue())
                .addParam("empNo", tmpEmpNo)
                .setToken(AppHelper.getToken(getActivity())).showMaskWithMessage("个人信息加载中")
                .enableErrorAlert().setCallback(new ExceptionEmployeeCallback(this)).execute();
        
        //获取本月刷卡异常申请次数
        if (cardException.getExceptionDate() != null) {
            // Asked only when the record has an exception date, sent in the yyyy-MM-dd'T'HH:mm:ss
            // pattern that the Gson instances in onValidationSucceeded also use. Without a date
            // nothing here requests monthlyApplyCount, and loadPageData keeps waiting for it.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
            new HttpJsonRequestBuilder(getActivity()).setUrl(Urls.queryCardExceptCount.getValue()).usePost()
                    .addParam("exceptDate", sdf.format(cardException.getExceptionDate()))
                    .addParam("empNo", cardException.getEmpNo())
                    .setToken(AppHelper.getToken(getActivity())).showMaskWithMessage("查询中")
                    .enableErrorAlert().setCallback(new ExceptionCountCallback(this)).execute();

        }

        
        // Both requests above run asynchronously, so this first call usually just schedules a
        // retry.
        loadPageData();

        // Created here, before onCreateView runs, because onCreateView attaches rules to it with
        // validator.put.
        validator = new Validator(getActivity());
        validator.setValidationListener(this);

    }
    
    
    public final void loadPageData() {
        // This re-posts itself every 100 ms through CardExceptionRefreshRunnable until both values are set,
        // for as long as the screen is there (a failed request's dialog closes it).
        // The page hint is asked for and the form fields are filled once, when both responses have arrived.
        if (employee == null || monthlyApplyCount == null) {
            // Retries stop once the fragment is detached and getActivity() returns null, so a
            // closed screen does not keep polling.
            if (getActivity() != null) {
                Handler handler = new Handler();
                Runnable runnable = new CardExceptionRefreshRunnable(this);
                handler.postDelayed(runnable, 100);
            }
        } else {
            // 获取页面提示
            HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "加载中", false,
                    RequestType.GET, Urls.queryPageHintByAppKeyPath.getValue(),
                    new HashMap<String, Object>() {{
                        put("appKeyPath", "M0009");
                    }}, new CardExceptionPageHintCallback(this));
            // The hint response goes to CardExceptionPageHintCallback with this fragment; the form
            // filling below does not wait for it.
            HttpJsonAsyncTask.startRequest(getActivity(), options);

            // sdf1 is the display pattern for actual times, the same one formatTime, parseCalendar
            // and buildException use, so the texts written here parse back; showSdf shows the date
            // only.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分", Locale.CHINESE);
            SimpleDateFormat showSdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINESE);
            Date exceptionDate = cardException.getExceptionDate();
            String exceptionTypeNo = cardException.getExceptionTypeNo();
            String exceptionTypeDesc = cardException.getExceptionTypeDesc();
            String workid = cardException.getWorkidDesc();
            // These locals shadow the fields of the same name and are read fresh from
            // cardException.
            Date actualComeDate = cardException.getActualComeTime(); // 实际上班时间
            Date actualGoDate = cardException.getActualGoTime(); // 实际下班时间
            String status = cardException.getCardExceptApplyStatus();

            String exceptionDateStr = showSdf.format(exceptionDate);
            String[] shiftTimes = workid.split("~");


            // U and V set shiftType, the label and the default reason text; Q sets the label and
            // reason but leaves shiftType unchanged; any other type leaves all three untouched.
            if ("U".equals(exceptionTypeNo)) {
                shiftType = "shangYi";
                actualTimeLabel.setText("实际上班时间:");
                reasonEdit.setText("上班未刷卡");
            } else if ("V".equals(exceptionTypeNo)) {
                shiftType = "xiaYi";
                actualTimeLabel.setText("实际下班时间:");
                reasonEdit.setText("下班未刷卡");
            } else if ("Q".equals(exceptionTypeNo)) {
                actualTimeLabel.setText("实际上班时间:");
                reasonEdit.setText("上班未刷卡");
            }


            countText.setText("" + monthlyApplyCount);
            dateText.setText(exceptionDateStr);

            typeText.setText(exceptionTypeDesc == null ? "暂无" : exceptionTypeDesc);
            workidText.setText(workid);

            // Runs after applyStatus is known from onCreate; it decides whether the workflow
            // button is visible and whether submit is enabled.
            updateButtonState();

            // Edit mode shows the stored applicant, number, time and status, then locks the time
            // and attachments; a non-empty stored reason replaces the default text set above.
            if (applyHId != null) {
                this.applicantText.setText(this.cardException.getApplyEmpNo() + "-" + this.cardException.getApplyEmpName());
                String applyNo = cardException.getCardExceptApplyNo();
                applyNoText.setText(applyNo != null ? applyNo : "暂无");
                if ("U".equals(cardException.getExceptionTypeNo())) {
                    actualTimeText.setText(sdf1.format(actualComeDate));
                    actualTimeLabel.setText("实际上班时间:");
                } else if ("V".equals(cardException.getExceptionTypeNo())) {
                    actualTimeText.setText(actualGoDate != null ? sdf1.format(actualGoDate) : "暂无");
                    actualTimeLabel.setText("实际下班时间:");
                } else if ("Q".equals(cardException.getExceptionTypeNo())) {
                    actualTimeText.setText(actualComeDate != null ? sdf1.format(actualComeDate) : "暂无");
                    actualTimeLabel.setText("实际上班时间:");
                }else {
                    actualTimeText.setText("暂无");
                }

                // X is shown as rejected, with the reject reason in brackets when there is one;
                // every other status goes through CommonUtil.statusLabel.
                if (!"X".equals(cardException.getCardExceptApplyStatus())) {
                    statusText.setText(CommonUtil.statusLabel(cardException.getCardExceptApplyStatus()));
                } else {
                    if (cardException.getRejectReason() != null) {
                        statusText.setText("驳回 (" + cardException.getRejectReason() + ")");
                    } else {
                        statusText.setText("驳回");
                    }
                }

                String affixGroupNo = cardException.getAffixGroupNo();
                // The attachment area is made visible only when a group number exists.
                if (affixGroupNo != null) {
                    ((AttachmentAdapter) this.affixList.getAdapter()).setAffixNo(affixGroupNo);
                    affixLayout.setVisibility(View.VISIBLE);
                }

                if (cardException.getExceptionReason() != null && !"".equals(cardException.getExceptionReason())) {
                    reasonEdit.setText(cardException.getExceptionReason());
                }

                disableEditing();

            } else {
                // New mode shows the loaded employee as number, a hyphen, then name, and unlocks
                // editing.
                applicantText.setText(this.employee.getEmpNo() + "-" + this.employee.getEmpName());
                enableEditing();
            }

        }
    }


    /**
     * Unlocks the actual-time text and switches the attachment adapter to edit mode;
     * disableEditing undoes both. Neither touches the reason field.
     */
    final void enableEditing() {

        // 重选实际上下班时间
        actualTimeText.setEnabled(true);

        ((AttachmentAdapter)affixList.getAdapter()).setEdit();
    }


    /**
     * Handles the four views registered in onCreateView, by id.
     */
    @Override
    public void onClick(View v) {


        switch (v.getId()) {
            case R.id.submit_button:
                // checkSubmitLimit returns true when blocked and has already shown a toast, so
                // nothing else happens then. checkChanged refreshes saved in edit mode, and the
                // break inside the if skips the save-first dialog.
                if (!checkSubmitLimit()) {
                    checkChanged();
                    if (saved) {
                        DictionaryLoader.queryHeadSignDeptMap(getActivity(), new WorkflowLaunchCallback(this));
                        break;
                    }
                    new CustomDialog.Builder(getActivity()).setTitle("提示")
                            .setMessage("           请先保存再提交!")
                            .setNegativeButton("确定", new SaveFirstDismissListener()).create().show();
                }
                break;
            case R.id.workflow_button:
                // Opens the approval flow with request code 1 for this record;
                // getCardExceptApplyHId().toString() needs a non-null header id.
                String emJson = JSON.toJSONString(employee);
                Intent intent = new Intent(getActivity(), FragmentWorkflowActivity.class);
                intent.putExtra("OrderNo", cardException.getCardExceptApplyNo());
                intent.putExtra("EmployeeStr", emJson);
                intent.putExtra("HId",cardException.getCardExceptApplyHId().toString());
                intent.putExtra("FormNo","HRM002-FJZJ-NEW");
                intent.putExtra("status",cardException.getCardExceptApplyStatus());
                startActivityForResult(intent, 1);
                break;

            case R.id.actual_time_text:

                LayoutInflater lay = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View v1 = lay.inflate(R.layout.fragment_date_dialog, null);
                Calendar calendar = Calendar.getInstance();

                // The picker opens on the chosen time when there is one, otherwise on now; the
                // comparison is against the placeholder shown before any time is chosen.
                if (!"点击选择日期时间".equals(actualTimeText.getText().toString())) {
                    calendar = parseCalendar(actualTimeText.getText().toString());
                }

                int currentMonth = calendar.get(Calendar.MONTH) + 1;
                int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
                int currentHour = calendar.get(Calendar.HOUR_OF_DAY);

                yearWheel = (WheelView) v1.findViewById(R.id.year_wheel);
                monthWheel = (WheelView) v1.findViewById(R.id.month_wheel);
                dayWheel = (WheelView) v1.findViewById(R.id.day_wheel);
                hourWheel = (WheelView) v1.findViewById(R.id.hour_wheel);
                minuteWheel = (WheelView) v1.findViewById(R.id.minute_wheel);

                AlertDialog.Builder timePickerDialog = new AlertDialog.Builder(getActivity());
                timePickerDialog.setView(v1);

                yearWheel.setAdapter(new StrericWheelAdapter(years));
                // Index 1 is always the current year, because initDateArrays puts the previous,
                // current and next year at indexes 0 to 2; the year in the chosen text is not
                // used.
                yearWheel.setCurrentItem(1);
                yearWheel.setCyclic(true);// 循环显示时间列表
                yearWheel.setInterpolator(new AnticipateOvershootInterpolator());
                monthWheel.setAdapter(new StrericWheelAdapter(months));
                // Wheel positions are zero-based: Calendar.MONTH 2 plus 1 gives month 3, which
                // maps back to index 2, and day 15 maps to index 14. Hours are already 0 to 23 and
                // are used as they are.
                monthWheel.setCurrentItem(currentMonth - 1);
                monthWheel.setCyclic(true);// 循环显示时间列表
                monthWheel.setInterpolator(new AnticipateOvershootInterpolator());
                dayWheel.setAdapter(new StrericWheelAdapter(days));
                dayWheel.setCurrentItem(currentDay - 1);
                dayWheel.setCyclic(true);// 循环显示时间列表
                dayWheel.setInterpolator(new AnticipateOvershootInterpolator());

                hourWheel.setAdapter(new StrericWheelAdapter(hours));
                hourWheel.setCurrentItem(currentHour);
                hourWheel.setCyclic(true);// 循环显示时间列表
                hourWheel.setInterpolator(new AnticipateOvershootInterpolator());

                minuteWheel.setAdapter(new StrericWheelAdapter(minutes));
                // Minutes always start at 00, whatever minute the current text holds.
                minuteWheel.setCurrentItem(0);
                minuteWheel.setCyclic(true);// 循环显示时间列表
                minuteWheel.setInterpolator(new AnticipateOvershootInterpolator());

                timePickerDialog.setTitle("时间选择器");
                // DateConfirmListener gets this fragment; the picked values sit on the five wheel
                // fields set above.
                timePickerDialog.setPositiveButton("确定", new DateConfirmListener(this));
                timePickerDialog.show();

                break;
            case R.id.save_button:
                // Save only validates; the insert or update happens in onValidationSucceeded,
                // reached through the listener set in onCreate.
                if (!checkSubmitLimit()) validator.validate();
                break;

            default:
                break;
        }

    }

    /**
     * 本月刷卡异常提交次数校验
     */
    private boolean checkSubmitLimit() {
        boolean result = false;
        String reason = cardException.getExceptionTypeNo();// U 上班未刷卡 V下班未刷卡
        // U blocks at two or more and V at three or more, so a count of 2 blocks a U request but
        // not a V one. Any other type, Q included, is never blocked here.
        if ("U".equals(reason)) {
            if (monthlyApplyCount >= 2) {
                result = true;
                Toast.makeText(getActivity(), "本月上班异常申请次数已超过两次，不能提交！",
                        Toast.LENGTH_SHORT).show();
            }
        } else if ("V".equals(reason)) {
            if (monthlyApplyCount >= 3) {
                result = true;
                Toast.makeText(getActivity(), "本月下班异常申请次数已超过三次，不能提交！",
                        Toast.LENGTH_SHORT).show();
            }
        }
        return result;
    }

    private void disableEditing() {

        // 重选实际上下班时间
        actualTimeText.setEnabled(false);
        ((AttachmentAdapter)affixList.getAdapter()).cancelEdit();
    }

    @Override
    protected final void setupViews() {
        super.setupViews();
    }

    @Override
    protected final void setupData() {
        super.setupData();
    }

    /**
     * Returns no view; the layout is inflated in onCreateView, which this class overrides
     * directly.
     */
    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflated without attaching to parent; the fragment framework adds the returned root.
        View root = inflater.inflate(R.layout.fragment_card_excep_apply_b, parent, false);

        applyNoText = (TextView) root.findViewById(R.id.apply_no_text);
        applicantText = (TextView) root.findViewById(R.id.applicant_text);
        headerText = (TextView) root.findViewById(R.id.header_text);
        countText = (TextView) root.findViewById(R.id.count_text);
        dateText = (TextView) root.findViewById(R.id.apply_date_text);
        typeText = (TextView) root.findViewById(R.id.type_text);
        workidText = (TextView) root.findViewById(R.id.workid_text);
        actualTimeText = (TextView) root.findViewById(R.id.actual_time_text);
        statusText = (TextView) root.findViewById(R.id.apply_status_text);
        reasonEdit = (EditText) root.findViewById(R.id.reason_edit);
        workflowButton = (TextView) root.findViewById(R.id.workflow_button);
        saveButton = (TextView) root.findViewById(R.id.save_button);
        submitButton = (TextView) root.findViewById(R.id.submit_button);
        root.findViewById(R.id.apply_no_label);
        actualTimeLabel = (TextView) root.findViewById(R.id.actual_time_label);
        affixLayout = (LinearLayout) root.findViewById(R.id.affix_layout);
        affixList = (RecyclerView) root.findViewById(R.id.affix_list);

        // Horizontal with reverseLayout true, so attachments are laid out from the end side.
        affixList.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, true));
        affixList.setHasFixedSize(false);
        // Fully configured before it is set on the list. It starts in edit mode, which
        // loadPageData later keeps or cancels through enableEditing or disableEditing.
        AttachmentAdapter attachmentAdapter = new AttachmentAdapter(this, this.getActivity(), new ArrayList<>());
        attachmentAdapter.setUploadImgUrl(Urls.uploadFilesDefault.getValue());
        attachmentAdapter.setQueryImgUrl(Urls.queryAffix.getValue());
        attachmentAdapter.setDeleteImgUrl(Urls.removeFileByGroupIdDefault.getValue());
        attachmentAdapter.setDir("cardexception");
        attachmentAdapter.setIsGroup("Y");
        attachmentAdapter.setIsStoreFjf("N");
        attachmentAdapter.setIsHaveMSImg("N");
        attachmentAdapter.setPickerMode(PickerMode.DEFAULT);
        attachmentAdapter.setEdit();
        attachmentAdapter.setOnAffixNoChanged(new CardExceptionAffixNoChangedListener(this));
        affixList.setAdapter(attachmentAdapter);

        // 绑定事件处理程序
        saveButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        workflowButton.setOnClickListener(this);

        actualTimeText.setOnClickListener(this);
        // validator already exists because onCreate runs before onCreateView; these two rules are
        // checked by validator.validate() from the save button and ensureSubmit.
        validator.put(actualTimeText, new TimeSelectedRule());
        validator.put(reasonEdit, new TextNotPlaceholderRule());

        // In edit mode save follows the same draft-or-rejected rule as the menu in onCreate; new
        // mode leaves the layout's default state.
        if (applyHId != null) {
            if ("0".equals(applyStatus) || ("X".equals(applyStatus) && !LoginUserStore.hasLeft(getActivity()))) {
                saveButton.setEnabled(true);
            } else {
                saveButton.setEnabled(false);
            }
        }

        // Submit starts disabled; updateButtonState, called from loadPageData once the data has
        // arrived, enables it only for an existing draft or rejected record.
        submitButton.setEnabled(false);

        // Refilled on every view creation, so the year column follows the current year.
        initDateArrays();

        return root;
    }

    // 初始化时间选择器各列的数据
    private static void initDateArrays() {
        // Every column is zero-padded to two digits: month index 0 gives "01", hour 9 gives "09",
        // minute 45 stays "45". Days always run to 31 whatever the month, and years hold only the
        // previous, current and next year.
        int curYear = Calendar.getInstance().get(Calendar.YEAR);
        years = new String[3];
        years[0] = (curYear - 1) + "";
        years[1] = String.valueOf(curYear);
        years[2] = (curYear + 1) + "";
        months = new String[12];
        for (int i = 0; i < 12; i++) {
            months[i] = String.valueOf(i + 1);
            if (months[i].length() < 2) {
                months[i] = "0" + months[i];
            }
        }
        days = new String[31];
        for (int i = 0; i < 31; i++) {
            days[i] = String.valueOf(i + 1);
            if (days[i].length() < 2) {
                days[i] = "0" + days[i];
            }
        }
        hours = new String[24];
        for (int i = 0; i < 24; i++) {
            hours[i] = String.valueOf(i);
            if (hours[i].length() < 2) {
                hours[i] = "0" + hours[i];
            }
        }
        minutes = new String[60];
        for (int i = 0; i < 60; i++) {
            minutes[i] = String.valueOf(i);
            if (minutes[i].length() < 2) {
                minutes[i] = "0" + minutes[i];
            }
        }
    }

    /**
     * Worked cases: a new record (status null, no header id) falls through and disables submit; a
     * draft "0" with a header id enables it; status "1", "2" or "S" disables it. Any other status
     * returns early and leaves submit as it was, disabled from onCreateView unless enabled before.
     * The workflow button shows for every status except null and "0".
     */
    final void updateButtonState() {

        if (applyStatus == null || "0".equals(applyStatus)) {
            workflowButton.setVisibility(View.GONE);
        } else {
            workflowButton.setVisibility(View.VISIBLE);
        }

        // 草稿或重新发起状态时编辑状态方可提交
        if ((applyStatus == null || "0".equals(applyStatus)) || ("X".equals(applyStatus) && !LoginUserStore.hasLeft(getActivity()))) {
            if (applyHId != null) {
                submitButton.setEnabled(true);
                return;
            }
        } else {
            if (!"1".equals(applyStatus) && !"2".equals(applyStatus) && !"S".equals(applyStatus)) {
                return;
            }
        }
        submitButton.setEnabled(false);

    }

    /**
     * Parses the display pattern that formatTime writes; on a ParseException the stack trace is
     * printed and the calendar falls back to the current time.
     */
    private static Calendar parseCalendar(String dateTime) {
        Calendar calendar = Calendar.getInstance();

        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分", Locale.CHINA);
        Date dateActual = new Date();
        try {
            dateActual = format.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(dateActual);

        return calendar;
    }

    /**
     * Expects the time part written as HH:mm after the Chinese date part, unlike the display
     * pattern; on failure it returns the current time.
     */
    static Date parseCardTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
        Date date = new Date();
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    
    /**
     * Expects yyyy-MM-dd HH:mm and, like parseCardTime, returns the current time on failure.
     */
    static Date parseExceptionTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = new Date();
        try {
            date = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Rebuilds a record from the loaded employee, the original cardException and the on-screen
     * time. Returns null, after a toast, when the time text does not parse, as with the
     * placeholder or "暂无".
     */
    private CardException buildException() {
        CardException exception = new CardException();
        exception.setApplyEmpNo(this.employee.getEmpNo());
        exception.setEmpNo(this.employee.getEmpNo());
        exception.setEmpName(this.employee.getEmpName());
        exception.setApplyEmpName(this.employee.getEmpName());
        exception.setApplyDeptNo(this.employee.getDeptNo());

        // Status, date and shift fields are copied from the original record rather than read from
        // the screen.
        exception.setCardExceptApplyStatus(cardException.getCardExceptApplyStatus());

        exception.setExceptionDate(cardException.getExceptionDate());
        exception.setWorkid(cardException.getWorkid());
        exception.setWorkidDesc(cardException.getWorkidDesc());
        exception.setExceptionTypeDesc(cardException.getExceptionTypeDesc());

        exception.setCreater(LoginUserStore.getLoginUser(getActivity()).getEmpNo());

        if (cardException.getCardExceptApplyNo() != null)
            exception.setCardExceptApplyNo(cardException.getCardExceptApplyNo());
        if (((AttachmentAdapter) affixList.getAdapter()).getAffixNo() != null)
            exception.setAffixGroupNo(((AttachmentAdapter) affixList.getAdapter()).getAffixNo());
        // Ids are copied only when a body id exists; a new request leaves both null.
        if (applyBId != null) {
            exception.setCardExceptApplyHId(applyHId);
            exception.setCardExceptApplyBId(applyBId);
        }

        String exceptionTypeNo = cardException.getExceptionTypeNo();
        exception.setExceptionTypeNo(exceptionTypeNo);

        String actualTimeStr = actualTimeText.getText().toString().trim();
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分", Locale.CHINESE);

        Date actualTime;
        try {
            actualTime = sdf1.parse(actualTimeStr);
        } catch (ParseException e) {
            Toast.makeText(getActivity(), "实际时间不能为空", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            return null;
        }

        // The stored come and go times are copied first. The picked time then replaces the come
        // time for U or the go time for V, so a V record keeps its come time and gets the picked
        // go time. For Q the picked time is not stored.
        if (actualComeDate != null) {
            exception.setActualComeTime(actualComeDate);
        }
        if (actualGoDate != null) {
            exception.setActualGoTime(actualGoDate);
        }

        if (actualTime != null && "U".equals(exceptionTypeNo)) {
            exception.setActualComeTime(actualTime);
            // The reason is fixed by type rather than read from reasonEdit.
            exception.setExceptionReason("上班未刷卡");
        } else if (actualTime != null && "V".equals(exceptionTypeNo)) {
            exception.setActualGoTime(actualTime);
            exception.setExceptionReason("下班未刷卡");
        }

        return exception;
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // One toast for each failed rule, carrying that view's collated messages.
        for (ValidationError error : errors) {
            error.getView();
            String message = error.getCollatedErrorMessage(getActivity());

            // Display error messages
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onValidationSucceeded() {
        /**
         * 提交新建申请
         */
        if (applyHId == null) {
            // Dates are written as yyyy-MM-dd'T'HH:mm:ss. The Gson tree is turned into text and
            // reparsed by fastjson, so it nests as a JSON object under cardExcept rather than as a
            // string.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

            // Kept in draftException so the edit branch can fall back to it.
            draftException = buildException();


            JSONObject his = new JSONObject();
            JsonElement hJel = gson.toJsonTree(draftException);
            his.put("cardExcept", JSONObject.parse(hJel.getAsJsonObject().toString()));

            // The insert body also carries the employee's department, number, site and authority
            // code beside the record.
            his.put("deptNo", this.employee.getDeptNo());
            his.put("empNo", this.employee.getEmpNo());
            his.put("siteNo", this.employee.getSiteNo());
            his.put("authorityCode", this.employee.getAuthorityCode());


            new HttpJsonRequestBuilder(getActivity())
                    .usePost().setUrl(Urls.insertCardExcept.getValue())
                    .setJsonData(his.toJSONString())
                    .setToken(AppHelper.getToken(getActivity()))
                    .showMaskWithMessage("保存中")
                    .enableErrorAlert()
                    .setCallback(new ExceptionSaveCallback(this, gson))
                    .execute();

        } else {

            // A time text of "暂无" means none was chosen; the save stops with a dialog until one is
            // picked.
            if ("暂无".equals(actualTimeText.getText().toString()) || "暂无".equals(actualTimeText.getText().toString())) {

                new CustomDialog.Builder(getActivity()).setTitle("提示")
                        .setMessage("   请先选择实际上下班时间！")
                        .setNegativeButton("确定", new DismissDialogListenerTwo()).create().show();

                return;
            }

            /**
             * 编辑暂存分支
             */
            CardException apply = cardException != null ? cardException : draftException;
            // The rebuilt record is compared with the original through CardException.equals; an
            // equal record is not saved unless modifyFlag is "1".
            CardException newApply = buildException();
            if (newApply.equals(apply) && !"1".equals(modifyFlag)) {
                new CustomDialog.Builder(getActivity()).setTitle("提示")
                        .setMessage("      请修改信息后再做保存！")
                        .setNegativeButton("确定", new DismissDialogOnlyListener()).create().show();
                return;
            }

            JSONObject his = new JSONObject();
            // The exception type goes to the callback together with the Gson instance.
            String exceptSoftType = newApply.getExceptionTypeNo();
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JsonElement hJel = gson.toJsonTree(newApply);
            his.put("cardExceptApplyB", JSONObject.parse(hJel.getAsJsonObject().toString()));


            // The update body nests the record under cardExceptApplyB, and empNo goes as a request
            // parameter.
            new HttpJsonRequestBuilder(getActivity()).usePost().addParam("empNo", this.employee.getEmpNo())
                    .setUrl(Urls.updateCardExcept.getValue())
                    .setJsonData(his.toJSONString())
                    .showMaskWithMessage("保存中")
                    .enableErrorAlert()
                    .setToken(AppHelper.getToken(getActivity()))
                    .setCallback(new ExceptionSaveBCallback(this, gson, exceptSoftType))
                    .execute();
        }

    }


    /**
     * Sends the same shift date under both eclsDate and date, along with the employee number, so
     * employee must be non-null here. The response goes to WorkClassCallback with this fragment.
     */
    public final void loadEmpClsInfo(String shiftDate) {
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true,
                "信息加载中，请稍候！", true, RequestType.POST,
                Urls.queryEmpClsInfo.getValue(),
                new HashMap<String, Object>() {
                    {
                        put("eclsDate", shiftDate);
                        put("date", shiftDate);
                        put("empNo", employee.getEmpNo());
                    }
                }, AppHelper.getToken(getActivity()), new WorkClassCallback(this));

        HttpJsonAsyncTask.startRequest(getActivity(), options);


    }

    /**
     * The item's title is the state: "编辑" means locked and "取消" means editing. Cancelling with
     * unsaved changes relocks first, then asks whether to discard or keep editing, and listeners
     * that get this fragment handle both choices. Otherwise a null title finishes the activity,
     * and any other title becomes the menu_cancel string with editing locked.
     */
    public final void handleMenuItem(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.employee:
                if ("编辑".equals(item.getTitle())) {
                    item.setTitle("取消");
                    enableEditing();
                } else if ("取消".equals(item.getTitle()) && !saved) {
                    item.setTitle("编辑");
                    disableEditing();
                    new CustomDialog.Builder(getActivity()).setTitle("提示")
                            .setMessage("       是否放弃编辑内容？")
                            .setNegativeButton("放弃", new CardExceptionConfirmClickListener(this))
                            .setPositiveButton("继续编辑", new CancelMenuClickListener(this)).create().show();
                } else {

                    if (item.getTitle() == null) {
                        getActivity().finish();
                    }else{
                        item.setTitle(R.string.menu_cancel);
                        disableEditing();
                    }
                }
                break;
            default:
        }
    }

    /**
     * Saves the form as the save button does: validation first, then insert or update.
     */
    final void ensureSubmit() {
        // The same monthly limit check as the save button, so a blocked request shows its toast
        // and is not validated.
        if (!checkSubmitLimit())
            validator.validate();
    }

    public final void checkChanged() {
        // New mode leaves saved unchanged, so it keeps its earlier value, initially true. In edit
        // mode saved becomes the result of comparing the original record with one rebuilt from the
        // screen.
        if (applyHId != null) {
            CardException newApply = buildException();
            if (cardException.equals(newApply)) {
                saved = true;
            } else {
                saved = false;
            }
        }
    }

    @Override

    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only RESULT_OK is handled: code 2 finishes this screen and code 233 takes picked photos.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 2) {
                // 工作流返回的处理
                finishWithResult(3);
                // The result is set first. Finishing is deferred 100 ms through
                // CardExceptionFinishRunnable.
                Handler handler = new Handler();
                Runnable runnable = new CardExceptionFinishRunnable(this);
                handler.postDelayed(runnable, 100);
            } else if (requestCode == 233 && data != null) {
                // Each path in SELECTED_PHOTOS becomes a File; an empty list uploads nothing.
                ArrayList<String> list = data.getStringArrayListExtra("SELECTED_PHOTOS");
                data.getStringExtra("tag");
                //上传
                File[] files = new File[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    String imgName = list.get(i);
                    File tmp = new File(imgName);
                    files[i] = tmp;
                }
                if (files.length > 0) {
                    ((AttachmentAdapter) affixList.getAdapter()).upload(files);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected final void setupListeners() {
        super.setupListeners();
    }

    public final Menu getMenu() {
        return menu;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflated with a fresh MenuInflater from the activity. The first item's title then
        // carries the edit state read by handleMenuItem and handleBack: "编辑" for an existing
        // record, "取消" for a new one.
        new MenuInflater(getActivity()).inflate(R.menu.activity_card_exception_apply_menu, menu);

        this.menu = menu;

        if (this.applyHId != null) {
            menu.getItem(0).setTitle("编辑");
        } else {
            menu.getItem(0).setTitle("取消");
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Only sets the activity result, with the code and the current cardException as JSON under the
     * two extra keys; the caller finishes separately, as onActivityResult does.
     */
    public final void finishWithResult(int code) {
        Intent intent = new Intent();
        String json = JSONObject.toJSONString(cardException);
        intent.putExtra("com.valnovo.fujinfamily.activity.fragment.CardExceptionApplyHFragment.type", code);
        intent.putExtra("com.valnovo.fujinfamily.activity.fragment.CardExceptionApplyHFragment.exception", json);
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    /**
     * No menu or a "编辑" title finishes at once; "取消" asks first; any other title does nothing.
     */
    public final void handleBack() {

        if (menu == null) {
            getActivity().finish();
        } else if (menu.getItem(0).getTitle().equals("编辑")) {
            getActivity().finish();
        } else if (menu.getItem(0).getTitle().equals("取消")) {
            new CustomDialog.Builder(getActivity()).setTitle("提示")
                    .setMessage("           是否放弃编辑内容？")
                    .setNegativeButton("放弃", new ConfirmFinishClickListener(this))
                    .setPositiveButton("继续编辑", new DismissDialogPlainListener()).create().show();
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Refills the edit-mode fields from the stored record and is called by restoreInput. Only U
     * and V set the time text, with "暂无" when the time is null; Q leaves it as it is. A null
     * reason clears the field.
     */
    final void fillExistingData() {
        if (applyHId == null) {
            return;
        }

        if ("V".equals(cardException.getExceptionTypeNo())) {
            actualTimeText.setText(cardException.getActualGoTime() != null ? formatTime(cardException.getActualGoTime()) : "暂无");
        } else if ("U".equals(cardException.getExceptionTypeNo())) {
            actualTimeText.setText(cardException.getActualComeTime() != null ? formatTime(cardException.getActualComeTime()) : "暂无");
        }


        applyNoText.setText(cardException.getCardExceptApplyNo());
        String exceptionReason = cardException.getExceptionReason();
        reasonEdit.setText(exceptionReason != null ? exceptionReason : "");

        String affixGroupNo = cardException.getAffixGroupNo();
        if (affixGroupNo != null) {
            ((AttachmentAdapter) affixList.getAdapter()).setAffixNo(affixGroupNo);
            affixLayout.setVisibility(View.VISIBLE);
        }

        if (!"X".equals(cardException.getCardExceptApplyStatus())) {
            statusText.setText(CommonUtil.statusLabel(cardException.getCardExceptApplyStatus()));
        } else {
            if (cardException.getRejectReason() != null) {
                statusText.setText("驳回 (" + cardException.getRejectReason() + ")");
            } else {
                statusText.setText("驳回");
            }
        }

    }

    /**
     * Writes the pattern that parseCalendar and buildException parse back.
     */
    private static String formatTime(Date time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分", Locale.CHINA);
        return format.format(time);
    }

    public final String checkTimeStatus() {
        String timeStatus = "1"; // 未选择时间且未填写原因时为2，否则为1

        // A chosen time gives "1" even with an empty reason, because the reason is checked only
        // while the placeholder shows.
        if ("点击选择日期时间".equals(actualTimeText.getText().toString())) {
            if (("".equals(reasonEdit.getText().toString())) | reasonEdit.getText().toString() == null) {
                timeStatus = "2";
            }
        }

        return timeStatus;
    }

}
