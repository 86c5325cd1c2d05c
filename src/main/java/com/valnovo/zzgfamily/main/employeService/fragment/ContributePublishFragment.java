/*
 * Shows a form for creating or editing one user contribution and sends it to the server. A
 * contribution is either type "A", an article text, or type "B", which holds a photo date, place
 * and description and needs an uploaded image. newInstance stores the record, the type and a
 * parent id; initToolbar creates the saripaar Validator; initViews binds the views and sets up the
 * attachment list; loadData either fills the form from the record or starts a blank one, and
 * requests the employee's info. Leaving a field runs validation, whose callbacks set
 * validationFailed; onSaveClick reads that flag before posting the record, and onSubmitClick sends
 * a submit request only for a record that already has an id.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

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
 * Implements ValidationListener so the Validator reports back through onValidationSucceeded and
 * onValidationFailed, which only toggle validationFailed and show messages.
 */
public class ContributePublishFragment extends BaseToolbarFragment implements
        Validator.ValidationListener {
    private Validator validator;
    /**
     * 是否验证不通过
     */
    private boolean validationFailed = false;
    /**
     * The record being edited; loadData replaces a null record, or one without a user contribution
     * id, with a new empty record, so after loadData it is never null.
     */
    ContributeUserInfo contributeInfo;
    /**
     * Type code "A" or "B"; loading an existing record overwrites it with that record's type, and
     * any other value leaves the section visibility in loadData unchanged.
     */
    private String contributeType;
    /**
     * Parent id, copied into the record only on its first save.
     */
    private Long contributeInfoId;
    @NotEmpty(message = "请填写投稿名称", trim = true)
    @Order(1)
    @Bind(R.id.article_name)
    EditText mArticleName;
    /**
     * emptyText makes the rule also treat the field as empty when it holds exactly that text, not
     * only when it is blank.
     */
    @NotEmpty(emptyText = "请点击选择照片拍摄时间", message = "请选择照片拍摄时间!", trim = true)
    @Order(2)
    @Bind(R.id.article_time)
    EditText mArticleTime;
    @NotEmpty(message = "请填写照片拍摄地点", trim = true)
    @Order(3)
    @Bind(R.id.article_place)
    EditText mArticlePlace;
    @NotEmpty(message = "请填写投稿简介", trim = true)
    @Order(4)
    @Bind(R.id.article_introduction)
    EditText mArticleIntroduction;
    @NotEmpty(message = "请填写投稿内容", trim = true)
    @Order(5)
    @Bind(R.id.article_content)
    EditText mArticleContent;
    /**
     * Carries no validation rule; it takes part in focus handling and in the button-enabling list
     * only.
     */
    @Bind(R.id.bu_no)
    EditText mBuNo;
    @Bind(R.id.status)
    TextView mStatus;
    @Bind(R.id.reject_reason)
    TextView mRejectReason;
    @Bind(R.id.commit_btn)
    Button mSaveBtn;
    @Bind(R.id.submit_btn)
    Button mSubmitBtn;
    @Bind(R.id.article_content_linear)
    LinearLayout mAticleContentLinear;
    @Bind(R.id.article_picture_linear)
    LinearLayout mAticlePictureLinear;
    @Bind(R.id.reject_reason_linear)
    LinearLayout mRejectReasonLinear;
    @Bind(R.id.article_introduction_linear)
    LinearLayout mIntroductionLinear;
    @Bind(R.id.save_layout)
    LinearLayout mSaveLayout;
    @Bind(R.id.upload_image)
    RecyclerView mUploadImage;
    @Bind(R.id.remark_txt)
    TextView mRemarkTxt;
    /**
     * Employee details used when saving; loadData only reads this field, so the department text is
     * filled at load time only if it is already set.
     */
    Employee employee;
    /**
     * Created on the first click on the time field and reused for every later click.
     */
    private CustomerDaterPickerDialog datePickerDialog;

    /** The 0-based page of the article that PageIndexCallback was last told of. */
    static int currentPage;

    /**
     * Writes the shared static, so all instances of this fragment see the same page value.
     */
    static void setCurrentPage(int page) {
        currentPage = page;
    }

    /**
     * Pass null, or a record whose user contribution id is null, to start a new contribution;
     * loadData then swaps in an empty record.
     */
    public static ContributePublishFragment newInstance(ContributeUserInfo contributeInfo, String type, Long contributeInfoId) {
        ContributePublishFragment fragment = new ContributePublishFragment();
        fragment.contributeInfo = contributeInfo;
        fragment.contributeType = type;
        fragment.contributeInfoId = contributeInfoId;
        return fragment;
    }

    @Override
    protected final void initToolbar() {
        getActivity().setTitle("我要投稿");
        List<View> list = new ArrayList<View>();
        // The Validator is created here and only gets its listener in initViews, so initToolbar
        // must run before initViews; IMMEDIATE mode stops at the first failing rule until a focus
        // change switches it to BURST.
        validator = new Validator(this);
        validator.setValidationMode(Validator.Mode.IMMEDIATE);
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.contribute_publish_fragment,
                container, false);
    }

    @Override
    protected final void initViews() {
        // Binding comes first because every later line in this method uses the bound views.
        ButterKnife.bind(this, getContentView());
        validator.setValidationListener(this);
        // Horizontal list with reverseLayout set to true, so items are laid out starting from the
        // right.
        mUploadImage.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, true));
        mUploadImage.setHasFixedSize(false);
        // The adapter starts with an empty list and stores files under "contributeFile"; only
        // article-type forms get the ARTICLE picker mode.
        AttachmentAdapter attachmentAdapter = new AttachmentAdapter(this,
                getActivity(), new ArrayList());
        attachmentAdapter.setDir("contributeFile");
        if ("A".equals(contributeType)) {
            attachmentAdapter.setPickerMode(PickerMode.ARTICLE);
        }
        attachmentAdapter.setOnAffixNoChanged(new EmptyAffixNoChangedListener());
        mUploadImage.setAdapter(attachmentAdapter);
        getActivity();
        new DictionaryLoader((byte) 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the base class has done its own teardown.
        ButterKnife.unbind(this);
    }

    @Override
    protected final void loadData() {
        // Loads the attachment requirements for "ff_user_contribute" into the image list and the
        // remark text, then starts the personal info request, whose reply goes to
        // EmployeeInfoCallback.
        DictionaryLoader.loadAffixDemand(getActivity(), "ff_user_contribute",
                mUploadImage, mRemarkTxt);
        HttpJsonAsyncOptions httpJsonAsyncOptions = new HttpJsonAsyncOptions(
                true, "个人信息加载中...", true, RequestType.POST,
                Urls.queryPersonalInfo.getValue(),
                AppHelper.getToken((Context) getActivity()),
                new EmployeeInfoCallback(this)
        );
        HttpJsonAsyncTask.startRequest(getActivity(), httpJsonAsyncOptions);
        // A record counts as existing only when it has a user contribution id; otherwise the else
        // branch resets the form to a new empty record.
        if (contributeInfo != null && contributeInfo.getUserContributeId() != null) {
            // The stored type overrides the one passed to newInstance; the switch below needs it
            // to be non-null, because switching on a null String throws.
            contributeType = contributeInfo.getContributeType();
            if ("S".equals(contributeInfo.getStatus())) {
                lockEditing();
            }
            mArticleName.setText(contributeInfo.getContributeName());
            // employee is read here without waiting for the reply to the request above, so the
            // department name is filled only when employee was already set.
            if (employee != null && employee.getDepartmentName() != null) {
                mBuNo.setText(employee.getDepartmentName());
            }
            // Type A fills only the article text. Type B formats the photo date as yyyy-MM-dd,
            // leaving the field empty when the date is null, and fills the place and the
            // description.
            switch (contributeInfo.getContributeType()) {
                case "A":
                    mArticleContent.setText(contributeInfo.getContributeArticle());
                    break;
                case "B":
                    Date photoDate = contributeInfo.getPhotoDate();
                    String timeStr = "";
                    if (photoDate != null) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        timeStr = sdf.format(photoDate);
                    }
                    mArticleTime.setText(timeStr);
                    mArticlePlace.setText(contributeInfo.getPhotoPlace());
                    mArticleIntroduction.setText(contributeInfo.getContributeDesc());
                    break;
            }
            String status = contributeInfo.getStatus();
            // Status codes map to display labels. "0" and "X" keep the form editable, "S" and "2"
            // lock it, and "X" also shows the reject reason when one is present. Any other code is
            // shown as stored.
            if (status != null && !"".equals(status)) {
                switch (status) {
                    case "0":
                        status = "开立";
                        break;
                    case "S":
                        status = "审核中";
                        lockEditing();
                        break;
                    case "2":
                        status = "采稿";
                        lockEditing();
                        break;
                    case "X":
                        status = "退稿";
                        if (contributeInfo.getRejectReason() != null && !"".equals(contributeInfo.getRejectReason())) {
                            mRejectReasonLinear.setVisibility(View.VISIBLE);
                            mRejectReason.setText(contributeInfo.getRejectReason());
                        }
                        break;
                }
                mStatus.setText(status);
            }

            // When the record has an attachment group, the adapter loads that group's files, and
            // both buttons are enabled before the delayed runnable below runs.
            if (contributeInfo.getAffixGroupNo() != null) {
                ((AttachmentAdapter) mUploadImage.getAdapter()).setAffixNo(contributeInfo.getAffixGroupNo());
                ((AttachmentAdapter) mUploadImage.getAdapter()).query(
                        new PageIndexCallback());
                mSubmitBtn.setEnabled(true);
                mSaveBtn.setEnabled(true);
            }

            // Runs EnableSubmitRunnable one second later on the current thread's Looper, after the
            // rest of this method has finished.
            new Handler().postDelayed(new EnableSubmitRunnable(this), 1000);
        } else {
            // New record: all inputs are enabled with black text and the attachment list is made
            // editable, then DisableSubmitRunnable is posted with the same one-second delay.
            contributeInfo = new ContributeUserInfo();
            mRejectReasonLinear.setVisibility(View.GONE);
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
            ((AttachmentAdapter) mUploadImage.getAdapter()).setEdit();
            new Handler().postDelayed(new DisableSubmitRunnable(this), 1000);
        }

        // Type A shows only the article content block; type B hides it and shows the picture block
        // and the introduction.
        if ("A".equals(contributeType)) {
            mAticleContentLinear.setVisibility(View.VISIBLE);
            mAticlePictureLinear.setVisibility(View.GONE);
            mIntroductionLinear.setVisibility(View.GONE);
        } else if ("B".equals(contributeType)) {
            mAticleContentLinear.setVisibility(View.GONE);
            mAticlePictureLinear.setVisibility(View.VISIBLE);
            mIntroductionLinear.setVisibility(View.VISIBLE);
        }
        List<View> list = new ArrayList<>();
        list.add(mArticleName);
        list.add(mArticleTime);
        list.add(mArticlePlace);
        list.add(mArticleIntroduction);
        list.add(mArticleContent);
        list.add(mBuNo);
        // The six inputs are handed to bindEnableOnText together with both buttons.
        DictionaryLoader.bindEnableOnText(list, mSaveBtn, mSubmitBtn);
    }

    @OnTextChanged({R.id.article_name, R.id.article_content, R.id.bu_no, R.id.article_place
            , R.id.article_introduction, R.id.article_time})
    void onTextChanged() {
    }

    @OnFocusChange({R.id.article_name, R.id.article_content, R.id.article_introduction, R.id.article_place
            , R.id.bu_no, R.id.article_time})
    void onFoucuseChanged(View view, boolean b) {
        // Acts only when focus is lost, and returns early once the activity is finishing.
        if (!b) {
            if (getActivity().isFinishing())
                return;
            // Switching to BURST makes this call and every later validate call report all failing
            // rules, not just the first. validateTill then checks the ordered fields up to this
            // view, asynchronously because of the true argument.
            validator.setValidationMode(Validator.Mode.BURST);
            validator.validateTill(view, true);
        }
    }

    @OnClick(R.id.article_time)
    void onArticleTimeClick() {
        // The dialog is built once, starting at today's date, and setMaxDate stops any day after
        // the moment of building from being picked; later clicks reopen the same dialog.
        if (datePickerDialog == null) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            datePickerDialog = new CustomerDaterPickerDialog(getActivity(), new ArticleDateSetListener(this), year, month, day);
            datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
        }
        datePickerDialog.show();
    }

    @OnClick(R.id.commit_btn)
    void onSaveClick() {
        // validate() runs in the current mode and sets validationFailed through the listener
        // callbacks before the flag is read below.
        validator.validate();
        // For type B, a true result from the adapter's isValid is treated as a missing image and
        // stops the save, before validationFailed is even checked.
        if ((contributeType.equals("B") && ((AttachmentAdapter) mUploadImage.getAdapter()).isValid())) {
            Snackbar.make(getContentView(), "图片类稿件必须上传一张图片",
                    Snackbar.LENGTH_SHORT).show();
            return;
        }
        if (!validationFailed) {
            if (contributeInfo.getUserContributeId() == null && employee == null) {
                Snackbar.make(getContentView(), "个人信息未加载，请稍后再试",
                        Snackbar.LENGTH_SHORT).show();
                return;
            }
            // The save button is disabled before the request is started so that repeated taps
            // cannot send it twice.
            mSaveBtn.setEnabled(false);
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            // Owner fields, the initial status "0" and the parent id are set only on the first
            // save. A first save is refused above while employee is still null.
            if (contributeInfo.getUserContributeId() == null) {
                contributeInfo.setEmpNo(employee.getEmpNo());
                contributeInfo.setEmpName(employee.getEmpName());
                contributeInfo.setEmpTelephone(employee.getTelephone());
                contributeInfo.setStatus("0");
                contributeInfo.setContributeInfoId(contributeInfoId);
            }
            // The department level is refreshed on every save when employee is known, including
            // for records that already exist.
            if (employee != null) {
                contributeInfo.setDepartmentLevelNo(employee.getDepartmentNo());
            }
            contributeInfo.setContributeType(contributeType);
            contributeInfo.setContributeName(mArticleName.getText().toString());
            if ("A".equals(contributeType)) {
                contributeInfo.setContributeArticle(mArticleContent.getText().toString());
            } else if ("B".equals(contributeType)) {
                // An empty time text leaves the stored photo date unchanged; text that fails to
                // parse sets it to null through parseDate.
                String timeStr = mArticleTime.getText().toString();
                if (timeStr != null && !"".equals(timeStr)) {
                    Date photoDate = parseDate(timeStr);
                    contributeInfo.setPhotoDate(photoDate);
                }
                contributeInfo.setPhotoPlace(mArticlePlace.getText().toString());
                contributeInfo.setContributeDesc(mArticleIntroduction.getText().toString());
            }
            // Stores the adapter's current group number, so the saved record points at the
            // attachments uploaded so far.
            contributeInfo.setAffixGroupNo(((AttachmentAdapter) mUploadImage.getAdapter()).getAffixNo());
            com.alibaba.fastjson.JSONObject contributeUserInfo=new com.alibaba.fastjson.JSONObject();
            // Gson serializes the record with dates as yyyy-MM-dd'T'HH:mm:ss, then fastjson
            // reparses it and nests it under "contributeUserInfo", giving a body of the form
            // {"contributeUserInfo": {...}}.
            contributeUserInfo.put("contributeUserInfo", com.alibaba.fastjson.JSONObject.parse(gson.toJsonTree(contributeInfo).getAsJsonObject().toString()));
            HttpJsonAsyncOptions httpJsonAsyncOptions = new HttpJsonAsyncOptions(
                    true, "保存中...", true, RequestType.POST,
                    Urls.saveContributeUserInfo.getValue(), null, contributeUserInfo,
                    AppHelper.getToken((Context) getActivity()),
                    new SaveResultCallback(this)
            );
            HttpJsonAsyncTask.startRequest(getActivity(), httpJsonAsyncOptions);
        }
    }

    @OnClick(R.id.submit_btn)
    void onSubmitClick() {
        // A record without a user contribution id has not been saved, so submitting it is refused.
        if (contributeInfo == null || contributeInfo.getUserContributeId() == null) {
            Snackbar.make(getContentView(), "请保存后提交", Snackbar.LENGTH_SHORT).show();
            return;
        }

        // Type A always passes. Type B passes only when the adapter's isValid returns false, the
        // same image rule as onSaveClick. Any other type fails and shows the image message.
        boolean isValid = ("A".equals(contributeType)) |
                (contributeType.equals("B") && !((AttachmentAdapter) mUploadImage.getAdapter()).isValid());
        if (isValid) {
            mSubmitBtn.setEnabled(false);
            Map<String, Object> params = new HashMap<>();
            params.put("userContributeId", String.valueOf(contributeInfo.getUserContributeId()));
            // "S" is the same code that loadData maps to the locked in-review status.
            params.put("state", "S");
            HttpJsonAsyncOptions httpJsonAsyncOptions = new HttpJsonAsyncOptions(
                    true, "提交中...", true, RequestType.POST,
                    Urls.submitContributeUserInfo.getValue(), params, null,
                    AppHelper.getToken((Context) getActivity()),
                    new SubmitResultCallback(this)
            );
            HttpJsonAsyncTask.startRequest(getActivity(), httpJsonAsyncOptions);
        } else {
            Snackbar.make(getContentView(), "图片类稿件必须上传一张图片",
                    Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Disables the six inputs, shows them in the read-only colour and stops attachment editing;
     * loadData calls it for statuses "S" and "2".
     */
    private void lockEditing() {
        mArticleName.setEnabled(false);
        mArticleContent.setEnabled(false);
        mArticleTime.setEnabled(false);
        mArticlePlace.setEnabled(false);
        mArticleIntroduction.setEnabled(false);
        mBuNo.setEnabled(false);
        mArticleName.setTextColor(getResources().getColor(R.color.input_form_readonly_color));
        mArticleContent.setTextColor(getResources().getColor(R.color.input_form_readonly_color));
        mArticleTime.setTextColor(getResources().getColor(R.color.input_form_readonly_color));
        mArticlePlace.setTextColor(getResources().getColor(R.color.input_form_readonly_color));
        mArticleIntroduction.setTextColor(getResources().getColor(R.color.input_form_readonly_color));
        mBuNo.setTextColor(getResources().getColor(R.color.input_form_readonly_color));
        ((AttachmentAdapter) mUploadImage.getAdapter()).cancelEdit();
    }

    private Date parseDate(String dateStr) {
        // Parses the yyyy-MM-dd text of the time field; on failure it shows the exception in a
        // Toast and returns null.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date parse = null;
        try {
            parse = sdf.parse(dateStr);
        } catch (ParseException e) {
            Toast.makeText(getActivity(), e.toString(), Toast.LENGTH_SHORT).show();
        }
        return parse;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results reach DictionaryLoader, which receives the request code and the
        // image list.
        if (resultCode == Activity.RESULT_OK) {
            DictionaryLoader.handleActivityResult(requestCode, mUploadImage, data);
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Clears the flag so that a later save can proceed once the fields pass.
        validationFailed = false;
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error gets its own Snackbar on the content view; a newly shown Snackbar replaces
        // the one on screen, so the last message is the one that stays.
        validationFailed = true;
        for (ValidationError error : errors) {
            String message = error.getCollatedErrorMessage(getContext());
            Snackbar.make(getContentView(), message,
                    Snackbar.LENGTH_SHORT).show();
        }
    }
}
