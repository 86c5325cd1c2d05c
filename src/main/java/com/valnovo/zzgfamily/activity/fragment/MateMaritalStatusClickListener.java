/*
 * Builds a dialog from provinceNames and provinceSelected, with MaritalStatusItemCheckListener for
 * item clicks and MateMaritalStatusConfirmListener for 确定. 取消 has no listener and just closes the
 * dialog. The dialog writes check changes into provinceSelected itself, which the confirm listener
 * later reads.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.view.View;

/**
 * Opens the marital-status multi-choice dialog, using the fragment's province fields as its
 * backing state.
 */
final class MateMaritalStatusClickListener implements View.OnClickListener
{
    /**
     * Package-visible so the dialog listeners built here can reach the fragment through this
     * object.
     */
    final DatingInfoEditFragment fragment;
    
    MateMaritalStatusClickListener(final DatingInfoEditFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View v) {
        final AlertDialog dialog = new AlertDialog.Builder(this.fragment.getActivity())
            .setTitle("婚姻狀況")
            .setMultiChoiceItems(this.fragment.provinceNames.toArray(new String[0]), this.fragment.provinceSelected, new MaritalStatusItemCheckListener(this))
            .setPositiveButton("确定", new MateMaritalStatusConfirmListener(this))
            .setNegativeButton("取消", null).create();
        // The list view exists only after create(), and the item-check listener needs it to change
        // other rows' checks.
        this.fragment.provinceList = dialog.getListView();
        dialog.show();
    }
}
