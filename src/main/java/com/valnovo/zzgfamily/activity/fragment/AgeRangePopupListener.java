/*
 * Toggles the age-range popup of DatingInfoEditFragment. A tap while the popup shows closes it.
 * Otherwise the two age wheels move to the range saved in the first entry of the member's mate
 * requirement list, and the popup opens at the bottom of the fragment view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;

import com.valnovo.zzgfamily.bean.DatingMateReq;

final class AgeRangePopupListener implements View.OnClickListener {
    private DatingInfoEditFragment fragment;
    private View view;

    AgeRangePopupListener(DatingInfoEditFragment datingInfoEditFragment, View view) {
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
        // The wheels are preset only when such an entry exists with a non-empty age range;
        // otherwise they keep their current positions.
        if (fragment.datingMember != null
                && fragment.datingMember.getDatingMateReqList() != null
                && fragment.datingMember.getDatingMateReqList().size() > 0) {
            String ageRangeStr = fragment.datingMember.getDatingMateReqList().get(0).getAgeRange();
            if (ageRangeStr != null && !"".equals(ageRangeStr)) {
                // The saved value has the form "min-max", so "25-30" puts the wheels on items 8
                // and 13.
                String[] ages = ageRangeStr.split("-");
                String ageMin = ages[0];
                String ageMax = ages[1];
                int min = 0;
                int max = 0;
                // If a parse fails, any value not yet parsed stays 0, and 0 selects item 0 rather
                // than -17.
                try {
                    min = Integer.parseInt(ageMin);
                    max = Integer.parseInt(ageMax);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // wheel items start at age 17
                this.fragment.ageMinWheel.setCurrentItem(min == 0 ? min : min - 17);
                this.fragment.ageMaxWheel.setCurrentItem(max == 0 ? max : max - 17);
            }
        }
        this.fragment.popupWindow.showAtLocation(this.fragment.getView(), Gravity.BOTTOM, 0, 0);
    }
}
