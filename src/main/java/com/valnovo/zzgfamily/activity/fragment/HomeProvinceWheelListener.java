package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;

/**
 * On a province change, reloads the city wheel from that province's children and resets the city
 * to index zero.
 */
final class HomeProvinceWheelListener implements OnWheelChangedListener {

	private DatingSearchFragment fragment;

	HomeProvinceWheelListener(DatingSearchFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(WheelView wheel, int oldValue, int newValue) {
		fragment.provinceIndex = newValue;
		fragment.cityIndex = 0;
		fragment.cities = new ArrayList<>();
		// The child list replaces the empty list made above, and the city names are rebuilt at the
		// same length.
		fragment.cities = fragment.provinces.get(fragment.provinceIndex).getChildren();
		fragment.cityNames = new String[fragment.cities.size()];
		for (int i = 0; i < fragment.cities.size(); i++) {
			fragment.cityNames[i] = fragment.cities.get(i).getAreaName();
		}
		fragment.cityWheel.setViewAdapter(new ArrayWheelAdapter<>(fragment.getActivity(), fragment.cityNames));
		fragment.cityWheel.setCurrentItem(0);
		
	}

}
