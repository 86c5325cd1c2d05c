/*
 * Handles the reply to an SMS code request. On success it stores the returned code, tells the user
 * the code is on its way and starts the resend countdown.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.view.CustomDialog;

final class SmsCodeCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private UserRegisterFragment fragment;

    SmsCodeCallback(UserRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject json = JSON.parseObject(result);
            String verifyCode = json.getString("smsCode");
            // The code is saved against the phone number that was looked up for the user number.
            CommonUtil.saveSentSmsCode(fragment.getActivity(), fragment.phoneNo, verifyCode);

            new CustomDialog.Builder(fragment.getActivity()).setTitle("提示").setMessage("验证码将发送至您手机，请尽快使用。").setNegativeButton("确定", new SmsDialogDismissListener())
                    .create().show();

            // The countdown starts at 100, and each CountdownTask step passes one less.
            fragment.countdown(100);
        } else {
            // On failure no countdown starts, so the button is re-enabled here so the user can ask
            // again.
            fragment.getCodeButton.setEnabled(true);
            fragment.getCodeButton.setText("获取验证码");
        }
    }

}
