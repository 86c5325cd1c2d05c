/*
 * Shows one marriage or childbirth cash-gift application and lets the user create, edit, save and
 * submit it, either blank or filled from an existing application passed as JSON in the activity
 * intent. onCreate reads that application, chooses create or edit mode and builds a saripaar
 * Validator. onCreateView binds the views, sets up the image attachment list and starts two
 * asynchronous GET requests, for personal info and pre-performance. Saving runs the validator;
 * onValidationSucceeded then posts an update when an application header id exists, or an insert
 * otherwise. Submitting needs the form to match the saved application and passes an attachment
 * check before the workflow launch callback runs. Most form logic reads currentEmployee, so it
 * must be non-null before type selection, saving or a spouse lookup.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.FragmentWorkflowActivity;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.CashgiftApplyB;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.LoginUser;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DictionaryLoader;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.valnovo.zzgfamily.view.CustomerDaterPickerDialog;
import com.valnovo.zzgfamily.view.uploadimgview.entity.PickerMode;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Past;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import java.io.File;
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
 * Listens for clicks on the form's pickers and buttons, and receives saripaar results: validate()
 * ends in onValidationSucceeded or onValidationFailed.
 */
public class CashgiftApplyDetialFragment extends BaseToolbarFragment implements View.OnClickListener, Validator.ValidationListener {

    /**
     * The application passed in through the intent; null means a new application. When non-null,
     * the form starts locked, saving validates directly, and the save button and dataUnchanged are
     * judged against it.
     */
    CashgiftApplyB originalCashgiftApply;
    /**
     * Set only on the insert path of onValidationSucceeded. It is the comparison baseline for
     * later saves when a header id exists but no original was passed in.
     */
    private CashgiftApplyB draftCashgiftApply; // 用于新建申请
    /**
     * Read by type selection, bean building and spouse lookup without null checks, so those paths
     * need it filled first.
     */
    Employee currentEmployee;

    /**
     * Updated only by updateChangedState and only when an original exists, so for a new
     * application it keeps its default false.
     */
    public boolean dataUnchanged; // 与原申请内容一致时为 true
    /**
     * Read only by updateSaveButtonState: when true and no original exists, the save button is
     * left as it is.
     */
    public boolean formLocked;
    /**
     * Status copied from the original. "0", and "X" while the user has not left, are the states
     * that show the menu and the button bar.
     */
    String formStatus;
    /**
     * The two answers "是" and "否" offered by the spouse-question list dialog.
     */
    private String[] genderOptions;

    /**
     * Copied from the original. A non-null cashgiftApplyHId selects the update path on save and
     * the "编辑" menu title.
     */
    Long cashgiftApplyHId;
    Long cashgiftApplyBId;
    String formNo;
    /**
     * Copied as-is into every bean built by collectCashgiftApply.
     */
    String prePerformance;

    TextView partnerTipLabel;
    TextView partnerTipValue;
    TextView partnerInfoLabel;
    TextView sectionLabelV;
    TextView sectionLabelW;
    TextView empNoView;
    TextView currentEmpNoView;
    TextView empNameView;
    TextView empDeptView;
    TextView applyAgeView;
    TextView jobLevelView;
    TextView applyJobAgeView;
    TextView birthDateText;
    TextView groupDateText;
    TextView weChatNoText;
    TextView statusText;

    /**
     * Non-empty after trimming, and at least six characters of the pattern's class. Order 9 puts
     * it last among the validated fields.
     */
    @Pattern(regex = "[a-zA-z0-9]{6,}", sequence = 1, message = "请输入6位以上的生育证号")
    @NotEmpty(emptyText = "请输入生育证号", message = "生育证号不能为空", sequence = 1, trim = true)
    @Order(9)
    EditText childBirthNoInput;

    /**
     * Trimmed text must not be empty; order 8.
     */
    @NotEmpty(emptyText = "请输入小孩姓名", message = "孩子姓名不能为空", sequence = 1, trim = true)
    @Order(8)
    EditText childNameInput;

    /**
     * Exactly 11 characters and validated first (order 1), so a bad phone number is the error
     * whose view gets focus.
     */
    @Length(max = 11, min = 11, message = "手机号码为11位", sequence = 1)
    @Order(1)
    TextView phoneInput;
    TextView cashgiftLabel;
    TextView giftTypeView;
    TextView workflowLabel;
    /**
     * Non-empty check only. This view holds an amount and has no pattern rule.
     */
    @NotEmpty(message = "礼金金额不能为空", sequence = 1)
    @Order(2)
    TextView giftAmountInput;

    /**
     * Three to nine characters, matched case-insensitively as letters or digits ending in at least
     * two digits. For example "AB123" passes ("AB1" then "23"), while "ABC" fails the pattern.
     */
    @Pattern(caseSensitive = false, regex = "[A-Z0-9]+\\d{2,}", message = "工号格式不正确，请重新输入")
    @Length(max = 9, min = 3, message = "工号长度超出限制", sequence = 1)
    @NotEmpty(emptyText = "请输入配偶工号", message = "配偶工号不能为空", sequence = 1, trim = true)
    @Order(3)
    EditText workNoInput;
    /**
     * Spouse name, checked after the employee number (order 4).
     */
    @NotEmpty(emptyText = "请输入配偶姓名", message = "配偶姓名不能为空", sequence = 1, trim = true)
    @Order(4)
    EditText partnerNameInput;

    /**
     * Starts as "1", so the save-button check counts the spouse name as filled until something
     * sets this flag to another value.
     */
    String partnerNameFlag = "1";

