/*
 * Runs when the origin province wheel moves. It records the position, rebuilds streetItems from
 * the selected province's child regions in districtRegions, and gives the origin city wheel a new
 * adapter over those names.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.AdminRegion;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;

final class OriginProvinceWheelListener implements OnWheelChangedListener {
    private DatingInfoEditFragment fragment;

    OriginProvinceWheelListener(DatingInfoEditFragment datingInfoEditFragment) {
        this.fragment = datingInfoEditFragment;
    }

    @Override
    public final void onChanged(WheelView wv, int oldValue, int newValue) {
        this.fragment.originProvinceIndex = newValue;
        this.fragment.streetRegions = new ArrayList();
        this.fragment.streetRegions = this.fragment.districtRegions.get(this.fragment.originProvinceIndex).getChildren();
        // streetItems is shared state: HomeConfirmListener also reads it, at residenceCityIndex.
        this.fragment.streetItems = new String[this.fragment.streetRegions.size()];
        // streetItems holds one area name per child region, in child order, so wheel position m
        // maps to child m; a province with three children yields three items.
        for (int m = 0; m < this.fragment.streetRegions.size(); m++) {
            this.fragment.streetItems[m] = this.fragment.streetRegions.get(m).getAreaName();
        }
        // The city position is reset so originCityIndex stays within the new list.
        this.fragment.originCityWheel.setViewAdapter(new ArrayWheelAdapter(this.fragment.getActivity(), this.fragment.streetItems));
        this.fragment.originCityWheel.setCurrentItem(0);
        this.fragment.originCityIndex = 0;
    }
}
