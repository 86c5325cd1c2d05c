/*
 * Shows one month's salary slip from a JSON object, lets the user step or pick other months, sign
 * the slip and send a complaint about it. newInstance packs the first slip's JSON and the allowed
 * date range into arguments; onCreate reads them into year, month and the end bounds, and
 * onCreateView finds the views, wires the listeners, binds the JSON, sets the picker limits and
 * starts the page-hint and complaint requests. Other months go through setYearMonth and
 * loadSalary, bindSalary fills or clears the views and sign area, and updateMonthButtons sets the
 * arrows from year and month against the start and end bounds.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.main.party_union_committee.bean.ComplaintRec;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.bubble.ActivityStack;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.valnovo.zzgfamily.view.ListViewForScrollView;
import com.valnovo.zzgfamily.view.MonthPickerDialog;
import com.valnovo.zzgfamily.view.RotateTextView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DecimalFormat;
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
 * 薪资详情列表
 */
public class SalaryFragment extends BaseFragment {

    private TextView scottareView;
    private TextView dormtoryPayView;// 宿舍费用
    private TextView foodPayView;// 饭费费用

    private TextView goodsDeductView;

    private TextView bankView;// 银行
    private TextView acctnoView;// 帐户

    private TextView yearPrizeShouldPayView;
    private TextView yearPrizeAddItemsView;
    private TextView yearPrizeReduceItemsView;
    private TextView yearPrizeTaxView;
    private TextView yearPrizeRealPayView;

    private TextView lotteryPrizeView;

    private TextView medicalDayLabel;
    private TextView medicalDayView;
    private TextView lateworkMinLabel;
    private TextView lateworkMinView;
    private TextView lateworkDeductView;
    private TextView lavDayLabel;
    private TextView lavDayView;
    private TextView lavDeductView;
    private TextView goodsDeductLabel;
    private TextView sickLavDayLabel;
    private TextView sickLavDayView;
    private TextView sickLavDeductView;
    private TextView medicalDeductView;
    private TextView swingCardExceptLabel;

    private TextView unworkDayLabel;
    private TextView unworkDayView;
    private TextView unworkDeductView;
    private TextView swingCardExceptCountView;
    private TextView swingCardExceptDeductView;
    private TextView taxableSalaryLabel;

    private TextView overtimeFirLabel;
    private TextView overtimePayFirView;
    private TextView overtimeSenLabel;
    private TextView overtimePaySenView;
    private TextView overtimeThrLabel;
    private TextView overtimePayThrView;

    private TextView addItemsFirLabel;
    private TextView addItemsSenLabel;
    private TextView addItemsThrLabel;
    private TextView addItemsFourLabel;
    private TextView bonus1Label;
    private TextView bonus2Label;

    private TextView specialPostTitleLabel;
    private TextView highTempLabel;

    TextView cancelLabel;

    private TextView otherReduceItems3Label;
    private TextView medicalCliamLabel;
    private TextView medicalCliamView;
    private TextView lotteryPrizeLabel;
    private TextView activityMoneyLabel;
    private TextView activityMoneyView;
    private TextView otherReduceItemsLabel;
    private TextView otherReduceItemsView;
    private TextView otherReduceItems2Label;
    private TextView otherReduceItems2View;

    private TextView yearSickLavDeductView;
    private TextView yearLavDeductView;
    private TextView yearUnworkDeductView;
    private TextView yearSickLavDayView;
    private TextView yearLavDayView;
    private TextView yearUnworkDayView;

    private TextView baseSalView;
    private TextView examPostAllView;
    private TextView businessAllView;
    private TextView areaAllowanceView;
    private TextView abilityAddView;
    private TextView lifeAssistantView;
    private TextView studyAddView;
    private TextView busDeductView;
    private TextView lifeDeductView;
    private TextView posDeductView;
    private TextView specialPostAllView;
    private TextView addItemsFirView;
    private TextView addItemsSenView;
    private TextView addItemsThrView;
    private TextView addItemsFourView;

    private TextView specialPostLabel;
    private TextView bonus1View;
    private TextView bonus2View;
    private TextView skillsAllView;
    private TextView supperAssistantView;
    private TextView shouldPaySalayView;
    private TextView highTemperatureAllView;
    private TextView socialSecurityDeductView;
    private TextView housingFundView;
    private TextView realPaySalaryView;
    private TextView instructorHourPayView;
    private TextView instructorHourPayLabel;

    private TextView countDayView;
    private TextView taxableSalaryView;
    private TextView deductionFor5AdditionalTaxView;

    List<TableColumnDesc> columnDescs;

    /**
     * Holds the fragment last made by newInstance or getInstance; being static it is shared by
     * both factory methods and outlives any single fragment view.
     */
    private static SalaryFragment currentFragment;

    private Button signButton;
    private String deptNo;
    private ImageView signImage;
    private TextView signDateView;
    private LinearLayout signedLayout;
    /**
     * Only the value "Y" makes confirmAndFinish look for a remembered unsigned slip; any other
     * value lets it finish the activity straight away.
     */
    private String signSwitch = "Y";

    private TextView otherReduceItems3View;

    private View summaryLayout;
    private LinearLayout lotteryPrizeLayout;
    /**
     * Id of the slip last bound by bindSalary; clearSalaryViews resets it to null, so it is null
     * while a month is loading and when no slip object was bound.
     */
    Long salaryInfoId;

    private TextView complaintSubmitView;

    private EditText complaintInput;

    LinearLayout complaintLayout;
    ListViewForScrollView complaintList;
    LinearLayout complaintListLayout;
    TextView complaintTitleView;
    TextView complaintHintView;
    Spinner complaintTargetSpinner;
    TextView complaintContentView;
    LinearLayout complaintEmptyLayout;

    FragmentCallbackHolder complaintCallbackHolder;

    FragmentActivity activity;
    private LinearLayout signDoneLayout;

    private TextView signedStatusView;

    private View yearPrizeLayout;

    private RotateTextView watermarkView;

    /**
     * Twelve spaces appended after each user-and-date pair so the repeated copies of the watermark
     * are spaced apart in the rotated text view.
     */
    private static final String salaryWaterMarker   = "            ";
    /**
     * With a user number of 6 characters each repetition is 6 + 8 + 12 = 26 characters, so 300
     * repetitions give 7,800 characters of watermark text.
     */
    private static final int waterMarkCount = 300; //需要填充的水印数量
    private TextView noSalaryView;
    TextView complaintButton;
    /**
     * Raw slip JSON from the arguments; onCreate reads year and month from it and onCreateView
     * binds it once.
     */
    private String salaryInfoJson;
    private ImageView prevMonthButton;
    private ImageView nextMonthButton;
    private TextView monthTitleView;
    /**
     * Month currently shown, with month counted from 1; onCreate seeds both from the arguments'
     * JSON and setYearMonth changes them. Both stay 0 when there are no arguments or the JSON
     * parses to null.
     */
    int year;
    int month;
    /**
     * Latest month the user may move to, -1 until onCreate reads the JSON; it is taken from the
     * same year and month as the first slip, so the next-month arrow starts disabled on that slip.
     */
    private int endYear = -1;
    private int endMonth = -1;
    MonthPickerDialog monthPicker;
    /**
     * Earliest month, taken from startDateStr in onCreateView; while both are -1
     * updateMonthButtons keeps the previous-month arrow disabled.
     */
    private int startYear = -1;
    private int startMonth = -1;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment;
     * onCreateView posts DelayedRefreshRunnable through it.
     */
    Handler uiHandler = new Handler();

    private TextView overtimeFirView;
    private TextView overtimeThrView;
    private TextView overtimeSenView;

    /**
     * Stays true until bindSalary meets a paid slip whose signStatus is not "1"; confirmAndFinish
     * reads it to decide whether to ask about signing before finishing.
     */
    private boolean firstUnsigned = true;
    private TextView signHintView;
    int signYear;
    int signMonth;
    Long signSalaryId;

