/*
 * Builds and shows a fresh multi-choice dialog on each click from the fragment's carInfoNames and
 * carChecked. CarInfoChoiceListener handles row clicks and CarInfoConfirmListener handles the
 * positive button.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.view.View;

final class CarInfoDialogClickListener implements View.OnClickListener {
    final DatingSearchFragment fragment;

    CarInfoDialogClickListener(DatingSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog menuDialog = new AlertDialog.Builder(this.fragment.getActivity()).setTitle("購車情況").setMultiChoiceItems(this.fragment.carInfoNames.toArray(new String[0]), this.fragment.carChecked, new CarInfoChoiceListener(this)).setPositiveButton("确定", new CarInfoConfirmListener(this)).setNegativeButton("取消", null).create();
        // Stored after create() and before show() so CarInfoChoiceListener can toggle the rows.
        this.fragment.carListView = menuDialog.getListView();
        menuDialog.show();
    }
}
