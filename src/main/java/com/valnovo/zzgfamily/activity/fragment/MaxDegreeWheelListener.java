/*
 * Records the maximum degree wheel's new position in maxDegreeIndex, which
 * DegreeFilterConfirmListener reads, with 0 meaning no upper bound.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;

final class MaxDegreeWheelListener implements OnWheelChangedListener {

	private DatingSearchFragment fragment;

	MaxDegreeWheelListener(DatingSearchFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(WheelView wheel, int oldValue, int newValue) {
		fragment.maxDegreeIndex = newValue;
	}

}