    /**
     * Accepts 15 digits, 18 digits, or 17 digits followed by a digit or X/x. Sequence 2 orders the
     * format rule after the sequence-1 emptiness rule.
     */
    @Pattern(regex = "(\\d{15})|(\\d{18})|(\\d{17}(\\d|X|x))", sequence = 2, message = "身份证格式不正确")
    @NotEmpty(emptyText = "请输入配偶身份证号", message = "配偶身份证号不能为空", sequence = 1, trim = true)
    @Order(5)
    EditText partnerIdInput;

    @Past(dateFormat = "yyyy年MM月dd日", sequence = 2, message = "日期格式不对")
    @NotEmpty(emptyText = "请点击进行获取", message = "结婚日期不能为空", sequence = 1, trim = true)
    @Order(6)
    TextView marriageDateView;
    /**
     * Holds "是", "否" or a placeholder. The save-button rules and collectCashgiftApply compare
     * against the literal "是"/"否".
     */
    TextView partnerQuestionLabel;
    @NotEmpty(emptyText = "请点击进行获取", message = "孩子出生日期不能为空", sequence = 1, trim = true)
    @Order(7)
    TextView childBirthDateView;

    /**
     * Created in onCreate in burst mode. Its listener is set in onCreateView, so validation must
     * not run before the view exists.
     */
    private Validator formValidator;
    /**
     * Each of these flags counts as filled only when it equals "1". A null or any other value
     * keeps the save button disabled in updateSaveButtonState.
     */
    String empNoFlag;
    String empNameFlag;
    String childEmpFlag;
    String childIdFlag;
    String childNameFlag;
    String childBirthFlag;

    private LinearLayout buttonBarLayout;
    private LinearLayout editBarLayout;
    LinearLayout spouseEmpLayout;
    LinearLayout spouseInfoLayout;
    LinearLayout marriageLayout;
    LinearLayout childLayout;

    /**
     * Created on the first tap of the type field and reused afterwards, so its width stays at the
     * field's width measured at that moment.
     */
    PopupWindow giftTypePopup;

    Button saveButton;
    Button submitButton;
    private TextView openInstructionsView;
    private TextView calculateButtonLabel;
    /**
     * Null until onCreateOptionsMenu runs. onBackPressedAction reads item 0 from it without a
     * check.
     */
    Menu optionsMenu;
    /**
     * Stays false for new applications. For existing ones it is false only when the status is "0",
     * and it decides whether the calculate label is shown.
     */
    private boolean isEditable;
    /**
     * Its adapter is the AttachmentAdapter set in onCreateView. Every cast of getAdapter() in this
     * class depends on that.
     */
    RecyclerView affixRecyclerView;

    // 无原申请时清空表单内容
    static void resetForm(CashgiftApplyDetialFragment fragment) {
        // With an original, the form is refreshed from it (delayed) instead of cleared.
        if (fragment.originalCashgiftApply != null) {
            fragment.refreshFormState();
        } else {
            fragment.giftTypeView.setText("请选择");
            fragment.giftAmountInput.setText("");
            fragment.partnerQuestionLabel.setText(R.string.pleaselect);
            fragment.workNoInput.setText("");
            fragment.partnerNameInput.setText("");
            fragment.partnerIdInput.setText("");
            fragment.marriageDateView.setText(R.string.pleaselect);
            fragment.childBirthDateView.setText(R.string.pleaselect);
            fragment.childNameInput.setText("");
            fragment.childBirthNoInput.setText("");
            // removeAllFile runs only when isValid() is false. That is the same result that lets
            // saving and submitting past the attachment prompt.
            AttachmentAdapter adapter = (AttachmentAdapter) fragment.affixRecyclerView.getAdapter();
            if (!adapter.isValid()) {
                adapter.removeAllFile();
            }
        }
    }

    // 按年、月、日计算到今天的周岁
    static String calculateAge(Date date) {
        int years = new Date().getYear() - date.getYear();
        int months = new Date().getMonth() - date.getMonth();
        int days = new Date().getDate() - date.getDate();
        String age;
        if (months > 0) {
            age = String.valueOf(years);
        } else if (months < 0) {
            years--;
            age = "" + years;
        } else if (days >= 0) {
            age = String.valueOf(years);
        } else {
            years--;
            age = "" + years;
        }
        return age;
    }

    // 根据各输入项的填写标记决定保存按钮是否可用
    static void updateSaveButtonState(CashgiftApplyDetialFragment fragment) {
        if (fragment.originalCashgiftApply != null) {
            fragment.saveButton.setEnabled(!fragment.collectCashgiftApply().equals(fragment.originalCashgiftApply));
        } else if (!fragment.formLocked) {
            String typeValue = fragment.giftTypeView.getText().toString();
            String partnerEmpValue = fragment.partnerQuestionLabel.getText().toString();
            if ("结婚".equals(typeValue)) {
                if ("是".equals(partnerEmpValue)) {
                    // For marriage with a spouse who is an employee, five flags are needed. The
                    // "否" branch below drops only partnerNameFlag.
                    fragment.saveButton.setEnabled("1".equals(fragment.empNoFlag) && "1".equals(fragment.empNameFlag)
                            && "1".equals(fragment.partnerNameFlag) && "1".equals(fragment.childNameFlag)
                            && "1".equals(fragment.childBirthFlag));
                } else if ("否".equals(partnerEmpValue)) {
                    fragment.saveButton.setEnabled("1".equals(fragment.empNoFlag) && "1".equals(fragment.empNameFlag)
                            && "1".equals(fragment.childNameFlag) && "1".equals(fragment.childBirthFlag));
                }
            } else if ("生育".equals(typeValue)) {
                if ("是".equals(partnerEmpValue)) {
                    // Childbirth also requires childEmpFlag and childIdFlag. With "否",
                    // partnerNameFlag is again not required.
                    fragment.saveButton.setEnabled("1".equals(fragment.childEmpFlag) && "1".equals(fragment.childIdFlag)
                            && "1".equals(fragment.empNoFlag) && "1".equals(fragment.empNameFlag)
                            && "1".equals(fragment.partnerNameFlag) && "1".equals(fragment.childBirthFlag));
                } else if ("否".equals(partnerEmpValue)) {
                    fragment.saveButton.setEnabled("1".equals(fragment.childEmpFlag) && "1".equals(fragment.childIdFlag)
                            && "1".equals(fragment.empNoFlag) && "1".equals(fragment.empNameFlag)
                            && "1".equals(fragment.childBirthFlag));
                }
            }
        }
    }

