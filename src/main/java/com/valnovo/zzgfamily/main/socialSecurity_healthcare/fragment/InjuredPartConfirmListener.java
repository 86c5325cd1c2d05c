/*
 * Confirm handler for the injured-part dialog that writes the names of all ticked parts, each
 * followed by a comma, to the fragment's injured-part field.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.content.DialogInterface;

final class InjuredPartConfirmListener implements DialogInterface.OnClickListener {
    private ReimburseArchiveFragment fragment;

    InjuredPartConfirmListener(ReimburseArchiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String injuredParts = "";
        // Indexes line up with injuredPartNames because InjuredPartListCallback fills both from
        // one list; ticking parts 0 and 2 of A, B, C gives "A,C,".
        for (int i = 0; i < fragment.injuredPartChecked.length; i++) {
            if (fragment.injuredPartChecked[i]) {
                injuredParts += fragment.injuredPartNames.get(i) + ",";
            }
        }
        // The field is written only while the count is within the cap of 10.
        if (fragment.selectedIndex <= 10)
            fragment.mInjuredPart.setText(injuredParts.toString());
    }
}
