/*
 * Displays and edits a housing fund withdrawal application: the reason, rent contract dates and
 * amount, bank account, attachments and, for reason D, marital status. newInstance puts the record
 * JSON in the arguments, initData parses it into withdraw, and initViews binds the views and hides
 * the conditional sections. loadData fills in the user's details and starts the option loads; for
 * a stored record (id above 0) it shows the saved values and status, and locks the form unless the
 * status is "0" or "X". Save runs collectWithdraw, then validateForm, then a POST. Submit first
 * saves a record that has no id; otherwise it validates and sends either a plain submit or, for
 * reason B, a signature file from SignNameActivity that arrives through onActivityResult.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LoginUser;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.bean.FundWithdraw;
import com.valnovo.zzgfamily.pubModel.activity.SignNameActivity;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DictionaryLoader;
import com.valnovo.zzgfamily.util.MultiFileUploadTask;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.SystemUtils;
import com.valnovo.zzgfamily.util.UploadRequest;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.valnovo.zzgfamily.view.CustomerDaterPickerDialog;
import com.valnovo.zzgfamily.view.uploadimgview.entity.PickerMode;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 住房公积金提取(申请)
 */
public class FundApplyFragment extends BaseToolbarFragment implements View.OnClickListener {

    /**
     * Each field is filled when initViews calls ButterKnife.bind and set back to null in
     * onDestroyView, so none may be used outside that window.
     */
    @Bind(R.id.form_no)
    TextView mFormNo;
    @Bind(R.id.user_name)
    TextView mUserName;
    @Bind(R.id.id_card)
    TextView mIdCard;
    @Bind(R.id.drew_reason)
    TextView mDrewReason;
    @Bind(R.id.rent_contract_date)
    TextView mRentContractDate;
    @Bind(R.id.rent_start_date)
    TextView mRentStartDate;
    @Bind(R.id.rent_end_date)
    TextView mRentEndDate;
    @Bind(R.id.rent_amount)
    TextView mRentAmount;
    @Bind(R.id.bank_name)
    TextView mBankName;
    @Bind(R.id.bank_card_no)
    TextView mBankCardNo;
    @Bind(R.id.bank_card_owner)
    TextView mBankCardOwner;
    @Bind(R.id.drew_amount)
    TextView mDrewAmount;
    @Bind(R.id.valid_date)
    TextView mValidDate;
    @Bind(R.id.form_state)
    TextView mFormState;
    @Bind(R.id.reject_reason)
    TextView mRejectReason;
    @Bind(R.id.r1)
    LinearLayout mDrewAmountLayout;
    @Bind(R.id.r2)
    LinearLayout mValidDateLayout;
    @Bind(R.id.r3)
    LinearLayout mRejectLayout;
    @Bind(R.id.upload_image)
    RecyclerView mUploadImage;
    @Bind(R.id.remark_txt)
    TextView mRemarkTxt;
    @Bind(R.id.save_btn)
    Button mSaveBtn;
    @Bind(R.id.submit_btn)
    Button mSubmitBtn;
    @Bind(R.id.button_layout)
    LinearLayout mButtonLayout;
    @Bind(R.id.public_houses_layout)
    LinearLayout mPublicHousesLayout;
    @Bind(R.id.drew_reason_star)
    TextView mDrewReasonStar;
    @Bind(R.id.rent_contract_date_star)
    TextView mRentContractDateStar;
    @Bind(R.id.rent_start_date_star)
    TextView mRentStartDateStar;
    @Bind(R.id.rent_end_date_star)
    TextView mRentEndDateStar;
    @Bind(R.id.rent_amount_star)
    TextView mRentAmountStar;
    @Bind(R.id.bank_name_star)
    TextView mBankNameStar;
    @Bind(R.id.bank_card_no_star)
    TextView mBankCardNoStar;
    @Bind(R.id.bank_card_owner_star)
    TextView mBankCardOwnerStar;
    @Bind(R.id.upload_image_star)
    TextView mUploadImageStar;
    @Bind(R.id.marry_situation)
    TextView mMarrySituation;
    @Bind(R.id.marry_linear)
    LinearLayout mMarryLinear;
    @Bind(R.id.marry_detail_linear)
    LinearLayout mMarryDetailLinear;
    @Bind(R.id.pei_ou_name)
    EditText mPeiOuName;
    @Bind(R.id.pei_ou_id)
    EditText mPeiOuId;
    @Bind(R.id.liu_cheng_txt)
    TextView mLiuChengTxt;

