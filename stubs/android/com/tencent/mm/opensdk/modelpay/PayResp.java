// Stand-in for the WeChat SDK's payment answer (com.tencent.mm.opensdk.modelpay.PayResp).
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {

    public String prepayId;
    public String extData;
}
