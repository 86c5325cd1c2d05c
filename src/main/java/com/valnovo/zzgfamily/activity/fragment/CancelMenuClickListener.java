/*
 * Dialog button handler that sets the fragment's first menu item title to "取消" (cancel), puts the
 * fragment back into editing mode, then closes the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class CancelMenuClickListener implements DialogInterface.OnClickListener {
    private CardExceptionApplyBFragment fragment;

    CancelMenuClickListener(CardExceptionApplyBFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        fragment.menu.getItem(0).setTitle("取消");
        fragment.enableEditing();
        dialogInterface.dismiss();
    }
}
