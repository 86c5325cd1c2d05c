/*
 * Turns the two degree wheel indices into range text on the fragment's degree label, then closes
 * the popup. Index 0 on either wheel means that side is unbounded, and the indices are put in
 * ascending order when the minimum wheel is above the maximum.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class DegreeFilterConfirmListener implements View.OnClickListener {

	private DatingSearchFragment fragment;

	DegreeFilterConfirmListener(DatingSearchFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		if (fragment.minDegreeIndex != 0 && fragment.maxDegreeIndex != 0) {
			// E.g. min 3 and max 1 shows degreeValues[1]-degreeValues[3].
			if (fragment.minDegreeIndex > fragment.maxDegreeIndex) {
				fragment.degreeText.setText(fragment.degreeValues[fragment.maxDegreeIndex] + "-"
						+ fragment.degreeValues[fragment.minDegreeIndex]);
			} else if (fragment.maxDegreeIndex > fragment.minDegreeIndex) {
				fragment.degreeText.setText(fragment.degreeValues[fragment.minDegreeIndex] + "-"
						+ fragment.degreeValues[fragment.maxDegreeIndex]);
			} else if(fragment.minDegreeIndex == fragment.maxDegreeIndex){
				fragment.degreeText.setText(fragment.degreeValues[fragment.minDegreeIndex]);
			}
		} else if (fragment.minDegreeIndex != 0 && fragment.maxDegreeIndex == 0) {
			fragment.degreeText.setText(fragment.degreeValues[fragment.minDegreeIndex] + "及以上");
		} else if (fragment.minDegreeIndex == 0 && fragment.maxDegreeIndex != 0) {
			fragment.degreeText.setText(fragment.degreeValues[fragment.maxDegreeIndex] + "及以下");
		} else if (fragment.minDegreeIndex == 0 && fragment.maxDegreeIndex == 0) {
			fragment.degreeText.setText("不限");
		}
		fragment.popupWindow.dismiss();
	}

}
