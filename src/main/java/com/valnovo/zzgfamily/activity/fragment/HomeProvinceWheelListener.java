/*
 * Rebuilds the city wheel whenever the province wheel moves. It stores the new province index,
 * takes that province's children from regionList, copies their area names into cityNames, and
 * gives the city wheel a fresh adapter set to item 0.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;

final class HomeProvinceWheelListener implements OnWheelChangedListener {

	private DatingSearchFragment fragment;

	HomeProvinceWheelListener(DatingSearchFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(WheelView wheel, int oldValue, int newValue) {
		fragment.provinceIndex = newValue;
		// Reset so cityIndex cannot point past the end of a shorter new cityNames array.
		fragment.cityIndex = 0;
		fragment.cityList = new ArrayList<>();
		fragment.cityList = fragment.regionList.get(fragment.provinceIndex).getChildren();
		fragment.cityNames = new String[fragment.cityList.size()];
		for (int i = 0; i < fragment.cityList.size(); i++) {
			fragment.cityNames[i] = fragment.cityList.get(i).getAreaName();
		}
		fragment.cityWheel.setViewAdapter(new ArrayWheelAdapter<>(fragment.getActivity(), fragment.cityNames));
		fragment.cityWheel.setCurrentItem(0);
		
	}

}
