/*
 * Finishes SignSearchFragment's host activity when the back view is clicked, which closes the
 * search screen.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class SignSearchBackClickListener implements View.OnClickListener {
	private SignSearchFragment fragment;

	SignSearchBackClickListener(SignSearchFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.getActivity().finish();
	}
}
