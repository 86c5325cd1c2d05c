/*
 * Dialog button listener that closes the dialog, then posts a task to the owning fragment's main
 * handler that sends the page's script a false result.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.content.DialogInterface;

final class DismissAndNotifyClickListener implements DialogInterface.OnClickListener {
    final WebPagePayResultHandler owner;

    DismissAndNotifyClickListener(WebPagePayResultHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        owner.fragment.mainHandler.post(new NotifyWebViewRunnable(this));
    }
}
