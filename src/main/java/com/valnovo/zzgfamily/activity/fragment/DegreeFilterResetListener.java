/*
 * Clears the degree filter: closes the popup, empties the label, returns both indices and both
 * wheels to 0, and stores empty minimum and maximum degrees in the search condition.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class DegreeFilterResetListener implements View.OnClickListener {

	private DatingSearchFragment fragment;

	DegreeFilterResetListener(DatingSearchFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
			fragment.popupWindow.dismiss();
			fragment.degreeText.setText(null);
			fragment.minDegreeIndex = 0;
			fragment.maxDegreeIndex = 0;
			fragment.minDegreeWheel.setCurrentItem(0);
			fragment.maxDegreeWheel.setCurrentItem(0);
			fragment.searchCondition.setMinDegress("");
			fragment.searchCondition.setMaxDegress("");
	}

}
