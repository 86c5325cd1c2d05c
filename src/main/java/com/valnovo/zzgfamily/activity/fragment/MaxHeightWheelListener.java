/*
 * Records the maximum height wheel's new position in maxHeightIndex, which
 * HeightFilterConfirmListener reads, with 0 meaning no upper bound.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;

final class MaxHeightWheelListener implements OnWheelChangedListener {

	private DatingSearchFragment fragment;

	MaxHeightWheelListener(DatingSearchFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(WheelView wheel, int oldValue, int newValue) {
		fragment.maxHeightIndex = newValue;
	}

}
