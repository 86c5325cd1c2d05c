/*
 * Form for one complaint to the union, also used read-only for a saved record. initData reads the
 * preset type and, when one is given, parses the record JSON. initViews either shows that record
 * with the inputs disabled and the submit button gone, or wires the pickers, a text watcher and
 * the submit button. loadData fetches two dictionary columns of PARTY_COMPLAINT_REC, and
 * ComplainDetailTypesCallback handles the answers. The target type is tracked by its shown name
 * and mapped back to a code through targetTypes whenever a scope list, the submit state or the
 * saved record needs it.
 */
package com.valnovo.zzgfamily.main.party_union_committee.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseToolbarFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.main.party_union_committee.bean.ComplaintRec;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * One complaint to the union: a new form (target type, its scope, the target, the text, real name
 * or not), or a saved record shown read-only. The target types and scopes are dictionary entries
 * that ComplainDetailTypesCallback sorts.
 */
public class ComplainPartyDetailFragment extends BaseToolbarFragment {

    TextView mTargetType;
    TextView mBuType;
    EditText mTarget;
    EditText mContent;
    CheckBox mRealName;
    RadioButton mReport;
    TextView mSubmit;

    String presetTargetType;
    ComplaintRec complaintRec;
    /**
     * Raw list of TableColumnDesc dictionary entries; while it is null, selectedTargetType yields
     * null, which keeps submitting disabled.
     */
    List targetTypes;
    List<String> targetTypeNames = new ArrayList<>();
    /**
     * One scope list per target-type code A, B, C, D and S; onScopeSelectedClick picks the list by
     * the code of the shown type.
     */
    List<String> scopeNamesA = new ArrayList<>();
    List<String> scopeNamesB = new ArrayList<>();
    List<String> scopeNamesC = new ArrayList<>();
    List<String> scopeNamesD = new ArrayList<>();
    List<String> scopeNamesS = new ArrayList<>();

    public static ComplainPartyDetailFragment newInstance(String complainType, String recordJson) {
        ComplainPartyDetailFragment fragment = new ComplainPartyDetailFragment();
        Bundle args = new Bundle();
        args.putString("complain_type", complainType);
        args.putString("ComplainPartystr", recordJson);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final void initData() {
        getActivity().setTitle("投诉");
        presetTargetType = getArguments().getString("complain_type");
        String json = getArguments().getString("ComplainPartystr");
        if (json != null) {
            complaintRec = JSONObject.parseObject(json, ComplaintRec.class);
        }
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_complain_party_detail, container, false);
    }

