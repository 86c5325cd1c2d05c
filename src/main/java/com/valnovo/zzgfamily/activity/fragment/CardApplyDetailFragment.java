/*
 * Screen for viewing, editing, saving and submitting one salary card application. initData reads
 * the application from the intent and sets the edit flag and the three static readiness flags.
 * initViews binds the views, the listeners and the attachment adapter, and loadData sends the
 * company-option, personal-info, region and old-card requests, whose callbacks fill the fragment's
 * fields and lists. Through updateStateViews, editing, isSaved and applyStatus decide which inputs
 * and buttons are live. save inserts or updates depending on whether applyHId is known, and submit
 * posts a status change.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.DebitCardApplyB;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.uploadimgview.entity.FileBean;
import com.valnovo.zzgfamily.view.uploadimgview.entity.PickerMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A salary card application: the card on record, the new card (number, bank, branch, region) with
 * its attachments, saved as an open application ("0") and then submitted. An application comes as
 * "debitCardApplyBstr"; without it a new one is made.
 */
public class CardApplyDetailFragment extends BaseToolbarFragment {

    /** "1" once the card number, the bank name and the attachments are filled in. */
    static String cardNoState = "0";
    /**
     * These flags are static, so they are shared by every instance and written from other classes
     * through the setters below; initData resets all three each time the screen opens, so values
     * from an earlier screen don't carry over.
     */
    static String bankNameState = "0";
    static String affixState = "0";

    DebitCardApplyB cardApply;
    /**
     * Server id of the application; null means nothing is stored yet, so save inserts instead of
     * updating.
     */
    Long applyHId;
    /**
     * Status of the loaded application, null for a new one; updateStateViews treats null, "0" and
     * "X" as open.
     */
    String applyStatus;
    /**
     * Set when a stored application is loaded; submit can only be enabled while this is true.
     */
    boolean isSaved;
    boolean isSubmitted;
    /**
     * Together with the open state, decides whether the edit menu item is visible.
     */
    boolean isApplyCreated;
    /**
     * True while the inputs can be changed: a new application starts in this mode, and a loaded
     * one starts read-only.
     */
    boolean editing;
    Integer requestCode;
    /**
     * Kept from onCreateOptionsMenu so state updates can change the first item; it is null until
     * the menu is built, which is why its users check it.
     */
    Menu menu;

    String empNo;
    String empName;
    String mobilePhone;
    String weChatNo;
    String corporation;
    String deptNo;
    /**
     * Sent by save as currentBankCode.
     */
    String bankCode;
    /**
     * The card on record; save sends it and its bank as the previous card number and bank name.
     */
    String debitCardNo;
    String debitBankName;
    String debitEmpName;

    /**
     * Company code/description pairs; CardApplyEmployeeLoadCallback looks the employee's company
     * up here, so a label is shown only if this list is filled before that callback runs.
     */
    List<TableColumnDesc> corporationOptions = new ArrayList<>();
    List<TableColumnDesc> typeList = new ArrayList<>();
    /**
     * Labels offered by the bank chooser.
     */
    List<String> typeDescList = new ArrayList<>();
    /**
     * Province names for the province chooser, and the cities for each province, keyed by province
     * name.
     */
    List<String> provinceList = new ArrayList<>();
    Map<String, List<String>> cityMap = new HashMap<>();

    TextView empNoNameText;
    TextView mobileText;
    TextView weChatText;
    TextView corporationText;
    TextView noticeText;
    TextView statusText;
    TextView userNameText;
    TextView debitCardNoText;
    TextView debitBankNameText;
    TextView debitEmpNameText;
    TextView bankNameText;
    TextView salaryBankNameText;
    TextView provinceText;
    TextView cityText;
    View cardNoHint;
    EditText cardNoEdit;
    EditText branchNoEdit;
    TextView saveButton;
    TextView submitButton;
    RecyclerView affixView;

    /**
     * Setters for the readiness flags; save accepts only the exact value "1".
     */
    static void setCardNoState(String state) {
        cardNoState = state;
    }

    static void setCardNoErrorState(String state) {
        cardNoState = state;
    }

    static void setBankNameState(String state) {
        bankNameState = state;
    }

    static void setAffixState(String state) {
        affixState = state;
    }

