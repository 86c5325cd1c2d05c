/*
 * Turns the two height wheel indices into centimetre range text on the height label, then closes
 * the popup. Index 0 means that side is unbounded, and indices set the wrong way round are shown
 * in ascending order.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class HeightFilterConfirmListener implements View.OnClickListener {

	private DatingSearchFragment fragment;

	HeightFilterConfirmListener(DatingSearchFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		if (fragment.minHeightIndex != 0 && fragment.maxHeightIndex != 0) {
			if (fragment.minHeightIndex > fragment.maxHeightIndex) {
				// E.g. min 5 and max 2 shows heightValues[2]-heightValues[5], followed by the
				// centimetre unit.
				fragment.heightText.setText(
						fragment.heightValues[fragment.maxHeightIndex] + "-" + fragment.heightValues[fragment.minHeightIndex] + "釐米");
			} else if (fragment.maxHeightIndex > fragment.minHeightIndex) {
				fragment.heightText.setText(
						fragment.heightValues[fragment.minHeightIndex] + "-" + fragment.heightValues[fragment.maxHeightIndex] + "釐米");
			} else if(fragment.minHeightIndex == fragment.maxHeightIndex){
				fragment.heightText.setText(fragment.heightValues[fragment.minHeightIndex] + "釐米");
			}
		} else if (fragment.minHeightIndex != 0 && fragment.maxHeightIndex == 0) {
			fragment.heightText.setText(fragment.heightValues[fragment.minHeightIndex] + "釐米及以上");
		} else if (fragment.minHeightIndex == 0 && fragment.maxHeightIndex != 0) {
			fragment.heightText.setText(fragment.heightValues[fragment.maxHeightIndex] + "釐米及以下");
		} else if (fragment.minHeightIndex == 0 && fragment.maxHeightIndex == 0) {
			fragment.heightText.setText("不限");
		}
		fragment.popupWindow.dismiss();
	}

}