    /**
     * Sent as the state parameter by both submit paths in submitWithdraw.
     */
    private static final String SUBMIT_MODE = "1";
    /**
     * Raw JSON from the arguments; initData parses it into withdraw.
     */
    private String bundleJson;
    /**
     * Attachment group number. collectWithdraw replaces it with the adapter's number only while it
     * is still empty, so the first non-empty number sticks; onDestroy uses it to remove the
     * uploads of a record that never got a group number.
     */
    private String affixGroupNo;
    /**
     * One pattern is used for both display and parsing: loadData formats record dates with it and
     * collectWithdraw parses the text back, so field text in any other format makes parse throw
     * and collectWithdraw return null.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The record being edited: parsed from the arguments, created by collectWithdraw when absent,
     * and holding the codes that validateForm checks.
     */
    FundWithdraw withdraw;
    /**
     * onClick shows either this list or drewReasonOptionsAlt for the reason field, depending on
     * LoginUserStore.hasLeft.
     */
    List<String> drewReasonOptions = new ArrayList<>();
    List<String> drewReasonOptionsAlt = new ArrayList<>();
    /**
     * Display texts for the bank choice dialog; the chosen text is turned back into a code through
     * valueCodeMap in collectWithdraw.
     */
    List<String> bankNameOptions = new ArrayList<>();
    /**
     * Maps a displayed option text to the code stored on the record; a text with no entry, such as
     * an empty field, yields a null reason or bank code.
     */
    Map<String, String> valueCodeMap = new HashMap<>();
    /**
     * Created in initData; onClick shows it for the marriage field with dialog type 1.
     */
    List<String> marrySituationOptions;
    /**
     * Descriptions matched against the marriage field text in collectWithdraw to find the value
     * passed to setIsMarried.
     */
    List<TableColumnDesc> columnDescs;
    /**
     * Stores the JSON under "jsonStr", the key initData reads, so the fragment should be created
     * through this method or with an equivalent argument bundle.
     */
    public static FundApplyFragment newInstance(String json) {
        FundApplyFragment instance = new FundApplyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("jsonStr", json);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so adding the view to the container is left to the caller.
        return inflater.inflate(R.layout.fragment_fund_apply, container, false);
    }

    @Override
    protected final void initData() {
        // With no "jsonStr" argument, parseObject gets null and returns null, leaving withdraw
        // null so that loadData takes the new-form branch.
        bundleJson = getArguments().getString("jsonStr");
        withdraw = JSONObject.parseObject(bundleJson, FundWithdraw.class);
        // Empty rather than null; collectWithdraw fills it from the adapter the first time it
        // runs.
        affixGroupNo = "";
        marrySituationOptions = new ArrayList<>();
    }

    @Override
    protected final void initViews() {
        // Binding must come first because every line below uses the bound fields.
        ButterKnife.bind(this, getContentView());
        // All four conditional sections start hidden; loadData shows only the ones a stored record
        // needs.
        mRejectLayout.setVisibility(View.GONE);
        mValidDateLayout.setVisibility(View.GONE);
        mDrewAmountLayout.setVisibility(View.GONE);
        mPublicHousesLayout.setVisibility(View.GONE);

        // Changes to the reason text go to PublicHousesTextWatcher, which holds this fragment;
        // loadData itself shows the rent section only for a stored reason "A".
        mDrewReason.addTextChangedListener(new PublicHousesTextWatcher(this)); // 文本改变监听
        // The six rent and bank views are handed, together with both buttons, to
        // DictionaryLoader.bindEnableOnText.
        List<View> views = new ArrayList<View>();
        views.add(mBankName);
        views.add(mBankCardNo);
        views.add(mRentContractDate);
        views.add(mRentStartDate);
        views.add(mRentEndDate);
        views.add(mRentAmount);
        getActivity();
        new DictionaryLoader((byte) 0);
        DictionaryLoader.bindEnableOnText(views, mSaveBtn, mSubmitBtn);
    }

