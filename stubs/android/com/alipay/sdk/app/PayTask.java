// Stand-in for the Alipay payment SDK's PayTask (com.alipay.sdk.app.PayTask), a payment service: nothing is
// paid. payV2 answers resultStatus "6001" (the user left without paying), with an empty memo and result, unless
// a test's own call to setResultStatus gave another status; getLastOrderInfo gives the order last asked for.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static String resultStatus = "6001";
    private static String lastOrderInfo;

    public PayTask(Activity activity) {
    }

    /**
     * Returns at once; the SDK's payV2 blocks its thread until the user finishes paying.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<String, String>();
        synchronized (PayTask.class) {
            lastOrderInfo = orderInfo;
            result.put("resultStatus", resultStatus);
        }
        result.put("result", "");
        result.put("memo", "");
        return result;
    }

    /** For tests: the status that payV2 answers from now on ("9000" paid, "6001" not). */
    public static synchronized void setResultStatus(String status) {
        resultStatus = status;
    }

    public static synchronized String getLastOrderInfo() {
        return lastOrderInfo;
    }
}
