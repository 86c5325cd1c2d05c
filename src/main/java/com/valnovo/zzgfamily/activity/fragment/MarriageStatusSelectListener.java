/*
 * Handles a choice in a marriage-status list dialog: it reads the chosen item from the dialog's
 * list adapter, closes the dialog, and updates the fragment only when type is "1". A choice equal
 * to the displayed value clears marriageEditState and shows a warning, while a different choice is
 * written into the info view and sets the state to "1"; either way the save button is recomputed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;

import android.view.View;
import com.valnovo.zzgfamily.view.CustomDialog;

final class MarriageStatusSelectListener implements DialogInterface.OnClickListener {
    private PersonMarrayInfosFragment fragment;
    /**
     * Any value other than "1" makes onClick do nothing but dismiss the dialog.
     */
    private String type;

    MarriageStatusSelectListener(PersonMarrayInfosFragment fragment, String type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object item = ((AlertDialog) dialogInterface).getListView().getAdapter().getItem(which);
        dialogInterface.dismiss();
        if ("1".equals(this.type)) {
            // Picking the value already shown in the view's second text takes this branch.
            if (PersonMarrayInfosFragment.isSameValue(this.fragment.marriageInfoView.getTexttwo(), (String) item)) {
                this.fragment.marriageEditState = "";
                this.fragment.updateSaveButtonState();
                new CustomDialog.Builder(this.fragment.getActivity()).setTitle("提示").setMessage("        所修改值不能与原值相同！").setNegativeButton("确定", new HideDialogListener()).create().show();
            } else {
                this.fragment.marriageInfoView.setEditGone((String) item);
                this.fragment.marriageEditState = "1";
                this.fragment.updateSaveButtonState();
            }
            // Married-only details are shown only for "已婚", whatever the comparison result above.
            if ("已婚".equals((String) item)) {
                this.fragment.marriedDetailLayout.setVisibility(View.VISIBLE);
            } else {
                this.fragment.marriedDetailLayout.setVisibility(View.GONE);
            }
        }
    }
}
