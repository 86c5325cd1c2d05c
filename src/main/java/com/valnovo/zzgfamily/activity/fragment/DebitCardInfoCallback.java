/*
 * Fills the fragment's debit-card section from the "empDebitCardInfo" array in the reply. It shows
 * the login user's name, then the card number, bank name and holder name from the first record,
 * storing those three on the fragment as well. A fixed placeholder text appears wherever a value
 * is null or the list is empty.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.EmpDebitCardInfo;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class DebitCardInfoCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private CardApplyDetailFragment fragment;

    DebitCardInfoCallback(CardApplyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(boolean success, String result, HttpJsonAsyncOptions params) {
        if (success) {
            JSONObject resultObj = JSONObject.parseObject(result);
            JSONArray debitCardInfoArray = resultObj.getJSONArray("empDebitCardInfo");
            // Dates are parsed in the form yyyy-MM-dd'T'HH:mm:ss, the same pattern the other
            // callbacks here use.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            // A reply without the array leaves every view unchanged, including the user name.
            if (debitCardInfoArray != null) {
                List<EmpDebitCardInfo> debitCardInfoList = gson.fromJson(debitCardInfoArray.toJSONString(), new EmpDebitCardListType().getType());
                String empName = LoginUserStore.getLoginUser(fragment.getActivity()).getUserName();
                fragment.userNameText.setText(empName == null ? "" : empName);
                if (debitCardInfoList != null && debitCardInfoList.size() > 0) {
                    // Only the first record is shown, so a reply with two cards displays just the
                    // first one.
                    fragment.debitCardNo = debitCardInfoList.get(0).getCardNo();
                    fragment.debitCardNoText.setText(fragment.debitCardNo == null ? "暫無數據" : fragment.debitCardNo);
                    fragment.debitBankName = debitCardInfoList.get(0).getBankName();
                    fragment.debitBankNameText.setText(fragment.debitBankName == null ? "暫無數據" : fragment.debitBankName);
                    fragment.debitEmpName = debitCardInfoList.get(0).getEmpName();
                    fragment.debitEmpNameText.setText(fragment.debitEmpName == null ? "暫無數據" : fragment.debitEmpName);
                } else {
                    // An empty list puts the placeholder in all three views but leaves the
                    // fragment's debit fields holding their earlier values.
                    fragment.debitCardNoText.setText("暫無數據");
                    fragment.debitBankNameText.setText("暫無數據");
                    fragment.debitEmpNameText.setText("暫無數據");
                }
            }
        }
    }
}
