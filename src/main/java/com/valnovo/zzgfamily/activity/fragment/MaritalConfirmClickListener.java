/*
 * Confirms the marital-status wheel: closes the popup, stores the choice on datingMember and shows
 * its label.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class MaritalConfirmClickListener implements View.OnClickListener {
    private DatingInfoEditFragment fragment;

    MaritalConfirmClickListener(DatingInfoEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.popupWindow.dismiss();
        // The stored status is the wheel index plus one, e.g. index 0 is saved as 1.
        fragment.datingMember.setMaritalStatus(fragment.maritalIndex + 1);
        // maritalIndex must be a valid index into maritalItems, or this line throws.
        fragment.maritalText.setText(fragment.maritalItems[fragment.maritalIndex]);
    }
}
