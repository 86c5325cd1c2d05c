/*
 * Clears the partner education requirement: closes the popup, restores the placeholder, resets
 * both education wheels and their indices to 0, and sets the stored range to an empty string.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.view.View.OnClickListener;

final class EduClearClickListener implements OnClickListener{
    private DatingInfoEditFragment fragment;

    EduClearClickListener(DatingInfoEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.popupWindow.dismiss();
        this.fragment.mateEducationText.setText("請選擇");
        this.fragment.educationMinIndex = 0;
        this.fragment.educationMaxIndex = 0;
        this.fragment.educationMinWheel.setCurrentItem(0);
        this.fragment.educationMaxWheel.setCurrentItem(0);
        // Empty marks the range as unset, distinct from the "0-0" that confirm writes when both
        // wheels sit at 0.
        this.fragment.mateReq.setEduRange("");
    }
}
