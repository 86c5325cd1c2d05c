/*
 * Handles the end button of the payment-result dialog. It dismisses the dialog and steps the web
 * view back one page if it can. It then posts a success or failure task, chosen by the stored
 * result status.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.content.DialogInterface;

final class PayFailDialogListener implements DialogInterface.OnClickListener {
    final PayResultHandler handler;

    PayFailDialogListener(PayResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (handler.fragment.webView.canGoBack()) {
            handler.fragment.webView.goBack();
        }

        // Calling equals on the constant sends a null status down the failure path.
        if ("9000".equals(handler.fragment.resultStatus)) {
            handler.fragment.handler.post(new PayDialogSuccessTask(this));
        } else {
            handler.fragment.handler.post(new PayDialogFailTask(this));
        }

    }
}
