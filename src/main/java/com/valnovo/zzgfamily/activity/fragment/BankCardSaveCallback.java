/*
 * Handles the save reply for the bank-card form. When the reply carries a "debitB" object, it
 * copies the values now shown in the fragment's inputs into fragment.cardApply, re-binds the view,
 * enables both buttons and sets the OK activity result. A failed request shows a toast, clears
 * isSaved and enables only the save button, so submitting stays blocked until a save succeeds.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.pubModel.affix.AttachmentAdapter;

final class BankCardSaveCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private CardApplyDetailFragment fragment;

    BankCardSaveCallback(CardApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions params) {
        if (success) {
            JSONObject resultObj = JSONObject.parseObject(result);
            JSONObject debitBObj = resultObj.getJSONObject("debitB");
            // A successful request whose reply lacks "debitB" changes nothing: no flags, buttons
            // or toast.
            if (debitBObj != null) {
                fragment.cardApply.setCurrentBankCardNo(fragment.cardNoEdit.getText().toString().trim());
                fragment.cardApply.setCurrentBankName(fragment.bankNameText.getText().toString().trim());
                // The attachment group number comes from the attachment list's adapter, so
                // affixView must hold an AttachmentAdapter or this cast throws.
                fragment.cardApply.setAffixGroupNo(((AttachmentAdapter)fragment.affixView.getAdapter()).getAffixNo());
                fragment.cardApply.setSalaryBankCode(fragment.branchNoEdit.getText().toString());
                fragment.cardApply.setSalaryBankName(fragment.salaryBankNameText.getText().toString());
                fragment.cardApply.setProvince(fragment.provinceText.getText().toString());
                fragment.cardApply.setCity(fragment.cityText.getText().toString());
                // bindApplyData runs after every field is copied, so the view shows the updated
                // cardApply.
                fragment.bindApplyData();
                fragment.saveButton.setEnabled(true);
                fragment.submitButton.setEnabled(true);
                Toast.makeText(fragment.getActivity(), "保存成功", Toast.LENGTH_SHORT).show();
                fragment.getActivity().setResult(Activity.RESULT_OK);
                fragment.isSaved = true;
            }
        } else {
            Toast.makeText(fragment.getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
            fragment.isSaved = false;
            fragment.saveButton.setEnabled(true);
            fragment.submitButton.setEnabled(false);
        }
    }
}
