/*
 * Opens a multi-choice dialog titled for housing that lists districtNames, with initial checks
 * taken from districtSelected. HouseInfoChoiceListener handles each tap and
 * MateHouseInfoConfirmListener handles OK.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.view.View;

final class HouseInfoDialogListener implements View.OnClickListener {
    final DatingInfoEditFragment fragment;

    HouseInfoDialogListener(DatingInfoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AlertDialog dialog = new AlertDialog.Builder(fragment.getActivity()).setTitle("住房情況")
                .setMultiChoiceItems(this.fragment.districtNames.toArray(new String[0]), fragment.districtSelected, new HouseInfoChoiceListener(this))
                .setPositiveButton("确定", new MateHouseInfoConfirmListener(this))
                .setNegativeButton("取消", null).create();
        // The list view exists only after create(). districtList must be set before any tap,
        // because HouseInfoChoiceListener calls setItemChecked on it.
        fragment.districtList = dialog.getListView();
        dialog.show();
    }
}
