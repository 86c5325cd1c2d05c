/*
 * Runs when the partner hometown province wheel moves. It records the position, resets cityIndex,
 * and rebuilds cityRegions and cityItems from that province's children, with an added "不限" (no
 * limit) region first. It then rebinds the city wheel at item 0.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.AdminRegion;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

final class PartnerProvinceWheelListener implements OnWheelChangedListener {
    private DatingInfoEditFragment fragment;

    PartnerProvinceWheelListener(DatingInfoEditFragment datingInfoEditFragment) {
        this.fragment = datingInfoEditFragment;
    }

    @Override
    public final void onChanged(WheelView wv, int oldValue, int newValue) {
        this.fragment.provinceIndex = newValue;
        this.fragment.cityIndex = 0;
        this.fragment.cityRegions = new ArrayList();
        List<AdminRegion> cityRegs = this.fragment.provinceRegions.get(this.fragment.provinceIndex).getChildren();
        // The extra region, with area number "0", shifts the real cities by one so that index 0
        // always means no city limit; five children give six items.
        AdminRegion unlimit = new AdminRegion();
        unlimit.setAreaName("不限");
        unlimit.setAreaNo("0");
        this.fragment.cityRegions.add(unlimit);
        this.fragment.cityRegions.addAll(cityRegs);
        this.fragment.cityItems = new String[this.fragment.cityRegions.size()];
        // cityItems mirrors cityRegions by position, and PartnerLocationConfirmListener relies on
        // this when it reads cityItems[cityIndex].
        for (int m = 0; m < this.fragment.cityRegions.size(); m++) {
            this.fragment.cityItems[m] = this.fragment.cityRegions.get(m).getAreaName();
        }
        this.fragment.mateHometownCityWheel.setViewAdapter(new ArrayWheelAdapter(this.fragment.getActivity(), this.fragment.cityItems));
        this.fragment.mateHometownCityWheel.setCurrentItem(0);
    }
}
