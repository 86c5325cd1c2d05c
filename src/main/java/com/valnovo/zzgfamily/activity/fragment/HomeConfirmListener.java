/*
 * On OK in the residence popup, closes it and writes two names into datingMember's home fields:
 * the province from districtItems at residenceProvinceIndex and the city from streetItems at
 * residenceCityIndex. It then shows both names joined with no separator in residenceText.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class HomeConfirmListener implements View.OnClickListener {
    private DatingInfoEditFragment fragment;

    HomeConfirmListener(DatingInfoEditFragment datingInfoEditFragment) {
        this.fragment = datingInfoEditFragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.popupWindow.dismiss();
        fragment.datingMember.setHomeProvince(this.fragment.districtItems[this.fragment.residenceProvinceIndex]);
        // residenceCityIndex indexes streetItems here; it holds the residence city position.
        fragment.datingMember.setHomeCity(this.fragment.streetItems[this.fragment.residenceCityIndex]);
        this.fragment.residenceText.setText(this.fragment.districtItems[this.fragment.residenceProvinceIndex] + this.fragment.streetItems[this.fragment.residenceCityIndex]);
    }
}
