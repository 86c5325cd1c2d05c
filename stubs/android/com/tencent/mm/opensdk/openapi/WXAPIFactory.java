// Stand-in for the WeChat SDK's factory (com.tencent.mm.opensdk.openapi.WXAPIFactory), a payment service:
// nothing is paid. sendReq(PayReq) after registerApp opens the app's <package>.wxapi.WXPayEntryActivity as
// WeChat would, and handleIntent there hands it a PayResp with errCode -2 (the user left without paying),
// unless a test's own call to setPayErrCode gave another code (0 is paid).
package com.tencent.mm.opensdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {

    private static final String ERR_CODE = "wxapi_payresp_errcode";
    private static final String PREPAY_ID = "wxapi_payresp_prepayid";
    private static final String EXT_DATA = "wxapi_payresp_extdata";
    private static int payErrCode = -2;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** For tests: the errCode that payments answer from now on (0 paid, -2 not). */
    public static synchronized void setPayErrCode(int errCode) {
        payErrCode = errCode;
    }

    private static final class Api implements IWXAPI {
        private final Context context;
        private String appId;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // Any request other than a PayReq gives false here, while the real SDK also sends
            // other requests, such as log-in or sharing, to WeChat.
            if (appId == null || !(req instanceof PayReq)) {
                return false;
            }
            int errCode;
            synchronized (WXAPIFactory.class) {
                errCode = payErrCode;
            }
            Intent intent = new Intent().setClassName(context.getPackageName(),
                    context.getPackageName() + ".wxapi.WXPayEntryActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(ERR_CODE, errCode)
                    .putExtra(PREPAY_ID, ((PayReq) req).prepayId)
                    .putExtra(EXT_DATA, ((PayReq) req).extData);
            try {
                context.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !intent.hasExtra(ERR_CODE)) {
                return false;
            }
            // Only a PayResp is ever built and only onResp is called, while the real SDK also
            // hands WeChat's requests to onReq and its other kinds of answer to onResp.
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(ERR_CODE, -1);
            resp.prepayId = intent.getStringExtra(PREPAY_ID);
            resp.extData = intent.getStringExtra(EXT_DATA);
            handler.onResp(resp);
            return true;
        }
    }
}
