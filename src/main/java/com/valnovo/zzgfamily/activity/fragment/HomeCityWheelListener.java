/*
 * Records the city wheel's new position in cityIndex, which HomeRegionConfirmListener uses to pick
 * a name from cityNames.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;

final class HomeCityWheelListener implements OnWheelChangedListener {

	private DatingSearchFragment fragment;

	HomeCityWheelListener(DatingSearchFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(WheelView wheel, int oldValue, int newValue) {
		fragment.cityIndex = newValue;
	}

}
