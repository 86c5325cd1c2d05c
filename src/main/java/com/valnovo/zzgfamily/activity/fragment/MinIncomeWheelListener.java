/*
 * Records the minimum income wheel's new position in minIncomeIndex, which
 * IncomeFilterConfirmListener reads, with 0 meaning no lower bound.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.ccm.view.wheel.widget.OnWheelChangedListener;
import com.valnovo.zzgfamily.ccm.view.wheel.widget.WheelView;

final class MinIncomeWheelListener implements OnWheelChangedListener {

	private DatingSearchFragment fragment;

	MinIncomeWheelListener(DatingSearchFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(WheelView wheel, int oldValue, int newValue) {
		fragment.minIncomeIndex = newValue;
	}

}