    // 选择礼金类别后切换对应的输入区域并带出配偶信息
    static void onGiftTypeSelected(CashgiftApplyDetialFragment fragment, int position) {
        LoginUser user = LoginUserStore.getLoginUser(fragment.getActivity());
        // A null marital status is treated as "0", so it triggers the same prompt.
        if ("0".equals(user.getIsMarried() != null ? user.getIsMarried() : "0")) {
            new CustomDialog.Builder(fragment.getActivity())
                    .setTitle("提示")
                    .setMessage("请先至个人信息修改页面维护婚否信息！")
                    .setNegativeButton("确定", new CashgiftMarriedFinishClickListener(fragment))
                    .create().show();
        }
        switch (position) {
            case 0:
                fragment.marriageLayout.setVisibility(View.GONE);
                fragment.childLayout.setVisibility(View.VISIBLE);
                fragment.partnerQuestionLabel.setText("请点击进行获取");
                fragment.childBirthDateView.setText(R.string.pleaselect);
                fragment.childNameInput.setText("");
                fragment.childBirthNoInput.setText("");
                fragment.partnerTipLabel.setVisibility(View.GONE);
                fragment.partnerTipValue.setVisibility(View.GONE);
                // The amount is fetched for the employee's longevity id, which needs
                // currentEmployee loaded.
                fragment.loadCashByLongevity("2", fragment.currentEmployee.getIdLongevity());
                break;
            case 1:
                fragment.partnerQuestionLabel.setText("请点击进行获取");
                fragment.marriageLayout.setVisibility(View.VISIBLE);
                fragment.spouseEmpLayout.setVisibility(View.GONE);
                fragment.childLayout.setVisibility(View.GONE);
                fragment.loadCashByLongevity("1", fragment.currentEmployee.getIdLongevity());
                break;
            default:
                break;
        }
        // Null spouse values become "", so the fields below are always set to a string. A
        // non-empty spouse employee number answers the question with "是" and shows the spouse
        // sections.
        String partnerEmpNo = fragment.currentEmployee.getPartnerEmpNo() != null ? fragment.currentEmployee.getPartnerEmpNo() : "";
        String partnerName = fragment.currentEmployee.getPartnerName() != null ? fragment.currentEmployee.getPartnerName() : "";
        String partnerIdNumber = fragment.currentEmployee.getPartnerIdNumber() != null ? fragment.currentEmployee.getPartnerIdNumber() : "";
        if (partnerEmpNo != null && !"".equals(partnerEmpNo)) {
            fragment.partnerQuestionLabel.setText("是");
            fragment.spouseEmpLayout.setVisibility(View.VISIBLE);
            fragment.spouseInfoLayout.setVisibility(View.VISIBLE);
            fragment.partnerInfoLabel.setVisibility(View.VISIBLE);
        } else {
            fragment.partnerQuestionLabel.setText("否");
            fragment.spouseInfoLayout.setVisibility(View.GONE);
            fragment.partnerInfoLabel.setVisibility(View.GONE);
        }
        // Marriage-section visibility is applied again from the type text currently shown,
        // independent of the position handled above.
        if ("结婚".equals(fragment.giftTypeView.getText().toString())) {
            fragment.marriageLayout.setVisibility(View.VISIBLE);
        } else if ("生育".equals(fragment.giftTypeView.getText().toString())) {
            fragment.marriageLayout.setVisibility(View.GONE);
        }
        fragment.workNoInput.setText(partnerEmpNo);
        fragment.partnerNameInput.setText(partnerName);
        fragment.partnerIdInput.setText(partnerIdNumber);
    }

    public final Menu getMenu() {
        return optionsMenu;
    }

    /**
     * Takes no arguments; the application to show is read from the hosting activity's intent in
     * onCreate.
     */
    public static CashgiftApplyDetialFragment newInstance() {
        return new CashgiftApplyDetialFragment();
    }

    public CashgiftApplyDetialFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("礼金申请");
        new DictionaryLoader();
        genderOptions = new String[]{"是", "否"};

        // The "fragment.cashgift" extra is parsed with fastjson. A non-null result switches the
        // fragment into edit mode and supplies the ids and status.
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            String cashgift = intent.getStringExtra("fragment.cashgift");
            originalCashgiftApply = JSONObject.parseObject(cashgift, CashgiftApplyB.class);

