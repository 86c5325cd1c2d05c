/*
 * Clears the partner age requirement: closes the popup, shows the placeholder, returns both age
 * wheels and their indices to item 0, and empties the stored range.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.view.View.OnClickListener;

final class AgeClearClickListener implements OnClickListener{
    private DatingInfoEditFragment fragment;

    AgeClearClickListener(DatingInfoEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.popupWindow.dismiss();
        this.fragment.mateAgeText.setText("請選擇");
        this.fragment.ageMinIndex = 0;
        this.fragment.ageMaxIndex = 0;
        this.fragment.ageMinWheel.setCurrentItem(0);
        this.fragment.ageMaxWheel.setCurrentItem(0);
        // An empty string marks the range as unset, unlike confirming with both wheels at 0, which
        // stores "0-0".
        this.fragment.mateReq.setAgeRange("");
    }
}
