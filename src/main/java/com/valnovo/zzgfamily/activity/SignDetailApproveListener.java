/*
 * Dialog confirmation handler on SignDetailActivity. It posts the prepared params as JSON with the
 * user's token, shows a waiting mask, and passes the reply to RejectAuditCallback.
 */
package com.valnovo.zzgfamily.activity;

import android.content.DialogInterface;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;

final class SignDetailApproveListener implements DialogInterface.OnClickListener {

    private String title;
    private JSONObject params;
    /**
     * This field is package-visible and final, and the callback receives this listener rather than
     * the activity.
     */
    final SignDetailActivity activity;

    SignDetailApproveListener(SignDetailActivity activity, String postTitle, JSONObject params) {
        this.activity = activity;
        // The postTitle argument is later passed to setUrl, so it must hold the request address.
        title = postTitle;
        this.params = params;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        (new HttpJsonRequestBuilder(activity)).usePost().setUrl(title)
                .setToken(AppHelper.getToken(activity))
                .setJsonData(JSONObject.toJSONString(params))
                .showMaskWithMessage("审核中...")
                .setCallback(new RejectAuditCallback(SignDetailApproveListener.this)).execute();
    }
}