            if (originalCashgiftApply != null) {
                formStatus = originalCashgiftApply.getStatus();
                cashgiftApplyHId = originalCashgiftApply.getCashgiftApplyHId();
                cashgiftApplyBId = originalCashgiftApply.getCashgiftApplyBId();
                formNo = originalCashgiftApply.getFormNo();
                originalCashgiftApply.getApplyLongevityId();
            }
        }

        // New applications always get the menu. Existing ones get it only for status "0", or for
        // "X" while the user has not left. Status "0" is also the only one that keeps isEditable
        // false.
        if (cashgiftApplyHId != null) {
            if ("0".equals(formStatus) || ("X".equals(formStatus) && !LoginUserStore.hasLeft(getActivity())))
                setHasOptionsMenu(true);
            else setHasOptionsMenu(false);
            if ("0".equals(formStatus)) isEditable = false;
            else isEditable = true;
        } else setHasOptionsMenu(true);
        formValidator = new Validator(this);
        // Burst mode checks every annotated field and reports all failures in one
        // onValidationFailed call instead of stopping at the first.
        formValidator.setValidationMode(Validator.Mode.BURST);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected final void onLoadData() {
        super.onLoadData();
    }

    @Override
    protected final void onRefreshData() {
        super.onRefreshData();
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected final void onResetData() {
        super.onResetData();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        new MenuInflater(getActivity()).inflate(R.menu.menu_leave_form, menu);
        optionsMenu = menu;
        if (cashgiftApplyHId == null) {
            menu.getItem(0).setTitle("取消");
        } else {
            menu.getItem(0).setTitle("编辑");
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Item 0's title is the mode: "编辑" unlocks the form, "取消" locks it again and asks whether to
     * discard the edits (confirmDiscardEdit).
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the edit item is handled here. Titles other than the two known ones consume the
        // click without changing anything.
        if (item.getItemId() != R.id.leave_form_edit)
            return super.onOptionsItemSelected(item);
        if ("编辑".equals(item.getTitle())) {
            item.setTitle("取消");
            unlockForm();
        } else if ("取消".equals(item.getTitle())) {
            item.setTitle("编辑");
            lockForm();
            confirmDiscardEdit();
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_cash, container, false);
        partnerTipLabel = view.findViewById(R.id.labe_add_cash_partner_tip);
        partnerTipValue = view.findViewById(R.id.labe_add_cash_tip_value);
        partnerInfoLabel = view.findViewById(R.id.label_add_cash_spouse_information);

        sectionLabelV = view.findViewById(R.id.label_add_cash0);
        sectionLabelW = view.findViewById(R.id.label_add_cash_t2);
        empNoView = view.findViewById(R.id.lv_add_cash_emp_no);
        currentEmpNoView = view.findViewById(R.id.lv_add_cash_emp_no_value);
        empNameView = view.findViewById(R.id.lv_add_cash_emp_name_value);

        empDeptView = view.findViewById(R.id.lv_add_cash_emp_dept_value);
        applyAgeView = view.findViewById(R.id.lv_add_cash_apply_age_value);
        jobLevelView = view.findViewById(R.id.lv_add_cash_job_level_value);
        applyJobAgeView = view.findViewById(R.id.lv_add_cash_job_age_value);
        birthDateText = view.findViewById(R.id.lv_add_cash_birth_date_value);
        groupDateText = view.findViewById(R.id.lv_add_cash_group_date_value);
        weChatNoText = view.findViewById(R.id.lv_add_cash_wechat_value);
        statusText = view.findViewById(R.id.lv_add_cash_status_value);
        phoneInput = view.findViewById(R.id.lv_add_cash_phone_value);

        cashgiftLabel = view.findViewById(R.id.label_add_cash_t1);
        buttonBarLayout = view.findViewById(R.id.cashgift_button_bar);
        giftTypeView = view.findViewById(R.id.lv_add_cash_gift_type_value);
        partnerQuestionLabel = view.findViewById(R.id.lv_fragment_cashgift_apply_married_question_value);

        giftAmountInput = view.findViewById(R.id.lv_add_cash_gift_amount_value);
        workflowLabel = view.findViewById(R.id.lv_add_cash_flow_value);
        editBarLayout = view.findViewById(R.id.lv_add_cash_top_edit_bar);
        view.findViewById(R.id.marryCasgiftContainer);
        view.findViewById(R.id.marryCasgiftContainerss);
        marriageLayout = view.findViewById(R.id.linear_apply_cash_married_tyle);
        spouseEmpLayout = view.findViewById(R.id.spouse_emp_layout);

        workNoInput = view.findViewById(R.id.lv_add_cash_spouse_no_value);
        partnerNameInput = view.findViewById(R.id.lv_add_cash_spouse_name_value);
        partnerIdInput = view.findViewById(R.id.lv_add_cash_spouse_id_value);
        marriageDateView = view.findViewById(R.id.lv_add_cash_married_time);
        childLayout = view.findViewById(R.id.linear_apply_cash_birth_type);
        spouseInfoLayout = view.findViewById(R.id.include_spouse_info);
        childBirthDateView = view.findViewById(R.id.lv_add_cash_birth_time);
        childNameInput = view.findViewById(R.id.lv_add_cash_birth_name_value);
        childBirthNoInput = view.findViewById(R.id.lv_add_cash_birth_no_value);
        saveButton = view.findViewById(R.id.lvb_add_cash_save_value);
        submitButton = view.findViewById(R.id.lvb_add_cash_submit_value);
        calculateButtonLabel = view.findViewById(R.id.lv_add_cash_calculate);
        openInstructionsView = view.findViewById(R.id.lv_add_cash_top_view);

        affixRecyclerView = view.findViewById(R.id.lv_add_cash_upload_affix);
        // The third argument reverses the layout, so attachment thumbnails are laid out from the
        // right.
        affixRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
        affixRecyclerView.setHasFixedSize(false);

        // Uploads are grouped ("Y") under the "cashgift" directory and limited to images. Editing
        // starts enabled and is cancelled again by lockForm for existing applications.
        AttachmentAdapter adapter = new AttachmentAdapter(this, getActivity(), new ArrayList());
        adapter.setUploadImgUrl(Urls.uploadFilesDefault.getValue());
        adapter.setQueryImgUrl(Urls.queryAffix.getValue());
        adapter.setDeleteImgUrl(Urls.removeFileByGroupIdDefault.getValue());
        adapter.setDir("cashgift");
        adapter.setIsGroup("Y");
        adapter.setIsStoreFjf("N");
        adapter.setIsHaveMSImg("N");
        adapter.setPickerMode(PickerMode.IMAGE);
        adapter.setEdit();
        adapter.setOnAffixNoChanged(new CashgiftAffixNoChangedListener(this));
        affixRecyclerView.setAdapter(adapter);

        openInstructionsView.setOnClickListener(new OpenInstructionsClickListener(this));
        childNameInput.setOnFocusChangeListener(new CashgiftApplyDetialFocusListener(this));
        childNameInput.addTextChangedListener(new CashgiftApplyAmountWatcher(this));
        childBirthNoInput.setOnFocusChangeListener(new CashgiftApplyCodeFocusListener(this));
        childBirthNoInput.addTextChangedListener(new CashgiftApplyCodeWatcher(this));
        workNoInput.setOnFocusChangeListener(new CashgiftApplyNameFocusListener(this));
        workNoInput.addTextChangedListener(new CashgiftApplyIdWatcher(this));
        partnerNameInput.setOnFocusChangeListener(new CashgiftApplyFieldFocusListener(this));
        partnerNameInput.addTextChangedListener(new SpouseNoTextWatcher(this));
        partnerIdInput.setOnFocusChangeListener(new IdNumberFocusListener(this));
        partnerIdInput.addTextChangedListener(new SpouseTextWatcher(this));
        // Both GETs run asynchronously and report to callbacks bound to this fragment. The
        // personal-info request shows a loading mask; the pre-performance request does not.
        new HttpJsonRequestBuilder(getActivity()).useGet().setUrl(Urls.queryPersonalInfo.getValue())
                .setToken(AppHelper.getToken(getActivity())).showMaskWithMessage("个人信息加载中").enableErrorAlert().setCallback(new CashgiftEmployeeInfoCallback(this)).execute();

        new HttpJsonRequestBuilder(getActivity()).useGet().setUrl(Urls.queryPrePerformanceByEmpNo.getValue())
                .setToken(AppHelper.getToken(getActivity())).enableErrorAlert().setCallback(new PrePerformanceCallback(this)).execute();
        // The refresh is posted with a delay, so it runs after this method has returned the view.
        refreshFormState();
        giftTypeView.setOnClickListener(this);
        partnerQuestionLabel.setOnClickListener(this);
        marriageDateView.setOnClickListener(this);
        childBirthDateView.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        calculateButtonLabel.setOnClickListener(this);
        formValidator.setValidationListener(this);

        if (originalCashgiftApply != null) {
            lockForm();
            refreshFormState();
            // The button bar uses the same status rule as the options menu, so only editable
            // applications can be saved or submitted.
            if ("0".equals(formStatus) || ("X".equals(formStatus) && !LoginUserStore.hasLeft(getActivity()))) {
                buttonBarLayout.setVisibility(View.VISIBLE);
                saveButton.setEnabled(false);
                submitButton.setEnabled(true);
            } else buttonBarLayout.setVisibility(View.GONE);

            if (isEditable) calculateButtonLabel.setVisibility(View.VISIBLE);
            else calculateButtonLabel.setVisibility(View.GONE);
        } else {
            buttonBarLayout.setVisibility(View.VISIBLE);
            saveButton.setEnabled(false);
            submitButton.setEnabled(false);
        }

        return view;
    }

    /**
     * Builds a reduced bean holding name, sex, type, spouse and date fields, used only for the
     * unchanged check. Type "结婚" maps to cash type "1" and "生育" to "2". A date still showing its
     * placeholder fails to parse, so it is left unset. Any other type yields only name and sex.
     */
    private CashgiftApplyB buildBasicBean() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        String typeValue = giftTypeView.getText().toString();
        String nameValue = partnerNameInput.getText().toString();
        String partnerIdValue = partnerIdInput.getText().toString();
        String marceiDateValue = marriageDateView.getText().toString();

        String childNameValue = childNameInput.getText().toString();
        String childBirthnoValue = childBirthNoInput.getText().toString();
        String childDateValue = childBirthDateView.getText().toString();

        CashgiftApplyB cash = new CashgiftApplyB();
        cash.setEmpName(currentEmployee.getEmpName());
        cash.setEmpSex(currentEmployee.getEmpSex());
        if (typeValue.equals("结婚")) {
            cash.setCashType("1");
            cash.setSpouseName(nameValue);
            cash.setSpouseId(partnerIdValue);
            try {
                Date cTime = sdf.parse(marceiDateValue);
                cash.setRegistDate(cTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else if (typeValue.equals("生育")) {
            cash.setSpouseName(nameValue);
            cash.setSpouseId(partnerIdValue);
            cash.setCashType("2");
            cash.setChildrenName(childNameValue);
            try {
                Date mTime = sdf.parse(childDateValue);
                cash.setChildrenBirthDate(mTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            cash.setChildrenBirthno(childBirthnoValue);

        }
        return cash;
    }

    /**
     * Has no effect without an original. A new application therefore keeps dataUnchanged false,
     * and submit always answers with "请先保存再提交！".
     */
    public final void updateChangedState() {
        if (originalCashgiftApply != null) {
            CashgiftApplyB cashgiftApply = buildBasicBean();
            dataUnchanged = originalCashgiftApply.equals(cashgiftApply);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lv_add_cash_gift_type_value:
                // The positions of this array are 0 for 生育 and 1 for 结婚, the order
                // onGiftTypeSelected's switch expects.
                if (giftTypePopup == null) {
                    View popView = getActivity().getLayoutInflater().inflate(R.layout.popup_string_item_list, null);
                    ListView typeListView = popView.findViewById(R.id.lv_popup_string_item_list_value);

                    String[] giftType = {"生育", "结婚"};
                    typeListView.setAdapter(new StringItemAdapter(getActivity(), giftType));
                    typeListView.setDividerHeight(0);
                    typeListView.setOnItemClickListener(new GiftTypeSelectListener(this, giftType));

                    giftTypePopup = new PopupWindow(popView);
                    giftTypePopup.setWidth(giftTypeView.getWidth());
                    giftTypePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    giftTypePopup.setOutsideTouchable(true);
                    // A focusable popup that is touchable outside, with a background drawable, is
                    // dismissed by touches outside it.
                    giftTypePopup.setFocusable(true);
                    giftTypePopup.setTouchable(true);
                    giftTypePopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

                    giftTypePopup.update();
                }
                giftTypePopup.showAsDropDown(giftTypeView);
                break;

            case R.id.lvb_add_cash_submit_value:
                // Submitting requires the form to equal the saved application and then passes the
                // attachment check. Only after both does the head-sign department lookup run, with
                // the workflow launch callback.
                updateChangedState();  //先确保状态的更新

                if (dataUnchanged) {
                    AttachmentAdapter affixAdapter = (AttachmentAdapter) affixRecyclerView.getAdapter();

                    if (affixAdapter.isValid()) {
                        new CustomDialog.Builder(getActivity())
                                .setTitle("提示")
                                .setMessage("      " + getResources().getString(R.string.msg_no_affix))
                                .setNegativeButton("确认", new NoAffixHideDialogListener())
                                .create().show();
                    } else {
                        DictionaryLoader.queryHeadSignDeptMap(getActivity(), new CashgiftWorkflowLaunchCallback(this));
                    }

                } else {
                    new CustomDialog.Builder(getActivity())
                            .setTitle("提示")
                            .setMessage("请先保存再提交！")
                            .setNegativeButton("确定", new CashgiftSubmitNoticeDismissListener())
                            .create().show();
                }
                break;
            // Reads originalCashgiftApply and its header id without checks, so this action works
            // only for an existing application.
            case R.id.lv_add_cash_calculate:
                String json = JSON.toJSONString(currentEmployee);
                Intent intent = new Intent(getActivity(), FragmentWorkflowActivity.class);
                intent.putExtra("OrderNo", originalCashgiftApply.getFormNo());
                intent.putExtra("FormNo", "HRM038-FJZJ-NEW");
                intent.putExtra("EmployeeStr", json);
                intent.putExtra("HId", originalCashgiftApply.getCashgiftApplyHId().toString());
                intent.putExtra("status", originalCashgiftApply.getStatus());
                startActivity(intent);
                break;
            case R.id.lvb_add_cash_save_value:
                // Existing applications go straight to validation. New ones first need a type and
                // a picked date for that type, and then pass the attachment check inside
                // validateWithAffixCheck.
                if (originalCashgiftApply != null) {
                    formValidator.validate();
                } else {
                    if ("结婚".equals(giftTypeView.getText().toString())) {
                        if ("请点击进行获取".equals(marriageDateView.getText().toString())) {
                            new CustomDialog.Builder(getActivity()).setTitle("温馨提示").setMessage("请选择结婚日期").setNegativeButton("确定", new MarriageDateDismissListener()).create().show();
                        } else {
                            validateWithAffixCheck();
                        }
                    } else if ("生育".equals(giftTypeView.getText().toString())) {
                        if ("请点击进行获取".equals(childBirthDateView.getText().toString())) {
                            new CustomDialog.Builder(getActivity()).setTitle("温馨提示").setMessage("请选择生育日期").setNegativeButton("确定", new NoOpDismissListener()).create().show();
                        } else {
                            validateWithAffixCheck();
                        }
                    } else if ("请选择".equals(giftTypeView.getText().toString())) {
                        new CustomDialog.Builder(getActivity())
                                .setTitle("温馨提示")
                                .setMessage("         请选择礼金类别!")
                                .setNegativeButton("确定", new CashgiftCategoryNoticeDismissListener())
                                .create().show();
                    }
                }

                break;
            case R.id.lv_add_cash_married_time:
                // The picker opens on the date shown; placeholder text falls back to today.
                String timeText = marriageDateView.getText().toString();
                showDatePicker(timeText);
                break;
            case R.id.lv_add_cash_birth_time:
                String birthText = childBirthDateView.getText().toString();
                showDatePicker(birthText);
                break;
            case R.id.lv_fragment_cashgift_apply_married_question_value:
                // The answer chosen here decides which save-button flags are required and whether
                // the spouse employee number is saved.
                final String[] questions = genderOptions;
                AlertDialog.Builder listDialog = new AlertDialog.Builder(getActivity());
                listDialog.setItems(questions, new SpouseSelectDialogListener(this));
                listDialog.create().show();
                break;
        }
    }

    // 未上传附件时提示，否则进行表单校验
    private void validateWithAffixCheck() {
        AttachmentAdapter affixAdapter = (AttachmentAdapter) affixRecyclerView.getAdapter();
        if (affixAdapter.isValid()) {
            new CustomDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("      " + getResources().getString(R.string.msg_no_affix))
                    .setNegativeButton("确定", new AckDismissListener())
                    .create().show();
        } else {
            formValidator.validate();
        }
    }

    /**
     * Rejects the user's own employee number and clears the input. Any other number is looked up
     * with a GET that also sends the current employee's sex, and the number is passed on to
     * PartnerInfoCallback.
     */
    public final void loadEmployeeByEmpNo(final String value) {
        String empValue = currentEmpNoView.getText().toString();
        if (empValue.equals(value)) {
            new CustomDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("      输入的工号不能是当前用户工号！")
                    .setNegativeButton("确定", new DismissOnlyListener())
                    .create().show();
            workNoInput.setText("");
        } else {
            RequestType method = RequestType.GET;
            String url = Urls.queryPersonalInfoByEmpNo.getValue();
            String token = AppHelper.getToken(getActivity());
            Map<String, Object> params = new HashMap<>();
            params.put("empNo", value);
            params.put("sex", currentEmployee.getEmpSex());

            HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, true, method, url, params, token,
                    new PartnerInfoCallback(this, value));
            HttpJsonAsyncTask.startRequest(getActivity(), options);
        }
    }

    /**
     * Each call posts a new UpdateViewsRunnable 100 ms later on the calling thread's looper. Two
     * calls close together run the update twice.
     */
    final void refreshFormState() {
        Handler handler = new Handler();
        handler.postDelayed(new UpdateViewsRunnable(this), 100);
    }

    private void showDatePicker(String timeValue) {
        Calendar c = Calendar.getInstance();
        if (timeValue != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
            try {
                Date date = sdf.parse(timeValue);
                c.setTime(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        int year = c.get(Calendar.YEAR);
        int monthOfYear = c.get(Calendar.MONTH);
        int dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        CustomerDaterPickerDialog dialog = new CustomerDaterPickerDialog(getActivity(), new ApplyDateSetListener(this),
                year, monthOfYear, dayOfMonth);
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            } else if (requestCode == 233 && data != null) { // affix adding
                ArrayList<String> paths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                data.getStringExtra("tag");
                File[] files = new File[paths.size()];
                for (int i = 0; i < paths.size(); ++i) {
                    String path = paths.get(i);
                    files[i] = new File(path);
                }
                if (files.length > 0) {
                    AttachmentAdapter adapter = (AttachmentAdapter) affixRecyclerView.getAdapter();
                    adapter.upload(files);
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The date, type and child views are disabled, but the spouse inputs are only greyed, not
     * disabled. formLocked is not changed here.
     */
    public final void lockForm() {
        childBirthDateView.setEnabled(false);
        childBirthDateView.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_disabled_color));
        marriageDateView.setEnabled(false);
        marriageDateView.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_disabled_color));
        partnerQuestionLabel.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_disabled_color));
        giftTypeView.setEnabled(false);
        giftTypeView.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_disabled_color));
        childNameInput.setEnabled(false);
        childBirthNoInput.setEnabled(false);
        childNameInput.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_disabled_color));
        childBirthNoInput.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_disabled_color));

        workNoInput.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_disabled_color));
        partnerNameInput.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_disabled_color));
        partnerIdInput.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_disabled_color));

        saveButton.setEnabled(false);
        ((AttachmentAdapter)affixRecyclerView.getAdapter()).cancelEdit();


    }

    /**
     * Re-enables what lockForm disabled and shows the edit bar, but leaves the save button as it
     * is. Its state then comes from updateSaveButtonState.
     */
    public final void unlockForm() {
        childBirthDateView.setEnabled(true);
        childBirthDateView.setTextColor(Color.BLACK);
        marriageDateView.setEnabled(true);
        marriageDateView.setTextColor(Color.BLACK);
        partnerQuestionLabel.setTextColor(Color.BLACK);
        giftTypeView.setEnabled(true);
        giftTypeView.setTextColor(Color.BLACK);
        childNameInput.setEnabled(true);
        childNameInput.setTextColor(Color.BLACK);
        childBirthNoInput.setEnabled(true);
        childBirthNoInput.setTextColor(Color.BLACK);

        workNoInput.setTextColor(Color.BLACK);
        partnerNameInput.setTextColor(Color.BLACK);
        partnerIdInput.setTextColor(Color.BLACK);

        editBarLayout.setVisibility(View.VISIBLE);
        ((AttachmentAdapter)affixRecyclerView.getAdapter()).setEdit();

    }

    /**
     * Builds the full bean that is saved and compared. applyDate is set to now on every call. The
     * age and job-age views must hold numbers, because Float parsing throws on empty or
     * non-numeric text.
     */
    final CashgiftApplyB collectCashgiftApply() {
        CashgiftApplyB cashgiftB;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        String longevity = currentEmployee.getInfoLongevity();
        String longevityId = currentEmployee.getIdLongevity();
        String typeValue = giftTypeView.getText().toString();

        String mobileValue = phoneInput.getText().toString();
        String workNoValue = workNoInput.getText().toString();
        String nameValue = partnerNameInput.getText().toString();
        String partnerIdValue = partnerIdInput.getText().toString();
        String marceiDateValue = marriageDateView.getText().toString();

        String childNameValue = childNameInput.getText().toString();
        String childBirthnoValue = childBirthNoInput.getText().toString();
        String childDateValue = childBirthDateView.getText().toString();

        cashgiftB = new CashgiftApplyB();
        cashgiftB.setApplyDate(new Date());
        String applyAgeStr = applyAgeView.getText().toString();
        if (applyAgeStr == null) {
            applyAgeStr = "0";
        }

        cashgiftB.setApplyAge(Float.parseFloat(applyAgeStr));
        cashgiftB.setAppendix(((AttachmentAdapter) affixRecyclerView.getAdapter()).getAffixNo());

        // The division by 31536000000 (365 days in ms) is done on longs before formatting, so 800
        // days gives 2, not 2.19. The later setApplyJobAge from applyJobAgeView replaces this
        // value.
        if (currentEmployee.getDatGroup() != null) {
            cashgiftB.setApplyJobAge(Float.parseFloat(new DecimalFormat("##0.00")
                    .format((new Date().getTime() - currentEmployee.getDatGroup().getTime()) / 31536000000L)));
        } else {
            cashgiftB.setApplyJobAge(null);
        }

        cashgiftB.setEmpName(currentEmployee.getEmpName());
        cashgiftB.setEmpSex(currentEmployee.getEmpSex());
        cashgiftB.setMobilePhone(mobileValue);
        cashgiftB.setApplyLongevity(longevity);
        cashgiftB.setApplyLongevityId(longevityId);
        cashgiftB.setApplyJobAge(Float.valueOf(applyJobAgeView.getText().toString()));
        cashgiftB.setPrePerformance(prePerformance);
        cashgiftB.setWeChatNo(currentEmployee.getWeChatNo() != null ? currentEmployee.getWeChatNo() : "");
        String partnerEmpValue = partnerQuestionLabel.getText().toString();
        // The spouse employee number is stored only for the answer "是". Spouse name and id are
        // stored in every case.
        if ("是" .equals(partnerEmpValue)) {
            cashgiftB.setSpouseEmpNo(workNoValue);
        }
        cashgiftB.setSpouseName(nameValue);
        cashgiftB.setSpouseId(partnerIdValue);
        if (typeValue.equals("结婚")) {
            cashgiftB.setCashType("1");
            try {
                Date cTime = sdf.parse(marceiDateValue);
                cashgiftB.setRegistDate(cTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        } else if (typeValue.equals("生育")) {
            cashgiftB.setCashType("2");
            cashgiftB.setChildrenName(childNameValue);
            try {
                Date mTime = sdf.parse(childDateValue);
                cashgiftB.setChildrenBirthDate(mTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            cashgiftB.setChildrenBirthno(childBirthnoValue);

        }

        return cashgiftB;
    }


    /**
     * cashType "1" means marriage and "2" childbirth, the same codes the beans use. The result is
     * handled by CashCallback.
     */
    public final void loadCashByLongevity(String cashType, String longevityId) {
        new HttpJsonRequestBuilder(getActivity()).useGet()
                .setUrl(Urls.queryCashByLongevity.getValue())
                .addParam("cashType", cashType)
                .addParam("idLongevity", longevityId)
                .enableErrorAlert()
                .showMaskWithMessage("查询礼金金额")
                .setToken(AppHelper.getToken(getActivity())).setCallback(new CashCallback(this)).execute();
    }

    @Override
    public void onValidationSucceeded() {
        if (cashgiftApplyHId != null) {
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            CashgiftApplyB originalCash = originalCashgiftApply != null ? originalCashgiftApply : draftCashgiftApply;

            CashgiftApplyB cashgiftB = collectCashgiftApply();
            if (cashgiftB.equals(originalCash)) {
                new CustomDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("        请修改信息后再做保存！")
                        .setNegativeButton("确定", new CashgiftApplyCancelDialogListener(this))
                        .create().show();

            } else {
                cashgiftB.setCashgiftApplyHId(cashgiftApplyHId);
                cashgiftB.setCashgiftApplyBId(cashgiftApplyBId);

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("cashgiftB", JSONObject.parse(
                        gson.toJsonTree(cashgiftB).getAsJsonObject().toString()));

                new HttpJsonRequestBuilder(getActivity()).usePost().setUrl(Urls.updateCashgift.getValue())
                        .setToken(AppHelper.getToken(getActivity())).setJsonData(jsonObject.toJSONString())
                        .enableErrorAlert()
                        .showMaskWithMessage("信息修改中")
                        .setCallback(new CashgiftApplySaveCallback(this, gson)).execute();

            }
        } else {
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            JSONObject jsonObject = new JSONObject();
            draftCashgiftApply = collectCashgiftApply();
            jsonObject.put("cashgiftB", JSONObject.parse(
                    gson.toJsonTree(draftCashgiftApply).getAsJsonObject().toString()));

            new HttpJsonRequestBuilder(getActivity()).usePost().setUrl(Urls.insertCashgift.getValue())
                    .setToken(AppHelper.getToken(getActivity())).addParam("deptNo", currentEmployee.getDeptNo())
                    .showMaskWithMessage("信息新增中")
                    .setJsonData(jsonObject.toJSONString()).enableErrorAlert()
                    .setCallback(new CashgiftApplyLoadCallback(this, gson)).execute();
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            if (error.getView() instanceof EditText) {
                String message = error.getCollatedErrorMessage(getActivity());
                EditText editText = (EditText) error.getView();
                editText.setError(message);
                if (errors.indexOf(error) == 0) editText.requestFocus();
            } else if (error.getView() instanceof TextView) {
                String message = error.getCollatedErrorMessage(getActivity());
                TextView editText = (TextView) error.getView();
                editText.setError(message);
                if (errors.indexOf(error) == 0) editText.requestFocus();
            }
        }
    }

    /**
     * "放弃" and "继续编辑" go to separate listeners bound to this fragment.
     */
    public final void confirmDiscardEdit() {
        new CustomDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("           是否放弃编辑内容？")
                .setNegativeButton("放弃", new CashgiftApplyExitDialogListener(this))
                .setPositiveButton("继续编辑", new CashgiftApplyCancelConfirmListener(this))
                .create().show();

    }

    /**
     * Returns "2" only when no type has been chosen and isValid() is true; every other case
     * returns "1". For example, type "结婚" gives "1" whatever the attachments.
     */
    public final String getSubmitFlag() {
        String flag = "1";
        String giftTypeValue = giftTypeView.getText().toString();
        if ("请选择".equals(giftTypeValue)) {
            AttachmentAdapter adapter = (AttachmentAdapter) affixRecyclerView.getAdapter();
            if (adapter.isValid()) {
                flag = "2";
            }
        }

        return flag;
    }

    /**
     * Needs the menu to have been created. A "编辑" title (not editing) closes the screen at once,
     * "取消" (editing) asks first, and any other title does nothing.
     */
    public final void onBackPressedAction() {
        MenuItem item = optionsMenu.getItem(0);
        CharSequence title = item.getTitle();
        String editTitle = "编辑";
        if (title.equals(editTitle)) {
            getActivity().finish();
        } else if (title.equals("取消")) {
            new CustomDialog.Builder(getActivity())
                    .setTitle("提示")
                    .setMessage("           是否放弃编辑内容？")
                    .setNegativeButton("放弃", new CashgiftApplyFinishDialogListener(this))
                    .setPositiveButton("继续编辑", new CashgiftApplyDismissDialogListener(this))
                    .create().show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
