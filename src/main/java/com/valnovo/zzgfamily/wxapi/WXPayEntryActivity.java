/*
 * wxApi and payCallback are static and must be set before use: pay sends through wxApi, and the
 * activity WeChat opens later reports through payCallback from onResp and then finishes.
 */
package com.valnovo.zzgfamily.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.valnovo.zzgfamily.util.ResultCallback;

/**
 * WeChat Pay: sends the order that the page signed to WeChat, and is opened by WeChat with the
 * outcome, which goes to payCallback (the answer when paid, null otherwise).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static IWXAPI wxApi;
    public static ResultCallback payCallback;

    public static void pay(String prepayId, String nonceStr, String timeStamp, String sign) {
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = "YOUR_WECHAT_PARTNER_ID";
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        // The fixed package value that WeChat Pay's app request expects.
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        wxApi.sendReq(req);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent WeChat does not handle, or no API set, closes the screen at once.
        if (wxApi == null || !wxApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // A reused instance handles the new intent too, so the answer still reaches onResp.
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (payCallback != null) {
            // errCode 0 is success; any other code, a cancel included, reaches the callback as
            // null.
            payCallback.onResult(resp.errCode == 0 ? resp : null);
        }
        finish();
    }
}
