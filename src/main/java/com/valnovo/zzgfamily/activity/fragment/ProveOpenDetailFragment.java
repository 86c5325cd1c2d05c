/*
 * Shows one certificate application form. onCreate reads the application from its JSON argument. A
 * missing application starts a new, editable form (editFlag "1"). A saved one opens read-only, and
 * its type and ids are kept. onCreateView binds the views and wires each choice field to
 * ProveChoiceClickListener with an index. It starts four option lookups and a user-info request,
 * then shows the saved data or the empty form. save copies the fields and texts into a
 * CertificateApplyB and posts an insert or an update, depending on whether a body id exists.
 * submit posts status "1" for the header id.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.CertificateApplyB;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DictionaryLoader;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.KeyboardHelper;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 证明开立: one certificate application (income, employment, marriage and childbirth, a copy of
 * the labour contract). A new one opens for editing; a saved one opens read-only until "编辑".
 * Saving stores it as a draft ("0"); "提交" confirms it ("1").
 */
public class ProveOpenDetailFragment extends BaseFragment {
    /**
     * Argument key under which newInstance stores the application JSON and onCreate reads it back.
     * The class-name prefix keeps it apart from other keys.
     */
    private static final String APPLY = ProveOpenDetailFragment.class.getName() + ".CertificateApplyBstr";
    /**
     * Table name sent as tableName with every option lookup from onCreateView.
     */
    private static final String TABLE = "HR_CERTIFICATE_APPLY_B";

    /**
     * Null for a new application. bindApplyData, save, backToQueryState and updateMenuState all
     * branch on this.
     */
    CertificateApplyB certificateApply;
    /**
     * Header id. submit sends it to change the application's status.
     */
    Long certificateApplyHId;
    /**
     * Body id. save inserts when it is null and updates otherwise.
     */
    Long certificateApplyBId;
    /**
     * True from onCreate when an existing application was passed in.
     */
    public boolean saved;
    /**
     * Set by startEdit once the user has switched to editing.
     */
    boolean edited;
    /**
     * "1" while the form may be edited, "0" while it is read-only. It gates showChoices,
     * refreshState and the editable flag given to loadFormCode.
     */
    private String editFlag = "0";
    /**
     * Menu captured in onCreateOptionsMenu. It is null until then, which is why updateMenuState
     * checks it.
     */
    Menu optionsMenu;

    Employee employee;
    /**
     * Employee data that save copies into the application. This class only reads these fields.
     */
    String empNo, empName, empSex, deptNo, corporation, mobilePhone, weChatNo;
    /**
     * Codes stored next to the descriptions shown in the text views. bindApplyData sets income,
     * stamp and receiver from the saved application; onCreate sets the type.
     */
    String certificateType, incomeInterval, stampType, receiverType;
    /**
     * Flags holding "0" or "1". handleReason sets reasonFlag to "1", and clearForm puts reasonFlag
     * and spouseFlag back to "0".
     */
    String reasonFlag = "0", marryFlag = "0", childFetchFlag = "0", spouseFlag = "0", incomeFlag = "0",
            stampFlag = "0", receiverFlag = "0", nameSetFlag = "0", nameFlag = "0", affixNoChangedFlag = "0";

    List<TableColumnDesc> certTypes = new ArrayList<>();
    List<TableColumnDesc> corporationList = new ArrayList<>();
    List<TableColumnDesc> reasonList = new ArrayList<>();
    List<TableColumnDesc> marryList = new ArrayList<>();
    List<TableColumnDesc> incomeList = new ArrayList<>();
    List<TableColumnDesc> receiverList = new ArrayList<>();
    List<TableColumnDesc> stampList = new ArrayList<>();
    /**
     * Display names for the choice dialogs. showChoices picks one list by index: 0 reason, 1
     * marriage, 4 type, 6 income, 7 stamp, 8 receiver.
     */
    final List<String> certificateTypeNames = new ArrayList<>();
    final List<String> typeNamesFiltered = new ArrayList<>();
    final List<String> reasonNames = new ArrayList<>();
    final List<String> marryNames = new ArrayList<>();
    final List<String> incomeNames = new ArrayList<>();
    final List<String> receiverNames = new ArrayList<>();
    final List<String> stampNames = new ArrayList<>();

