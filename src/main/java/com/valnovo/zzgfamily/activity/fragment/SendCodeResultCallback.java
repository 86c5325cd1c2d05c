/*
 * Handles the reply to a code request. On success, the reply's smsCode value is stored for the
 * current phone, a notice dialog is shown, and the fragment's countdown starts with 100. On
 * failure, the get-code button is re-enabled and its label restored, so the user can ask again.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.view.CustomDialog;

final class SendCodeResultCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private BundPhoneFragment fragment;

    SendCodeResultCallback(BundPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if(success) {
            JSONObject object = JSON.parseObject(result);
            // The fragment's phone must already hold the number set by BindPhoneClickListener. It
            // is the key that CodeVerifyRunnable later passes to CommonUtil.getSentSmsCode.
            CommonUtil.saveSentSmsCode(this.fragment.getActivity(), this.fragment.phone, object.getString("smsCode"));
            (new CustomDialog.Builder(this.fragment.getActivity())).setTitle("提示").setMessage("验证码将发送至您手机，请尽快使用。").setNegativeButton("确定", new BindPhoneCodeSentDismissListener()).create().show();
            this.fragment.countdown(100);
        } else {
            this.fragment.getCodeButton.setEnabled(true);
            this.fragment.getCodeButton.setText("获取验证码");
        }

    }
}
