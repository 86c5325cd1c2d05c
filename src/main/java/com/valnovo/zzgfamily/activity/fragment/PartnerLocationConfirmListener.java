/*
 * On OK in the partner hometown popup, closes it and builds a label from provinceIndex and
 * cityIndex. It stores the chosen province and city names in mateReq and shows the label in
 * mateHometownText.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class PartnerLocationConfirmListener implements View.OnClickListener {
    private DatingInfoEditFragment fragment;

    PartnerLocationConfirmListener(DatingInfoEditFragment datingInfoEditFragment) {
        this.fragment = datingInfoEditFragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.popupWindow.dismiss();
        String locationName = "";
        // Province 0 shows "不限" (no limit). A province with city 0 shows the province name alone;
        // otherwise the province and city names are joined.
        if (this.fragment.provinceIndex == 0) {
            locationName = "不限";
        } else if (this.fragment.provinceIndex != 0 && this.fragment.cityIndex == 0) {
            locationName = this.fragment.provinceItems[this.fragment.provinceIndex];
        } else if (!(this.fragment.provinceIndex == 0 || this.fragment.cityIndex == 0)) {
            locationName = this.fragment.provinceItems[this.fragment.provinceIndex] + this.fragment.cityItems[this.fragment.cityIndex];
        }
        // The stored names come straight from the item arrays even at index 0, so city 0 stores
        // cityItems[0]. That item is "不限" when PartnerProvinceWheelListener built the list.
        this.fragment.mateReq.setHomeProvince(this.fragment.provinceItems[this.fragment.provinceIndex]);
        this.fragment.mateReq.setHomeCity(this.fragment.cityItems[this.fragment.cityIndex]);
        this.fragment.mateHometownText.setText(locationName);
    }
}
