/*
 * Opens a multi-choice dialog titled for children status that lists cityNames, with initial checks
 * taken from citySelected. ChildInfoItemCheckListener gets each tap, MateChildInfoConfirmListener
 * handles OK, and Cancel only closes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.view.View;

final class ChildrenInfoDialogListener implements View.OnClickListener {
    final DatingInfoEditFragment fragment;

    ChildrenInfoDialogListener(DatingInfoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog dialog = new AlertDialog.Builder(fragment.getActivity()).setTitle("子女情況")
                .setMultiChoiceItems(this.fragment.cityNames.toArray(new String[0]), fragment.citySelected, new ChildInfoItemCheckListener(this))
                .setPositiveButton("确定", new MateChildInfoConfirmListener(this))
                .setNegativeButton("取消", null).create();
        // The list view exists only after create(), and it is kept in cityList so that code
        // holding the fragment can set item checks.
        fragment.cityList = dialog.getListView();
        dialog.show();
    }
}
