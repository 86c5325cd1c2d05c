/*
 * Handles the server response for a degree application request that carried change fields. Success
 * follows the save path: applyInfo is replaced, details rebound, ids copied, submit disabled,
 * revoke set by status and RESULT_OK reported. Failure rebuilds a column list from the request's
 * change fields and passes it to submitColumns, then re-enables submit and shows a retry toast.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PersonChangeField;
import com.valnovo.zzgfamily.bean.PersonalInfoApplyB;
import com.valnovo.zzgfamily.bean.TableColumnDesc;

import java.util.ArrayList;
import java.util.List;

final class DegreeSubmitCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private PersondegreeInfosFragment fragment;
    /**
     * The application sent with the request, read only on failure to recover its changed fields.
     */
    private PersonalInfoApplyB applyInfo;

    DegreeSubmitCallback(PersondegreeInfosFragment fragment, PersonalInfoApplyB applyInfo) {
        this.fragment = fragment;
        this.applyInfo = applyInfo;
    }

    @Override
    public final void callback(boolean success, String resultString, HttpJsonAsyncOptions thisOptions) {
        List<TableColumnDesc> columnList;
        if (success) {
            String applyInfo = JSONObject.parseObject(resultString).getString("personApplyB");
            this.fragment.applyInfo = JSONObject.parseObject(applyInfo, PersonalInfoApplyB.class);
            this.fragment.statusText.setText("开立");
            this.fragment.bindApplyDetails();
            this.fragment.applyHId = this.fragment.applyInfo.getPersonalInfoApplyHId();
            this.fragment.applyBId = this.fragment.applyInfo.getPersonalInfoApplyBId();
            Toast.makeText(this.fragment.getActivity(), "保存成功！", Toast.LENGTH_SHORT).show();
            this.fragment.submitButton.setEnabled(false);
            // Status V disables revoke, and every other status enables it.
            if ("V".equals(this.fragment.applyInfo.getPersonalInfoApplStatus())) {
                this.fragment.revokeButton.setEnabled(false);
            } else {
                this.fragment.revokeButton.setEnabled(true);
            }
            this.fragment.getActivity().setResult(Activity.RESULT_OK);
        } else {
            // Each change field becomes one TableColumnDesc, with its field number as the column
            // name and its current value as the column value; for example, two changed fields give
            // a two-element list.
            columnList = new ArrayList<>();
            // A null request, or null or empty change fields, yields an empty list that is still
            // passed to submitColumns.
            if (this.applyInfo != null && this.applyInfo.getChangeFields() != null && this.applyInfo.getChangeFields().size() > 0) {
                for (PersonChangeField field : this.applyInfo.getChangeFields()) {
                    TableColumnDesc desc = new TableColumnDesc();
                    desc.setColumnName(field.getChangedFieldNo());
                    desc.setColumnValue(field.getCurrentValue());
                    columnList.add(desc);
                }
            }
            this.fragment.submitColumns(columnList);
            this.fragment.submitButton.setEnabled(true);
            Toast.makeText(this.fragment.getActivity(), "保存失败，请重试！", Toast.LENGTH_SHORT).show();
        }
    }
}
