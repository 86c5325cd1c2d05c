/*
 * Turns the two income wheel indices into yuan range text on the income label, then closes the
 * popup. Index 0 leaves that side unbounded, and indices set the wrong way round are shown in
 * ascending order.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class IncomeFilterConfirmListener implements View.OnClickListener {

	private DatingSearchFragment fragment;

	IncomeFilterConfirmListener(DatingSearchFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		if (fragment.minIncomeIndex != 0 && fragment.maxIncomeIndex != 0) {
			// E.g. min 4 and max 2 shows incomeValues[2]-incomeValues[4], followed by the yuan
			// unit.
			if (fragment.minIncomeIndex > fragment.maxIncomeIndex) {
				fragment.incomeText.setText(
						fragment.incomeValues[fragment.maxIncomeIndex] + "-" + fragment.incomeValues[fragment.minIncomeIndex] + "元");
			} else if (fragment.maxIncomeIndex > fragment.minIncomeIndex) {
				fragment.incomeText.setText(
						fragment.incomeValues[fragment.minIncomeIndex] + "-" + fragment.incomeValues[fragment.maxIncomeIndex]
								+ "元");
			} else if(fragment.minIncomeIndex == fragment.maxIncomeIndex){
				fragment.incomeText.setText(fragment.incomeValues[fragment.minIncomeIndex] + "元");
			}
		} else if (fragment.minIncomeIndex != 0 && fragment.maxIncomeIndex == 0) {
			fragment.incomeText.setText(fragment.incomeValues[fragment.minIncomeIndex] + "元及以上");
		} else if (fragment.minIncomeIndex == 0 && fragment.maxIncomeIndex != 0) {
			fragment.incomeText.setText(fragment.incomeValues[fragment.maxIncomeIndex] + "元及以下");
		} else if (fragment.minIncomeIndex == 0 && fragment.maxIncomeIndex == 0) {
			fragment.incomeText.setText("不限");
		}
		fragment.popupWindow.dismiss();
	}

}
