/*
 * A dialog button listener with an empty body, so the button only closes the dialog.
 */
package com.valnovo.zzgfamily.pubModel.affix;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }

    CancelClickListener() {
    }
}
