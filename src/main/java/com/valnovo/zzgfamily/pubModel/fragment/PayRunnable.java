/*
 * Runs an Alipay payV2 request for the signed order string and hands the resulting map to the
 * fragment's messageHandler as a message.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

final class PayRunnable implements Runnable {

    private WebPageFragment fragment;
    private String payInfo;

    PayRunnable(WebPageFragment fragment, String paramsSign) {
        this.fragment = fragment;
        this.payInfo = paramsSign;
    }

    public final void run() {
        PayTask alipay = new PayTask(this.fragment.getActivity());
        // payV2 returns only after the payment flow ends, so the result is passed back through the
        // Handler rather than used here.
        Map<String, String> result = alipay.payV2(this.payInfo, true);

        Message msg = new Message();
        // 101 is the message code that WebPagePayResultHandler handles.
        msg.what = 101;
        msg.obj = result;
        this.fragment.messageHandler.sendMessage(msg);
    }

}