    @Override
    protected void initData() {
        getActivity().setTitle("工资卡申请");
        setHasOptionsMenu(true);
        // When the extra is absent, the parse yields null, and that marks a new application.
        cardApply = JSONObject.parseObject(getActivity().getIntent().getStringExtra("debitCardApplyBstr"), DebitCardApplyB.class);
        if (cardApply != null) {
            applyHId = cardApply.getDebitCardApplyHId();
            applyStatus = cardApply.getDebitCardApplyStatus();
            isApplyCreated = true;
            // A loaded application is already stored, so it counts as saved and can be submitted
            // without saving again, provided its status is "0".
            isSaved = true;
        }
        // A loaded application starts read-only with all three requirements met; a new one starts
        // editable with none met.
        editing = cardApply == null;
        cardNoState = cardApply == null ? "0" : "1";
        bankNameState = cardApply == null ? "0" : "1";
        affixState = cardApply == null ? "0" : "1";
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflater.inflate(R.layout.fragment_card_apply_detail, container, false);
    }

    @Override
    protected void initViews() {
        View v = getContentView();
        empNoNameText = (TextView) v.findViewById(R.id.card_apply_emp);
        mobileText = (TextView) v.findViewById(R.id.card_apply_mobile);
        weChatText = (TextView) v.findViewById(R.id.card_apply_wechat);
        corporationText = (TextView) v.findViewById(R.id.card_apply_corporation);
        noticeText = (TextView) v.findViewById(R.id.card_apply_notice);
        statusText = (TextView) v.findViewById(R.id.card_apply_status);
        userNameText = (TextView) v.findViewById(R.id.card_apply_user_name);
        debitCardNoText = (TextView) v.findViewById(R.id.card_apply_old_card_no);
        debitBankNameText = (TextView) v.findViewById(R.id.card_apply_old_bank);
        debitEmpNameText = (TextView) v.findViewById(R.id.card_apply_old_owner);
        cardNoEdit = (EditText) v.findViewById(R.id.card_apply_card_no);
        cardNoHint = v.findViewById(R.id.card_apply_card_no_hint);
        bankNameText = (TextView) v.findViewById(R.id.card_apply_bank_name);
        branchNoEdit = (EditText) v.findViewById(R.id.card_apply_branch_no);
        salaryBankNameText = (TextView) v.findViewById(R.id.card_apply_branch_name);
        provinceText = (TextView) v.findViewById(R.id.select_province);
        cityText = (TextView) v.findViewById(R.id.select_city);
        affixView = (RecyclerView) v.findViewById(R.id.card_apply_affix);
        saveButton = (TextView) v.findViewById(R.id.card_apply_save);
        submitButton = (TextView) v.findViewById(R.id.card_apply_submit);

        cardNoEdit.addTextChangedListener(new CardNoTextWatcher(this));
        cardNoEdit.setOnFocusChangeListener(new CardNoFocusChangeListener(this));
        branchNoEdit.addTextChangedListener(new BranchNoTextWatcher(this));
        noticeText.setOnClickListener(new CardApplyInfoHintListener(this));
        statusText.setOnClickListener(new CardApplyRefreshClickListener(this));
        // Choosers open only while editing, because choose returns early otherwise; each region
        // chooser's listener is given the TextView it belongs to.
        bankNameText.setOnClickListener(view -> choose("开户银行", typeDescList, new BankNameSelectListener(this)));
        provinceText.setOnClickListener(view -> choose("省份", provinceList, new DialogItemSelectListener(this, provinceText)));
        cityText.setOnClickListener(view -> {
            // Cities are looked up by the province text shown; before a province is chosen, or for
            // a name that isn't in cityMap, the dialog opens with no items.
            List<String> cities = cityMap.get(provinceText.getText().toString());
            choose("城市", cities == null ? new ArrayList<String>() : cities, new DialogItemSelectListener(this, cityText));
        });
        saveButton.setOnClickListener(view -> save());
        submitButton.setOnClickListener(view -> submit());

        // The attachment adapter starts with an empty file list and is set to upload grouped files
        // under the "debitcard" directory; it uses CardApplyActivityLauncher as its launcher and
        // CardApplyAffixNoChangedListener for group number changes.
        AttachmentAdapter adapter = new AttachmentAdapter(this, getActivity(), new ArrayList<FileBean>());
        adapter.setUploadImgUrl(Urls.uploadFilesDefault.getValue());
        adapter.setQueryImgUrl(Urls.queryAffix.getValue());
        adapter.setDeleteImgUrl(Urls.removeFileByGroupIdDefault.getValue());
        adapter.setDir("debitcard");
        adapter.setIsGroup("Y");
        adapter.setIsStoreFjf("N");
        adapter.setIsHaveMSImg("N");
        adapter.setPickerMode(PickerMode.DEFAULT);
        adapter.setLauncher(new CardApplyActivityLauncher(this));
        adapter.setOnAffixNoChanged(new CardApplyAffixNoChangedListener());
        affixView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        affixView.setAdapter(adapter);
        // Fields are filled only for a loaded application; updateStateViews runs in both cases to
        // set what is enabled and visible.
        if (cardApply != null)
            bindApplyData();
        updateStateViews();
    }

