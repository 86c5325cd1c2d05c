/*
 * Keeps ReimburseArchiveFragment.selectedIndex as the count of ticked injured parts in a
 * multi-choice dialog, capped at 10.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.content.DialogInterface;
import android.widget.Toast;

final class InjuredPartChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    private ReimburseArchiveFragment fragment;

    InjuredPartChoiceListener(ReimburseArchiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
        // Below the cap a tick only raises the count.
        if (isChecked && fragment.selectedIndex < 10) {
            fragment.selectedIndex++;
        } else {
            // At the cap the new tick is cleared in injuredPartChecked, and the dialog is closed
            // with a toast and shown again from the fragment's dialogBuilder.
            if (isChecked && fragment.selectedIndex >= 10) {
                fragment.selectedIndex = 10;
                fragment.injuredPartChecked[which] = false;
                dialog.dismiss();
                Toast.makeText(fragment.getActivity(), "受伤部位只能选择10条哦", Toast.LENGTH_SHORT).show();
                fragment.dialogBuilder.show();
            } else {
                if (!isChecked) {
                    // An untick lowers the count.
                    fragment.selectedIndex--;
                }
            }
        }
    }
}
