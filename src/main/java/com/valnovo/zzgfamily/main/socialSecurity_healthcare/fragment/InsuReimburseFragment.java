/*
 * Shows one insurance reimbursement form, either a new one or an existing record passed in as
 * JSON, and lets the user fill, save and submit it. newInstance packs the JSON and a type code
 * into arguments; initData parses them, and initViews binds the widgets and hides or locks rows
 * for the type. loadData fills the user details, starts the dictionary and list requests, sets up
 * the attachment list and copies an existing record into the form, locking it when its status is
 * neither 0 nor X. Option dialogs write their choices into the text views, which buildReimburse
 * reads back, turning display texts into codes through codeMap. Submitting a record that has no id
 * saves it instead.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LoginUser;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.bean.InsSetlReport;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.bean.InsuReimburse;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.pubModel.fragment.SecondSelectedFragment;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DictionaryLoader;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.SystemUtils;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.valnovo.zzgfamily.view.uploadimgview.entity.PickerMode;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InsuReimburseFragment extends BaseToolbarFragment implements View.OnClickListener {
    @Bind(R.id.form_no)
    TextView mFormNo;
    @Bind(R.id.user_name)
    TextView mUserName;
    @Bind(R.id.hz_id_card)
    TextView idCard;
    @Bind(R.id.treat_reason)
    TextView mTreatReason;
    @Bind(R.id.report_no)
    TextView mReportNo;
    @Bind(R.id.treat_hospital)
    TextView mTreatHospital;
    @Bind(R.id.treat_date)
    TextView mTreatDate;
    @Bind(R.id.injured_time)
    TextView mInjuredTime;
    @Bind(R.id.injured_part)
    TextView mInjuredPart;
    @Bind(R.id.injured_level)
    TextView mInjuredLevel;
    @Bind(R.id.settle_amount)
    TextView mSettleAmount;
    @Bind(R.id.settle_upper_limit)
    TextView mSettleUpperLimit;
    @Bind(R.id.pay_month)
    TextView mPayMonth;
    @Bind(R.id.valid_date)
    TextView mValidDate;
    @Bind(R.id.form_state)
    TextView mFormState;
    @Bind(R.id.reject_reason)
    TextView mRejectReason;

    @Bind(R.id.report_no_star)
    TextView mReportNoStar;
    @Bind(R.id.treat_reason_star)
    TextView mTreatReasonStar;
    @Bind(R.id.treat_hospital_star)
    TextView mTreatHospitalStar;
    @Bind(R.id.affix_star)
    TextView mUploadImageStar;
    @Bind(R.id.injured_level_star)
    TextView mInjuredLevelLayoutStar;

    @Bind(R.id.ll_report_no)
    LinearLayout mReportNoLayout;
    @Bind(R.id.ll_treat_date)
    LinearLayout mTreatDateLayout;
    @Bind(R.id.ll_injured_time)
    LinearLayout mInjuredTimeLayout;
    @Bind(R.id.ll_injured_part)
    LinearLayout mInjuredPartLayout;
    @Bind(R.id.ll_injured_level)
    LinearLayout mInjuredLevelLayout;
    @Bind(R.id.ll_settle_amount)
    LinearLayout mSettleAmountLayout;
    @Bind(R.id.ll_settle_upper_limit)
    LinearLayout mSettleUpperLimitLayout;
    @Bind(R.id.ll_pay_month)
    LinearLayout mPayMonthLayout;
    @Bind(R.id.ll_valid_date)
    LinearLayout mValidDateLayout;
    @Bind(R.id.ll_affix)
    LinearLayout mAffixLayout;
    @Bind(R.id.ll_reject)
    LinearLayout mRejectLayout;
    @Bind(R.id.upload_affix)
    RecyclerView mUploadImage;
    @Bind(R.id.remarkTxt)
    TextView mRemarkTxt;

    @Bind(R.id.select_treat_hospital)
    Button mSelectTreatHospitalBtn;
    @Bind(R.id.insureimb_files_save)
    Button mSaveBtn;
    @Bind(R.id.insureimb_files_submit)
    Button mSubmitBtn;
    @Bind(R.id.ll_button)
    LinearLayout mButtonLayout;
    @Bind(R.id.liucheng)
    TextView mLiuChengTxt;

    /**
     * Minute-precision pattern that buildReimburse uses to parse the injured time; loadData
     * formats that time with the same pattern.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Lists behind showOptionsDialog: treat reasons for every type except D, injury levels,
     * hospitals (picked only for G), and report numbers.
     */
    List<String> reasonList = new ArrayList<>();
    List<String> injuredLevelList = new ArrayList<>();
    List<String> hospitalList = new ArrayList<>();
    List<String> reportNoList = new ArrayList<>();
    /**
     * buildReimburse reads it with displayed texts as keys (reason, report number, injury level),
     * and loadData reads it with a record's stored report number. A text with no entry yields a
     * null code.
     */
    Map<String, Object> codeMap = new HashMap<>();
    /**
     * Handed to SecondSelectedFragment, which opens in place of the plain list when a type D user
     * taps treat reason.
     */
    Map<String, Object> treatReasonMap = new HashMap<>();
    Map<String, InsSetlReport> setlReportMap = new HashMap<>();
    /**
     * Opens the date picker for the treat date view.
     */
    DictionaryLoader datePicker = new DictionaryLoader((byte) 0);
    InsuReimburse reimburse;
    private String jsonStr;
    /**
     * Starts as "" in initData. buildReimburse adopts the attachment adapter's number while this
     * is null or "", and onDestroy uses it to remove uploaded attachments.
     */
    private String affixGroupNo;
    /**
     * The type code. initViews handles B, D, E and G; any other value leaves every row as laid
     * out.
     */
    String pType;
    /**
     * Set in loadData from the user's seniority; stays "" when there is no login user or the
     * seniority is not positive.
     */
    String seniorityRange="";

    public InsuReimburseFragment() {
    }

    /**
     * Values travel in the fragment's arguments, which initData reads back under the same two
     * keys.
     */
    public static BaseToolbarFragment newInstance(String jsonStr, String pType){
        BaseToolbarFragment fragment = new InsuReimburseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr",jsonStr);
        bundle.putString("pType",pType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false so the fragment machinery adds the view to container itself.
        return inflater.inflate(R.layout.fragment_insu_reimburse, container, false);
    }

    @Override
    protected final void initData() {
        jsonStr = getArguments().getString("jsonStr");
        pType = getArguments().getString("pType");
        // Later code treats a null reimburse as a new form: loadData skips the detail copy and
        // buildReimburse creates a record.
        reimburse = JSONObject.parseObject(jsonStr, InsuReimburse.class);
        // "" here means no attachment group has been adopted yet; buildReimburse treats it the
        // same as null.
        affixGroupNo = "";
    }

    @Override
    protected final void initViews() {
        // Binding must come before any view access below. The hidden rows are result-only:
        // loadData shows amount, pay month and valid date again for status 4, and the reject row
        // for status X.
        ButterKnife.bind(this, getContentView());
        mRejectLayout.setVisibility(View.GONE);
        mValidDateLayout.setVisibility(View.GONE);
        mSettleUpperLimitLayout.setVisibility(View.GONE);
        mSettleAmountLayout.setVisibility(View.GONE);
        mPayMonthLayout.setVisibility(View.GONE);
        mReportNo.addTextChangedListener(new InsuReimburseReportWatcher(this));
        mTreatReason.addTextChangedListener(new SettleLimitWatcher(this));
        List<View> settleDialogViews = new ArrayList<>();
        settleDialogViews.add(mTreatHospital);
        settleDialogViews.add(mInjuredLevel);
        settleDialogViews.add(mTreatReason);
        DictionaryLoader.bindEnableOnText(settleDialogViews,mSaveBtn,mSubmitBtn);
        // Each case hides the rows its type does not use and loads the page hint under its own
        // key.
        switch (pType) {
            // B keeps the report number row but drops the hospital button, the injury rows, the
            // attachments and the treat date.
            case "B":
                mSelectTreatHospitalBtn.setVisibility(View.GONE);
                mInjuredTimeLayout.setVisibility(View.GONE);
                mInjuredPartLayout.setVisibility(View.GONE);
                mInjuredLevelLayout.setVisibility(View.GONE);
                mAffixLayout.setVisibility(View.GONE);
                mTreatDateLayout.setVisibility(View.GONE);
                loadReasonDict("M003105");
                break;
            // D also hides the report number, leaving reason and hospital as the visible inputs.
            case "D":
                mReportNoLayout.setVisibility(View.GONE);
                mSelectTreatHospitalBtn.setVisibility(View.GONE);
                mInjuredTimeLayout.setVisibility(View.GONE);
                mInjuredPartLayout.setVisibility(View.GONE);
                mInjuredLevelLayout.setVisibility(View.GONE);
                mTreatDateLayout.setVisibility(View.GONE);
                mAffixLayout.setVisibility(View.GONE);
                loadReasonDict("M003103");
                break;
            // E keeps the report number and injury rows, but turns hospital, reason, injured part
            // and time into read-only displays. Their hints, the reason's drawables and two stars
            // are removed, and the attachment row is forced visible. Injured level stays
            // clickable.
            case "E":
                mTreatHospital.setEnabled(false);
                mTreatHospital.setHint("");
                mTreatReason.setHint("");
                mInjuredPart.setEnabled(false);
                mInjuredTime.setEnabled(false);
                mTreatReason.setEnabled(false);
                mTreatReason.setHint("");
                mTreatReason.setCompoundDrawables(null,null,null,null);
                mTreatDateLayout.setVisibility(View.GONE);
                mSelectTreatHospitalBtn.setVisibility(View.GONE);
                mTreatReasonStar.setVisibility(View.GONE);
                mTreatHospitalStar.setVisibility(View.GONE);
                mAffixLayout.setVisibility(View.VISIBLE);
                loadReasonDict("M003107");
                break;
            // G is the only type that shows the treat date and the hospital picker button.
            case "G":
                mReportNoLayout.setVisibility(View.GONE);
                mInjuredTimeLayout.setVisibility(View.GONE);
                mInjuredPartLayout.setVisibility(View.GONE);
                mInjuredLevelLayout.setVisibility(View.GONE);
                mTreatDateLayout.setVisibility(View.VISIBLE);
                mSelectTreatHospitalBtn.setVisibility(View.VISIBLE);
                mAffixLayout.setVisibility(View.VISIBLE);
                loadReasonDict("M003108");
                break;
        }
    }

    @Override
    protected final void loadData() {
        // Each getter below calls LoginUserStore.getLoginUser again instead of reusing loginUser, so all of them rely on
        // it returning the same user every time.
        LoginUser loginUser = LoginUserStore.getLoginUser(getActivity());
        // Defaults keep a missing value from printing as "null" in the "empNo-name" text; for
        // example, a user with number 1001 and no name shows "1001-".
        String usernameStr = "";
        String empNoStr = "";
        if (loginUser != null) {
            if (LoginUserStore.getLoginUser(getActivity()).getEmpNo()!=null){
                empNoStr = LoginUserStore.getLoginUser(getActivity()).getEmpNo();
            }

            if (LoginUserStore.getLoginUser(getActivity()).getEmpName()!=null){
                usernameStr = LoginUserStore.getLoginUser(getActivity()).getEmpName();
            }
            if(empNoStr!=null){
                mUserName.setText(empNoStr + "-" + usernameStr);
            }
            idCard.setText(LoginUserStore.getLoginUser(getActivity()).getIdNumber()!=null ? LoginUserStore.getLoginUser(getActivity()).getIdNumber():"查詢無數據");
            //根据工龄确定所属区间
            Float seniority = Float.valueOf(LoginUserStore.getLoginUser(getActivity()).getUserSeniority());
            // Buckets are half-open: 0.5 gives "0-1", 1 gives "1-3", 3 gives "3-5", 9.9 gives
            // "5-10" and 10 or more gives "10-100"; 0 or less matches no branch.
            if (seniority>0 && seniority<1){
                seniorityRange="0-1";
            }
            else if (seniority>=1 && seniority<3){
                seniorityRange="1-3";
            }
            else if (seniority>=3 && seniority<5){
                seniorityRange="3-5";
            }
            else if (seniority>=5 && seniority<10){
                seniorityRange="5-10";
            }
            else if (seniority>=10){
                seniorityRange="10-100";
            }
        }

        //其他字典
        DictionaryLoader.loadColumnDesc(getContext(),"HR_INS_SETTLEMENT","CLINIC_SETL_AMOUNT",new AColumnDescCallback(this));
        // The treat reason column name carries the type, so type E asks for TREAT_REASON_E.
        DictionaryLoader.loadColumnDesc(getContext(),"HR_INS_SETTLEMENT","HOSPT_SETL_AMOUNT",new BColumnDescCallback(this));
        DictionaryLoader.loadColumnDesc(getContext(),"HR_INS_SETTLEMENT","TREAT_REASON_"+pType,new InsuReimburseColumnCallback(this));
        DictionaryLoader.loadColumnDesc(getContext(),"HR_INS_SETTLEMENT","INJURED_LEVEL",new InsuReimburseTypeCallback(this));

        // Only E and B fetch the report list, and only G loads hospital descriptions by site; D
        // starts neither request.
        if(pType.equals("E") || pType.equals("B")){
            String url = Urls.queryInsuReimburseOverSettle.getValue();
            new HttpJsonRequestBuilder(getActivity()).useGet()
                    .setUrl(url)
                    .addParam("insuranceType", (Object) pType)
                    .setToken(AppHelper.getToken(getActivity()))
                    .setCallback(new ReportListCallback(this))
                    .execute();
        }else if(pType.equals("G")){
            DictionaryLoader.loadColumnDescBySiteno(getContext(),"HR_INS_SETTLEMENT","TREAT_HOSPITAL",new InsuReimburseDescCallback(this));
        }
        //附件组件初始化
        DictionaryLoader.loadAffixDemand(getActivity(),"HR_INS_SETTLEMENT_"+pType,mUploadImage,mRemarkTxt);
        // reverseLayout is true, so the horizontal list lays out its items starting from the end
        // edge.
        mUploadImage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
        mUploadImage.setHasFixedSize(false);
        // The adapter starts empty and editable through setEdit. It reads existing files only
        // after setAffixNo and query below, and it is switched off by cancelEdit for locked
        // records.
        AttachmentAdapter affixAdapter = new AttachmentAdapter(this, getActivity(), new ArrayList());
        affixAdapter.setUploadImgUrl(Urls.uploadFilesDefault.getValue());
        affixAdapter.setQueryImgUrl(Urls.queryAffix.getValue());
        affixAdapter.setDeleteImgUrl(Urls.removeFileByGroupIdDefault.getValue());
        affixAdapter.setDir("fundFile");
        affixAdapter.setIsGroup("Y");
        affixAdapter.setIsStoreFjf("N");
        affixAdapter.setIsHaveMSImg("N");
        affixAdapter.setPickerMode(PickerMode.DEFAULT);
        affixAdapter.setEdit();
        affixAdapter.setOnAffixNoChanged(new AffixNoChangedListener(this));
        mUploadImage.setAdapter(affixAdapter);

        //详情表单赋值
        if (reimburse != null && reimburse.getInsSettlementId() > 0) {
            mFormNo.setText(reimburse.getFormNo());
            // An exception while copying is shown as a toast. Every step after the failing one is
            // skipped, including the locking, the delayed runnable and the treat date watcher.
            try {
                if (reimburse.getTreatReasonDesc() != null) {
                    mTreatReason.setText(reimburse.getTreatReasonDesc());//所有类型的就诊原因
                }
                if (reimburse.getTreatHospital() != null) {
                    mTreatHospital.setText(reimburse.getTreatHospital());
                }
                if (reimburse.getReportNo() != null) {
                    // B shows codeMap's entry for the stored number when there is one, and
                    // otherwise falls through to the raw number. E shows the raw number plus
                    // injury details, and other types show the raw number. Injury details are
                    // filled only inside this branch, so an E record without a report number shows
                    // none of them.
                    Object reportNo =codeMap.get(reimburse.getReportNo());
                    if (pType.equals("B")&&reportNo!=null)
                        mReportNo.setText(reportNo.toString());//Ｂ类型的查看
                    else if(pType.equals("E")){
                        if (pType.equals("B")&&reportNo!=null)
                            mReportNo.setText(reportNo.toString());//Ｂ类型的查看
                        else
                            mReportNo.setText(reimburse.getReportNo());//Ｅ类型的查看
                        if(reimburse.getInjuredTime()!=null)
                            mInjuredTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(reimburse.getInjuredTime()));
                        if (reimburse.getInjuredPart()!=null)
                            mInjuredPart.setText(reimburse.getInjuredPart());//Ｅ类型的查看
                        if(reimburse.getInjuredLevelDesc()!=null){
                            mInjuredLevel.setText(reimburse.getInjuredLevelDesc());
                        }
                    } else {
                        mReportNo.setText(reimburse.getReportNo());
                    }
                }
                // Date-only pattern, the same one buildReimburse uses to parse the treat date.
                if (reimburse.getValidDate()!=null)
                    mValidDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(reimburse.getValidDate()));
                if (reimburse.getTreatDate() != null) {
                    mTreatDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(reimburse.getTreatDate()));
                }
                if (reimburse.getPayMonth()!=null)
                    mPayMonth.setText(reimburse.getPayMonth());
                if (reimburse.getRejectReason()!=null)
                    mRejectReason.setText(reimburse.getRejectReason());
                if (reimburse.getSettleAmount()!=null)
                    mSettleAmount.setText(reimburse.getSettleAmount()+"元");
                mFormState.setText(DictionaryLoader.getStatusText(reimburse.getStatusDesc()));
                if(reimburse.getAffixGroupNo()!=null){
                    // Setting the group number before query lets the adapter load this record's
                    // existing attachments.
                    affixAdapter.setAffixNo(reimburse.getAffixGroupNo());
                    affixAdapter.query();
                }
                //申请状态为4时，显示支付金额、支付月份和有效日期
                if("4".equals(reimburse.getStatus())){
                    mSettleAmountLayout.setVisibility(View.VISIBLE);
                    mPayMonthLayout.setVisibility(View.VISIBLE);
                    mValidDateLayout.setVisibility(View.VISIBLE);
                }
                //申请状态为X时，显示退回原因
                if("X".equals(reimburse.getStatus())) {
                    mRejectLayout.setVisibility(View.VISIBLE);
                }
                //申请状态不为0和X时，表单不可编辑并隐藏按钮
                if(!"0".equals(reimburse.getStatus()) && !"X".equals(reimburse.getStatus())){
                    mTreatReason.setEnabled(false);
                    mReportNo.setEnabled(false);
                    mTreatHospital.setEnabled(false);
                    mInjuredTime.setEnabled(false);
                    mInjuredPart.setEnabled(false);
                    mInjuredLevel.setEnabled(false);
                    mButtonLayout.setVisibility(View.GONE);
                    mTreatReasonStar.setVisibility(View.GONE);
                    mTreatHospitalStar.setVisibility(View.GONE);
                    mReportNoStar.setVisibility(View.GONE);
                    mUploadImageStar.setVisibility(View.GONE);
                    mInjuredLevelLayoutStar.setVisibility(View.GONE);
                    mTreatReason.setCompoundDrawables(null,null,null,null);
                    ((AttachmentAdapter)mUploadImage.getAdapter()).cancelEdit();
                }
                // Handler() posts on the current thread's looper. The runnable runs one second
                // after the asynchronous requests above have started.
                new Handler().postDelayed(new ButtonsDisabledRunnable(this),1000);
                // The treat date watcher is registered only for existing records, after their
                // dates have been filled, so filling the form does not trigger it.
                mTreatDate.addTextChangedListener(new SaveEnabledWatcher(this));

            } catch (Exception e) {
                Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
            }
        } else {
            new Handler().postDelayed(new SubmitEnabledRunnable(this), 1000);
        }
    }

    // 无备案信息时提示用户先备案
    final void showNoReportDialog() {
        new AlertDialog.Builder(getActivity())
                .setIcon(R.drawable.ic_dialog_tip)
                .setTitle("温馨提示")
                .setMessage("无备案信息，无法申请报销，请先备案再报销！")
                .setNeutralButton("确定", new ActivityFinishOnClick(this)).create().show();
    }

    @OnClick({R.id.treat_reason, R.id.injured_level, R.id.treat_date, R.id.select_treat_hospital, R.id.report_no, R.id.insureimb_files_save, R.id.insureimb_files_submit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.insureimb_files_save:
                saveReimburse(false);
                break;
            case R.id.insureimb_files_submit:
                submitReimburse();
                break;
            case R.id.report_no:
                showOptionsDialog(reportNoList, mReportNo);
                break;
            case R.id.treat_date:
                datePicker.showDatePicker(getContext(), v);
                break;
            case R.id.injured_level:
                showOptionsDialog(injuredLevelList,mInjuredLevel);
                break;
            case R.id.treat_reason:
                // Type D reasons come from treatReasonMap through SecondSelectedFragment, not from
                // reasonList.
                if ("D".equals(pType)){
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    SecondSelectedFragment dialogFragment = SecondSelectedFragment.newInstance(treatReasonMap,mTreatReason);
                    dialogFragment.show(fragmentManager, "Dialog");
                }else
                    showOptionsDialog(reasonList,mTreatReason);
                break;
            case R.id.select_treat_hospital:
                if (pType.equals("G")){
                    showOptionsDialog(hospitalList,mTreatHospital);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            DictionaryLoader.handleActivityResult(requestCode,mUploadImage,data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound view field is null until initViews binds again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 当处于申请页面，无附件，上传后，退出，删除组，
        if (affixGroupNo != null && reimburse != null && reimburse.getAffixGroupNo() == null) {
            DictionaryLoader.removeAllAffix(getActivity(), affixGroupNo);
        }
    }

    private void showOptionsDialog(List<String> valueList, final TextView view) {
        AlertDialog.Builder listDialog = new AlertDialog.Builder(getActivity());
        // The list is copied into a presized array when the dialog opens, so later changes to the
        // list do not affect a dialog already showing. An empty list shows a dialog with no items.
        String[] items = new String[valueList.size()];
        items = valueList.toArray(items);
        listDialog.setItems(items, new DialogItemSelectListener(view));
        listDialog.create().show();
    }

    private void loadReasonDict(String foreignKey) {
        // The page hint for foreignKey is delivered to LiuChengTextCallback.
        DictionaryLoader.queryPageHint(getActivity(), new LiuChengTextCallback(this), foreignKey);
    }

    private InsuReimburse buildReimburse() {
        // Reuses an existing record so its id and server-set fields survive, then overwrites
        // applicant, apply date (now), type and the codes looked up in codeMap. An empty injured
        // time or treat date leaves the record's previous value. A parse failure or other
        // exception stops the copying at that point and is reported; the record is still returned
        // with its attachment group set.
        try {
            LoginUser loginUser = LoginUserStore.getLoginUser(getActivity());
            if (reimburse == null) {
                reimburse = new InsuReimburse();
            }
            reimburse.setEmpNo(loginUser.getEmpNo());
            reimburse.setApplyDate(new Date());
            reimburse.setInsuranceType(pType);
            reimburse.setTreatReason((String)codeMap.get(mTreatReason.getText().toString()));
            reimburse.setTreatHospital(mTreatHospital.getText().toString());
            reimburse.setReportNo((String)codeMap.get(mReportNo.getText().toString()));
            if (!mInjuredTime.getText().toString().equals("")) {
                reimburse.setInjuredTime(dateFormat.parse(mInjuredTime.getText().toString()));
            }
            if (!mTreatDate.getText().toString().equals("")) {
                reimburse.setTreatDate(new SimpleDateFormat("yyyy-MM-dd").parse(mTreatDate.getText().toString()));
            }
            reimburse.setInjuredPart(mInjuredPart.getText().toString());
            reimburse.setInjuredLevel((String)codeMap.get(mInjuredLevel.getText().toString()));
        } catch (Exception e) {
            SystemUtils.reportException(getActivity(), e);
        }
        // The first non-empty number is kept. For example, if affixGroupNo is "" and the adapter
        // reports A, it becomes A; if the adapter later reports B, it stays A.
        String affixNo = ((AttachmentAdapter) mUploadImage.getAdapter()).getAffixNo();
        if (affixGroupNo == null || "".equals(affixGroupNo)) {
            affixGroupNo = affixNo;
        }
        reimburse.setAffixGroupNo(affixGroupNo);
        return reimburse;
    }

    private boolean validateForm() {
        // Collects one line per missing field and shows them together in a single dialog. It
        // returns true only when nothing is missing, and false after an exception, which is
        // reported. For example, type E with no report number and no injured part gives a two-line
        // message and false.
        try {
            boolean valid = true;
            String msg = "";
            if (mTreatReason.getText().toString().equals("")) {
                msg += ("" + "就诊原因不能为空\r\n");
            }
            if (mTreatHospital.getText().toString().equals("")) {
                msg += ("就诊医院不能为空\r\n");
            }
            //e类型时处理表单验证
            if (pType.equals("E")){
                //备案单号
                if (mReportNo.getText().toString().equals("")){
                    msg += ("备案单号不能为空\r\n");
                }
                //受伤时间
                if (mInjuredTime.getText().toString().equals("")){
                    msg += ("受伤时间不能为空\r\n");
                }
                //受伤部位
                if (mInjuredPart.getText().toString().equals("")){
                    msg += "受伤部位不能为空\r\n";
                }
                //伤残等级
                if (mInjuredLevel.getText().toString().equals("")){
                    msg += "伤残等级不能为空\r\n";
                }
            }else if (pType.equals("B")){
                if (mReportNo.getText().toString().equals("")){
                    msg += "备案单号不能为空\r\n";
                }
            }else if(pType.equals("G")){
                if (mTreatDate.getText().toString().equals("")){
                    msg +=("请选择就诊日期\r\n");
                }
            }
            // An adapter item count of exactly 1 counts as no attachment, for every type except B
            // and D.
            if ((((AttachmentAdapter)mUploadImage.getAdapter()).getItemCount() == 1) && (!"B".equals(pType)) && (!"D".equals(pType))) {
                msg += "附件不能为空\r\n";
            }
            if (!msg.equals("")) {
                valid = false;
                new CustomDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage(msg)
                        .setNegativeButton("确定", new DialogDismissOnClick()).create().show();
            }
            return valid;
        } catch (Exception e) {
            SystemUtils.reportException(getActivity(),e);
            return false;
        }
    }

    private void saveReimburse (boolean showInfo) {
        new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        // Validation runs both before and after the form is copied into the record.
        if (!validateForm()) return;
        InsuReimburse reimburse = buildReimburse();
        if (!validateForm()) return;
        JSONObject jsonObj = new JSONObject();
        // Serializing with a date pattern and parsing back into a JSONObject nests the record as
        // an object under insSettlement instead of as a string.
        jsonObj.put("insSettlement", JSONObject.parseObject(JSONObject.toJSONStringWithDateFormat(reimburse, "yyyy-MM-dd'T'HH:mm:ss")));
        // Disabled before sending; nothing in this method enables it again.
        mSaveBtn.setEnabled(false);
        new HttpJsonRequestBuilder(getActivity()).usePost()
                .setUrl(Urls.saveInsuReimburse.getValue())
                .showMaskWithMessage("保存中")
                .setToken(AppHelper.getToken(getActivity()))
                .setJsonData(jsonObj.toJSONString())
                .enableErrorAlert()
                .setCallback(new InsuReimburseSaveCallback(this,showInfo))
                .execute();
    }

    final void submitReimburse () {
        // Submission needs a saved id. Without one, the form is saved with showInfo true and this
        // call ends.
        if (reimburse == null || reimburse.getInsSettlementId() == null) {
            saveReimburse(true);
            return;
        }
        if (!validateForm()) return;
        // For types other than B and D, a notice stops submission when the record has no
        // attachment group or when the adapter's isValid returns true.
        if ((!"B".equals(pType)) && (!"D".equals(pType)) && (reimburse.getAffixGroupNo() == null || ((AttachmentAdapter)mUploadImage.getAdapter()).isValid())) {
            new AlertDialog.Builder(getActivity())
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setTitle("温馨提示")
                    .setMessage("附件不能为空，请上传附件后再点击提交。")
                    .setNeutralButton("确定", null).create().show();
            return;
        }
        RequestType requestType = RequestType.GET;
        String url = Urls.submitInsuReimburse.getValue();
        String token = AppHelper.getToken(getActivity());
        Map<String, Object> params = new HashMap<>();
        // The request is a GET carrying state "1" and the record's id; the submit button stays
        // disabled once it has been sent.
        params.put("state", "1");
        params.put("id", reimburse.getInsSettlementId());
        mSubmitBtn.setEnabled(false);

        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "提交中", true, requestType, url,
                params, null, token, new SubmitSuccessCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }
}
