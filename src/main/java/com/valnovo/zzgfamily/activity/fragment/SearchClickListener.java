/*
 * Forwards a click to the fragment's search(); the clicked view itself is not used.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {
	private DatingSearchFragment fragment;

	SearchClickListener(DatingSearchFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.search();
	}
}
