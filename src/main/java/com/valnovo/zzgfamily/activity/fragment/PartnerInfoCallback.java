/*
 * Applies a partner lookup reply to the cashgift form. On success it reads a nested object, and if
 * that object holds a partner name, fills the name and ID fields. It sets empNoFlag and
 * empNameFlag to "1" and hides both section hints. The yes/no label and spouse views are set from
 * whether an employee number came back. It then recomputes the save button and moves the
 * work-number cursor. A reply without a name only recomputes the button and shows
 * partnerInfoLabel; a failed request or a missing object changes nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class PartnerInfoCallback implements HttpJsonOptionsCallback {
    private CashgiftApplyDetialFragment fragment;
    /**
     * Given at construction; its length becomes the cursor position in workNoInput once a partner
     * is found.
     */
    private String text;

    PartnerInfoCallback(CashgiftApplyDetialFragment fragment, String text) {
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void callback(boolean result, String json, HttpJsonAsyncOptions jsonAsyncOptions) {
        if (result) {
            JSONObject jsonObject = JSON.parseObject(json);
            JSONObject empJson = jsonObject.getJSONObject("");
            if (empJson != null && !"".equals(empJson)) {
                String partnerName = empJson.getString("");
                String idNumber = empJson.getString("idNumber");
                String empNo = empJson.getString("");
                if (partnerName != null && !"".equals(partnerName)) {
                    fragment.sectionLabelV.setVisibility(View.GONE);
                    fragment.sectionLabelW.setVisibility(View.GONE);
                    fragment.empNoFlag = "1";
                    fragment.empNameFlag = "1";
                    fragment.partnerNameInput.setText(partnerName);
                    // A null ID clears the field instead of keeping an earlier value.
                    fragment.partnerIdInput.setText(idNumber == null ? "" : idNumber);
                    if (empNo != null && !"".equals(empNo)) {
                        fragment.partnerQuestionLabel.setText("是");
                        fragment.spouseInfoLayout.setVisibility(View.VISIBLE);
                        fragment.partnerInfoLabel.setVisibility(View.VISIBLE);
                    } else {
                        fragment.partnerQuestionLabel.setText("否");
                        fragment.spouseInfoLayout.setVisibility(View.GONE);
                        fragment.partnerInfoLabel.setVisibility(View.GONE);
                    }
                    CashgiftApplyDetialFragment.updateSaveButtonState(fragment);

                    fragment.workNoInput.setSelection(text.length());
                } else {
                    CashgiftApplyDetialFragment.updateSaveButtonState(fragment);
                    fragment.partnerInfoLabel.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
