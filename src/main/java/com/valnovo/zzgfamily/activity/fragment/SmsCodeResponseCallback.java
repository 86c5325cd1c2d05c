/*
 * Handles the sendSmsCode reply. On success it stores the returned smsCode for the fragment's
 * phone, shows a notice dialog and calls updateCountdown with 100. On failure it re-enables
 * sendCodeButton so the user can ask again.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.view.CustomDialog;

final class SmsCodeResponseCallback implements HttpJsonOptionsCallback {
    private SmsCodeRequestTask smsTask;

    SmsCodeResponseCallback(SmsCodeRequestTask smsTask) {
        this.smsTask = smsTask;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject resultVo = JSON.parseObject(result);
            // The code is saved under fragment.phone as it reads at this moment.
            // VerifyCodeCheckTask later looks it up by the same field, so if the phone changes in
            // between, the code is not found.
            CommonUtil.saveSentSmsCode(smsTask.clickListener.fragment.getActivity(),
                    smsTask.clickListener.fragment.phone, resultVo.getString("smsCode"));
            CustomDialog.Builder builder = new CustomDialog.Builder(smsTask.clickListener.fragment.getActivity());
            builder
                    .setTitle("")
                    .setMessage("\u9a8c\u8bc1\u7801\u5c06\u53d1\u9001\u81f3\u60a8\u7684\u624b\u673a\uff0c\u8bf7\u5c3d\u5feb\u4f7f\u7528\u3002")
                    .setNegativeButton("", new TelephoneCodeSentDismissListener())
                    .create().show();
            smsTask.clickListener.fragment.updateCountdown(100);
        } else {
            // This undoes the disable done in SendSmsClickListener, so a failed request does not
            // leave the button locked.
            smsTask.clickListener.fragment.sendCodeButton.setEnabled(true);
            smsTask.clickListener.fragment.sendCodeButton.setText("");
        }
    }
}