    @Override
    protected final void initViews() {
        View view = getContentView();
        mTargetType = (TextView) view.findViewById(R.id.complain_object);
        mBuType = (TextView) view.findViewById(R.id.complain_scope);
        mTarget = (EditText) view.findViewById(R.id.complain_target_input);
        mContent = (EditText) view.findViewById(R.id.complain_content);
        mRealName = (CheckBox) view.findViewById(R.id.complain_real_name);
        mReport = (RadioButton) view.findViewById(R.id.complain_type_b);
        mSubmit = (TextView) view.findViewById(R.id.complain_submit);
        if (complaintRec != null) {
            // A saved record is only shown.
            mTarget.setText(complaintRec.getTarget());
            mContent.setText(complaintRec.getComplainContent());
            // "Y" ticks the real-name box; any other value, including null, leaves it clear.
            mRealName.setChecked("Y".equals(complaintRec.getIsRealName()));
            // Only type "B" checks the report button, matching how onSubmitClick writes "B" when
            // it is checked.
            mReport.setChecked("B".equals(complaintRec.getComplainType()));
            ((TextView) view.findViewById(R.id.complain_result)).setText(complaintRec.getDealResult());
            mTarget.setEnabled(false);
            mContent.setEnabled(false);
            mSubmit.setVisibility(View.GONE);
        } else {
            mTargetType.setOnClickListener(new ObjectSelectClickListener(this));
            mBuType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onScopeSelectedClick();
                }
            });
            mContent.addTextChangedListener(new ComplainTextWatcher(this));
            mSubmit.setOnClickListener(new SubmitClickListener(this));
            // Starts disabled; onTextChanged enables it once both a type and some text exist.
            mSubmit.setEnabled(false);
        }
    }

    @Override
    protected final void loadData() {
        // Two independent requests whose answers may arrive in either order; the number 1 or 2
        // tells the shared callback which column an answer holds.
        loadTypes("TARGET_TYPE", 1);
        loadTypes("TARGET_SCOPE", 2);
    }

    private void loadTypes(String columnName, int type) {
        new HttpJsonRequestBuilder(getActivity()).setUrl(Urls.queryColumnDesc.getValue()).usePost()
                .addParam("tableName", "PARTY_COMPLAINT_REC")
                .addParam("columnName", columnName)
                .setToken(AppHelper.getToken(getActivity()))
                .setCallback(new ComplainDetailTypesCallback(this, type))
                .execute();
    }

    /** The code of the target type whose name is shown, or null. */
    private String selectedTargetType() {
        // Matches on the displayed description, so the first entry whose valueDesc equals the
        // shown text wins. Before the dictionary arrives, or when nothing is picked, this yields
        // null.
        if (targetTypes != null) {
            for (Object o : targetTypes) {
                TableColumnDesc desc = (TableColumnDesc) o;
                if (desc.getValueDesc() != null && desc.getValueDesc().equals(mTargetType.getText().toString())) {
                    return desc.getColumnValue();
                }
            }
        }
        return null;
    }

    final void onObjectSelectedClick() {
        // Snapshot of the names at click time, so the dialog's indexes stay aligned with the array
        // it shows.
        final String[] names = targetTypeNames.toArray(new String[0]);
        new AlertDialog.Builder(getActivity()).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mTargetType.setText(names[which]);
                // Clears the scope because it belongs to the previous type's list, then rechecks
                // whether submitting is possible.
                mBuType.setText("");
                onTextChanged();
            }
        }).create().show();
    }

    final void onScopeSelectedClick() {
        String code = selectedTargetType();
        // For example, if the shown type maps to code "C", scopeNamesC is offered; an unknown code
        // or null gives no list.
        List<String> scopes = "A".equals(code) ? scopeNamesA : "B".equals(code) ? scopeNamesB
                : "C".equals(code) ? scopeNamesC : "D".equals(code) ? scopeNamesD : "S".equals(code) ? scopeNamesS : null;
        // An empty list is treated like no type chosen, so the same hint appears.
        if (scopes == null || scopes.isEmpty()) {
            Toast.makeText(getActivity(), "請先選擇投訴對象類別！", Toast.LENGTH_SHORT).show();
            return;
        }
        final String[] names = scopes.toArray(new String[0]);
        new AlertDialog.Builder(getActivity()).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mBuType.setText(names[which]);
            }
        }).create().show();
    }

    /** Submitting is possible once a target type is picked and some text is written. */
    final void onTextChanged() {
        // Also called after every type pick; whitespace-only text does not count.
        mSubmit.setEnabled(selectedTargetType() != null && mContent.getText().toString().trim().length() > 0);
    }

    final void onSubmitClick() {
        String targetType = selectedTargetType();
        // Rechecked here even though the button is gated, since the dictionary lookup is repeated
        // at click time.
        if (targetType == null) {
            Toast.makeText(getActivity(), "請選擇投訴對象類別！", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mContent.getText().toString().trim().length() == 0) {
            Toast.makeText(getActivity(), "投訴內容不能為空！", Toast.LENGTH_SHORT).show();
            return;
        }
        ComplaintRec rec = new ComplaintRec();
        // "B" when the report button is checked, else "A"; the real-name flag becomes "Y" or "N"
        // the same way.
        rec.setComplainType(mReport.isChecked() ? "B" : "A");
        rec.setIsRealName(mRealName.isChecked() ? "Y" : "N");
        rec.setTargetType(targetType);
        // The scope is sent as its shown name, and may be empty when none was picked.
        rec.setTargetScope(mBuType.getText().toString());
        rec.setTarget(mTarget.getText().toString());
        rec.setComplainContent(mContent.getText().toString());
        JSONObject body = new JSONObject();
        // The record is wrapped under the key "complain" in the posted JSON body.
        body.put("complain", JSONObject.toJSON(rec));
        new HttpJsonRequestBuilder(getActivity()).setUrl(Urls.saveComplaint.getValue()).usePost()
                .setJsonData(body.toJSONString())
                .showMaskWithMessage("提交中...")
                .enableErrorAlert()
                .setToken(AppHelper.getToken(getActivity()))
                .setCallback(new HttpJsonAsyncOptions.HttpJsonOptionsCallback() {
                    @Override
                    public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
                        // On failure nothing happens here and the form stays open; on success
                        // RESULT_OK tells the caller a complaint was saved before the screen
                        // closes.
                        if (success) {
                            Toast.makeText(getActivity(), "提交成功", Toast.LENGTH_SHORT).show();
                            getActivity().setResult(Activity.RESULT_OK);
                            getActivity().finish();
                        }
                    }
                })
                .execute();
    }
}
