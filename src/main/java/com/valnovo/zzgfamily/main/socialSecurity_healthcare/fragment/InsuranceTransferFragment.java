/*
 * Runs an insurance transfer form for form type "A" or "D", either as a new application or filled
 * from a record passed in as JSON. Setup runs as arguments, then dictionaries and flow hints, then
 * user details and the attachment list, then fillForm for an existing record, which sets field
 * values and editability from its status. Edits to the transfer type or institution update two
 * flags, and refreshButtons turns Save and Submit on or off from them. Save checks the input,
 * compares buildTransfer's result with the loaded record and posts it. Submit sends the record id
 * with state "1". insTransfer, affixGroupNo and typeCodeMap are shared by nearly every method.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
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

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.main.socialSecurity_healthcare.bean.InsTransfer;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DictionaryLoader;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.CustomDialog;
import com.valnovo.zzgfamily.view.uploadimgview.entity.PickerMode;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class InsuranceTransferFragment extends BaseToolbarFragment {

    /**
     * Read from the arguments. It picks the flow-hint code ("M003101" for "A", "M003102" for "D")
     * and suffixes the dictionary keys, for example "TRANSFER_TYPE_A" and "HR_INS_TRANSFER_A".
     * buildTransfer writes it into the record's insurance type.
     */
    private String formType;
    /**
     * Starts as "" and is filled either by fillForm from the loaded record or by the first
     * buildTransfer call from the adapter. Once non-empty, buildTransfer never replaces it.
     * onDestroy uses it to decide whether attachments must be removed.
     */
    private String affixGroupNo;
    @Bind(R.id.rl_inflow_form_no)
    TextView mFormNo;
    @Bind(R.id.rl_inflow_user_name)
    TextView mUserName;
    @Bind(R.id.rl_inflow_identity_card)
    TextView idCard;
    @Bind(R.id.rl_transfer_type)
    TextView mTransferType;
    @Bind(R.id.rl_institution_from)
    EditText mInstitutionFrom;
    @Bind(R.id.rl_institution_from_layout)
    LinearLayout mInstitutionFromLayout;
    @Bind(R.id.rl_inflow_valid_date)
    TextView mValidDate;
    @Bind(R.id.rl_receive_date)
    TextView mReceiveDate;
    @Bind(R.id.rl_insurance_form_state)
    TextView mFormState;
    @Bind(R.id.rl_reject_reason)
    TextView mRejectReason;
    @Bind(R.id.ll_reject_layout)
    LinearLayout mRejectLayout;

    @Bind(R.id.rl_upload_image)
    RecyclerView mUploadImage;
    @Bind(R.id.rm_remark_text)
    TextView mRemarkTxt;
    @Bind(R.id.rl_insurance_save)
    Button mSaveBtn;
    @Bind(R.id.rl_insurance_submit)
    Button mSubmitBtn;
    @Bind(R.id.rl_transfer_button)
    LinearLayout mButtonLayout;

    @Bind(R.id.ll_valid_date_layout)
    LinearLayout mValidDateLayout;
    @Bind(R.id.ll_receive_date_layout)
    LinearLayout mReceiveDateLayout;
    @Bind(R.id.rm_liucheng_txt)
    TextView mLiuChengTxt;

    /**
     * The loaded record, or null for a new form. It is the baseline that refreshButtons and Save
     * compare buildTransfer's result against, and Submit reads its id.
     */
    InsTransfer insTransfer;
    private String insTransferJson;

    /**
     * Display names shown in the type-picker dialog. typeCodeMap maps each display name to its
     * code for typeChanged and buildTransfer. This class only reads both collections.
     */
    List<String> transferTypeNames = new ArrayList<>();
    Map<String, Object> typeCodeMap = new HashMap<>();

    /**
     * Set to 1 or 0 by the text and focus handlers, and checked by refreshButtons only for a new
     * form.
     */
    private int typeSelected = 0;
    private int institutionFilled = 0;

    public InsuranceTransferFragment() {
        getActivity();
        new DictionaryLoader((byte) 0);
    }

    /**
     * Stores both values under the same keys that initData reads back. The record JSON decides
     * whether the form opens as new or as an existing record.
     */
    public static BaseToolbarFragment newInstance(String formType, String insTransferJson) {
        BaseToolbarFragment fmg = new InsuranceTransferFragment();
        Bundle bundle = new Bundle();
        bundle.putString("InsuranceTransferFragment.FormType", formType);
        bundle.putString("InsuranceTransferFragment.InsTransfer", insTransferJson);
        fmg.setArguments(bundle);
        return fmg;
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_insurance_tranfer, container, false);
    }

    @Override
    protected final void initData() {
        formType = getArguments().getString("InsuranceTransferFragment.FormType");
        insTransferJson = getArguments().getString("InsuranceTransferFragment.InsTransfer");
        // fastjson turns the JSON into the record. fillForm, buildTransfer and refreshButtons
        // treat a null result as a new form.
        insTransfer = JSONObject.parseObject(insTransferJson, InsTransfer.class);
        affixGroupNo = "";
    }

    @Override
    protected final void initViews() {
        // Binding must come before any view field is touched, including the visibility change just
        // below.
        ButterKnife.bind(this, getContentView());
        getActivity();
        new DictionaryLoader((byte) 0);
        // The valid-date row stays hidden unless fillForm finds status "4". A form type other than
        // "A" or "D" loads no flow hint.
        mValidDateLayout.setVisibility(View.GONE);

        if ("A".equals(formType)) {
            loadDictionary("M003101");
        } else if ("D".equals(formType)) {
            loadDictionary("M003102");
        }
    }

    @Override
    protected final void loadData() {
        // The user line is shown as empNo-empName. For example, number "E01" with no name gives
        // "E01-". The ID card field keeps placeholder text when the user has no ID number.
        if (LoginUserStore.getLoginUser(getActivity()) != null) {
            String empNo = "";
            if (LoginUserStore.getLoginUser(getActivity()).getEmpNo() != null) {
                empNo = LoginUserStore.getLoginUser(getActivity()).getEmpNo();
            }

            String empName = "";
            if (LoginUserStore.getLoginUser(getActivity()).getEmpName() != null) {
                empName = LoginUserStore.getLoginUser(getActivity()).getEmpName();
            }

            if (empNo != null) {
                mUserName.setText(empNo + "-" + empName);
            }

            String cardId = "查詢無數據";
            if (LoginUserStore.getLoginUser(getActivity()).getIdNumber() != null) {
                cardId = LoginUserStore.getLoginUser(getActivity()).getIdNumber();
            }
            idCard.setText(cardId);
        }

        // Loads the transfer-type descriptions for this form type and hands the result to a
        // callback that holds this fragment.
        DictionaryLoader.loadColumnDesc(getContext(), "HR_INS_TRANSFER", "TRANSFER_TYPE_" + formType, new InsuranceTransferColumnCallback(this));

        DictionaryLoader.loadAffixDemand(getActivity(), "HR_INS_TRANSFER_" + formType, mUploadImage, mRemarkTxt);
        // The attachment list scrolls horizontally with reversed layout. The adapter starts with
        // an empty list, is given the upload, query and delete URLs and the "insurance" directory,
        // and is switched to edit mode. setFormEditable(false) later cancels that edit mode.
        mUploadImage.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true));
        mUploadImage.setHasFixedSize(false);
        AttachmentAdapter attachmentAdapter = new AttachmentAdapter(this, getActivity(), new ArrayList<>());
        attachmentAdapter.setUploadImgUrl(Urls.uploadFilesDefault.getValue());
        attachmentAdapter.setQueryImgUrl(Urls.queryAffix.getValue());
        attachmentAdapter.setDeleteImgUrl(Urls.removeFileByGroupIdDefault.getValue());
        attachmentAdapter.setDir("insurance");
        attachmentAdapter.setIsGroup("Y");
        attachmentAdapter.setIsStoreFjf("N");
        attachmentAdapter.setIsHaveMSImg("N");
        attachmentAdapter.setPickerMode(PickerMode.IMAGE);
        attachmentAdapter.setEdit();
        mUploadImage.setAdapter(attachmentAdapter);

        // fillForm has to run after setAdapter, because it reads the adapter from mUploadImage to
        // set the affix number.
        if (insTransfer != null) {
            fillForm();
        }

    }

    /**
     * Status decides the layout. "0" and "X" leave the form editable with Save off and Submit on,
     * and "X" also shows the reject reason. Any other status makes it read-only and hides the
     * buttons. "3" shows the receive-date row and "4" shows the valid-date row.
     */
    final void fillForm() {
        if (insTransfer != null) {
            String formNo = insTransfer.getFormNo() != null ? insTransfer.getFormNo() : "暂无数据";
            String transferType = insTransfer.getTransferType() != null ? insTransfer.getTransferType() : "";
            // The group number is copied only when non-empty, so an empty one on the record leaves
            // affixGroupNo as "".
            if (insTransfer.getAffixGroupNo() != null && !"".equals(insTransfer.getAffixGroupNo())) {
                affixGroupNo = insTransfer.getAffixGroupNo();
            }
            if (affixGroupNo != null && !"".equals(affixGroupNo)) {
                AttachmentAdapter adapter = (AttachmentAdapter) mUploadImage.getAdapter();
                adapter.setAffixNo(affixGroupNo);
            }
            String institutionFrom = insTransfer.getInstitutionFrom() != null ? insTransfer.getInstitutionFrom() : "";
            Date validDate = insTransfer.getValidDate();
            Date receiveTime = insTransfer.getReceiveTime();
            String rejectReason = insTransfer.getRejectReason() != null ? insTransfer.getRejectReason() : "";
            String status = "";
            if (insTransfer.getStatus() != null) {
                status = insTransfer.getStatus();
            }

            mFormNo.setText(formNo);
            // Shows the description, not the code. Setting this text fires typeChanged, which can
            // turn Save on, so the status block below must run afterwards to turn it off again for
            // "0" and "X".
            mTransferType.setText(insTransfer.getTransferTypeDesc());
            mInstitutionFrom.setText(institutionFrom);

            if (validDate != null) {
                // The valid date is shown as yyyy-MM-dd and the receive time as yyyy-MM-dd HH:mm,
                // both with the China locale.
                mValidDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(validDate));
            }

            if (receiveTime != null) {
                mReceiveDate.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(receiveTime));
            }

            mFormState.setText(insTransfer.getStatusDesc());
            if ("2".equals(insTransfer.getTransferType())) {//转移类别为"2"时显示转出机构
                mInstitutionFromLayout.setVisibility(View.VISIBLE);
            } else {
                mInstitutionFromLayout.setVisibility(View.GONE);
            }
            if ("X".equals(status)) {
                mRejectLayout.setVisibility(View.VISIBLE);
                mRejectReason.setText(rejectReason);
            } else {
                mRejectLayout.setVisibility(View.GONE);
            }
            if ("0".equals(status) || "X".equals(status)) {
                setFormEditable(true);
                mSaveBtn.setEnabled(false);
                mSubmitBtn.setEnabled(true);
            } else {
                setFormEditable(false);
            }

            if ("3".equals(status)) {
                mReceiveDateLayout.setVisibility(View.VISIBLE);
            }
            if ("4".equals(status)) {
                mValidDateLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Branches on the clicked view's id: save, submit, or open the transfer-type picker.
     */
    @OnClick({R.id.rl_insurance_save, R.id.rl_insurance_submit, R.id.rl_transfer_type})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.bao_cun:
                // Save is turned off before checking. When a check fails it stays off until
                // typeChanged or refreshButtons turns it on again.
                mSaveBtn.setEnabled(false);

                new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create();

                // Checks run in order: a transfer type is required, then type "2" requires an
                // institution, then at least one attachment. An adapter count of 1 counts as no
                // attachment, since the check subtracts one.
                InsTransfer tmp = buildTransfer();

                boolean paramFlg = true;
                if (tmp.getTransferType() == null || "".equals(tmp.getTransferType())) {
                    Toast.makeText(getActivity(), "请选择转移类别", Toast.LENGTH_SHORT).show();
                    paramFlg = false;
                } else {
                    if ("2".equals(tmp.getTransferType()) && (tmp.getInstitutionFrom() == null || "".equals(tmp.getInstitutionFrom()))) {
                        Toast.makeText(getActivity(), "转出机构名称不能为空", Toast.LENGTH_SHORT).show();
                        paramFlg = false;
                    } else if (((AttachmentAdapter) mUploadImage.getAdapter()).getItemCount() - 1 == 0) {
                        Toast.makeText(getActivity(), "附件不能为空", Toast.LENGTH_SHORT).show();
                        paramFlg = false;
                    }
                }

                if (!paramFlg) {
                    break;
                }

                // When the built record equals the loaded one, a dialog asks the user to make a
                // change first and nothing is sent.
                if (tmp.equals(insTransfer)) {
                    new CustomDialog.Builder(getActivity())
                            .setTitle("提示")
                            .setMessage("      请修改后再做保存！")
                            .setNegativeButton("确定", new DismissDialogListener()).create().show();
                    break;
                }

                JSONObject jsonObject = new JSONObject();
                // Dates are serialized with the pattern yyyy-MM-dd'T'HH:mm:ss and the record is
                // wrapped under the key "insTransfer". The reply goes to the save callback, which
                // holds this fragment.
                jsonObject.put("insTransfer", JSONObject.parseObject(JSONObject.toJSONStringWithDateFormat(tmp, "yyyy-MM-dd'T'HH:mm:ss")));
                new HttpJsonRequestBuilder(getActivity())
                        .usePost()
                        .setUrl(Urls.saveTransfer.getValue())
                        .setToken(AppHelper.getToken(getActivity()))
                        .setJsonData(jsonObject.toJSONString())
                        .enableErrorAlert()
                        .setCallback(new InsuranceTransferSaveCallback(this))
                        .execute();

                break;

            case R.id.submit_btn_0510:
                Map<String, Object> params = new HashMap<>();
                // Submit needs a loaded record, because it reads the record id here. It sends a
                // GET with that id and state "1" and shows a progress message while the request
                // runs.
                params.put("id", insTransfer.getInsTransferId());
                params.put("state", "1");
                HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "提交中", true, RequestType.GET, Urls.submitTransfer.getValue(),
                        params, null, AppHelper.getToken(getActivity()), new InsuranceTransferSubmitCallback(this));

                HttpJsonAsyncTask.startRequest(getActivity(), options);
                break;

            // Lists the display names in a dialog. The selection listener writes the chosen name
            // into mTransferType, and that change then reaches typeChanged.
            case R.id.transfer_type:
                List<String> names = transferTypeNames;
                TextView textView = mTransferType;
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                DialogItemSelectListener listener = new DialogItemSelectListener(textView);
                builder.setItems(names.toArray(new String[0]), listener);
                final AlertDialog dialog = builder.create();
                dialog.show();
                break;
        }
    }

    @OnTextChanged(R.id.rl_transfer_type)
    void typeChanged(CharSequence s) {
        // Text with no entry in typeCodeMap leaves the row visibility, the flags and the buttons
        // unchanged.
        String key = (String) typeCodeMap.get(s.toString());
        if (key != null) {
            if ("2".equals(key)) {//转移类别为"2"时显示转出机构
                mInstitutionFromLayout.setVisibility(View.VISIBLE);
            } else {
                mInstitutionFromLayout.setVisibility(View.GONE);
            }

            if (s.length() > 0) {
                typeSelected = 1;
            } else {
                typeSelected = 0;
            }
            refreshButtons();
            // Turns Save on after every recognized type change, whatever refreshButtons just
            // decided.
            mSaveBtn.setEnabled(true);
        }
    }

    @OnTextChanged(R.id.rl_institution_from)
    void fromChanged(CharSequence s) {
        // For example, an empty field sets the flag to 0, so a new form cannot enable Save.
        if (s.length() > 0) {
            institutionFilled = 1;
        } else {
            institutionFilled = 0;
        }
        refreshButtons();
    }

    @OnFocusChange(R.id.rl_institution_from)
    void fromFocusChange(EditText editText, boolean gotFocus) {
        if (!gotFocus) {
            if (editText != null) {
                editText.setGravity(Gravity.RIGHT);
                if (editText.getText().toString().length() > 0) {
                    institutionFilled = 1;
                } else {
                    institutionFilled = 0;
                }
                refreshButtons();
            }
        } else {
            mInstitutionFrom.setGravity(Gravity.LEFT);
        }
    }

    private void refreshButtons() {
        // Text and focus events can arrive before binding or after unbind, while the fields are
        // null.
        if (mSaveBtn == null) {
            return;
        }
        AttachmentAdapter adapter = (AttachmentAdapter) mUploadImage.getAdapter();
        int size = adapter.getItemCount();
        // For a loaded record, Save is offered only when the form differs from it, and Submit only
        // when it does not. A new form needs a type, an institution and a non-zero adapter count.
        // Calling buildTransfer here can also fix affixGroupNo.
        if (insTransfer != null) {
            if (buildTransfer().equals(insTransfer)) {
                mSaveBtn.setEnabled(false);
                mSubmitBtn.setEnabled(true);
            } else {
                mSaveBtn.setEnabled(true);
                mSubmitBtn.setEnabled(false);
            }
        } else if (typeSelected == 1 && institutionFilled == 1 && size > 0) {
            mSaveBtn.setEnabled(true);
            mSubmitBtn.setEnabled(false);
        } else {
            mSaveBtn.setEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes attachments only for a group number that did not come from the loaded record.
        // For example, a new form whose group came from the adapter has them removed when the
        // fragment is destroyed.
        if (affixGroupNo != null && !"".equals(affixGroupNo) && (insTransfer == null || insTransfer.getAffixGroupNo() == null || "".equals(insTransfer.getAffixGroupNo()))) {
            DictionaryLoader.removeAllAffix(getActivity(), affixGroupNo);
        }
    }

    private InsTransfer buildTransfer() {

        // Starts from a copy of the loaded record, or from a new one holding the user number and
        // the current time as apply date. The type, institution, status "0" and affix group are
        // then overwritten from the screen.
        InsTransfer tmp = new InsTransfer();
        if (insTransfer != null) {
            tmp = new InsTransfer(insTransfer);
        } else {
            Calendar calendar = Calendar.getInstance();
            tmp.setEmpNo(LoginUserStore.getUserNo(getActivity()));
            tmp.setApplyDate(calendar.getTime());
        }
        tmp.setInsuranceType(formType);
        tmp.setStatus("0");
        // A type text that is not in typeCodeMap sets the type to null, which Save then rejects.
        tmp.setTransferType((String) typeCodeMap.get(mTransferType.getText().toString()));
        tmp.setInstitutionFrom(mInstitutionFrom.getText().toString());
        String tempAffixNo = ((AttachmentAdapter) mUploadImage.getAdapter()).getAffixNo();
        // The first call made while affixGroupNo is empty adopts the adapter's number, and later
        // calls keep that value.
        if (affixGroupNo == null || "".equals(affixGroupNo)) {
            affixGroupNo = tempAffixNo;
        }
        tmp.setAffixGroupNo(affixGroupNo);
        return tmp;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are forwarded to the attachment handler together with the list
        // view.
        if (resultCode == Activity.RESULT_OK)
            DictionaryLoader.handleActivityResult(requestCode, mUploadImage, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, which is why refreshButtons checks mSaveBtn first.
        ButterKnife.unbind(this);
    }

    /**
     * 是否可编辑
     */
    private void setFormEditable(boolean big) {
        // Passing false also hides the button row and cancels the adapter's edit mode. Passing
        // true does not turn edit mode back on; that happens in loadData.
        mTransferType.setEnabled(big);
        mInstitutionFrom.setEnabled(big);
        if (big) {
            mButtonLayout.setVisibility(View.VISIBLE);
        } else {
            mButtonLayout.setVisibility(View.GONE);
            AttachmentAdapter adapter = (AttachmentAdapter) mUploadImage.getAdapter();
            adapter.cancelEdit();
        }
    }

    //加载流程信息
    private void loadDictionary(String processType) {
        // Called only from initViews, with the code for form type "A" or "D". The callback is
        // given this fragment.
        DictionaryLoader.queryPageHint(getActivity(), new InsuranceTransferFlowCallback(this), processType);
    }
}
