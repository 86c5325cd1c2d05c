/*
 * Clears the partner income requirement: closes the popup, shows the placeholder, resets both
 * income wheels and their indices to 0, and empties the stored income range.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.view.View.OnClickListener;

final class IncomeClearClickListener implements OnClickListener{
    private DatingInfoEditFragment fragment;

    IncomeClearClickListener(DatingInfoEditFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.popupWindow.dismiss();
        this.fragment.mateIncomeText.setText("請選擇");
        this.fragment.mateIncomeMinIndex = 0;
        this.fragment.mateIncomeMaxIndex = 0;
        this.fragment.mateIncomeMinWheel.setCurrentItem(0);
        this.fragment.mateIncomeMaxWheel.setCurrentItem(0);
        // Empty marks the range as unset, distinct from the "0-0" that confirm writes when both
        // wheels are at 0.
        this.fragment.mateReq.setIncomeRange("");
    }
}
