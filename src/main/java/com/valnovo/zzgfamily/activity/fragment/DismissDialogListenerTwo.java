/*
 * Dialog button handler whose only effect is to dismiss its own dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

//确认关闭dialog
final class DismissDialogListenerTwo implements DialogInterface.OnClickListener {

    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