    /**
     * Packs the slip JSON and the start and end date strings into arguments that onCreate reads
     * back, and records the new fragment in currentFragment so getInstance returns it. The two
     * date keys are written as literals here and in onCreate, so both places must change together.
     */
    public static SalaryFragment newInstance(String salaryInfoJson, String startDateStr, String endDateStr) {
        Bundle args = new Bundle();
        args.putString(SalaryFragment.SALARYINFO_PARAM, salaryInfoJson);
        args.putString("SalaryFragment.STARTDATESTR", startDateStr);
        args.putString("SalaryFragment.ENDDATESTR", endDateStr);
        currentFragment = new SalaryFragment();
        currentFragment.setArguments(args);
        return currentFragment;
    }

    /**
     * Returns the fragment last made by newInstance; if there is none it makes one without
     * arguments, whose onCreate then leaves year and month at 0 and the end bounds at -1.
     */
    public static SalaryFragment getInstance() {
        if (currentFragment == null)
            currentFragment = new SalaryFragment();
        return currentFragment;
    }

    private String startDateStr;// 开始日期
    private String endDateStr;// 结束日期
    private static final String SALARYINFO_PARAM = "SalaryFragment.SALARYINFO";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("薪資詳情");
        // Opts into the options menu so the host activity calls this fragment's menu callbacks.
        setHasOptionsMenu(true);
        // The host activity is cached here because the requests, dialogs and Glide calls later use
        // this field; onCreate runs before onCreateView, so it is set by the time the views are
        // bound.
        activity = getActivity();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            salaryInfoJson = bundle.getString(SalaryFragment.SALARYINFO_PARAM);
            startDateStr = bundle.getString("SalaryFragment.STARTDATESTR");
            endDateStr = bundle.getString("SalaryFragment.ENDDATESTR");
            // When the JSON parses to null, year and month keep 0 and endYear and endMonth keep
            // -1.
            JSONObject json = JSONObject.parseObject(salaryInfoJson);
            if (json != null) {
                year = json.getIntValue("year");
                endYear = year;
                month = json.getIntValue("month");
                endMonth = month;
            }
        }
        columnDescs = new ArrayList<>();
        complaintCallbackHolder = new FragmentCallbackHolder(this);

        // Both are set before onCreateView, which builds the complaint list adapter over this same
        // list; submitComplaint sends "" as the scope unless something assigns targetScope first.
        complaints = new ArrayList<>();
        targetScope = "";

        // Asks for the column description of the TARGETSCOPE column of FF_COMPLAINT_REC without a
        // progress dialog; SalaryColumnTypesCallback handles the reply, which arrives
        // asynchronously and may come after onCreateView has built the views.
        String url = Urls.queryColumnDesc.getValue();
        String token = AppHelper.getToken((Context) activity);
        Map<String, Object> params = new HashMap<>();
        params.put("tableName", "FF_COMPLAINT_REC");
        params.put("columnName", "TARGETSCOPE");
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null,
                false, RequestType.POST, url, params, token, new SalaryColumnTypesCallback(this));
        HttpJsonAsyncTask.startRequest(activity, options);

        new ActivityStack(getActivity());
        ActivityStack.getInstance().getStore().clear();
        ActivityStack.getInstance().refresh();

        Math.random();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching to the container; the fragment manager attaches the returned
        // view itself.
        final View view = inflater.inflate(R.layout.salary_fragment, container,false);
        // 水印
        watermarkView = view.findViewById(R.id.watermark);
        // Watermark text is the logged-in user's number followed by today's date as yyyyMMdd,
        // repeated waterMarkCount times so the rotated text covers the view.
        String userId = LoginUserStore.getLoginUser(getActivity()).getUserNo();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        String time = sdf.format(Calendar.getInstance().getTime());
        String waterMark = "";
        for (int i = 0; i < waterMarkCount; i++) {
            waterMark += userId + time + salaryWaterMarker;
        }
        watermarkView.setText(waterMark);

        prevMonthButton = view.findViewById(R.id.prevMonthButton);
        // Only the previous arrow is tinted here; updateMonthButtons later sets tint and enabled
        // state for both arrows.
        prevMonthButton.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        nextMonthButton = view.findViewById(R.id.nextMonthButton);
        monthTitleView = view.findViewById(R.id.titleTextView);

        summaryLayout = view.findViewById(R.id.salaryLayout);

        countDayView = view.findViewById(R.id.countDayTextView);
        baseSalView = view.findViewById(R.id.baseSalTextView);
        examPostAllView = view.findViewById(R.id.examPostAllTextView);
        businessAllView = view.findViewById(R.id.businessAllTextView);
        areaAllowanceView = view.findViewById(R.id.areaAllowanceTextView);
        abilityAddView = view.findViewById(R.id.abilityAddTextView);
        specialPostAllView = view.findViewById(R.id.specialPostAllTextView);
        skillsAllView = view.findViewById(R.id.skillsAllTextView);
        supperAssistantView = view.findViewById(R.id.shiftAllAllowanceView);
        highTemperatureAllView = view.findViewById(R.id.highTemperatureAllTextView);
        instructorHourPayView = view.findViewById(R.id.instructorHourPayTextView);

        overtimeFirView = view.findViewById(R.id.overtimeFirTextView);
        overtimePayFirView = view.findViewById(R.id.overtimePayFirTextView);
        overtimeThrView = view.findViewById(R.id.overtimeThrTextView);
        overtimePayThrView = view.findViewById(R.id.overtimePayThrTextView);
        overtimeSenView = view.findViewById(R.id.overtimeSenTextView);
        overtimePaySenView = view.findViewById(R.id.overtimePaySenTextView);

        addItemsFirView = view.findViewById(R.id.addItemsFirTextView);
        addItemsSenView = view.findViewById(R.id.addItemsSenTextView);

        unworkDayView = view.findViewById(R.id.unworkDayTextView);
        unworkDeductView = view.findViewById(R.id.unworkDeductTextView);
        lavDayView = view.findViewById(R.id.lavDayTextView);
        lavDeductView = view.findViewById(R.id.lavDeductTextView);
        sickLavDayView = view.findViewById(R.id.sickLavDayTextView);
        sickLavDeductView = view.findViewById(R.id.sickLavDeductTextView);
        medicalDayView = view.findViewById(R.id.medicalDayTextView);
        medicalDeductView = view.findViewById(R.id.medicalDeductTextView);
        lateworkMinView = view.findViewById(R.id.lateworkMinTextView);
        lateworkDeductView = view.findViewById(R.id.lateworkDeductTextView);
        swingCardExceptCountView = view.findViewById(R.id.swingCardExceptCountTextView);
        swingCardExceptDeductView = view.findViewById(R.id.swingCardExceptDeductTextView);

        shouldPaySalayView = view.findViewById(R.id.shouldPaySalayTextView);
        medicalCliamView = view.findViewById(R.id.medicalCliamTextView);
        activityMoneyView = view.findViewById(R.id.activityMoneyTextView);
        otherReduceItemsView = view.findViewById(R.id.otherReduceItemsTextView);
        otherReduceItems2View = view.findViewById(R.id.otherReduceItems2TextView);
        otherReduceItems3View = view.findViewById(R.id.otherReduceItems3TextView);
        socialSecurityDeductView = view.findViewById(R.id.socialSecurityDeductTextView);
        housingFundView = view.findViewById(R.id.housingFundTextView);
        taxableSalaryView = view.findViewById(R.id.taxableSalaryTextView);
        taxableSalaryLabel = view.findViewById(R.id.taxableSalaryLabel);
        deductionFor5AdditionalTaxView = view.findViewById(R.id.deductionFor5AdditionalTaxTextView);
        scottareView = view.findViewById(R.id.sorctchTareTextView);
        lotteryPrizeLayout = view.findViewById(R.id.lotteryPrizeLayout);
        lotteryPrizeView = view.findViewById(R.id.lotteryPrizeView);
        goodsDeductView = view.findViewById(R.id.goodsDeductTextView);
        dormtoryPayView = view.findViewById(R.id.dormtoryPayTextView);
        foodPayView = view.findViewById(R.id.foodPayTextView);
        realPaySalaryView = view.findViewById(R.id.realPaySalaryTextView);
        bankView = view.findViewById(R.id.bankTextView);
        acctnoView = view.findViewById(R.id.acctnoTextView);
        yearPrizeLayout = view.findViewById(R.id.yearPrizeLayout);
        yearPrizeShouldPayView = view.findViewById(R.id.yearPrizeShouldPayView);
        yearPrizeAddItemsView = view.findViewById(R.id.yearPrizeAddItemsView);
        yearPrizeReduceItemsView = view.findViewById(R.id.yearPrizeReduceItemsView);
        yearPrizeTaxView = view.findViewById(R.id.yearPrizeTaxView);
        yearPrizeRealPayView = view.findViewById(R.id.yearPrizeRealPayView);

        signButton = view.findViewById(R.id.signButton);
        signedStatusView = view.findViewById(R.id.signedStatusView);
        signImage = view.findViewById(R.id.signImageView);
        signDateView = view.findViewById(R.id.signDateView);
        signedLayout = view.findViewById(R.id.signedLayout);
        signDoneLayout = view.findViewById(R.id.signFinishLayout);
        noSalaryView = view.findViewById(R.id.noSalaryView);
        lifeAssistantView = view.findViewById(R.id.lifeAssistantView);
        studyAddView = view.findViewById(R.id.studyAddView);
        addItemsThrView = view.findViewById(R.id.addItemsThrView);
        addItemsFourView = view.findViewById(R.id.addItemsFourView);
        bonus1View = view.findViewById(R.id.bonus1View);
        bonus2View = view.findViewById(R.id.bonus2View);
        busDeductView = view.findViewById(R.id.busDeductView);
        lifeDeductView = view.findViewById(R.id.lifeDeductView);
        posDeductView = view.findViewById(R.id.posDeductView);
        yearSickLavDeductView = view.findViewById(R.id.yearSickLavDeductView);
        yearLavDeductView = view.findViewById(R.id.yearLavDeductView);
        yearUnworkDeductView = view.findViewById(R.id.yearUnworkDeductView);

        yearSickLavDayView = view.findViewById(R.id.yearSickLavDayView);
        yearLavDayView = view.findViewById(R.id.yearLavDayView);
        yearUnworkDayView = view.findViewById(R.id.yearUnworkDayView);

        view.findViewById(R.id.jiangjinshui);
        view.findViewById(R.id.salary_part_063d);
        view.findViewById(R.id.salary_part_0640);
        view.findViewById(R.id.salary_part_0642);
        view.findViewById(R.id.salary_part_063a);
        view.findViewById(R.id.salary_part_0601);

        complaintButton = view.findViewById(R.id.complaintButton);
        addItemsFirLabel = view.findViewById(R.id.addItemsFirLabel);
        addItemsSenLabel = view.findViewById(R.id.addItemsSenLabel);
        addItemsThrLabel = view.findViewById(R.id.addItemsThrLabel);
        addItemsFourLabel = view.findViewById(R.id.addItemsFourLabel);
        bonus1Label = view.findViewById(R.id.bonus1Label);
        bonus2Label = view.findViewById(R.id.bonus2Label);
        otherReduceItemsLabel = view.findViewById(R.id.otherReduceItemsLabel);
        otherReduceItems2Label = view.findViewById(R.id.otherReduceItems2Label);
        specialPostLabel = view.findViewById(R.id.specialPostLabel);
        instructorHourPayLabel = view.findViewById(R.id.instructorHourPayLabel);
        activityMoneyLabel = view.findViewById(R.id.activityMoneyLabel);
        cancelLabel = view.findViewById(R.id.cancelLabel);
        overtimeFirLabel = view.findViewById(R.id.overtimeFirLabel);
        overtimeSenLabel = view.findViewById(R.id.overtimeSenLabel);
        overtimeThrLabel = view.findViewById(R.id.overtimeThrLabel);
        unworkDayLabel = view.findViewById(R.id.unworkDayLabel);
        lateworkMinLabel = view.findViewById(R.id.lateworkMinLabel);
        lavDayLabel = view.findViewById(R.id.lavDayLabel);
        sickLavDayLabel = view.findViewById(R.id.sickLavDayLabel);
        medicalCliamLabel = view.findViewById(R.id.medicalCliamLabel);
        swingCardExceptLabel = view.findViewById(R.id.swingCardExceptLabel);
        lotteryPrizeLabel = view.findViewById(R.id.lotteryPrizeLabel);
        goodsDeductLabel = view.findViewById(R.id.goodsDeductLabel);
        medicalDayLabel = view.findViewById(R.id.medicalDayLabel);
        highTempLabel = view.findViewById(R.id.highTempLabel);
        specialPostTitleLabel = view.findViewById(R.id.specialPostTitleLabel);
        addItemsThrLabel = view.findViewById(R.id.addItemsThrLabel);
        addItemsFourLabel = view.findViewById(R.id.addItemsFourLabel);

        otherReduceItems3Label = view.findViewById(R.id.otherReduceItems3Label);

        complaintInput = view.findViewById(R.id.complaintInput);
        complaintLayout = view.findViewById(R.id.complaintLayout);
        complaintListLayout = view.findViewById(R.id.complaintListLayout);
        complaintSubmitView = view.findViewById(R.id.complaintSubmitView);
        complaintTitleView = view.findViewById(R.id.complaintTitleView);
        complaintHintView = view.findViewById(R.id.complaintHintView);
        complaintTargetSpinner = view.findViewById(R.id.complaintTargetSpinner);
        complaintContentView = view.findViewById(R.id.complaintContentView);
        complaintList = view.findViewById(R.id.complaintList);
        // complaints is non-null here because onCreate always runs before onCreateView and creates
        // it.
        if (complaints != null)
            complaintList.setAdapter(new ComplaintListAdapter(this, complaints));
        complaintEmptyLayout = view.findViewById(R.id.complaintEmptyLayout);
        signHintView = view.findViewById(R.id.signHintView);

        view.findViewById(R.id.complaintButtonLayout);
        view.findViewById(R.id.complaintButtonLayout);

        // Each tappable label gets a listener object built with this fragment; bindSalary later
        // disables labels whose amount is zero or missing, and a disabled view does not react to
        // taps.
        highTempLabel.setOnClickListener(new HighTempClickListener(this));
        specialPostTitleLabel.setOnClickListener(new SpecialPostClickListener(this));
        addItemsThrLabel.setOnClickListener(new AddItemsThrClickListener(this));
        addItemsFourLabel.setOnClickListener(new BonusTwoClickListener(this));
        bonus1Label.setOnClickListener(new BonusOneClickListener(this));
        bonus2Label.setOnClickListener(new AddItemsFourClickListener(this));
        otherReduceItems3Label.setOnClickListener(new OtherReduceItems3ClickListener(this));
        complaintTitleView.setOnClickListener(new SignClickListener(this));
        complaintTargetSpinner.setOnItemSelectedListener(new MonthSpinnerListener(this));
        complaintContentView.addTextChangedListener(new ComplaintTextWatcher(this));
        complaintSubmitView.setOnClickListener(new ComplaintSubmitClickListener(this));
        complaintInput.setOnClickListener(new ComplaintInputClickListener(this));
        medicalDayLabel.setOnClickListener(new MedicalDayClickListener(this));
        goodsDeductLabel.setOnClickListener(new MedicalCliamClickListener(this));
        lotteryPrizeLabel.setOnClickListener(new LotteryPrizeClickListener(this));
        swingCardExceptLabel.setOnClickListener(new SwingCardExceptClickListener(this));
        medicalCliamLabel.setOnClickListener(new LateworkMinClickListener(this));
        sickLavDayLabel.setOnClickListener(new MedicalDayOffClickListener(this));
        lavDayLabel.setOnClickListener(new LavDayClickListener(this));
        lateworkMinLabel.setOnClickListener(new UnworkDayClickListener(this));
        unworkDayLabel.setOnClickListener(new SickLavDayClickListener(this));
        overtimeThrLabel.setOnClickListener(new OvertimeSenClickListener(this));
        overtimeSenLabel.setOnClickListener(new OvertimeThrClickListener(this));
        overtimeFirLabel.setOnClickListener(new OvertimeFirClickListener(this));
        cancelLabel.setOnClickListener(new GoodsDeductClickListener(this));
        addItemsFirLabel.setOnClickListener(new AddItemsFirClickListener(this));
        addItemsSenLabel.setOnClickListener(new AddItemsSenClickListener(this));

        otherReduceItemsLabel.setOnClickListener(new SalaryN044MonthListener(this));
        otherReduceItems2Label.setOnClickListener(new SalaryN045N065N047MonthListener(this));
        specialPostLabel.setOnClickListener(new SalaryDetailN011Listener(this));
        instructorHourPayLabel.setOnClickListener(new SalaryDetailN060Listener(this));
        activityMoneyLabel.setOnClickListener(new SalaryDetailN073Listener(this));

        monthPicker = new MonthPickerDialog(activity, new MonthPickedListener(this),
                year, month, 1);

        monthTitleView.setOnClickListener(new PrevMonthClickListener(this));
        prevMonthButton.setOnClickListener(new NextMonthClickListener(this));
        nextMonthButton.setOnClickListener(new TitleClickListener(this));

        signButton.setOnClickListener(new SignButtonClickListener(this));
        // Binds the argument JSON before the picker limits are set; bindSalary already calls
        // updateMonthButtons, but the start bounds are still -1 then, which is why
        // updateMonthButtons runs again at the end of this method.
        bindSalary(true, salaryInfoJson, year, month);

        // The date arguments are parsed as local date-times in year-month-day, a literal T, then
        // hour:minute:second, with no zone part.
        String pattern = "yyyy-MM-dd'T'HH:mm:ss";
        // 解析后的时间格式
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        Calendar startCalendar = Calendar.getInstance(Locale.CHINESE);
        Calendar endCalendar = Calendar.getInstance(Locale.CHINESE);
        try {
            Date startDate = simpleDateFormat.parse(startDateStr);
            Date endDate = simpleDateFormat.parse(endDateStr);
            startCalendar.setTime(startDate);
            endCalendar.setTime(endDate);
            if (startDate != null) {
                startYear = startCalendar.get(Calendar.YEAR);
                // Calendar months start at 0, so 1 is added to store startMonth counted from 1
                // like month; daysInMonth is then given the value minus 1 again.
                startMonth = startCalendar.get(Calendar.MONTH) + 1;
                // 设置日历的日期
                int daysInMonth = daysInMonth(startYear, startMonth - 1);
                Calendar cal = Calendar.getInstance();
                // The minimum falls on the day before the month's last day, so for a 30-day month
                // it is day 29. Only year, month and day are set, so the time of day stays at the
                // current clock time.
                cal.set(startYear, (startMonth - 1), daysInMonth - 1);
                Date minSalaryDate = cal.getTime();
                long minDate = minSalaryDate.getTime();
                monthPicker.getDatePicker().setMinDate(minDate);
            }
            if (endDate != null) {
                // The maximum uses endYear and endMonth, which came from the slip JSON in
                // onCreate; the parsed endDate only decides whether a maximum is set at all.
                int daysInMonth = daysInMonth(endYear, endMonth - 1);
                Calendar cal = Calendar.getInstance();
                cal.set(endYear, (endMonth - 1), daysInMonth - 1);
                Date maxSalaryDate = cal.getTime();
                long maxDate = maxSalaryDate.getTime();
                monthPicker.getDatePicker().setMaxDate(maxDate);
            }

            // This complaint load and the posted refresh run only when both date strings parse; a
            // ParseException skips them and shows a toast, and the loadComplaints call after the
            // try block runs in both cases.
            loadComplaints();
            // Posting defers the refresh until the current message, including returning this view,
            // has been handled.
            uiHandler.post(new DelayedRefreshRunnable(this));
        } catch (ParseException e) {
            Toast.makeText(activity, "日期格式无法识别,请重新查询！", Toast.LENGTH_SHORT).show();
        }

        loadComplaints();

        // Fetches the page hint registered under app key path M0001 with a loading dialog; unlike
        // the other requests here, no token is passed.
        RequestType requestType = RequestType.GET;
        String url = Urls.queryPageHintByAppKeyPath.getValue();
        Map<String, Object> params = new HashMap<>();
        params.put("appKeyPath", "M0001");
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "加载中",
                false, requestType, url, params, new PageHintCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);

        updateMonthButtons();
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Takes a month counted from 0, as Calendar does. Day 1 is set before year and month so that
     * moving from, say, day 31 into a shorter month cannot roll over into the following month
     * before the maximum is read. Month index 1 of a leap year returns 29.
     */
    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Disables the next arrow once the shown month reaches or passes the end month, and the
     * previous arrow once it reaches or precedes the start month or when no start is known;
     * disabled arrows are tinted light grey and enabled ones black.
     */
    final void updateMonthButtons() {
        // 设置查询开始 结束月份状态
        if (year > endYear || (year == endYear && month >= endMonth)) {
            nextMonthButton.setEnabled(false);
            nextMonthButton.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_ATOP);
        } else {
            nextMonthButton.setEnabled(true);
            nextMonthButton.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
        }
        try {
            if (startYear == -1 && startMonth == -1) {
                prevMonthButton.setEnabled(false);
                prevMonthButton.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_ATOP);
            } else {
                // True when year is before startYear, or in the same year with month at or before
                // startMonth: with start Y month 4, showing Y month 4 or Y-1 month 11 disables the
                // arrow, Y month 5 enables it.
                if (year <= startYear && (year != startYear || month <= startMonth)) {
                    prevMonthButton.setEnabled(false);
                    prevMonthButton.setColorFilter(Color.LTGRAY, PorterDuff.Mode.SRC_ATOP);
                } else {
                    prevMonthButton.setEnabled(true);
                    prevMonthButton.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_ATOP);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * With loaded false this only clears the views. With loaded true, a JSON that parses to null
     * clears the views and shows the sign button; otherwise each amount view is filled from its
     * JSON key, the sign area is set from payYn and signStatus, and a non-empty condition text is
     * shown in a dialog. Only the month field, not the year field, is updated here.
     */
    final void bindSalary(boolean loaded, String salaryInfoJson, int year, int month) {
        if (loaded) {
            JSONObject json = JSON.parseObject(salaryInfoJson);
            JSONObject salary = JSON.parseObject(salaryInfoJson);
            String condition = "";
            // condition is the notice text shown in the dialog at the end of a successful bind.
            if (json != null && !"".equals(json))
                condition = json.getString("condition");
            DecimalFormat df = new DecimalFormat("00");

            // The title shows the year and a two-digit month through the hr_month_picker_txt
            // string, so month 3 appears as 03; a zero or negative year or month gives the generic
            // title instead.
            if (year > 0 && month > 0) {
                this.month = month;
                monthTitleView.setText(getString(R.string.hr_month_picker_txt, year, df.format(month)));
            } else {
                monthTitleView.setText("薪资单");
            }
            if (salary != null) {
                deptNo = salary.getString("dptNo");
                int salaryYear = salary.getIntValue("year");
                int salaryMonth = salary.getIntValue("month");
                // noSalaryView is hidden whenever a slip object is present.
                noSalaryView.setVisibility(View.GONE);
                // getLong returns null for a missing key, so salaryInfoId can be null even while a
                // slip is displayed.
                salaryInfoId = salary.getLong("salaryInfoId");
                String signStatus = salary.getString("signStatus");
                // Any payYn other than "N", a missing one included, counts as paid and shows the
                // signing controls; "N" hides them and shows only the status view.
                if (!"N".equals(salary.getString("payYn"))) {
                    signedStatusView.setVisibility(View.GONE);
                    // signStatus "1" is the signed branch, but the signed layouts appear only when
                    // a picture path is present; without one the button stays visible and disabled
                    // with the qianshou_ok text.
                    if ("1".equals(signStatus)) {
                        boolean signed = false;
                        String signPicturePath = salary.getString("signPicturePath");
                        if (!"".equals(signPicturePath) && signPicturePath != null) {
                            // Glide loads the signature picture from the image base URL plus the
                            // relative path, showing a sync icon while loading and a placeholder
                            // drawable if loading fails.
                            com.bumptech.glide.Glide.with(activity)
                                    .load(Uri.parse(Urls.baseLoad.getImageValue() + salary.getString("signPicturePath")))
                                    .placeholder(android.R.drawable.stat_notify_sync).error(R.drawable.sign_picture_placeholder)
                                    .into(signImage);
                            signed = true;
                            new SimpleDateFormat("yyyyMMdd HHmmss", Locale.getDefault());
                            String date = salary.getString("signDate");
                            // The server date keeps a T between the date and time parts; replacing
                            // it with a space gives the displayed form.
                            signDateView.setText(date.replace("T", " "));
                        }
                        signHintView.setVisibility(View.GONE);
                        if (signed) {
                            signButton.setVisibility(View.GONE);
                            signedLayout.setVisibility(View.VISIBLE);
                            signDoneLayout.setVisibility(View.VISIBLE);
                        } else {
                            signButton.setText(getString(R.string.qianshou_ok));
                            signButton.setEnabled(false);
                            signButton.setVisibility(View.VISIBLE);
                            signedLayout.setVisibility(View.GONE);
                            signDoneLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // Only the first unsigned slip seen is remembered, so stepping to another
                        // unsigned month does not change the year, month and id that
                        // confirmAndFinish asks about.
                        if (firstUnsigned) {
                            firstUnsigned = false;
                            signYear = salaryYear;
                            signMonth = salaryMonth;
                            signSalaryId = salaryInfoId;
                        }
                        showSignButton();
                    }
                } else {
                    signHintView.setVisibility(View.GONE);
                    signButton.setVisibility(View.GONE);
                    signedLayout.setVisibility(View.GONE);
                    signDoneLayout.setVisibility(View.GONE);
                    signedStatusView.setVisibility(View.VISIBLE);
                }
                countDayView.setText(salary.getString("countDay"));
                baseSalView.setText(salary.getString("baseSal"));
                examPostAllView.setText(salary.getString("examPostAll"));
                businessAllView.setText(salary.getString("businessAll"));
                String strAreaAll = salary.getString("areaAllowance");
                // These keys share one pattern: a missing key shows "0", otherwise the value is
                // read a second time and shown as it is, so an empty string stays empty rather
                // than becoming "0".
                areaAllowanceView.setText(strAreaAll == null ? "0" : salary.getString("areaAllowance"));
                String abilityAdd = salary.getString("abilityAdd");
                // abilityAdd has no "0" default, so a missing key leaves this view with no text.
                abilityAddView.setText(abilityAdd);

                String lifeSubsidy = salary.getString("lifeAssistant");
                lifeAssistantView.setText(lifeSubsidy == null ? "0" : salary.getString("lifeAssistant"));
                String studySubsidy = salary.getString("studyAdd");
                studyAddView.setText(studySubsidy == null ? "0" : salary.getString("studyAdd"));
                String busDeduct = salary.getString("busDeduct");
                busDeductView.setText(busDeduct == null ? "0" : salary.getString("busDeduct"));
                String lifeDeduct = salary.getString("lifeDeduct");
                lifeDeductView.setText(lifeDeduct == null ? "0" : salary.getString("lifeDeduct"));
                String posDeduct = salary.getString("posDeduct");
                posDeductView.setText(posDeduct == null ? "0" : salary.getString("posDeduct"));

                String SickLavDeductyear = salary.getString("yearSickLavDeduct");
                yearSickLavDeductView.setText(SickLavDeductyear == null ? "0" : salary.getString("yearSickLavDeduct"));
                String LavDeductyear = salary.getString("yearLavDeduct");
                yearLavDeductView.setText(LavDeductyear == null ? "0" : salary.getString("yearLavDeduct"));
                String UnworkDeductyear = salary.getString("yearUnworkDeduct");
                yearUnworkDeductView.setText(UnworkDeductyear == null ? "0" : salary.getString("yearUnworkDeduct"));

                String SickLavDayyear = salary.getString("yearSickLavDay");
                yearSickLavDayView.setText(SickLavDayyear == null ? "0" : salary.getString("yearSickLavDay"));
                String LavDayyear = salary.getString("yearLavDay");
                yearLavDayView.setText(LavDayyear == null ? "0" : salary.getString("yearLavDay"));
                String UnworkDayyear = salary.getString("yearUnworkDay");
                yearUnworkDayView.setText(UnworkDayyear == null ? "0" : salary.getString("yearUnworkDay"));

                String specialPostAll = salary.getString("specialPostAll");
                // Amounts with a detail label follow this pattern: a value that is non-null,
                // non-empty and not exactly "0" enables the label with the enabled background and
                // shows the value; otherwise the label is disabled with the disabled background
                // and "0" is shown. The check compares text, so "0.00" counts as non-zero.
                if (specialPostAll != null && !"".equals(specialPostAll)
                        && !"0".equals(specialPostAll)) {
                    specialPostTitleLabel.setEnabled(true);
                    specialPostTitleLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    specialPostAllView.setText(specialPostAll);
                } else {
                    specialPostTitleLabel.setEnabled(false);
                    specialPostTitleLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    specialPostAllView.setText("0");
                }
                // skillsAll enables specialPostLabel, while specialPostAll above enables
                // specialPostTitleLabel.
                String skillsAll = salary.getString("skillsAll");
                if (skillsAll != null && !"".equals(skillsAll) && !"0".equals(skillsAll)) {
                    specialPostLabel.setEnabled(true);
                    specialPostLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    skillsAllView.setText(skillsAll);
                } else {
                    specialPostLabel.setEnabled(false);
                    specialPostLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    skillsAllView.setText("0");
                }
                // supperAssistant, like socialSecurityDeduct, scottare, dormtoryPay and foodPay
                // below, uses the textual zero check only to choose the text; it has no label to
                // enable.
                String supperAssistant = salary.getString("supperAssistant");
                if (supperAssistant  != null && !"".equals(supperAssistant)
                        && !"0".equals(supperAssistant)) {
                    supperAssistantView.setText(supperAssistant);
                } else {
                    supperAssistantView.setText("0");
                }
                String highTemperatureAll = salary.getString("highTemperatureAll");
                if (highTemperatureAll != null && !"".equals(highTemperatureAll)
                        && !"0".equals(highTemperatureAll)) {
                    highTempLabel.setEnabled(true);
                    highTempLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    highTemperatureAllView.setText(highTemperatureAll);
                } else {
                    highTempLabel.setEnabled(false);
                    highTempLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    highTemperatureAllView.setText("0");
                }
                String instructorHourPayView2 = salary.getString("instructorHourPay");
                if (instructorHourPayView2 != null && !"".equals(instructorHourPayView2)
                        && !"0".equals(instructorHourPayView2)) {
                    instructorHourPayLabel.setEnabled(true);
                    instructorHourPayLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    instructorHourPayView.setText(instructorHourPayView2);
                } else {
                    instructorHourPayLabel.setEnabled(false);
                    instructorHourPayLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    instructorHourPayView.setText("0");
                }
                String overtimeFir = salary.getString("overtimeFir");
                if (overtimeFir != null && !"".equals(overtimeFir) && !"0".equals(overtimeFir)) {
                    overtimeFirLabel.setEnabled(true);
                    overtimeFirLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    overtimeFirView.setText(salary.getString("overtimeFir"));
                } else {
                    overtimeFirLabel.setEnabled(false);
                    overtimeFirLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    overtimeFirView.setText("0");
                }
                // The pay amounts next to each overtime count are shown with no default, so a
                // missing pay key leaves the view blank.
                overtimePayFirView.setText(salary.getString("overtimePayFir"));
                String overtimeThr = salary.getString("overtimeThr");
                if (overtimeThr != null && !"".equals(overtimeThr) && !"0".equals(overtimeThr)) {
                    overtimeThrLabel.setEnabled(true);
                    overtimeThrLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    overtimeThrView.setText(salary.getString("overtimeThr"));
                } else {
                    overtimeThrLabel.setEnabled(false);
                    overtimeThrLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    overtimeThrView.setText("0");
                }
                overtimePayThrView.setText(salary.getString("overtimePayThr"));
                String overtimeSen = salary.getString("overtimeSen");
                if (overtimeSen != null && !"".equals(overtimeSen) && !"0".equals(overtimeSen)) {
                    overtimeSenLabel.setEnabled(true);
                    overtimeSenLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    overtimeSenView.setText(salary.getString("overtimeSen"));
                } else {
                    overtimeSenLabel.setEnabled(false);
                    overtimeSenLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    overtimeSenView.setText("0");
                }
                overtimePaySenView.setText(salary.getString("overtimePaySen"));

                String addItemsFir = salary.getString("addItemsFir");
                String addItemsSen = salary.getString("addItemsSen");
                String addItemsThr = salary.getString("addItemsThr");
                String addItemsFour = salary.getString("addItemsFour");
                String bonus1 = salary.getString("bonus1");
                String bonus2 = salary.getString("bonus2");
                String otherReduceItems3 = salary.getString("otherReduceItems3");

                if (otherReduceItems3 != null && !"".equals(otherReduceItems3) &&
                        !"0".equals(otherReduceItems3)) {
                    otherReduceItems3Label.setEnabled(true);
                    otherReduceItems3Label.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    otherReduceItems3View.setText(otherReduceItems3);
                } else {
                    otherReduceItems3Label.setEnabled(false);
                    otherReduceItems3Label.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    otherReduceItems3View.setText("0");
                }
                if (bonus1 != null && !"".equals(bonus1) && !"0".equals(bonus1)) {
                    bonus1Label.setEnabled(true);
                    bonus1Label.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    bonus1View.setText(bonus1);
                } else {
                    bonus1Label.setEnabled(false);
                    bonus1Label.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    bonus1View.setText("0");
                }
                if (bonus2 != null && !"".equals(bonus2) && !"0".equals(bonus2)) {
                    bonus2Label.setEnabled(true);
                    bonus2Label.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    bonus2View.setText(bonus2);
                } else {
                    bonus2Label.setEnabled(false);
                    bonus2Label.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    bonus2View.setText("0");
                }
                if (addItemsFir != null && !"".equals(addItemsFir) && !"0".equals(addItemsFir)) {
                    addItemsFirLabel.setEnabled(true);
                    addItemsFirLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    addItemsFirView.setText(addItemsFir);
                } else {
                    addItemsFirLabel.setEnabled(false);
                    addItemsFirLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    addItemsFirView.setText("0");
                }
                if (addItemsSen != null && !"".equals(addItemsSen) && !"0".equals(addItemsSen)) {
                    addItemsSenLabel.setEnabled(true);
                    addItemsSenLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    addItemsSenView.setText(addItemsSen);
                } else {
                    addItemsSenLabel.setEnabled(false);
                    addItemsSenLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    addItemsSenView.setText("0");
                }
                if (addItemsThr != null && !"".equals(addItemsThr) && !"0".equals(addItemsThr)) {
                    addItemsThrLabel.setEnabled(true);
                    addItemsThrLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    addItemsThrView.setText(addItemsThr);
                } else {
                    addItemsThrLabel.setEnabled(false);
                    addItemsThrLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    addItemsThrView.setText("0");
                }
                if (addItemsFour != null && !"".equals(addItemsFour) && !"0".equals(addItemsFour)) {
                    addItemsFourLabel.setEnabled(true);
                    addItemsFourLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    addItemsFourView.setText(addItemsFour);
                } else {
                    addItemsFourLabel.setEnabled(false);
                    addItemsFourLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    addItemsFourView.setText("0");
                }
                String unworkDay = salary.getString("unworkDay");
                if (unworkDay != null && !"".equals(unworkDay) && !"0".equals(unworkDay)) {
                    unworkDayLabel.setEnabled(true);
                    unworkDayLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    unworkDayView.setText(unworkDay);
                } else {
                    unworkDayLabel.setEnabled(false);
                    unworkDayLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    unworkDayView.setText("0");
                }
                unworkDeductView.setText(salary.getString("unworkDeduct"));
                String lavDay = salary.getString("lavDay");
                if (lavDay != null && !"".equals(lavDay) && !"0".equals(lavDay)) {
                    lavDayLabel.setEnabled(true);
                    lavDayLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    lavDayView.setText(lavDay);
                } else {
                    lavDayLabel.setEnabled(false);
                    lavDayLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    lavDayView.setText("0");
                }
                lavDeductView.setText(salary.getString("lavDeduct"));
                String sickLavDay = salary.getString("sickLavDay");
                if (sickLavDay != null && !"".equals(sickLavDay) && !"0".equals(sickLavDay)) {
                    sickLavDayLabel.setEnabled(true);
                    sickLavDayLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    sickLavDayView.setText(sickLavDay);
                } else {
                    sickLavDayLabel.setEnabled(false);
                    sickLavDayLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    sickLavDayView.setText("0");
                }
                sickLavDeductView.setText(salary.getString("sickLavDeduct"));
                String medicalDay = salary.getString("medicalDay");
                if (medicalDay != null && !"".equals(medicalDay) && !"0".equals(medicalDay)) {
                    medicalDayLabel.setEnabled(true);
                    medicalDayLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    medicalDayView.setText(medicalDay);
                } else {
                    medicalDayLabel.setEnabled(false);
                    medicalDayLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    medicalDayView.setText("0");
                }
                medicalDeductView.setText(salary.getString("medicalDeduct"));
                String lateworkMin = salary.getString("lateworkMin");
                if (lateworkMin != null && !"".equals(lateworkMin) && !"0".equals(lateworkMin)) {
                    lateworkMinLabel.setEnabled(true);
                    lateworkMinLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    lateworkMinView.setText(lateworkMin);
                } else {
                    lateworkMinLabel.setEnabled(false);
                    lateworkMinLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    lateworkMinView.setText("0");
                }

                lateworkDeductView.setText(salary.getString("lateworkDeduct"));
                String swingCardExceptCount = salary.getString("swingCardExceptCount");
                if (swingCardExceptCount != null && !"".equals(swingCardExceptCount) && !"0".equals(swingCardExceptCount)) {
                    swingCardExceptLabel.setEnabled(true);
                    swingCardExceptLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    swingCardExceptCountView.setText(swingCardExceptCount);
                } else {
                    swingCardExceptLabel.setEnabled(false);
                    swingCardExceptLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    swingCardExceptCountView.setText("0");
                }
                swingCardExceptDeductView.setText(salary.getString("swingCardExceptDeduct"));
                shouldPaySalayView.setText(salary.getString("shouldPaySalay"));
                String medicalCliam = salary.getString("medicalCliam");
                if (medicalCliam != null && !"".equals(medicalCliam) && !"0".equals(medicalCliam)) {
                    medicalCliamLabel.setEnabled(true);
                    medicalCliamLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    medicalCliamView.setText(medicalCliam);
                } else {
                    medicalCliamLabel.setEnabled(false);
                    medicalCliamLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    medicalCliamView.setText("0");
                }

                String activityMoney = salary.getString("activityMoney");
                if (activityMoney != null && !"".equals(activityMoney) && !"0".equals(activityMoney)) {
                    activityMoneyLabel.setEnabled(true);
                    activityMoneyLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    activityMoneyView.setText(activityMoney);
                } else {
                    activityMoneyLabel.setEnabled(false);
                    activityMoneyLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    activityMoneyView.setText("0");
                }
                String lotteryPrize = salary.getString("lotteryPrize");
                // Lottery prize is the only amount that also hides its whole row when zero or
                // missing; the other rows stay visible showing "0".
                if (lotteryPrize != null && !"".equals(lotteryPrize) && !"0".equals(lotteryPrize)) {
                    lotteryPrizeLayout.setVisibility(View.VISIBLE);
                    lotteryPrizeLabel.setEnabled(true);
                    lotteryPrizeLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    lotteryPrizeView.setText(lotteryPrize);
                } else {
                    lotteryPrizeLayout.setVisibility(View.GONE);
                    lotteryPrizeLabel.setEnabled(false);
                    lotteryPrizeLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    lotteryPrizeView.setText("0");
                }
                String otherReduceItems = salary.getString("otherReduceItems");
                String otherReduceItems2 = salary.getString("otherReduceItems2");
                String socialSecurityDeduct = salary.getString("socialSecurityDeduct");

                if (otherReduceItems != null && !"".equals(otherReduceItems) && !"0".equals(otherReduceItems)) {
                    otherReduceItemsLabel.setEnabled(true);
                    otherReduceItemsLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    otherReduceItemsView.setText(otherReduceItems);
                } else {
                    otherReduceItemsLabel.setEnabled(false);
                    otherReduceItemsLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    otherReduceItemsView.setText("0");
                }
                if (otherReduceItems2 != null && !"".equals(otherReduceItems2) && !"0".equals(otherReduceItems2)) {
                    otherReduceItems2Label.setEnabled(true);
                    otherReduceItems2Label.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    otherReduceItems2View.setText(otherReduceItems2);
                } else {
                    otherReduceItems2Label.setEnabled(false);
                    otherReduceItems2Label.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    otherReduceItems2View.setText("0");
                }
                if (socialSecurityDeduct != null && !"".equals(socialSecurityDeduct) && !"0".equals(socialSecurityDeduct)) {
                    socialSecurityDeductView.setText(socialSecurityDeduct);
                } else {
                    socialSecurityDeductView.setText("0");
                }

                housingFundView.setText(salary.getString("housingFund"));
                String taxableSalary = salary.getString("taxableSalary");
                // A zero or missing taxable salary shows the placeholder text 暂无 and hides the
                // label, so the row reads as unavailable rather than as an amount of 0.
                if (taxableSalary != null && !"".equals(taxableSalary) && !"0".equals(taxableSalary)) {
                    taxableSalaryView.setText(taxableSalary);
                    taxableSalaryLabel.setVisibility(View.VISIBLE);
                } else {
                    taxableSalaryView.setText("暂无");
                    taxableSalaryLabel.setVisibility(View.GONE);
                }
                String deductionFor5AdditionalTax = salary.getString("deductionFor5AdditionalTax");
                deductionFor5AdditionalTaxView.setText(deductionFor5AdditionalTax == null ? "0" : salary.getString("deductionFor5AdditionalTax"));
                String strScottare = salary.getString("scottare");
                if (strScottare != null && !"".equals(strScottare) && !"0".equals(strScottare)) {
                    scottareView.setText(strScottare);
                } else {
                    scottareView.setText("0");
                }

                String goodsDeduct = salary.getString("goodsDeduct");
                if (goodsDeduct != null && !"".equals(goodsDeduct) && !"0".equals(goodsDeduct)) {
                    goodsDeductLabel.setEnabled(true);
                    goodsDeductLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_enabled));
                    goodsDeductView.setText(goodsDeduct);
                } else {
                    goodsDeductLabel.setEnabled(false);
                    goodsDeductLabel.setBackgroundDrawable(getResources().getDrawable(
                            R.drawable.salary_label_disabled));
                    goodsDeductView.setText("0");
                }
                String dormtoryPay = salary.getString("dormtoryPay");
                if (dormtoryPay != null && !"".equals(dormtoryPay) && !"0".equals(dormtoryPay)) {
                    dormtoryPayView.setText(dormtoryPay);
                } else {
                    dormtoryPayView.setText("0");
                }
                String foodPay = salary.getString("foodPay");
                if (foodPay != null && !"".equals(foodPay) && !"0".equals(foodPay)) {
                    foodPayView.setText(foodPay);
                } else {
                    foodPayView.setText("0");
                }
                realPaySalaryView.setText(salary.getString("realPaySalary"));
                bankView.setText(salary.getString("bank"));
                acctnoView.setText(salary.getString("acctno"));
                // The summary is made visible only after the views are filled, and
                // clearSalaryViews hides it again, so it shows only while a slip is bound.
                summaryLayout.setVisibility(View.VISIBLE);
                // 年终奖显示
                String yearPrizeShouldPay = salary.getString("yearPrizeShouldPay");
                String yearPrizeRealPay = salary.getString("yearPrizeRealPay");
                // The year-end bonus section needs at least one of the two amounts to be non-blank
                // text, and then at least one of them to parse to a number above zero.
                if ((yearPrizeShouldPay != null && yearPrizeShouldPay.trim().length() > 0)
                        || (yearPrizeRealPay != null && yearPrizeRealPay.trim().length() > 0)) {
                    Float yearPrizeShouldPayNum = null;
                    Float yearPrizeRealPayNum = null;
                    // Both parses share one try, so a failure on the first leaves the second null;
                    // Float.valueOf throws on null, so a missing should-pay value keeps the
                    // section hidden whatever the real-pay value is. With should-pay "1200" and
                    // real-pay missing, the first parse gives 1200, the second throws, and the
                    // section is shown.
                    try {
                        yearPrizeShouldPayNum = Float.valueOf(yearPrizeShouldPay);
                        yearPrizeRealPayNum = Float.valueOf(yearPrizeRealPay);
                    } catch (Exception e) {
                        Log.e("SalaryFragment", "奖金转换异常", e);
                    }
                    if ((yearPrizeShouldPayNum != null && yearPrizeShouldPayNum > 0)
                            || (yearPrizeRealPayNum != null && yearPrizeRealPayNum > 0)) {
                        yearPrizeShouldPayView.setText(yearPrizeShouldPay);
                        String yearPrizeAddItems = salary.getString("yearPrizeAddItems");
                        if (yearPrizeAddItems != null && !"".equals(yearPrizeAddItems) && !"0".equals(yearPrizeAddItems)) {
                            yearPrizeAddItemsView.setText(yearPrizeAddItems);
                        } else {
                            yearPrizeAddItemsView.setText("0");
                        }
                        String yearPrizeReduceItems = salary.getString("yearPrizeReduceItems");
                        if (yearPrizeReduceItems != null && !"".equals(yearPrizeReduceItems) && !"0".equals(yearPrizeReduceItems)) {
                            yearPrizeReduceItemsView.setText(yearPrizeReduceItems);
                        } else {
                            yearPrizeReduceItemsView.setText("0");
                        }
                        String yearPrizeTax = salary.getString("yearPrizeTax");
                        if (yearPrizeTax != null && !"".equals(yearPrizeTax) && !"0".equals(yearPrizeTax)) {
                            yearPrizeTaxView.setText(yearPrizeTax);
                        } else {
                            yearPrizeTaxView.setText("0");
                        }
                        yearPrizeRealPayView.setText(yearPrizeRealPay);
                        yearPrizeLayout.setVisibility(View.VISIBLE);
                    } else {
                        yearPrizeLayout.setVisibility(View.GONE);
                    }
                } else {
                    yearPrizeLayout.setVisibility(View.GONE);
                }

                // The dialog is shown on each bind whose slip carries a non-empty condition; the
                // negative button is labelled to go and sign and the positive one to acknowledge,
                // with the text indented by eight spaces.
                if (condition != null && !"".equals(condition)) {
                    new CustomDialog.Builder(activity)
                            .setTitle("温馨提示").setMessage("        " + condition)
                            .setNegativeButton("去签收", new ComplaintDialogListener(this))
                            .setPositiveButton("已知悉", new KnownDialogListener()).create().show();
                }
            } else {
                // With no slip object, the figures are blanked and the sign area is put into the
                // unsigned state.
                clearSalaryViews();
                showSignButton();
            }
            // Runs after both branches so the arrows match the month that was just bound.
            updateMonthButtons();
        } else
            clearSalaryViews();
    }

    /**
     * Blanks every amount view and hides the summary and year-end bonus sections; label enabled
     * states, the lottery row and the signing views keep their previous state until the next
     * bindSalary sets them. loadSalary calls this first so the previous month's figures are not
     * visible during the request.
     */
    final void clearSalaryViews() {
        salaryInfoId = null;
        countDayView.setText("");
        baseSalView.setText("");
        examPostAllView.setText("");
        businessAllView.setText("");
        areaAllowanceView.setText("");
        abilityAddView.setText("");
        specialPostAllView.setText("");
        lifeAssistantView.setText("");
        studyAddView.setText("");
        addItemsThrView.setText("");
        addItemsFourView.setText("");
        bonus1View.setText("");
        bonus2View.setText("");
        busDeductView.setText("");
        lifeDeductView.setText("");
        posDeductView.setText("");
        yearSickLavDeductView.setText("");
        yearLavDeductView.setText("");
        yearUnworkDeductView.setText("");
        yearSickLavDayView.setText("");
        yearLavDayView.setText("");
        yearUnworkDayView.setText("");
        skillsAllView.setText("");
        supperAssistantView.setText("");
        highTemperatureAllView.setText("");
        instructorHourPayView.setText("");
        overtimeFirView.setText("");
        overtimePayFirView.setText("");
        overtimeThrView.setText("");
        overtimePayThrView.setText("");
        overtimeSenView.setText("");
        overtimePaySenView.setText("");
        addItemsFirView.setText("");
        addItemsSenView.setText("");
        unworkDayView.setText("");
        unworkDeductView.setText("");
        lavDayView.setText("");
        lavDeductView.setText("");
        sickLavDayView.setText("");
        sickLavDeductView.setText("");
        medicalDayView.setText("");
        medicalDeductView.setText("");
        lateworkMinView.setText("");
        lateworkDeductView.setText("");
        swingCardExceptDeductView.setText("");
        swingCardExceptCountView.setText("");
        shouldPaySalayView.setText("");
        medicalCliamView.setText("");
        activityMoneyView.setText("");
        otherReduceItemsView.setText("");
        otherReduceItems2View.setText("");
        otherReduceItems3View.setText("");
        socialSecurityDeductView.setText("");
        housingFundView.setText("");
        taxableSalaryView.setText("");
        deductionFor5AdditionalTaxView.setText("");
        scottareView.setText("");
        goodsDeductView.setText("");
        dormtoryPayView.setText("");
        foodPayView.setText("");
        realPaySalaryView.setText("");
        bankView.setText("");
        acctnoView.setText("");
        yearPrizeShouldPayView.setText("");
        yearPrizeAddItemsView.setText("");
        yearPrizeReduceItemsView.setText("");
        yearPrizeTaxView.setText("");
        yearPrizeRealPayView.setText("");
        yearPrizeLayout.setVisibility(View.GONE);
        summaryLayout.setVisibility(View.GONE);
    }

    /**
     * Puts the sign area into the unsigned state: enabled button with the qianshou text, hint
     * visible and both signed layouts hidden; bindSalary uses it both for unsigned slips and when
     * there is no slip object.
     */
    private void showSignButton() {
        signButton.setEnabled(true);
        signButton.setText(getString(R.string.qianshou));
        signButton.setVisibility(View.VISIBLE);
        signHintView.setVisibility(View.VISIBLE);
        signedLayout.setVisibility(View.GONE);
        signDoneLayout.setVisibility(View.GONE);
    }

    /**
     * Finishes the host activity, except that with signSwitch "Y" and an unsigned slip remembered
     * it shows a dialog about signing that slip instead. If finish throws, the fragment is marked
     * as visible to the user rather than closed.
     */
    public final void confirmAndFinish() {
        if ("Y".equals(signSwitch)) {
            if (!firstUnsigned) {
                CustomDialog.Builder builder = new CustomDialog.Builder(activity);
                builder.setTitle("温馨提示")
                        .setMessage("您的" + signYear + "年" + signMonth + "月薪资未签收")
                        .setNegativeButton("确认签收", new ConfirmSignDialogListener(this))
                        .setPositiveButton("残忍拒绝",
                                new CancelSignDialogListener(this)).create().show();
            } else
                try {
                    activity.finish();
                } catch (Exception e) {
                    setUserVisibleHint(true);
                }
        } else {
            try {
                activity.finish();
            } catch (Exception e) {
                setUserVisibleHint(true);
            }
        }
    }

    // 清空当前显示后按年月查询薪资明细
    /**
     * Moves the slip to another month and loads its salary; the month arrows and the complaint
     * hint read the new year and month.
     */
    final void setYearMonth(int year, int month) {
        // The fields change before the request starts, so anything reading year and month while
        // the reply is pending already sees the new month.
        this.year = year;
        this.month = month;
        loadSalary(year, month);
    }

    /**
     * Clears the views, then requests the month's detail with a progress dialog, sending the
     * gesture code held in LoginUserStore as handPwd. SalaryDetailCallback is built with the
     * requested year and month rather than reading the fields.
     */
    final void loadSalary(int year, int month) {
        clearSalaryViews();
        RequestType requestType = RequestType.GET;
        String url = Urls.querySalaryDetail.getValue();
        String token = AppHelper.getToken((Context) activity);
        Map<String, Object> params = new HashMap<>();
        params.put("year", year);
        params.put("month", month);
        params.put("handPwd", LoginUserStore.lastGestureCode);
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "薪资信息加载中", true,
                requestType, url, params, null, token, new SalaryDetailCallback(this, year, month));
        HttpJsonAsyncTask.startRequest(activity, options);
    }

    /**
     * Complaint records for the shown month; the complaint list adapter was created over this list
     * object in onCreateView.
     */
    List<ComplaintRec> complaints;
    /**
     * Scope value put on each submitted complaint; onCreate starts it as "".
     */
    String targetScope;

    /**
     * Uses the year and month fields rather than parameters, so call it after they are updated; it
     * runs without a progress dialog and ComplaintLoadCallback handles the reply.
     */
    public final void loadComplaints() {
        String url = Urls.queryComplaintsByMonth.getValue();
        String token = AppHelper.getToken((Context) activity);
        Map<String, Object> params = new HashMap<>();
        params.put("year", year);
        params.put("month", month);

        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, false,
                RequestType.POST, url, params, token, new ComplaintLoadCallback(this));
        HttpJsonAsyncTask.startRequest(activity, options);
    }

    /**
     * Builds a complaint record about the shown month with fixed type codes C, N and F, and posts
     * it with a saving dialog. deptNo comes from the dptNo of the last bound slip, so it is null
     * until a slip has been bound.
     */
    public final void submitComplaint() {
        RequestType requestType = RequestType.POST;
        String url = Urls.saveComplaint.getValue();
        String token = AppHelper.getToken((Context) activity);
        // Gson writes any Date field in the same yyyy-MM-dd'T'HH:mm:ss form used for the date
        // arguments.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();

        ComplaintRec complaintRec = new ComplaintRec();
        complaintRec.setComplainType("C");
        complaintRec.setIsRealName("N");
        complaintRec.setTargetType("F");
        complaintRec.setTargetScope(targetScope);
        complaintRec.setDeptNo(deptNo);
        // Target is the year followed by a two-digit month: month 3 gives the year then 03, month
        // 11 gives the year then 11.
        String mm = month < 10 ? "0" + month : month + "";
        complaintRec.setTarget(year + mm);
        // Content is trimmed, so text made only of spaces is sent as an empty string.
        complaintRec.setComplainContent(complaintContentView.getText().toString().trim());

        JSONObject params = new JSONObject();
        // The record goes through Gson to a JSON string and is re-parsed by fastjson, so Gson's
        // date format and field names decide the keys inside the complain object.
        params.put("complain", JSONObject.parse(gson.toJsonTree(complaintRec).getAsJsonObject().toString()));
        // Here the parameter map is null and the JSON object is passed in the following argument,
        // unlike the map-only requests above.
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "保存中...", true,
                requestType, url, null, params, token, new ComplaintSaveCallback(this));
        HttpJsonAsyncTask.startRequest(activity, options);
    }
}