    @Override
    protected final void loadData() {
        // When no login user is stored, the user, id card and owner fields keep their layout text.
        if (LoginUserStore.getLoginUser(getActivity()) != null) {
            // A missing employee number or name becomes "", so the user line reads for example
            // "1001-" and never contains null.
            String uname = LoginUserStore.getLoginUser(getActivity()).getEmpNo() != null ? LoginUserStore.getLoginUser(getActivity()).getEmpNo() : "";
            String name = LoginUserStore.getLoginUser(getActivity()).getEmpName() != null ? LoginUserStore.getLoginUser(getActivity()).getEmpName() : "";
            if (uname != null) {
                mUserName.setText(uname + "-" + name);
            }
            // Without an id number, the field shows "查询无数据" instead.
            mIdCard.setText(LoginUserStore.getLoginUser(getActivity()).getIdNumber() != null ? LoginUserStore.getLoginUser(getActivity()).getIdNumber() : "查询无数据");
            // The card owner defaults to the user's name; a stored record overwrites it further
            // down.
            mBankCardOwner.setText(name != null ? name : "");
        }
        // The page hint is requested asynchronously, and ProcessTextCallback receives the result.
        DictionaryLoader.queryPageHint(getActivity(), new ProcessTextCallback(this), "M003109");

        // The reason, marital status and bank option loads all finish in their callbacks after
        // loadData has returned.
        DictionaryLoader.loadColumnDesc(getContext(), "HR_FUND_WITHDRAWAL", "DREW_REASON", new DrewReasonLoadCallback(this));

        //查询婚姻状态下拉值
        Map<String, Object> map = new HashMap<>();
        map.put("tableName", "HR_FUND_WITHDRAWAL");
        map.put("columnName", "IS_MARRIED");
        // Marital status values are fetched with a POST to the column description URL while a
        // "加载中..." mask is shown; MarryStatusCallback handles the reply.
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "加载中...", true, RequestType.POST, Urls.queryColumnDesc.getValue(), map, AppHelper.getToken(getActivity()), new MarryStatusCallback(this)));

        DictionaryLoader.loadColumnDesc(getContext(), "HR_FUND_WITHDRAWAL", "BANK_NAME", new BankNameLoadCallback(this));

        // Attachment requirements are loaded into the list and the remark text.
        DictionaryLoader.loadAffixDemand(getActivity(), "HR_FUND_WITHDRAWAL", mUploadImage, mRemarkTxt);
        // A horizontal, reversed layout, so items are placed starting from the right.
        mUploadImage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
        mUploadImage.setHasFixedSize(false);
        // The adapter starts empty; for a stored record query() fills it below, otherwise the
        // user's picks do.
        final AttachmentAdapter attachmentAdapter = new AttachmentAdapter(this, getActivity(), new ArrayList<>());
        attachmentAdapter.setDir("fundFile");
        attachmentAdapter.setPickerMode(PickerMode.IMAGE);

        // The listener is told whenever the adapter's affix number changes.
        attachmentAdapter.setOnAffixNoChanged(new FundApplyAffixNoChangedListener(this));
        mUploadImage.setAdapter(attachmentAdapter);

        // 查询表单
        if (withdraw != null && withdraw.getFundRrovidentId() > 0) {
            mFormNo.setText(withdraw.getFormNo());
            // Rent details are shown only for reason code "A"; for other reasons the section stays
            // hidden.
            if ("A".equals(withdraw.getDrewReason())) {   //租房提取
                mPublicHousesLayout.setVisibility(View.VISIBLE);
                if (withdraw.getRentContractDate() != null)
                    mRentContractDate.setText(dateFormat.format(withdraw.getRentContractDate()));   //合同日期
                if (withdraw.getRentStartDate() != null)
                    mRentStartDate.setText(dateFormat.format(withdraw.getRentStartDate()));         //合同开始时间
                if (withdraw.getRentEndDate() != null)
                    mRentEndDate.setText(dateFormat.format(withdraw.getRentEndDate()));             //合同结束时间
                if (withdraw.getRentAmount() != null)
                    mRentAmount.setText(withdraw.getRentAmount() + "");                             //合同租金
            }
            mBankName.setText(withdraw.getBankName());              //银行名称
            mBankCardNo.setText(withdraw.getBankCardNo());          //银行卡号
            mBankCardOwner.setText(withdraw.getBankCardOwner());    //开户人
            // The amount is shown with "元" appended, so 1200 becomes "1200元".
            if (withdraw.getDrewAmount() != null)
                mDrewAmount.setText(withdraw.getDrewAmount() + "元"); //提取金额
            if (withdraw.getValidDate() != null)
                mValidDate.setText(dateFormat.format(withdraw.getValidDate()));     //有效期
            if (withdraw.getRejectReason() != null)
                mRejectReason.setText(withdraw.getRejectReason());      //拒绝理由
            // The status code is turned into display text.
            mFormState.setText(DictionaryLoader.getStatusText(withdraw.getStatus()));  //状态
            // Attachments are loaded only when the record already has a group number.
            if (withdraw.getAffixGroupNo() != null) {
                attachmentAdapter.setAffixNo(withdraw.getAffixGroupNo());   //附件
                attachmentAdapter.query();
            }

            // Status "4" shows the amount and validity rows and "X" shows the rejection row; with
            // the check below, "4" also locks the form while "X" stays editable.
            if ("4".equals(withdraw.getStatus())) {
                mDrewAmountLayout.setVisibility(View.VISIBLE);
                mValidDateLayout.setVisibility(View.VISIBLE);
            }

            if ("X".equals(withdraw.getStatus())) {
                mRejectLayout.setVisibility(View.VISIBLE);
            }

            // For example, status "1" or "4" disables the editable fields, hides the buttons and
            // stars, and takes the attachment adapter out of edit mode.
            if (!"0".equals(withdraw.getStatus()) && !"X".equals(withdraw.getStatus())) {   //非“已存”或者“被拒”状态
                mDrewReason.setEnabled(false);
                mRentContractDate.setEnabled(false);
                mRentStartDate.setEnabled(false);
                mRentEndDate.setEnabled(false);
                mRentAmount.setEnabled(false);
                mBankName.setEnabled(false);
                mBankCardNo.setEnabled(false);
                mButtonLayout.setVisibility(View.GONE);
                mDrewReasonStar.setVisibility(View.GONE);
                mRentContractDateStar.setVisibility(View.GONE);
                mRentStartDateStar.setVisibility(View.GONE);
                mRentEndDateStar.setVisibility(View.GONE);
                mRentAmountStar.setVisibility(View.GONE);
                mBankNameStar.setVisibility(View.GONE);
                mBankCardNoStar.setVisibility(View.GONE);
                mBankCardOwnerStar.setVisibility(View.GONE);
                mUploadImageStar.setVisibility(View.GONE);
                attachmentAdapter.cancelEdit();
            }

            // Both branches post their runnable 1000 ms later on a Handler bound to the current
            // thread, so it runs after loadData has returned.
            new Handler().postDelayed(new EnableSubmitRunnable(this), 1000);
        } else {
            new Handler().postDelayed(new DisableSubmitRunnable(this), 1000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The affix group is passed to removeAllAffix only when the record still has no group
        // number of its own; collectWithdraw copies affixGroupNo onto withdraw, which turns this
        // cleanup off, and a null withdraw also skips it.
        if (affixGroupNo != null && withdraw != null && withdraw.getAffixGroupNo() == null)
            DictionaryLoader.removeAllAffix(getActivity(), affixGroupNo);
    }

    @OnClick({R.id.save_btn, R.id.submit_btn, R.id.drew_reason, R.id.rent_contract_date, R.id.rent_start_date, R.id.rent_end_date, R.id.bank_name,R.id.marry_situation})
    @Override
    public void onClick(View view) {
        // Every click forwarded by the binder lands here and is told apart by view id.
        switch (view.getId()) {
            case R.id.bao_cun:
                // A plain save passes false, so the save callback knows that no submit follows.
                saveWithdraw(false);                //保存
                break;
            case R.id.submit_btn_0510:
                // A null file means no signature yet; for reason B, submitWithdraw opens the
                // signature screen first.
                submitWithdraw(null);               //提交申请
                break;
            case R.id.drew_reason:
                // The reason picker lists different options depending on LoginUserStore.hasLeft.
                // Both lists write into mDrewReason.
                if (!LoginUserStore.hasLeft(getActivity()))
                    showOptionDialog(drewReasonOptions, mDrewReason, 0);
                else
                    showOptionDialog(drewReasonOptionsAlt, mDrewReason, 0);
                break;
            case R.id.rent_contract_date_0b0e:
                break;
            case R.id.rent_start_date_0b10:
                // When the fragment has no activity, no dialog is shown.
                if (getActivity() != null) {
                    Calendar calendar = Calendar.getInstance();
                    int mStartYear = calendar.get(Calendar.YEAR);
                    int mStartMonth = calendar.get(Calendar.MONTH);
                    int mStartDay = calendar.get(Calendar.DAY_OF_MONTH);
                    // The dialog is created at 1970-01-01 and then moved to today. Its max date is
                    // six months before now, so only a start date at least that old can be chosen,
                    // in line with the 180-day check in validateForm.
                    CustomerDaterPickerDialog mStartDialog = new CustomerDaterPickerDialog(getActivity(), new RentDatePickerListener(this), 1970, 0, 1);
                    DatePicker mStartPicker = mStartDialog.getDatePicker();
                    Calendar cale = Calendar.getInstance();
                    cale.add(Calendar.MONTH, -6);
                    mStartPicker.setMaxDate(cale.getTimeInMillis());
                    mStartDialog.getDatePicker().updateDate(mStartYear, mStartMonth, mStartDay);
                    mStartDialog.show();
                }
                break;
            case R.id.rent_end_date_0b12:
                break;
            case R.id.bank_name_0b16:
                // Bank and reason lists use dialog type 0, and marriage passes 1 to
                // ChoiceDialogListener.
                showOptionDialog(bankNameOptions, mBankName, 0);
                break;
            case R.id.detail_hunyinqingkuang:
                showOptionDialog(marrySituationOptions, mMarrySituation, 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled signature leaves the form unsubmitted.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode){
                // 1235 is the request code submitWithdraw uses for SignNameActivity; the returned
                // file re-enters submitWithdraw, which now takes the upload branch.
                case 1235:
                    File file = (File) data.getSerializableExtra("SignNameFile");
                    submitWithdraw(file);
                    break;
            }
            // Every OK result, the signature one included, is also handed to handleActivityResult
            // together with the attachment list.
            DictionaryLoader.handleActivityResult(requestCode, mUploadImage, data);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields, so any callback that arrives later must not use them.
        ButterKnife.unbind(this);
    }

    //按开户银行查询用户银行卡号
    final void queryBankCardNo(String bankName) {
        // Sends a GET with the bank name as a parameter, and BankCardNoCallback handles the reply;
        // the method is package-private so helper classes holding this fragment can call it.
        String url = Urls.queryUserBankCardNo.getValue();
        new HttpJsonRequestBuilder(getActivity()).useGet().setUrl(url).addParam("bankName", bankName)
                .setToken(AppHelper.getToken(getActivity())).setCallback(new BankCardNoCallback(this)).execute();
    }

    private void showOptionDialog(List<String> options, final TextView target, final int dialogType) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Options become dialog items in list order; ChoiceDialogListener gets the target view and
        // the dialog type so it can handle the picked index. An empty list shows a dialog with no
        // items.
        builder.setItems(options.toArray(new String[0]), new ChoiceDialogListener(this, target, dialogType));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    //收集表单信息
    private FundWithdraw collectWithdraw() {
        // Any exception while collecting, such as a date not in yyyy-MM-dd form or a rent amount
        // with a decimal point, is reported and the method returns null.
        try {
            LoginUser lu = LoginUserStore.getLoginUser(getActivity());
            if (withdraw == null) {
                withdraw = new FundWithdraw();
            }

            // A missing login user makes this call throw, which the catch below reports.
            withdraw.setEmpNo(lu.getEmpNo());                                                       //提交人
            // Reason and bank are stored as codes looked up in valueCodeMap, not as the displayed
            // text.
            withdraw.setDrewReason(valueCodeMap.get(mDrewReason.getText().toString()));    //拿取原因
            withdraw.setBankName(valueCodeMap.get(mBankName.getText().toString()));        //开户银行
            withdraw.setBankCardNo(mBankCardNo.getText().toString());                               //银行卡号
            withdraw.setBankCardOwner(mBankCardOwner.getText().toString());                         //银行卡开户人
            // The apply date is reset to now on every collect, not kept from the loaded record.
            withdraw.setApplyDate(new Date());                                                      //申请时间
            // Empty date and amount fields leave the record's previous values in place instead of
            // clearing them.
            if (!mRentContractDate.getText().toString().equals(""))
                withdraw.setRentContractDate(dateFormat.parse(mRentContractDate.getText().toString()));   //合同时间
            if (!mRentStartDate.getText().toString().equals(""))
                withdraw.setRentStartDate(dateFormat.parse(mRentStartDate.getText().toString()));         //租房开始时间
            if (!mRentEndDate.getText().toString().equals(""))
                withdraw.setRentEndDate(dateFormat.parse(mRentEndDate.getText().toString()));             //租房结束时间
            // Long.parseLong accepts whole numbers only: "1500" gives 1500, while "1500.5" throws
            // and the whole collect returns null.
            if (!mRentAmount.getText().toString().equals(""))
                withdraw.setRentAmount(Long.parseLong(mRentAmount.getText().toString()));      //租房金额

            String affixStr = ((AttachmentAdapter)mUploadImage.getAdapter()).getAffixNo();
            // The first non-empty number wins: if affixGroupNo is "" and the adapter holds "G1",
            // it becomes "G1" and later adapter values are ignored.
            if (affixGroupNo == null || "".equals(affixGroupNo))
                affixGroupNo = affixStr;
            withdraw.setAffixGroupNo(affixGroupNo);       //附件ID
            // Marriage data is filled in only for reason code "D".
            if ("D".equals(withdraw.getDrewReason())) {
                // For "已婚", the code comes from the description "已婚", and the partner name and id
                // are taken from the login user rather than from the mPeiOuName and mPeiOuId
                // inputs.
                if ("已婚".equals(mMarrySituation.getText().toString())) {
                    if (null != withdraw && columnDescs.size() > 0) {
                        for (int i = 0; i < columnDescs.size(); i++){
                            if ("已婚".equals(columnDescs.get(i).getValueDesc())) {
                                withdraw.setIsMarried(columnDescs.get(i).getColumnValue());
                                break;
                            }
                        }
                        withdraw.setPartnerName(LoginUserStore.getLoginUser(getActivity()).getPartnerName());
                        withdraw.setPartnerIdNumber(LoginUserStore.getLoginUser(getActivity()).getPartnerIdNumber());
                    }
                } else {
                    if (null != withdraw ){
                        if (columnDescs.size() > 0){
                            for (int i = 0; i < columnDescs.size(); i++){
                                if(mMarrySituation.getText().toString().equals(columnDescs.get(i).getValueDesc())){
                                    withdraw.setIsMarried(columnDescs.get(i).getColumnValue());
                                    break;
                                }
                            }
                        }
                        withdraw.setPartnerName(null);
                        withdraw.setPartnerIdNumber(null);
                    }
                }

            }
            return withdraw;
        } catch (Exception ex) {
            SystemUtils.reportException(getActivity(), ex);
        }

        return null;
    }

    private boolean validateForm() {
        // Collects a message line for every failed rule and shows them together in one dialog,
        // returning false. It depends on collectWithdraw having run first, since the rent and
        // reason checks read withdraw. If a check throws, the exception is reported and true is
        // returned.
        try {
            String message = "";
            if (mDrewReason.getText().toString().equals("")) {
                message += "支取原因不能为空\r\n";
            } else {
                // The reason code is read from withdraw, not from the displayed text.
                if ("A".equals(withdraw.getDrewReason())) {   //租房提取
                    if (mRentStartDate.getText().toString().equals("")) //合同开始时间
                        message += "合同开始日期不能为空\r\n";
                    if (mRentEndDate.getText().toString().equals(""))   //合同结束时间
                        message += "合同结束日期不能为空\r\n";
                    if (mRentAmount.getText().toString().equals(""))    //合同租金
                        message += "合同租金不能为空\r\n";
                    // The rent amount must be at least 1; an empty amount field produces both this
                    // message and the previous one.
                    if (withdraw.getRentAmount() == null || withdraw.getRentAmount() < 1)
                        message += "合同租金必须大于0\r\n";
                    // Equal dates also fail: a start and end on the same day do not count as start
                    // before end.
                    if (withdraw.getRentStartDate() != null && withdraw.getRentEndDate() != null)
                        if (withdraw.getRentStartDate().compareTo(withdraw.getRentEndDate()) >= 0)
                            message += "合同开始日期必须小于结束日期\r\n";
                    if (withdraw.getRentStartDate() != null) {
                        // Counts whole days elapsed, truncated: a start 179.9 days ago gives 179,
                        // which is below 180 and rejected, while 180 days passes.
                        long dateInterval = (new Date().getTime() - withdraw.getRentStartDate().getTime()) / 1000 / 60 / 60 / 24;
                        if (dateInterval < 30 * 6)
                            message += "合同开始日期距当前日期必须大于6个月\r\n";
                    }
                } else if ("D".equals(withdraw.getDrewReason())) {
                    // For reason D, the marital field must hold something other than the
                    // R.string.fund_qu text.
                    if (getResources().getString(R.string.fund_qu).equals(mMarrySituation.getText().toString()) ){
                        message += "请选择婚姻情况\r\n";
                    }
                }
            }

            if (mBankName.getText().toString().equals(""))  //开户银行
                message += "入帐银行不能为空\r\n";
            if (mBankCardNo.getText().toString().equals(""))
                message += "银行卡号不能为空\r\n";
            // 20 or more characters fail, so at most 19 are accepted.
            if (mBankCardNo.getText().toString().length() >= 20)
                message += "银行卡号不能超过20位\r\n";
            if (mBankCardOwner.getText().toString().equals(""))
                message += "开户人不能为空\r\n";
            // An adapter item count of exactly 1 is treated as no attachment.
            if (((AttachmentAdapter) mUploadImage.getAdapter()).getItemCount() == 1)
                message += "附件不能为空\r\n";

            if (!message.equals("")) {
                new CustomDialog.Builder(getActivity()).setTitle("提示").setMessage(message).setNegativeButton("确定", new DismissDialogClickListener()).create().show();
                return false;
            }
        } catch (Exception ex) {
            SystemUtils.reportException(getActivity(), ex);
        }
        return true;
    }

    private void saveWithdraw(final boolean isAfterSubmit) {   //保存
        // Collecting runs before validation so the checks see the form's current codes and dates.
        // The entity is sent wrapped under "fundWithdrawal" with dates in yyyy-MM-dd'T'HH:mm:ss
        // form, and the callback receives isAfterSubmit, which is true when submitWithdraw asked
        // for this save because the record had no id.
        new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        FundWithdraw entity = collectWithdraw();
        if (!validateForm())
            return;

        JSONObject data = new JSONObject();
        // The round trip through a string applies the date format before the entity is nested in
        // the request object.
        JSONObject entityJson = JSONObject.parseObject(JSONObject.toJSONStringWithDateFormat(entity, "yyyy-MM-dd'T'HH:mm:ss"));
        data.put("fundWithdrawal", entityJson);

        // The save button is disabled before the request is sent.
        mSaveBtn.setEnabled(false);
        new HttpJsonRequestBuilder(getActivity()).usePost().setUrl(Urls.saveFundWithdraw.getValue())
                .showMaskWithMessage("保存中").setToken(AppHelper.getToken(getActivity())).setJsonData(data.toJSONString())
                .enableErrorAlert().setCallback(new FundWithdrawSaveCallback(this,isAfterSubmit)).execute();
    }

    final void submitWithdraw(final File file) {
        // A record without an id is saved first with isAfterSubmit true and this call ends there,
        // so submitting a new form takes a save before the submit itself.
        if (withdraw == null || withdraw.getFundRrovidentId() == null) {
            saveWithdraw(true);
            return;
        }
        if (!validateForm())
            return;

        // When the record has no group number, or the adapter's isValid returns true, the
        // attachment prompt is shown and nothing is sent.
        if (withdraw.getAffixGroupNo() == null || ((AttachmentAdapter) mUploadImage.getAdapter()).isValid()) {
            new AlertDialog.Builder(getActivity()).setIcon(android.R.drawable.ic_dialog_info).setTitle("温馨提示").setMessage("附件不能为空，请上传附件后再点击提交。").setNeutralButton("确定", null).create().show();
            return;
        }
        // Without a file, reason B opens SignNameActivity with request code 1235, and
        // onActivityResult later calls back here with the signature file.
        if ("B".equals(withdraw.getDrewReason())){  //需签名
            if (file == null){
                Intent intent = new Intent(getActivity(), SignNameActivity.class);
                startActivityForResult(intent, 1235);
            } else {
                String url = Urls.submitFundWithdrawSignName.getValue();
                String token = AppHelper.getToken(getActivity());
                Map<String, Object> params = new HashMap<>();
                params.put("state", SUBMIT_MODE);
                params.put("id", withdraw.getFundRrovidentId());
                mSubmitBtn.setEnabled(false);
                // The file is sent as the "fileInfo" part together with state and id; the submit
                // button is disabled before the upload starts.
                MultiFileUploadTask.start(getActivity(), new UploadRequest(url, file, params, "fileInfo", token, new FundWithdrawSubmitCallback(this)));
            }
        } else {
            // For other reasons, state and id are submitted without a file as a GET, with a "提交中"
            // mask and FundSubmitCallback handling the reply.
            RequestType requestType = RequestType.GET;
            String url = Urls.submitFundWithdraw.getValue();
            String token = AppHelper.getToken(getActivity());
            Map<String, Object> params = new HashMap<>();
            params.put("state", SUBMIT_MODE);
            params.put("id", withdraw.getFundRrovidentId());
            mSubmitBtn.setEnabled(false);
            HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "提交中", true, requestType, url, params, null, token, new FundSubmitCallback(this));
            HttpJsonAsyncTask.startRequest(getActivity(), options);
        }
    }

}
