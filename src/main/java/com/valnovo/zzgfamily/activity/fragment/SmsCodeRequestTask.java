/*
 * Second step of sending an SMS code. Once the network check passes, onChecked sends a GET to
 * sendSmsCode with the employee number, the phone, a source type and the token. The fragment is
 * reached through the click listener, and this task is handed to SmsCodeResponseCallback so the
 * reply can follow the same path back.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.NetworkTypeCallback;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

final class SmsCodeRequestTask implements NetworkTypeCallback {
    final SendSmsClickListener clickListener;

    SmsCodeRequestTask(SendSmsClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onChecked() {
        Map<String, Object> params = new HashMap<>();
        params.put("userNo", clickListener.fragment.employeeNo);
        params.put("telphone", clickListener.fragment.phone);
        params.put("smsSourceType", "");
        String token = AppHelper.getToken(clickListener.fragment.getActivity());
        HttpJsonAsyncTask.startRequest(clickListener.fragment.getActivity(),
                new HttpJsonAsyncOptions(false, null, false, RequestType.GET, Urls.sendSmsCode.getValue(),
                        params, token, new SmsCodeResponseCallback(this)));
    }
}
