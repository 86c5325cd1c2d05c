/*
 * Clears the income filter: closes the popup, empties the label, returns both indices and both
 * wheels to 0, and stores empty minimum and maximum income ranges in the search condition.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class IncomeFilterResetListener implements View.OnClickListener {

	private DatingSearchFragment fragment;

	IncomeFilterResetListener(DatingSearchFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.popupWindow.dismiss();
		fragment.incomeText.setText(null);
		fragment.minIncomeIndex = 0;
		fragment.maxIncomeIndex = 0;
		fragment.minIncomeWheel.setCurrentItem(0);
		fragment.maxIncomeWheel.setCurrentItem(0);
		fragment.searchCondition.setMinIncomeRange("");
		fragment.searchCondition.setMaxIncomeRange("");
	}

}
