/*
 * Clears the income choice. It closes the popup, shows "請選擇" (please select), returns both indexes
 * and both wheels to item 0, and sets the member's minimum and maximum income range fields to
 * empty strings.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class IncomeResetListener implements View.OnClickListener {
    private DatingInfoEditFragment fragment;

    IncomeResetListener(DatingInfoEditFragment datingInfoEditFragment) {
        this.fragment = datingInfoEditFragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.popupWindow.dismiss();
        this.fragment.incomeText.setText("請選擇");
        this.fragment.incomeMinIndex = 0;
        this.fragment.incomeMaxIndex = 0;
        this.fragment.incomeMinWheel.setCurrentItem(0);
        this.fragment.incomeMaxWheel.setCurrentItem(0);
        fragment.datingMember.setMinIncomeRange("");
        fragment.datingMember.setMaxIncomeRange("");
    }
}
