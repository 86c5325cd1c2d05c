/*
 * Clears the partner height requirement: closes the popup, shows the placeholder, resets both
 * height wheels and their indices to 0, and empties the stored height range.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.view.View.OnClickListener;

final class HeightClearClickListener implements OnClickListener{
    private DatingInfoEditFragment fragment;

    HeightClearClickListener(DatingInfoEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.popupWindow.dismiss();
        this.fragment.mateHeightText.setText("請選擇");
        this.fragment.heightMinIndex = 0;
        this.fragment.heightMaxIndex = 0;
        this.fragment.heightMinWheel.setCurrentItem(0);
        this.fragment.heightMaxWheel.setCurrentItem(0);
        // Empty marks the range as unset, distinct from the "0-0" that confirm writes when both
        // wheels sit at 0.
        this.fragment.mateReq.setHeightRange("");
    }
}
