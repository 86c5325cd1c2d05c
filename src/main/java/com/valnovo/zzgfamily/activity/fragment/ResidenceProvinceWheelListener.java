/*
 * Runs when the residence province wheel moves. It stores the new province index, rebuilds the
 * city names from that province's children in districtRegions, and puts them on the city wheel at
 * position zero.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.AdminRegion;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;

/**
 * Refills the residence city wheel for the chosen province and moves it back to the first city.
 */
final class ResidenceProvinceWheelListener implements OnWheelChangedListener {
    private DatingInfoEditFragment fragment;

    ResidenceProvinceWheelListener(DatingInfoEditFragment datingInfoEditFragment) {
        this.fragment = datingInfoEditFragment;
    }

    @Override
    public final void onChanged(WheelView wv, int oldValue, int newValue) {
        this.fragment.residenceProvinceIndex = newValue;
        // The city index is reset because the old position may not exist in the new list.
        this.fragment.residenceCityIndex = 0;
        this.fragment.streetRegions = new ArrayList();
        // Writes the shared streetRegions and streetItems that the origin wheels also use.
        this.fragment.streetRegions = this.fragment.districtRegions.get(this.fragment.residenceProvinceIndex).getChildren();
        // Names are copied in order, so city index i on the wheel matches streetRegions.get(i). A
        // province with no children gives an empty wheel.
        this.fragment.streetItems = new String[this.fragment.streetRegions.size()];
        for (int i = 0; i < this.fragment.streetRegions.size(); i++) {
            this.fragment.streetItems[i] = this.fragment.streetRegions.get(i).getAreaName();
        }
        this.fragment.residenceCityWheel.setViewAdapter(new ArrayWheelAdapter(this.fragment.getActivity(), this.fragment.streetItems));
        // Resetting the wheel keeps the display in step with the zeroed residenceCityIndex.
        this.fragment.residenceCityWheel.setCurrentItem(0);
    }
}
