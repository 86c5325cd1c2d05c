/*
 * Clears the home-region filter: closes the popup, empties the label, returns both indices and
 * both wheels to 0, and stores an empty province and city in the search condition.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class HomeRegionResetListener implements View.OnClickListener {

	private DatingSearchFragment fragment;

	HomeRegionResetListener(DatingSearchFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.popupWindow.dismiss();
		fragment.regionText.setText(null);
		fragment.provinceIndex = 0;
		fragment.cityIndex = 0;
		fragment.provinceWheel.setCurrentItem(0);
		fragment.cityWheel.setCurrentItem(0);
		fragment.searchCondition.setHomeProvince("");
		fragment.searchCondition.setHomeCity("");
	}

}
