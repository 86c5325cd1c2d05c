package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class PartnerInfoCallback implements HttpJsonOptionsCallback {
    private CashgiftApplyDetialFragment fragment;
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
                    fragment.spouseNameHint.setVisibility(View.GONE);
                    fragment.spouseIdHint.setVisibility(View.GONE);
                    fragment.spouseNameFlag = "1";
                    fragment.spouseIdFlag = "1";
                    fragment.spouseNameEdit.setText(partnerName);
                    fragment.spouseIdEdit.setText(idNumber == null ? "" : idNumber);
                    if (empNo != null && !"".equals(empNo)) {
                        fragment.spouseTypeText.setText("");
                        fragment.spouseInfoLayout.setVisibility(View.VISIBLE);
                        fragment.spouseQueryLayout.setVisibility(View.VISIBLE);
                    } else {
                        fragment.spouseTypeText.setText("");
                        fragment.spouseInfoLayout.setVisibility(View.GONE);
                        fragment.spouseQueryLayout.setVisibility(View.GONE);
                    }
                    fragment.refreshSpouseButton();

                    fragment.spouseEmpNoEdit.setSelection(text.length());
                } else {
                    fragment.refreshSpouseButton();
                    fragment.spouseQueryLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
