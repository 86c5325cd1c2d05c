/*
 * Clears the partner hometown choice. It closes the popup, shows "請選擇" (please select), returns
 * both indexes and both wheels to item 0, and stores "不限" (no limit) as mateReq's province and
 * city.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class PartnerLocationResetListener implements View.OnClickListener {
    private DatingInfoEditFragment fragment;

    PartnerLocationResetListener(DatingInfoEditFragment datingInfoEditFragment) {
        this.fragment = datingInfoEditFragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.popupWindow.dismiss();
        this.fragment.mateHometownText.setText("請選擇");
        this.fragment.provinceIndex = 0;
        this.fragment.cityIndex = 0;
        this.fragment.mateHometownProvinceWheel.setCurrentItem(0);
        this.fragment.mateHometownCityWheel.setCurrentItem(0);
        this.fragment.mateReq.setHomeProvince("不限");
        this.fragment.mateReq.setHomeCity("不限");
    }
}
