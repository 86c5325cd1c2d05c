/*
 * Toggles the income popup. If the popup is showing it is dismissed. Otherwise the min and max
 * wheels are set from the first mate requirement's incomeRange, and the popup is shown at the
 * bottom of the fragment's view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Opens the income popup after moving the wheels to the range saved in the first mate requirement.
 */
final class MateIncomePopupToggleListener implements OnClickListener{
    private DatingInfoEditFragment fragment;
    private View clickView;

    MateIncomePopupToggleListener(DatingInfoEditFragment fragment, View clickView){
        this.fragment = fragment;
        this.clickView = clickView;
    }

    @Override
    public final void onClick(View v) {
        // showPopup runs before the showing check on every click, including clicks that only
        // dismiss.
        this.fragment.showPopup(clickView);
        if(this.fragment.popupWindow.isShowing()){
            this.fragment.popupWindow.dismiss();
        }else{
            // Restoring needs a member with at least one mate requirement.
            if(this.fragment.datingMember != null && this.fragment.datingMember.getDatingMateReqList() != null && this.fragment.datingMember.getDatingMateReqList().size() > 0){
                String incomeRange = this.fragment.datingMember.getDatingMateReqList().get(0).getIncomeRange();
                if(incomeRange != null && !"".equals(incomeRange)){
                    // The saved form is "min-max".
                    String[] incomeRanges = incomeRange.split("-");
                    String incomeMinStr = incomeRanges[0];
                    // The saved value must contain "-": without it the array has one element, this
                    // read throws ArrayIndexOutOfBoundsException, and the catch below does not
                    // cover that.
                    String incomeMaxStr = incomeRanges[1];
                    int incomeMin = 0;
                    int incomeMax = 0;

                    // A parse failure leaves the remaining bounds at 0, the no-limit position.
                    try {
                        incomeMin = Integer.parseInt(incomeMinStr);
                        incomeMax = Integer.parseInt(incomeMaxStr);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // wheel item index is the income in thousands; 0 means no limit
                    this.fragment.mateIncomeMinWheel.setCurrentItem(incomeMin != 0 ? incomeMin / 1000 : incomeMin);
                    // Example: a saved 5000 selects item 5; 0 stays at item 0.
                    this.fragment.mateIncomeMaxWheel.setCurrentItem(incomeMax != 0 ? incomeMax / 1000 : incomeMax);
                }
            }

            // The popup is shown even when there is nothing to restore, with the wheels left where
            // they were.
            this.fragment.popupWindow.showAtLocation(this.fragment.getView(), Gravity.BOTTOM, 0, 0);
        }
    }
}
