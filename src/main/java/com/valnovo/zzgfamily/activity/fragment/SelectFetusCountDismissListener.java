/*
 * Closes the dialog asking the user to choose the fetus count before fetching options.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class SelectFetusCountDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