    /**
     * Receives FocusTouchListener, so touches outside the inputs reach that listener.
     */
    View focusableView;
    TextView formNoText, statusText, employeeNameText, phoneText, weChatText, corporationText;
    TextView certificateTypeText, marryText, spouseFetchText, childNameFetchText, childCertTypeText, certNoFetchText,
            certNoHint, incomeText, stampText, receiverText, nameText, affixDemandText;
    EditText reasonText, spouseNameEdit, spouseIdEdit, spouseWorkEdit, childNameEdit, certNoEdit;
    View spouseLayout, spouseInfoLayout, spouseNameLayout, spouseIdLayout, spouseWorkLayout, childInfoLayout,
            secondChildLayout, stampLayout, stampTypeLayout, agentLayout, agentNameLayout;
    RecyclerView attachmentList;
    Button saveButton;
    Button printButton;

    /**
     * A null applyJson opens a new application, because onCreate then gets a null object from the
     * parser.
     */
    public static ProveOpenDetailFragment newInstance(String applyJson) {
        ProveOpenDetailFragment fragment = new ProveOpenDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(APPLY, applyJson);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("证明开立");
        // Needed so that onCreateOptionsMenu is called and the 编辑 item is added.
        setHasOptionsMenu(true);
        // Parses the argument with fastjson into the application object.
        certificateApply = JSON.parseObject(getArguments().getString(APPLY), CertificateApplyB.class);
        if (certificateApply == null) {
            editFlag = "1";
        } else {
            certificateApplyHId = certificateApply.getCertificateApplyHId();
            certificateApplyBId = certificateApply.getCertificateApplyBId();
            // Keeping the saved type lets refreshState count the type as given once editing
            // starts.
            certificateType = certificateApply.getCertificateType();
            saved = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_prove_open_detail, container, false);
        focusableView = view.findViewById(R.id.prove_focusable);
        formNoText = text(view, R.id.prove_form_no);
        statusText = text(view, R.id.prove_status);
        employeeNameText = text(view, R.id.prove_employee_name);
        phoneText = text(view, R.id.prove_phone);
        weChatText = text(view, R.id.prove_wechat);
        corporationText = text(view, R.id.prove_corporation);
        certificateTypeText = text(view, R.id.prove_certificate_type);
        reasonText = (EditText) view.findViewById(R.id.prove_reason);
        spouseLayout = view.findViewById(R.id.prove_spouse_layout);
        marryText = text(view, R.id.prove_marry);
        spouseFetchText = text(view, R.id.prove_spouse_fetch);
        spouseInfoLayout = view.findViewById(R.id.prove_spouse_info_layout);
        spouseNameLayout = view.findViewById(R.id.prove_spouse_name_layout);
        spouseIdLayout = view.findViewById(R.id.prove_spouse_id_layout);
        spouseWorkLayout = view.findViewById(R.id.prove_spouse_work_layout);
        spouseNameEdit = (EditText) view.findViewById(R.id.prove_spouse_name);
        spouseIdEdit = (EditText) view.findViewById(R.id.prove_spouse_id);
        spouseWorkEdit = (EditText) view.findViewById(R.id.prove_spouse_work);
        childInfoLayout = view.findViewById(R.id.prove_child_layout);
        childNameEdit = (EditText) view.findViewById(R.id.prove_child_name);
        childNameFetchText = text(view, R.id.prove_child_fetch);
        secondChildLayout = view.findViewById(R.id.prove_second_child_layout);
        childCertTypeText = text(view, R.id.prove_child_cert_type);
        certNoEdit = (EditText) view.findViewById(R.id.prove_cert_no);
        certNoFetchText = text(view, R.id.prove_cert_no_fetch);
        certNoHint = text(view, R.id.prove_cert_no_hint);
        stampLayout = view.findViewById(R.id.prove_stamp_layout);
        incomeText = text(view, R.id.prove_income);
        stampTypeLayout = view.findViewById(R.id.prove_stamp_type_layout);
        stampText = text(view, R.id.prove_stamp);
        receiverText = text(view, R.id.prove_receiver);
        agentLayout = view.findViewById(R.id.prove_agent_layout);
        agentNameLayout = view.findViewById(R.id.prove_agent_name_layout);
        nameText = text(view, R.id.prove_agent_name);
        affixDemandText = text(view, R.id.prove_affix_demand);
        attachmentList = (RecyclerView) view.findViewById(R.id.prove_affix_list);
        saveButton = (Button) view.findViewById(R.id.prove_save);
        printButton = (Button) view.findViewById(R.id.prove_print);

        // The adapter starts empty. bindApplyData later gives it the saved attachment group
        // number, and ProveAffixNoChangedListener hears when that number changes.
        AttachmentAdapter attachmentAdapter = new AttachmentAdapter(getActivity(), getActivity(), new ArrayList<>());
        attachmentAdapter.setOnAffixNoChanged(new ProveAffixNoChangedListener(this));
        attachmentList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        attachmentList.setAdapter(attachmentAdapter);

        focusableView.setOnTouchListener(new FocusTouchListener(this));
        reasonText.addTextChangedListener(new ProveReasonTextWatcher(this));
        certNoEdit.setOnFocusChangeListener(new FocusGravityListener(this));
        // These indexes are the ones showChoices maps to lists; index 5 is the child certificate
        // type with its fixed choices.
        certificateTypeText.setOnClickListener(new ProveChoiceClickListener(this, 4));
        view.findViewById(R.id.prove_reason_pick).setOnClickListener(new ProveChoiceClickListener(this, 0));
        marryText.setOnClickListener(new ProveChoiceClickListener(this, 1));
        childCertTypeText.setOnClickListener(new ProveChoiceClickListener(this, 5));
        incomeText.setOnClickListener(new ProveChoiceClickListener(this, 6));
        stampText.setOnClickListener(new ProveChoiceClickListener(this, 7));
        receiverText.setOnClickListener(new ProveChoiceClickListener(this, 8));
        // Save and submit reuse the same listener class, told apart by its SAVE and SUBMIT
        // constants.
        saveButton.setOnClickListener(new ProveChoiceClickListener(this, ProveChoiceClickListener.SAVE));
        printButton.setOnClickListener(new ProveChoiceClickListener(this, ProveChoiceClickListener.SUBMIT));

        // The loadOptions index uses its own numbering, not the one in showChoices. Here 0 is the
        // certificate type column, while showChoices index 0 shows reasons. The four requests are
        // separate, and each reply goes to its own callback.
        loadOptions(TABLE, "CERTIFICATE_TYPE", 0);
        loadOptions(TABLE, "CORPORATION", 1);
        loadOptions(TABLE, "CERTIFICATE_REASON", 2);
        loadOptions(TABLE, "RECEIVER_TYPE", 6);
        // Employee details come back through ProveEmployeeInfoCallback, separately from the option
        // lookups.
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(false, null, true, RequestType.GET,
                Urls.queryUserInfo.getValue(), AppHelper.getToken(getActivity()), new ProveEmployeeInfoCallback(this)));
        if (certificateApply != null) {
            // A saved application is shown with save disabled and print enabled only for statuses
            // "0" and "X".
            bindApplyData();
        } else {
            // On a new form, refreshState leaves save disabled until a type and a reason exist.
            // Print stays off because nothing has been saved yet.
            refreshState();
            printButton.setEnabled(false);
        }
        // The menu may not exist yet at this point. The call in onCreateOptionsMenu covers the
        // case where the menu is created later.
        updateMenuState();
        return view;
    }

    /**
     * Shorthand for the many TextView lookups above.
     */
    private static TextView text(View view, int id) {
        return (TextView) view.findViewById(id);
    }

    /** Asks for the options of one column; CertificateTypesCallback files them under index. */
    final void loadOptions(String table, String column, int index) {
        // The server identifies the option list by table name plus column name.
        Map<String, Object> params = new HashMap<>();
        params.put("tableName", table);
        params.put("columnName", column);
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(false, null, true, RequestType.POST,
                Urls.queryColumnDesc.getValue(), params, AppHelper.getToken(getActivity()), new CertificateTypesCallback(this, index)));
    }

    /** Shows what the attachments of this kind of certificate must be. */
    final void loadFormCode(String formCode) {
        // Passes whether the form is editable, so the attachment requirements are loaded in edit
        // or view mode.
        DictionaryLoader.loadAffixDemand(getActivity(), formCode, attachmentList, affixDemandText, "1".equals(editFlag));
    }

    /** Opens the list of options of a choice; ChoiceDialogListener takes the pick. */
    final void showChoices(int index) {
        // Example: index 6 selects incomeNames and index 8 selects receiverNames.
        List<String> names = index == 0 ? reasonNames : index == 1 ? marryNames : index == 4 ? certificateTypeNames
                : index == 6 ? incomeNames : index == 7 ? stampNames : index == 8 ? receiverNames : null;
        // Index 5 ignores the name lists; its two choices are fixed here.
        String[] items = index == 5 ? new String[]{"准生证", "身份证"} : names.toArray(new String[0]);
        // The items are built in every case, but the dialog opens only while editing, so taps in
        // read-only mode do nothing.
        if ("1".equals(editFlag)) {
            new AlertDialog.Builder(getActivity()).setItems(items, new ChoiceDialogListener(this, index)).create().show();
        }
    }

    /** Saving is possible once a type and a reason are given, while editing. */
    final void refreshState() {
        // The reason is trimmed first, so a reason of only spaces counts as empty and keeps save
        // disabled.
        boolean ready = certificateType != null && reasonText.getText().toString().trim().length() > 0;
        // Save needs both edit mode and a ready form; either one alone leaves it disabled.
        saveButton.setEnabled("1".equals(editFlag) && ready);
    }

    /**
     * Static entry point for callers that hold the fragment; it just re-evaluates the save button.
     */
    static void reloadData(ProveOpenDetailFragment fragment) {
        fragment.refreshState();
    }

    /** Shows a reason read from an application. */
    final void handleReason(String reason) {
        // Ignores a null reason, and also calls made before onCreateView has bound reasonText.
        if (reason != null && reasonText != null) {
            reasonText.setText(reason);
            reasonFlag = "1";
        }
    }

    /** Shows the application in certificateApply. */
    final void bindApplyData() {
        CertificateApplyB apply = certificateApply;
        formNoText.setText(apply.getCertificateFormNo());
        statusText.setText(statusName(apply.getCertificateApplyStatus()));
        certificateTypeText.setText(apply.getCertificateTypeDesc());
        handleReason(apply.getCertificateReason());
        marryText.setText(apply.getMarryCondition());
        spouseNameEdit.setText(apply.getPartnerName());
        spouseIdEdit.setText(apply.getPartnerIdNumber());
        spouseWorkEdit.setText(apply.getPartnerDepartment());
        childNameEdit.setText(apply.getChildName());
        certNoEdit.setText(apply.getChildIdNumber());
        incomeText.setText(apply.getIncomeIntervalDesc());
        stampText.setText(apply.getStampTypeDesc());
        receiverText.setText(apply.getReceiverTypeDesc());
        // The codes are restored next to the texts so that save sends a code together with its
        // description.
        incomeInterval = apply.getIncomeInterval();
        stampType = apply.getStampType();
        receiverType = apply.getReceiverType();
        nameText.setText(apply.getSubReceiverName());
        ((AttachmentAdapter) attachmentList.getAdapter()).setAffixNo(apply.getAffixNo());
        // Submitting is offered only for an open ("0") or rejected ("X") application.
        printButton.setEnabled("0".equals(apply.getCertificateApplyStatus()) || "X".equals(apply.getCertificateApplyStatus()));
        // Save stays off until startEdit calls refreshState.
        saveButton.setEnabled(false);
    }

    /**
     * Maps status codes to labels. Any other code is shown as it is; for example "2" stays "2".
     */
    private static String statusName(String status) {
        return "0".equals(status) ? "开立" : "1".equals(status) ? "确认" : "X".equals(status) ? "驳回"
                : "4".equals(status) ? "结案" : status;
    }

    /** Saves the form: a new application is inserted, an existing one updated. */
    final void save() {
        // The same Gson date pattern is used for the request body and, for updates, handed to the
        // callback.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        // Reuses the loaded object, so ids and any fields not set below are sent unchanged.
        CertificateApplyB apply = certificateApply != null ? certificateApply : new CertificateApplyB();
        apply.setEmpNo(empNo);
        apply.setEmpName(empName);
        apply.setMobilePhone(mobilePhone);
        apply.setWeChatNo(weChatNo);
        apply.setApplyDeptNo(deptNo);
        apply.setCorporation(corporation);
        apply.setCertificateType(certificateType);
        apply.setCertificateTypeDesc(certificateTypeText.getText().toString());
        apply.setCertificateReason(reasonText.getText().toString());
        apply.setMarryCondition(marryText.getText().toString());
        apply.setPartnerName(spouseNameEdit.getText().toString());
        apply.setPartnerIdNumber(spouseIdEdit.getText().toString());
        apply.setPartnerDepartment(spouseWorkEdit.getText().toString());
        apply.setChildName(childNameEdit.getText().toString());
        apply.setChildIdNumber(certNoEdit.getText().toString());
        apply.setIncomeInterval(incomeInterval);
        apply.setIncomeIntervalDesc(incomeText.getText().toString());
        apply.setStampType(stampType);
        apply.setStampTypeDesc(stampText.getText().toString());
        apply.setReceiverType(receiverType);
        apply.setReceiverTypeDesc(receiverText.getText().toString());
        // Takes the current attachment group number from the adapter, which may differ from the
        // loaded one.
        apply.setAffixNo(((AttachmentAdapter) attachmentList.getAdapter()).getAffixNo());
        JSONObject data = new JSONObject();
        // Gson writes the object using its date format, and fastjson then re-parses the result as
        // the "cerB" node of the body.
        data.put("cerB", JSONObject.parseObject(gson.toJson(apply)));
        // Disabled before the request so that a second tap cannot send the form twice.
        saveButton.setEnabled(false);
        // The list behind reloads when this screen closes.
        getActivity().setResult(Activity.RESULT_OK);
        // With no body id the application is new and goes to the insert URL. Otherwise it is
        // updated.
        if (certificateApplyBId == null) {
            HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "保存中", true, RequestType.POST,
                    Urls.insertCashgiftApply.getValue(), null, data, AppHelper.getToken(getActivity()), new SaveCertificateCallback(this)));
        } else {
            HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "保存中", true, RequestType.POST,
                    Urls.updateCertificateApply.getValue(), null, data, AppHelper.getToken(getActivity()), new SaveCertificateGsonCallback(this, gson)));
        }
    }

    /** Confirms the saved application (status "1"). */
    final void submit() {
        Map<String, Object> params = new HashMap<>();
        // The status change is addressed to the header, not the body.
        params.put("certificateApplyHId", certificateApplyHId);
        params.put("status", "1");
        // Print is turned off for the request so that the same application is not submitted twice.
        printButton.setEnabled(false);
        HttpJsonAsyncTask.startRequest(getActivity(), new HttpJsonAsyncOptions(true, "提交中", true, RequestType.GET,
                Urls.updateCertificateApplyHState.getValue(), params, AppHelper.getToken(getActivity()), new ProveSubmitCallback(this)));
    }

    public final CertificateApplyB getCertificateApply() {
        return certificateApply;
    }

    public final String getEditFlag() {
        return editFlag;
    }

    public final void hideKeyboard() {
        KeyboardHelper.getInstance(getActivity()).hideKeyboard();
    }

    /**
     * Switches to edit mode and re-checks the form, which enables save if a type and reason are
     * already present.
     */
    public final void startEdit() {
        editFlag = "1";
        edited = true;
        refreshState();
    }

    /**
     * Only leaves edit mode; the typed values stay until backToQueryState shows the saved data
     * again.
     */
    public final void cancelEdit() {
        editFlag = "0";
        saveButton.setEnabled(false);
    }

    /**
     * Shows the saved application again, or empties the form for a new one.
     */
    public final void backToQueryState() {
        if (certificateApply != null) {
            bindApplyData();
        } else {
            clearForm();
        }
    }

    /**
     * Clears only the type and the reason, which are the two fields refreshState checks, and
     * resets their flags.
     */
    final void clearForm() {
        reasonText.setText("");
        certificateTypeText.setText("");
        certificateType = null;
        reasonFlag = "0";
        spouseFlag = "0";
    }

    final void updateMenuState() {
        if (optionsMenu != null && optionsMenu.size() > 0) {
            // Item 0 is expected to be the 编辑 entry added in onCreateOptionsMenu. It is visible
            // only for a saved application.
            optionsMenu.getItem(0).setVisible(certificateApply != null);
        }
    }

    public final void showExitDialog() {
        // The positive button runs ConfirmFinishListener; the negative button runs
        // ProveExitCancelListener.
        new CustomDialog.Builder(getActivity()).setTitle("提示").setMessage("          尚未保存，确定离开？")
                .setPositiveButton("确定", new ConfirmFinishListener(this))
                .setNegativeButton("取消", new ProveExitCancelListener(this)).create().show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, android.view.MenuInflater inflater) {
        // Kept so that updateMenuState can change the item's visibility later.
        optionsMenu = menu;
        // The edit item is always shown in the action bar, not in an overflow menu.
        menu.add(Menu.NONE, R.id.action_edit, Menu.NONE, "编辑").setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
        updateMenuState();
    }
}
