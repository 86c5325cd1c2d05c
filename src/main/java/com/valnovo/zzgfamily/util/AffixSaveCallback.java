/*
 * Called with the outcome of a request. On success it closes the dialog and passes the
 * affixGroupNo field of the JSON reply to the listener. On failure it shows a toast and leaves the
 * dialog open.
 */
package com.valnovo.zzgfamily.util;

import android.content.Context;
import android.app.AlertDialog;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.pubModel.fragment.MessageListener;

/**
 * Reply to saving the chosen certificates into a new affix group: the group's number goes to the
 * listener and the choice dialog closes.
 */
final class AffixSaveCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private MessageListener listener;
    private AlertDialog dialog;
    private Context context;

    AffixSaveCallback(MessageListener listener, AlertDialog dialog, Context context) {
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void callback(boolean isSuccess, String json, HttpJsonAsyncOptions options) {
        if (isSuccess) {
            dialog.dismiss();
            // The dialog is dismissed before the listener runs. A reply without affixGroupNo
            // passes null to the listener, and JSON that fails to parse throws after the dialog
            // has already closed.
            listener.onMessage(JSONObject.parseObject(json).getString("affixGroupNo"));
        } else {
            Toast.makeText(context, "保存失败！", Toast.LENGTH_SHORT).show();
        }
    }
}
