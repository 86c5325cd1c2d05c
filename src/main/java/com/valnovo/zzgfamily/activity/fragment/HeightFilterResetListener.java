/*
 * Clears the height filter: closes the popup, empties the label, returns both indices and wheels
 * to 0, and sets both search heights to 0.0F rather than to an empty string.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class HeightFilterResetListener implements View.OnClickListener {

	private DatingSearchFragment fragment;

	HeightFilterResetListener(DatingSearchFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.popupWindow.dismiss();
		fragment.heightText.setText(null);
		fragment.minHeightIndex = 0;
		fragment.maxHeightIndex = 0;
		fragment.minHeightWheel.setCurrentItem(0);
		fragment.maxHeightWheel.setCurrentItem(0);
		fragment.searchCondition.setMinHeight(0.0F);
		fragment.searchCondition.setMaxHeight(0.0F);
	}

}
