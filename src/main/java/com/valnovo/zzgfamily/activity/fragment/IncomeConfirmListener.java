/*
 * On OK in the income popup, shows the chosen income range with the lower index first, stores the
 * range in datingMember and closes the popup.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class IncomeConfirmListener implements View.OnClickListener {
    private DatingInfoEditFragment fragment;

    IncomeConfirmListener(DatingInfoEditFragment datingInfoEditFragment) {
        this.fragment = datingInfoEditFragment;
    }

    @Override
    public final void onClick(View v) {
        // The display always puts the lower index first. With min index 5 and max index 2 it shows
        // items[2]-items[5] followed by 元, and equal indexes show a single value; the three
        // branches cover every case.
        if (this.fragment.incomeMinIndex > this.fragment.incomeMaxIndex) {
            this.fragment.incomeText.setText(this.fragment.incomeItems[this.fragment.incomeMaxIndex] + "-" + this.fragment.incomeItems[this.fragment.incomeMinIndex] + "元");
        } else if (this.fragment.incomeMaxIndex > this.fragment.incomeMinIndex) {
            this.fragment.incomeText.setText(this.fragment.incomeItems[this.fragment.incomeMinIndex] + "-" + this.fragment.incomeItems[this.fragment.incomeMaxIndex] + "元");
        } else if (this.fragment.incomeMinIndex == this.fragment.incomeMaxIndex) {
            this.fragment.incomeText.setText(this.fragment.incomeItems[this.fragment.incomeMinIndex] + "元");
        }
        // The stored string keeps wheel order, min item then max item, whichever index is larger.
        fragment.datingMember.setIncomeRange(this.fragment.incomeItems[this.fragment.incomeMinIndex] + "-" + this.fragment.incomeItems[this.fragment.incomeMaxIndex]);
        this.fragment.popupWindow.dismiss();
    }
}
