/*
 * Clears the origin choice. It closes the popup, shows "請選擇" (please select), returns both indexes
 * and both wheels to item 0, and sets the member's origin province and city to empty strings.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class OriginResetListener implements View.OnClickListener {
    private DatingInfoEditFragment fragment;

    OriginResetListener(DatingInfoEditFragment datingInfoEditFragment) {
        this.fragment = datingInfoEditFragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.popupWindow.dismiss();
        this.fragment.originText.setText("請選擇");
        this.fragment.originProvinceIndex = 0;
        this.fragment.originCityIndex = 0;
        this.fragment.originProvinceWheel.setCurrentItem(0);
        this.fragment.originCityWheel.setCurrentItem(0);
        fragment.datingMember.setOriginProvince("");
        fragment.datingMember.setOriginCity("");
    }
}
