/*
 * Handles a pick from a single-choice AlertDialog list: it writes the chosen item into the given
 * TextView, updates the fragment's marriage sections according to the dialog type, then dismisses
 * the dialog. Type 0 shows mMarryDetailLinear only for the choice "租房支取", and type 1 shows
 * mMarryLinear and fills the partner fields only for "已婚", otherwise hiding the section and
 * clearing those fields.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.util.LoginUserStore;

final class ChoiceDialogListener implements DialogInterface.OnClickListener {
    private FundApplyFragment fragment;
    private TextView textView;
    //0: 支取类别 1：婚否
    private int type;

    ChoiceDialogListener(FundApplyFragment fragment, TextView textView, int type) {
        this.fragment = fragment;
        this.textView = textView;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AlertDialog aDialog = (AlertDialog) dialog;
        ListAdapter adapter = aDialog.getListView().getAdapter();
        // The item is read back from the dialog's list adapter by position, so the adapter must
        // hold Strings.
        String choice = (String) adapter.getItem(which);
        textView.setText(choice);
        if (type == 0) {
            if ("租房支取".equals(choice)) {
                fragment.mMarryDetailLinear.setVisibility(View.VISIBLE);
            } else {
                fragment.mMarryDetailLinear.setVisibility(View.GONE);
            }
        }
        if (type == 1) {
            if ("已婚".equals(choice)) {
                fragment.mMarryLinear.setVisibility(View.VISIBLE);
                // Partner name and ID come from the stored login user of the fragment's activity.
                fragment.mPeiOuName.setText(LoginUserStore.getLoginUser(fragment.getActivity()).getPartnerName());
                fragment.mPeiOuId.setText(LoginUserStore.getLoginUser(fragment.getActivity()).getPartnerIdNumber());
            } else {
                fragment.mMarryLinear.setVisibility(View.GONE);
                fragment.mPeiOuName.setText("");
                fragment.mPeiOuId.setText("");
            }
        }

        dialog.dismiss();
    }
}
