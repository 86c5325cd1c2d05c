/*
 * Dialog confirm handler for AffairsAndResFragment. When both areaName and subAreaName are set, it
 * calls loadDishes with the two joined (for example "A" and "B" give "AB") plus areaNo. Otherwise
 * the tap does nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ConfirmSearchClickListener implements DialogInterface.OnClickListener {
    private AffairsAndResFragment fragment;

    ConfirmSearchClickListener(AffairsAndResFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (fragment.areaName != null && fragment.subAreaName != null) {
            fragment.loadDishes("" + fragment.areaName + fragment.subAreaName + "", fragment.areaNo);
        }
    }
}
