/*
 * Does nothing when clicked, so pressing the dialog button it is attached to only closes the
 * dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class MemberBreakUpCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
