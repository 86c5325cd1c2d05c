/*
 * Clears the residence choice. It closes the popup, shows "請選擇" (please select), returns both
 * stored indexes and both wheels to item 0, and sets the member's home province and city to empty
 * strings.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class HomeResetListener implements View.OnClickListener {
    private DatingInfoEditFragment fragment;

    HomeResetListener(DatingInfoEditFragment datingInfoEditFragment) {
        this.fragment = datingInfoEditFragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.popupWindow.dismiss();
        this.fragment.residenceText.setText("請選擇");
        this.fragment.residenceProvinceIndex = 0;
        this.fragment.residenceCityIndex = 0;
        this.fragment.residenceProvinceWheel.setCurrentItem(0);
        this.fragment.residenceCityWheel.setCurrentItem(0);
        fragment.datingMember.setHomeProvince("");
        fragment.datingMember.setHomeCity("");
    }
}
