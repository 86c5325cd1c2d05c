/*
 * Drives a contribution form that is either blank, when no record is passed in, or filled from an
 * existing ContributeUserInfo. Type "A" shows a text body, and type "B" shows photo time, place,
 * description and an attachment strip. Fields are bound in initViews, filled by populateFields and
 * read back by buildContributeInfo. hasChanges compares that rebuilt snapshot with the record on
 * every edit to enable the save button. Saving validates the annotated fields and posts the form
 * as JSON, while submitting is allowed only with nothing unsaved and posts the record id with
 * state "S". The validator, attachment adapter and employee are shared state, so initData must run
 * before initViews and the adapter must be set before populateFields.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DictionaryLoader;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomerDaterPickerDialog;
import com.valnovo.zzgfamily.view.uploadimgview.entity.PickerMode;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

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

public class IWantContributeFragment extends BaseToolbarFragment implements Validator.ValidationListener {

    // Views
    @Bind(R.id.articleName)
    @NotEmpty(trim = true,message = "请填写投稿名称")
    @Order(1)
    EditText mArticleName;
    @Bind(R.id.articleTime)
    @NotEmpty(message = "请选择照片拍摄时间!",trim = true,emptyText = "请点击选择照片拍摄时间")
    @Order(2)
    EditText mArticleTime;
    @Bind(R.id.articlePlace)
    @NotEmpty(trim = true,message = "请填写照片拍摄地点")
    @Order(3)
    EditText mArticlePlace;
    @Bind(R.id.articleIntroduction)
    @NotEmpty(trim = true,message = "请填写投稿简介")
    @Order(4)
    EditText mArticleIntroduction;
    @Bind(R.id.articleContent)
    @NotEmpty(trim = true,message = "请填写投稿内容")
    @Order(5)
    EditText mArticleContent;
    /**
     * The department field carries no validation rule; populateFields fills it from the employee
     * when one is set.
     */
    @Bind(R.id.bu_no)
    EditText mBuNo;
    @Bind(R.id.status)
    TextView mStatus;
    @Bind(R.id.rejectReason)
    TextView mRejectReason;
    @Bind(R.id.remarkTxt)
    TextView mRemarkTxt;
    @Bind(R.id.saveBtn)
    Button mBaoCun;
    @Bind(R.id.submitBtn)
    Button mTiJiao;
    @Bind(R.id.articleContentLinear)
    LinearLayout mAticleContentLinear;  //投稿文章内容文本框
    @Bind(R.id.articlePictureLinear)
    LinearLayout mAticlePictureLinear;  //投稿图片布局
    @Bind(R.id.rejectReasonLinear)
    LinearLayout mRejectReasonLinear;   //审核失败原因布局
    @Bind(R.id.IntroductionLinear)
    LinearLayout mIntroductionLinear;   //图片投稿简介布局
    @Bind(R.id.baoti)
    LinearLayout mBaoTi;

    //图片上传区
    @Bind(R.id.updateImg)
    RecyclerView mUploadImage;

    //数据加载
    ContributeUserInfo contributeInfo;
    /**
     * Read by populateFields and buildContributeInfo, both of which skip the employee values while
     * this is null.
     */
    Employee employee;
    private CustomerDaterPickerDialog datePickerDialog;
    private String contributeType;
    /**
     * Stays null until onCreateOptionsMenu runs, which only happens when initData enabled the
     * options menu.
     */
    MenuItem editMenuItem;

    //加载参数传递
    private long contributeId;            //投稿事件id

    /**
     * Set by the validation callbacks and read by onSaveClick; it holds the outcome of the latest
     * validation run, including the per-field runs triggered by losing focus.
     */
    private boolean hasValidationError = false;
    private Validator validator;

    /**
     * Only contributeId travels in the argument Bundle; the record and type are assigned straight
     * onto the new instance's fields, and initData reads the id back under the same key.
     */
    public static IWantContributeFragment newInstance(ContributeUserInfo contributeUserInfo, String contributeType,long contributeId) {
        IWantContributeFragment fragment = new IWantContributeFragment();
        Bundle args = new Bundle();
        fragment.contributeInfo = contributeUserInfo;
        fragment.contributeType = contributeType;
        args.putLong("com.valnovo.zzgfamily.activity.fragment.IWantContributeFragment.contributeId",contributeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final void initData() {
        getActivity().setTitle("我要投稿");

        contributeId = getArguments().getLong("com.valnovo.zzgfamily.activity.fragment.IWantContributeFragment.contributeId");
        new ArrayList<>();
        // An existing record's own type replaces whatever type was passed in. The options menu is
        // offered for a new form or for records with status "0" or "X".
        if(contributeInfo!=null) {
            contributeType = contributeInfo.getContributeType();
            if("0".equals(contributeInfo.getStatus()) || "X".equals(contributeInfo.getStatus())) {
                setHasOptionsMenu(true);
            }
        } else {
            setHasOptionsMenu(true);
        }

        // IMMEDIATE mode stops at the first failing rule; onFoucuseChanged switches to BURST, and
        // that mode then stays in effect for later validate calls.
        validator = new Validator(this);
        validator.setValidationMode(Validator.Mode.IMMEDIATE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater = new MenuInflater(getActivity());
        inflater.inflate(R.menu.activity_edit, menu);
        // The first menu item is kept for getEditMenuItem; its title is "编辑" when a record was
        // passed in and "取消" for a new form.
        editMenuItem = menu.getItem(0);
        if (contributeInfo != null)
            editMenuItem.setTitle("编辑");
        else
            editMenuItem.setTitle("取消");
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_iwantcontribute, container, false);
    }

    @Override
    protected final void initViews() {
        // Binding must come first: every view field, including mUploadImage used just below, is
        // null until this call, and the validator used next was created in initData.
        ButterKnife.bind(this, getContentView());
        validator.setValidationListener(this);
        //线性布局
        mUploadImage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
        mUploadImage.setHasFixedSize(false);
        // The adapter starts with an empty list and is configured with the upload, query and
        // delete endpoints before being attached; populateFields later hands it the record's
        // attachment group number.
        AttachmentAdapter adapter = new AttachmentAdapter(this,getActivity(),new ArrayList<>());
        //图片上传下载url设置
        adapter.setUploadImgUrl(Urls.uploadFilesDefault.getValue());
        adapter.setQueryImgUrl(Urls.queryAffix.getValue());
        adapter.setDeleteImgUrl(Urls.removeFileByGroupIdDefault.getValue());
        adapter.setDir("innerrecruit");
        adapter.setIsGroup("Y");
        adapter.setIsStoreFjf("N");
        adapter.setIsHaveMSImg("Y");
        adapter.setIsCompress("N");
        adapter.setEdit();
        adapter.setDir("contributeFile");
        // Only types "A" and "B" choose a picker mode; any other type leaves the adapter's
        // default.
        if("A".equals(contributeType))
            adapter.setPickerMode(PickerMode.ARTICLE);
        else if("B".equals(contributeType)) {
            adapter.setPickerMode(PickerMode.PHOTO);
        }
        adapter.setOnAffixNoChanged(new ContributeAffixNoChangedListener(this));
        mUploadImage.setAdapter(adapter);

        DictionaryLoader.loadAffixDemand(getActivity(),"ff_user_contribute",mUploadImage,mRemarkTxt);
        // populateFields runs after setAdapter because it, enableEditing and disableEditing all
        // cast and call the list's adapter.
        populateFields();
        if (contributeInfo == null) {
            mBaoCun.setEnabled(false);
            mTiJiao.setEnabled(false);
        } else {
            // A switch on a String needs a non-null status here. Status "0" or "X" shows mBaoTi
            // and enables submit but not save; "2" or "S" hides mBaoTi and leaves both buttons in
            // their layout state.
            switch (contributeInfo.getStatus()) {
                case "0":
                case "X":mBaoTi.setVisibility(View.VISIBLE);
                    mBaoCun.setEnabled(false);mTiJiao.setEnabled(true);break;
                case "2":
                case "S":mBaoTi.setVisibility(View.GONE);break;
                default:break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view fields bound in initViews.
        ButterKnife.unbind(this);
    }

    @Override
    protected final void loadData() {
        // Posts to the personal-info endpoint with the user's token; the response goes to
        // ContributeEmployeeCallback, which is given this fragment.
        HttpJsonAsyncOptions jsonAsyncOptions = new HttpJsonAsyncOptions(true, "个人信息加载中...", true,
                RequestType.POST, Urls.queryPersonalInfo.getValue(),
                AppHelper.getToken((Context) getActivity()), new ContributeEmployeeCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), jsonAsyncOptions);
    }

    @OnTextChanged({R.id.articleName,R.id.articleContent,R.id.bu_no,R.id.articlePlace,
            R.id.articleIntroduction,R.id.articleTime})
    void onTextChanged() {
        // Runs on every keystroke in any of the six fields; the boolean result is dropped and only
        // the save-button toggle inside hasChanges matters here.
        hasChanges();
    }

    @OnFocusChange({R.id.articleName,R.id.articleContent,R.id.articleIntroduction,R.id.articlePlace,R.id.bu_no,
            R.id.articleTime})
    void onFoucuseChanged(View v,boolean hasFocus) {
        // Validation runs only when a field loses focus and the activity is not closing.
        // validateTill checks every ordered field up to v asynchronously, so hasValidationError
        // may change after this returns.
        if(!hasFocus && !getActivity().isFinishing()) {
            validator.setValidationMode(Validator.Mode.BURST);
            validator.validateTill(v,true);
        }
    }

    @OnClick(R.id.articleTime)
    void onArticleTimeClick() {
        // The dialog is built once, starting at today's date, and reused on later clicks.
        if (datePickerDialog == null) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            datePickerDialog = new CustomerDaterPickerDialog(getActivity(), new ContributeArticleDateSetListener(this), year, month, day);
            // The maximum is the current time when the dialog is built, so dates after that moment
            // cannot be picked.
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        }
        datePickerDialog.show();
    }

    @OnClick(R.id.saveBtn)
    void onSaveClick() {
        //数据验证，整理
        validator.validate();
        // validate() runs synchronously, so the callbacks have already set hasValidationError
        // before it is read below. For type "B", an isValid() result of true blocks saving with
        // the one-picture message. contributeType must be non-null for equals.
        if(contributeType.equals("B") && ((AttachmentAdapter)mUploadImage.getAdapter()).isValid()) {
            Snackbar.make(getContentView(),"图片类稿件必须上传一张图片",Snackbar.LENGTH_SHORT).show();
        } else if(!hasValidationError) {
            // The form goes as a JSON body built by contributeInfoToJson, and
            // ContributeSaveCallback is given this fragment for the response.
            RequestType requestType = RequestType.POST;
            HttpJsonAsyncOptions jsonAsyncOptions = new HttpJsonAsyncOptions(true, "保存中...", true,
                    requestType, Urls.saveContributeUserInfo.getValue(), null,contributeInfoToJson(),
                    AppHelper.getToken((Context) getActivity()), new ContributeSaveCallback(this));
            HttpJsonAsyncTask.startRequest(getActivity(), jsonAsyncOptions);
        }
    }

    @OnClick(R.id.submitBtn)
    void onSubmitClick() {
        // A changed attachment set counts as unsaved: the save button is enabled and nothing is
        // sent.
        if(((AttachmentAdapter)mUploadImage.getAdapter()).isDirty()) {
            mBaoCun.setEnabled(true);
        }
        else  if(!hasChanges()) {
            // hasChanges has just reset the save button, so a form matching the record leaves it
            // disabled.
            boolean isValid = ((AttachmentAdapter)mUploadImage.getAdapter()).isValid();
            // The non-short-circuit | evaluates both sides. The request goes out for type "A", or
            // for type "B" when isValid() is false, and submitParams needs contributeInfo, so a
            // new form must not reach it.
            if((contributeType.equals("B") && !isValid) | "A".equals(contributeType)) {
                RequestType requestType = RequestType.POST;
                HttpJsonAsyncOptions jsonAsyncOptions = new HttpJsonAsyncOptions(true,
                        "提交中...", true, requestType, Urls.submitContributeUserInfo.getValue(),
                        submitParams(), null, AppHelper.getToken((Context) getActivity()), new ContributeSubmitCallback(this));
                HttpJsonAsyncTask.startRequest(getActivity(), jsonAsyncOptions);
            } else {
                Snackbar.make(getContentView(),"图片类稿件必须上传一张图片",Snackbar.LENGTH_SHORT).show();
            }
        } else {
            // Any field differing from the loaded record sends the user to save first.
            Snackbar.make(getContentView(), "请保存后提交", Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * 填充数据
     */
    final void populateFields() {
        // An existing record fills the views, maps its status to a label and locks editing. A new
        // form hides the reject reason and unlocks editing, and in both cases the type then
        // decides which layouts show.
        if (contributeInfo != null) {
            mArticleName.setText(contributeInfo.getContributeName());
            if (employee != null && employee.getDepartmentName() != null)
                mBuNo.setText(employee.getDepartmentName());
            // This switch also needs a non-null type; for "B" a missing photo date shows as an
            // empty field.
            switch (contributeInfo.getContributeType()) {
                case "A":mArticleContent.setText(contributeInfo.getContributeArticle());break;
                case "B":Date date = contributeInfo.getPhotoDate();mArticleTime.setText(date != null ? new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date) : "");
                    mArticlePlace.setText(contributeInfo.getPhotoPlace());
                    mArticleIntroduction.setText(contributeInfo.getContributeDesc());break;
                default:break;
            }
            String status = contributeInfo.getStatus();
            if (status != null && !"".equals(status)) {
                // Codes map 0 to 开立, S to 审核中, X to 退稿 and 2 to 采稿; any other code is shown as is.
                // The reject-reason row appears only for X with a non-empty reason.
                switch (status) {
                    case "0":
                        status = "开立";
                        break;
                    case "S":
                        status = "审核中";
                        break;
                    case "X":
                        status = "退稿";
                        if (contributeInfo.getRejectReason() != null && !"".equals(contributeInfo.getRejectReason())) {
                            mRejectReasonLinear.setVisibility(View.VISIBLE);
                            mRejectReason.setText(contributeInfo.getRejectReason());
                        }
                        break;
                    case "2":
                        status = "采稿";
                        break;
                }
                mStatus.setText(status);
            }
            //加载图片
            ((AttachmentAdapter)mUploadImage.getAdapter()).setAffixNo(contributeInfo.getAffixGroupNo());
            // Existing records open read-only; enableEditing is the public way back.
            disableEditing();
        } else {
            mRejectReasonLinear.setVisibility(View.GONE);
            enableEditing();
        }

        // Uses the field contributeType, which initData already replaced with the record's type;
        // other types leave all three layouts untouched.
        if ("A".equals(contributeType)) {
            mAticleContentLinear.setVisibility(View.VISIBLE);
            mAticlePictureLinear.setVisibility(View.GONE);
            mIntroductionLinear.setVisibility(View.GONE);
        } else if ("B".equals(contributeType)){
            mAticleContentLinear.setVisibility(View.GONE);
            mAticlePictureLinear.setVisibility(View.VISIBLE);
            mIntroductionLinear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 启用编辑功能
     */
    public final void enableEditing() {
        // Re-enables the six text fields in black and puts the attachment list in edit mode;
        // disableEditing undoes each step using the text_dark colour.
        mArticleName.setEnabled(true);
        mArticleContent.setEnabled(true);
        mArticleTime.setEnabled(true);
        mArticlePlace.setEnabled(true);
        mBuNo.setEnabled(true);
        mArticleIntroduction.setEnabled(true);
        mArticleName.setTextColor(Color.BLACK);
        mArticleContent.setTextColor(Color.BLACK);
        mArticleTime.setTextColor(Color.BLACK);
        mArticlePlace.setTextColor(Color.BLACK);
        mArticleIntroduction.setTextColor(Color.BLACK);
        mBuNo.setTextColor(Color.BLACK);
        ((AttachmentAdapter)mUploadImage.getAdapter()).setEdit();
    }

    /**
     * 禁用编辑
     */
    public final void disableEditing() {
        mArticleName.setEnabled(false);
        mArticleContent.setEnabled(false);
        mArticleTime.setEnabled(false);
        mArticlePlace.setEnabled(false);
        mArticleIntroduction.setEnabled(false);
        mBuNo.setEnabled(false);
        mArticleName.setTextColor(getResources().getColor(R.color.text_dark));
        mArticleContent.setTextColor(getResources().getColor(R.color.text_dark));
        mArticleTime.setTextColor(getResources().getColor(R.color.text_dark));
        mArticlePlace.setTextColor(getResources().getColor(R.color.text_dark));
        mArticleIntroduction.setTextColor(getResources().getColor(R.color.text_dark));
        mBuNo.setTextColor(getResources().getColor(R.color.text_dark));
        ((AttachmentAdapter)mUploadImage.getAdapter()).cancelEdit();
    }

    /**
     * 恢复表单
     */
    public final void resetForm() {
        // An existing record is redrawn, which locks editing again; a new form is cleared per type
        // with its hints restored. Save ends disabled either way, matching a form with no unsaved
        // changes.
        if (contributeInfo != null)
            populateFields();
        else {
            mArticleName.setText("");
            mArticleName.setHint("(不超过15个字)");
            if ("A".equals(contributeType)) {
                mArticleContent.setText("");
            } else if ("B".equals(contributeType)) {
                mArticleTime.setText("");
                mArticleTime.setHint("请点击选择照片拍摄时间");
                mArticlePlace.setText("");
                mArticlePlace.setHint("(不超过15字)");
                mArticleIntroduction.setText("");
                mArticleIntroduction.setHint("(不超过100字)");
            }
        }
        mBaoCun.setEnabled(false);
    }

    /**
     * 构建ContributeUserInfo对象
     *
     * @return ContributeUserInfo
     */
    private ContributeUserInfo buildContributeInfo() {
        // Builds a fresh snapshot from the views rather than editing contributeInfo, so hasChanges
        // can compare the two.
        ContributeUserInfo contributeUserInfo = new ContributeUserInfo();
        // Identity and status come from the loaded record when there is one; a new form gets
        // status "0" and the id passed through newInstance.
        if (contributeInfo != null) {
            contributeUserInfo.setEmpNo(contributeInfo.getEmpNo());
            contributeUserInfo.setEmpName(contributeInfo.getEmpName());
            contributeUserInfo.setEmpTelephone(contributeInfo.getEmpTelephone());
            contributeUserInfo.setStatus(contributeInfo.getStatus());
            contributeUserInfo.setContributeInfoId(contributeInfo.getContributeInfoId());
            contributeUserInfo.setUserContributeId(contributeInfo.getUserContributeId());
        } else {
            // For a new record, the employee fields are copied only once employee is loaded,
            // because hasChanges calls this on every text change.
            if (employee != null) {
                contributeUserInfo.setEmpNo(employee.getEmpNo());
                contributeUserInfo.setEmpName(employee.getEmpName());
                contributeUserInfo.setEmpTelephone(employee.getTelephone());
            }
            contributeUserInfo.setStatus("0");
            contributeUserInfo.setContributeInfoId(contributeId);
        }
        if (employee != null)
            contributeUserInfo.setDepartmentLevelNo(employee.getDepartmentNo());
        contributeUserInfo.setContributeType(contributeType);

        // A null number passes this test and is copied as null.
        if (contributeInfo != null && !"".equals(contributeInfo.getContributeNo()))
            contributeUserInfo.setContributeNo(contributeInfo.getContributeNo());

        String value = mArticleName.getText().toString();
        contributeUserInfo.setContributeName(value);

        if ("A".equals(contributeType)) {
            value = mArticleContent.getText().toString();
            contributeUserInfo.setContributeArticle(value);
        } else if ("B".equals(contributeType)) {
            // An empty time leaves photoDate unset; text that does not parse makes parseDate
            // return null.
            value = mArticleTime.getText().toString();
            if (value != null && !"".equals(value))
                contributeUserInfo.setPhotoDate(parseDate(value));
            value = mArticlePlace.getText().toString();
            contributeUserInfo.setPhotoPlace(value);
            value = mArticleIntroduction.getText().toString();
            contributeUserInfo.setContributeDesc(value);
        }
        // The attachment group number comes from the adapter, so the snapshot also reflects
        // uploads.
        contributeUserInfo.setAffixGroupNo(((AttachmentAdapter)mUploadImage.getAdapter()).getAffixNo());
        return contributeUserInfo;
    }

    /**
     * 判断表单字段是否改变
     * @return 已经编辑且改变返回true，未编辑返回false
     */
    public final boolean hasChanges() {
        boolean hasChanges = false;
        // For a loaded record the result rests on ContributeUserInfo.equals over the rebuilt
        // snapshot. For a new form any non-empty content field counts: typing one character into
        // the name makes contributeName non-empty, returns true and enables save.
        if (contributeInfo != null) {
            ContributeUserInfo contributeUserInfo = buildContributeInfo();
            if (!contributeUserInfo.equals(contributeInfo))
                hasChanges = true;
        } else {
            ContributeUserInfo contributeUserInfo = buildContributeInfo();

            // The photo date is a Date, so "".equals on it is always false and that clause acts as
            // a plain null check; employee, status and attachment values are not considered for a
            // new form.
            if ((contributeUserInfo.getContributeNo() != null && !"".equals(contributeUserInfo.getContributeNo()))
                    || (contributeUserInfo.getContributeName() != null && !"".equals(contributeUserInfo.getContributeName()))
                    || (contributeUserInfo.getContributeArticle() != null && !"".equals(contributeUserInfo.getContributeArticle()))
                    || (contributeUserInfo.getPhotoDate() != null && !"".equals(contributeUserInfo.getPhotoDate()))
                    || (contributeUserInfo.getPhotoPlace() != null && !"".equals(contributeUserInfo.getPhotoPlace()))
                    || (contributeUserInfo.getContributeDesc() != null && !"".equals(contributeUserInfo.getContributeDesc())))
                hasChanges = true;
        }
        // Every caller gets the same side effect: the save button mirrors the result.
        if (!hasChanges)
            mBaoCun.setEnabled(false);
        else
            mBaoCun.setEnabled(true);
        return hasChanges;
    }

    //解析文章日期
    private static Date parseDate(String value) {
        // Parses yyyy-MM-dd, the pattern populateFields writes; on a ParseException the trace is
        // printed and null is returned.
        Date date = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA);
        try {
            date = format.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    //将数据转为json格式
    private JSONObject contributeInfoToJson() {
        // The snapshot is serialised with the yyyy-MM-dd'T'HH:mm:ss date pattern, parsed back into
        // a JSONObject and nested under contributeUserInfo; this is the body onSaveClick sends.
        JSONObject jsonObject = new JSONObject();
        ContributeUserInfo contributeUserInfo = buildContributeInfo();
        JSONObject userInfoJson = JSONObject.parseObject(JSONObject.toJSONStringWithDateFormat(contributeUserInfo,"yyyy-MM-dd'T'HH:mm:ss"));
        jsonObject.put("contributeUserInfo",userInfoJson);
        return jsonObject;
    }

    //将提交参数转成map
    private Map<String,Object> submitParams() {
        // Sends only the record id as a string and state "S", the code populateFields labels 审核中;
        // contributeInfo is read without a null check.
        Map<String,Object> params = new HashMap<>();
        params.put("userContributeId",String.valueOf(contributeInfo.getUserContributeId()));
        params.put("state","S");
        return params;
    }
    /**
     * Exposes the options item, which is null before the menu is created.
     */
    public final MenuItem getEditMenuItem() {
        return editMenuItem;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 233 with RESULT_OK and non-null data; the SELECTED_PHOTOS
        // extra must then be present, since its size is read directly.
        if (resultCode == Activity.RESULT_OK && requestCode == 233 &&  data != null) {
            ArrayList<String> list = data.getStringArrayListExtra("SELECTED_PHOTOS");
            File[] files = new File[list.size()];
            for(int i=0;i<list.size();i++) {
                String fileItem = list.get(i);
                files[i]=new File(fileItem);
            }
            // Each selected path becomes a File; an empty selection uploads nothing.
            if (files.length > 0)
            ((AttachmentAdapter)mUploadImage.getAdapter()).upload(files);
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Clears the flag that onSaveClick checks.
        hasValidationError = false;
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Marks the form invalid and shows one Snackbar per failing field, each with the collated
        // messages of that field's rules.
        hasValidationError = true;
        for (ValidationError error : errors) {
            String message = error.getCollatedErrorMessage(getContext());
            Snackbar.make(getContentView(), message, Snackbar.LENGTH_SHORT).show();
        }
    }
}
