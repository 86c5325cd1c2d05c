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
			if (fragment.spouseIdEdit.getText().toString().trim() != null
					&& !"".equals(fragment.spouseIdEdit.getText().toString().trim())) {
				fragment.spouseIdHint.setVisibility(View.GONE);
				fragment.spouseIdEdit.setGravity(Gravity.RIGHT);
			} else {
				fragment.spouseIdHint.setVisibility(View.VISIBLE);
				fragment.spouseIdEdit.setGravity(Gravity.LEFT);
			}
		} else {
			fragment.spouseIdEdit.setGravity(Gravity.RIGHT);
			if (fragment.spouseIdEdit.getText().toString().trim().matches("")) {
				fragment.spouseIdFlag = "1";
				fragment.spouseIdHint.setVisibility(View.GONE);
			} else {
				fragment.spouseIdFlag = "0";
			}
			fragment.refreshSpouseButton();
		}
	}
}
