// Stand-in for the WeChat SDK's payment request (com.tencent.mm.opensdk.modelpay.PayReq).
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/**
 * Unlike the SDK's PayReq, this stub has no checkArgs() that checks these fields before sending.
 */
public class PayReq extends BaseReq {

    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
    public String extData;
}
