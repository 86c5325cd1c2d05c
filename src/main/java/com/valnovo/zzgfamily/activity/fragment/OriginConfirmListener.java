/*
 * On OK in the origin popup, closes it and stores two names as the member's origin: the province
 * from districtItems at originProvinceIndex and the city from streetItems at originCityIndex. It
 * then shows both names joined in originText.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class OriginConfirmListener implements View.OnClickListener {
    private DatingInfoEditFragment fragment;

    OriginConfirmListener(DatingInfoEditFragment datingInfoEditFragment) {
        this.fragment = datingInfoEditFragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.popupWindow.dismiss();
        fragment.datingMember.setOriginProvince(this.fragment.districtItems[this.fragment.originProvinceIndex]);
        fragment.datingMember.setOriginCity(this.fragment.streetItems[this.fragment.originCityIndex]);
        this.fragment.originText.setText(this.fragment.districtItems[this.fragment.originProvinceIndex] + this.fragment.streetItems[this.fragment.originCityIndex]);
    }
}
