/*
 * Records the minimum degree wheel's new position in minDegreeIndex, which
 * DegreeFilterConfirmListener reads, with 0 meaning no lower bound.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;

final class MinDegreeWheelListener implements OnWheelChangedListener {

	private DatingSearchFragment fragment;

	MinDegreeWheelListener(DatingSearchFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(WheelView wheel, int oldValue, int newValue) {
		fragment.minDegreeIndex = newValue;
	}

}
