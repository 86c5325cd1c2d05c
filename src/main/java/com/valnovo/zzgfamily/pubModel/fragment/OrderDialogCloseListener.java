/*
 * Handles the close button of the order-list payment dialog. It dismisses the dialog, then queues
 * a task on the fragment's handler that tells the page the payment was not completed.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.content.DialogInterface;

final class OrderDialogCloseListener implements DialogInterface.OnClickListener {
    final PayResultHandler handler;

    OrderDialogCloseListener(PayResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        handler.fragment.handler.post(new OrderDialogCloseTask(this));
    }
}
