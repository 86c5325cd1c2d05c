/*
 * Adjusts the partner ID field as it gains or loses focus, setting its alignment and the
 * sectionLabelW hint. On leaving the field it also sets empNameFlag from an ID-format check and
 * then recomputes the save button.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.Gravity;
import android.view.View;

final class IdNumberFocusListener implements View.OnFocusChangeListener {

	private CashgiftApplyDetialFragment fragment;

	IdNumberFocusListener(CashgiftApplyDetialFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			if (fragment.partnerIdInput.getText().toString().trim() != null
					&& !"".equals(fragment.partnerIdInput.getText().toString().trim())) {
				fragment.sectionLabelW.setVisibility(View.GONE);
				fragment.partnerIdInput.setGravity(Gravity.RIGHT);
			} else {
				fragment.sectionLabelW.setVisibility(View.VISIBLE);
				fragment.partnerIdInput.setGravity(Gravity.LEFT);
			}
		} else {
			fragment.partnerIdInput.setGravity(Gravity.RIGHT);
			// Accepts 15 digits, 18 digits, or 17 digits ending in X or x; 16 digits or inner
			// spaces fail. trim() removes outer spaces first.
			if (fragment.partnerIdInput.getText().toString().trim().matches("(\\d{15})|(\\d{18})|(\\d{17}(\\d|X|x))")) {
				fragment.empNameFlag = "1";
				fragment.sectionLabelW.setVisibility(View.GONE);
			} else {
				fragment.empNameFlag = "0";
			}
			CashgiftApplyDetialFragment.updateSaveButtonState(fragment);
		}
	}
}
