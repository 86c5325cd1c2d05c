/*
 * Closes the popup and shows the chosen province name joined, with no separator, to the chosen
 * city name, both read through the indices kept by the wheel listeners.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class HomeRegionConfirmListener implements View.OnClickListener {

	private DatingSearchFragment fragment;

	HomeRegionConfirmListener(DatingSearchFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.popupWindow.dismiss();
		fragment.regionText.setText(fragment.provinceNames[fragment.provinceIndex] + fragment.cityNames[fragment.cityIndex]);
	}

}
