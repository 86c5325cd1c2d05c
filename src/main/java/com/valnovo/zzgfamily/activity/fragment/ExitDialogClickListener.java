/*
 * Dialog button handler that exits the app: it clears MainActivity's foreground flag, finishes the
 * fragment's host activity, then ends the whole process.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

import com.valnovo.zzgfamily.activity.MainActivity;

final class ExitDialogClickListener implements android.content.DialogInterface.OnClickListener {
    private NetworkErrorDialogRunnable owner;

    ExitDialogClickListener(NetworkErrorDialogRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity.isForeground = false;
        owner.owner.fragment.getActivity().finish();
        // Nothing after this line runs, so finish() has to come first.
        System.exit(0);
    }
}
