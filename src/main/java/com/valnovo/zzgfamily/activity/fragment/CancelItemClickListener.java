/*
 * Dialog button handler that relabels the first options-menu item to the cancel text, lets the
 * fragment update its menu state, then dismisses the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class CancelItemClickListener implements DialogInterface.OnClickListener {

    private ProveOpenDetailFragment fragment;

    CancelItemClickListener(ProveOpenDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.optionsMenu.getItem(0).setTitle("取消");
        fragment.updateMenuState();
        dialog.dismiss();
    }
}
