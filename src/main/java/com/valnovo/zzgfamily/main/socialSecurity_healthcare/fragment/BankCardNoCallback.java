/*
 * Fills the fragment's mBankCardNo from the bankCardNo key of a JSON reply; a failed request
 * changes nothing.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class BankCardNoCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private FundApplyFragment fragment;

    BankCardNoCallback(FundApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String return_code, HttpJsonAsyncOptions param) {
        if (success) {
            JSONObject j = JSONObject.parseObject(return_code);
            if (j != null && j.getString("bankCardNo") != null && !j.getString("bankCardNo").isEmpty()) {
                fragment.mBankCardNo.setText(j.getString("bankCardNo"));
            } else {
                // With no number in the reply the field is cleared, unless withdraw exists and the
                // field still shows withdraw's own card number, which is then kept.
                if (!(fragment.withdraw != null && fragment.mBankCardNo.getText().toString().equals(fragment.withdraw.getBankCardNo()))) {
                    fragment.mBankCardNo.setText("");
                }
            }
        }
    }

}
