/*
 * Closes the dialog asking the user to choose a building before fetching options.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class SelectBuildingDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
