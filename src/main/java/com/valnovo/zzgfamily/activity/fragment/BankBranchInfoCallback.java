/*
 * Handles the reply to the branch lookup that BranchNoTextWatcher starts. It copies province,
 * city, salary bank name and bank name from the "bankBranchInfo" object into the fragment's text
 * views and stores the bank code on the fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class BankBranchInfoCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private CardApplyDetailFragment fragment;

    BankBranchInfoCallback(CardApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions params) {
        if (success) {
            JSONObject resultObj = JSONObject.parseObject(result);
            JSONObject bankBranchInfoObj = resultObj.getJSONObject("bankBranchInfo");
            // A reply without "bankBranchInfo" leaves every field and bankCode untouched.
            if (bankBranchInfoObj == null)
                return;
            // Each text field is written only when its key is present, so an absent key keeps
            // whatever the user or an earlier lookup put there.
            if (bankBranchInfoObj.containsKey("province"))
                fragment.provinceText.setText(bankBranchInfoObj.getString("province"));
            if (bankBranchInfoObj.containsKey("city"))
                fragment.cityText.setText(bankBranchInfoObj.getString("city"));
            if (bankBranchInfoObj.containsKey("salaryBankName"))
                fragment.salaryBankNameText.setText(bankBranchInfoObj.getString("salaryBankName"));
            if (bankBranchInfoObj.containsKey("bankName"))
                fragment.bankNameText.setText(bankBranchInfoObj.getString("bankName"));
            // Unlike the text fields, bankCode is overwritten unconditionally, so a reply lacking
            // the key sets it to null.
            fragment.bankCode = bankBranchInfoObj.getString("bankCode");
        }
    }
}