    @Override
    protected void loadData() {
        String token = AppHelper.getToken(getActivity());
        Map<String, Object> corporations = new HashMap<>();
        corporations.put("tableName", "HR_EMP_DEBIT_CARD_INFO");
        corporations.put("columnName", "CORPORATION");
        // These requests are independent, so their replies can come back in any order.
        request(Urls.queryColumnDesc.getValue(), corporations, new CardApplyTypesCallback(this));
        request(Urls.queryPersonalInfo.getValue(), new HashMap<String, Object>(), new CardApplyEmployeeLoadCallback(this));
        request(Urls.queryAdminRegionTwo.getValue(), new HashMap<String, Object>(), new CardApplyRegionListCallback(this));
        refreshData();
    }

    private void request(String url, Map<String, Object> params, HttpJsonAsyncOptions.HttpJsonOptionsCallback callback) {
        // Every request from this screen goes through here as a POST that carries the user's
        // token.
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(false, null, true, RequestType.POST,
                url, params, AppHelper.getToken(getActivity()), callback));
    }

    /** Reloads the salary card on record. */
    final void refreshData() {
        request(Urls.queryOldCards.getValue(), new HashMap<String, Object>(), new DebitCardInfoCallback(this));
    }

    private void choose(String title, List<String> items, android.content.DialogInterface.OnClickListener listener) {
        // Outside edit mode, tapping the bank or region texts does nothing.
        if (!editing)
            return;
        // The listener receives the index of the tapped entry in items.
        new AlertDialog.Builder(getActivity()).setTitle(title)
                .setItems(items.toArray(new String[0]), listener).create().show();
    }

    /** Shows the application's card, bank, branch and region. */
    final void bindApplyData() {
        cardNoEdit.setText(cardApply.getCurrentBankCardNo());
        bankNameText.setText(cardApply.getCurrentBankName());
        branchNoEdit.setText(cardApply.getSalaryBankCode());
        salaryBankNameText.setText(cardApply.getSalaryBankName());
        provinceText.setText(cardApply.getProvince());
        cityText.setText(cardApply.getCity());
        statusText.setText(CommonUtil.statusLabel(applyStatus));
        // Without a group number on the application, the adapter keeps the one it already has.
        if (cardApply.getAffixGroupNo() != null)
            ((AttachmentAdapter) affixView.getAdapter()).setAffixNo(cardApply.getAffixGroupNo());
    }

    /** Fields are edited only while editing; an open application ("0") that is saved can be submitted. */
    final void updateStateViews() {
        // Only these statuses count as open; any other status hides save, submit and the edit menu
        // item.
        boolean open = applyStatus == null || "0".equals(applyStatus) || "X".equals(applyStatus);
        cardNoEdit.setEnabled(editing);
        branchNoEdit.setEnabled(editing);
        saveButton.setVisibility(open ? View.VISIBLE : View.GONE);
        submitButton.setVisibility(open ? View.VISIBLE : View.GONE);
        saveButton.setEnabled(editing);
        // Submit needs a stored application, no edit in progress and status "0", so an application
        // must be saved, and edit mode left, before it can go out.
        submitButton.setEnabled(isSaved && !editing && "0".equals(applyStatus));
        ((AttachmentAdapter) affixView.getAdapter()).setEdit(editing);
        // The menu may not exist yet when this runs from initViews; onCreateOptionsMenu calls this
        // again once it does.
        if (menu != null && menu.size() > 0)
            menu.getItem(0).setVisible(open && isApplyCreated);
    }

    final void startEdit() {
        editing = true;
        updateStateViews();
    }

    /** Leaves editing and shows the application as it was saved. */
    final void cancelEdit() {
        // A new application stays editable because there is no saved copy to go back to; a loaded
        // one is refilled from cardApply.
        editing = cardApply == null;
        if (menu != null && menu.size() > 0)
            menu.getItem(0).setTitle("编辑");
        if (cardApply != null)
            bindApplyData();
        updateStateViews();
    }

    /** Asks before leaving an application that is being edited. */
    public final boolean confirmExit() {
        // No prompt is shown when nothing is being edited or the application has been submitted;
        // false tells the caller that no dialog was opened.
        if (!editing || isSubmitted)
            return false;
        new AlertDialog.Builder(getActivity()).setMessage("资料尚未保存，确定离开?")
                .setPositiveButton("确定", new FinishDialogListener(this))
                .setNegativeButton("取消", null).create().show();
        return true;
    }

    final void save() {
        // The checks run in this order, and the first one that fails shows its toast and stops the
        // save.
        if (!"1".equals(cardNoState)) {
            Toast.makeText(getActivity(), "请输入16至20位银行卡号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!"1".equals(bankNameState)) {
            Toast.makeText(getActivity(), "请选择开户银行", Toast.LENGTH_SHORT).show();
            return;
        }
        // Province and city are checked by their shown text, so an empty city, for example for a
        // province with no entry in cityMap, blocks saving.
        if (provinceText.getText().length() == 0 || cityText.getText().length() == 0) {
            Toast.makeText(getActivity(), "请选择开户省份和城市", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disabled before the request so a second tap can't send it again.
        saveButton.setEnabled(false);
        Map<String, Object> params = new HashMap<>();
        params.put("currentBankCardNo", cardNoEdit.getText().toString().trim());
        params.put("currentBankName", bankNameText.getText().toString().trim());
        params.put("currentBankCode", bankCode);
        params.put("salaryBankCode", branchNoEdit.getText().toString().trim());
        params.put("salaryBankName", salaryBankNameText.getText().toString());
        params.put("province", provinceText.getText().toString());
        params.put("city", cityText.getText().toString());
        params.put("previousBankCardNo", debitCardNo);
        params.put("previousBankName", debitBankName);
        params.put("affixGroupNo", ((AttachmentAdapter) affixView.getAdapter()).getAffixNo());
        // With no id, the application was never stored, so this inserts; otherwise the id is added
        // and the stored application is updated. Each path has its own reply handler.
        if (applyHId == null) {
            request(Urls.insertDebitCard.getValue(), params, new DebitCardSaveCallback(this));
        } else {
            params.put("debitCardApplyHId", applyHId);
            request(Urls.updateDebitCard.getValue(), params, new BankCardSaveCallback(this));
        }
        // Edit mode ends as soon as the request is sent, not when the reply arrives.
        editing = false;
    }

    final void submit() {
        Map<String, Object> params = new HashMap<>();
        // applyHId is null for an application that was never saved; the submit button is enabled
        // only for saved ones.
        params.put("debitCardApplyHId", applyHId);
        // "3" is the status this request asks the server to set.
        params.put("debitCardApplyStatus", "3");
        request(Urls.updateDebitCardState.getValue(), params, new SubmitCallback(this));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Item id 1 is the edit toggle handled in onOptionsItemSelected; updateStateViews hides it
        // unless the application is open and stored.
        menu.add(0, 1, 0, "编辑").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        this.menu = menu;
        updateStateViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != 1)
            return super.onOptionsItemSelected(item);
        // In edit mode the item offers to discard the changes; otherwise it asks whether to start
        // editing.
        if (editing) {
            new AlertDialog.Builder(getActivity()).setMessage("放弃本次修改?")
                    .setPositiveButton("确定", new ResetDialogListener(this)).setNegativeButton("取消", null).create().show();
        } else {
            new AlertDialog.Builder(getActivity()).setMessage("修改申请资料?")
                    .setPositiveButton("确定", new CardApplyEditConfirmListener(this)).setNegativeButton("取消", null).create().show();
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 233 is the picker's answer: the picked files are uploaded as attachments.
        if (resultCode == android.app.Activity.RESULT_OK && requestCode == 233 && data != null) {
            // One File is built per picked path, and an empty pick uploads nothing.
            List<String> paths = data.getStringArrayListExtra("SELECTED_PHOTOS");
            java.io.File[] files = new java.io.File[paths.size()];
            for (int i = 0; i < paths.size(); i++)
                files[i] = new java.io.File(paths.get(i));
            if (files.length > 0)
                ((AttachmentAdapter) affixView.getAdapter()).upload(files);
        }
    }
}
