package com.valnovo.zzgfamily.activity.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valnovo.zzgfamily.view.CustomDialog;

final class SpouseTextWatcher implements TextWatcher {
	final CashgiftApplyDetialFragment fragment;

	SpouseTextWatcher(CashgiftApplyDetialFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
									    int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
									int count) {
		// Typing with the spouse marked 是 and no work number asks for the work number first; any
		// other change, a deletion too, updates the ID flag and its hint.
		if (count > 0 && "是".equals(fragment.partnerQuestionLabel.getText().toString())
				&& "".equals(fragment.workNoInput.getText().toString())) {
			new CustomDialog.Builder(fragment.getActivity())
					.setTitle("")
					.setMessage("")
					.setNegativeButton("",
							new ClearIdDialogListener(this))
					.create().show();
		} else {
			if (fragment.partnerIdInput.getText().toString().trim()
					.matches("")) {
				fragment.empNameFlag = "1";
				fragment.sectionLabelW.setVisibility(View.GONE);
			} else {
				fragment.sectionLabelW.setVisibility(View.VISIBLE);
				fragment.empNameFlag = "0";
			}
			CashgiftApplyDetialFragment.updateSaveButtonState(fragment);
		}
	}

	@Override
	public final void afterTextChanged(Editable s) {
	}
}
