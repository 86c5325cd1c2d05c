/*
 * Click handler for NoteCheckFragment's code button. A missing or blank phone number gets a toast.
 * Otherwise the fragment's empNo and mobilePhoneNo are sent as a GET to the SMS code endpoint, and
 * the reply goes to NoteCheckCodeCallback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

/** Asks the server to send a code to the logged-in user's phone. */
final class CaptchaClickListener implements View.OnClickListener {
    private NoteCheckFragment fragment;

    CaptchaClickListener(NoteCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // trim() makes a number made only of spaces count as missing too.
        if (fragment.mobilePhoneNo == null || fragment.mobilePhoneNo.trim().length() == 0) {
            Toast.makeText(fragment.getActivity(), "手机号码不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("userNo", fragment.empNo);
        params.put("telphone", fragment.mobilePhoneNo);
        // The button is disabled before the request starts so repeated taps don't ask for more
        // codes; this listener never enables it again.
        fragment.captchaButton.setEnabled(false);
        HttpJsonAsyncTask.startRequest(fragment.getActivity(), new HttpJsonAsyncOptions(RequestType.GET, Urls.sendSmsCode.getValue(),
                params, new NoteCheckCodeCallback(fragment)));
    }
}
