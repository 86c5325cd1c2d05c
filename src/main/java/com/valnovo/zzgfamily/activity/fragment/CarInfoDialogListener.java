/*
 * Opens a multi-choice dialog titled for car purchase status that lists streetNames, with initial
 * checks taken from streetSelected. MateCarInfoChoiceListener gets each tap,
 * MateCarInfoConfirmListener handles OK, and Cancel only closes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.view.View;

final class CarInfoDialogListener implements View.OnClickListener {
    final DatingInfoEditFragment fragment;

    CarInfoDialogListener(DatingInfoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog dialog = new AlertDialog.Builder(fragment.getActivity()).setTitle("購車情況")
                .setMultiChoiceItems(this.fragment.streetNames.toArray(new String[0]), fragment.streetSelected, new MateCarInfoChoiceListener(this))
                .setPositiveButton("确定", new MateCarInfoConfirmListener(this))
                .setNegativeButton("取消", null).create();
        // The list view exists only after create(), and it is kept in streetList so that code
        // holding the fragment can set item checks.
        fragment.streetList = dialog.getListView();
        dialog.show();
    }
}
