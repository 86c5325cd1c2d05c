/*
 * Records the minimum height wheel's new position in minHeightIndex, which
 * HeightFilterConfirmListener reads, with 0 meaning no lower bound.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;

final class MinHeightWheelListener implements OnWheelChangedListener {

	private DatingSearchFragment fragment;

	MinHeightWheelListener(DatingSearchFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(WheelView wheel, int oldValue, int newValue) {
		fragment.minHeightIndex = newValue;
	}

}
