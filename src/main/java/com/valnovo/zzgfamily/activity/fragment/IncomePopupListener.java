/*
 * Toggles the income popup. A tap while it shows dismisses it; otherwise the income wheels move to
 * the member's saved income range and the popup opens at the bottom of the fragment view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;

final class IncomePopupListener implements View.OnClickListener {
    private DatingInfoEditFragment fragment;
    private View view;

    IncomePopupListener(DatingInfoEditFragment datingInfoEditFragment, View view) {
        this.fragment = datingInfoEditFragment;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.showPopup(this.view);
        if (this.fragment.popupWindow.isShowing()) {
            this.fragment.popupWindow.dismiss();
            return;
        }
        if (fragment.datingMember != null) {
            String incomeRangeStr = fragment.datingMember.getIncomeRange();
            // The saved range has the form "min-max", so "30000-50000" moves the wheels to items
            // 30 and 50.
            if (incomeRangeStr != null && !"".equals(incomeRangeStr)) {
                String[] incomes = incomeRangeStr.split("-");
                String incomeMin = incomes[0];
                String incomeMax = incomes[1];
                int min = 0;
                int max = 0;
                // A value whose parse fails, or is never reached, stays 0 and selects item 0.
                try {
                    min = Integer.parseInt(incomeMin);
                    max = Integer.parseInt(incomeMax);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // wheel items are in steps of 1000
                this.fragment.incomeMinWheel.setCurrentItem(min == 0 ? min : min / 1000);
                this.fragment.incomeMaxWheel.setCurrentItem(max == 0 ? max : max / 1000);
            }
        }
        this.fragment.popupWindow.showAtLocation(this.fragment.getView(), Gravity.BOTTOM, 0, 0);
    }
}
