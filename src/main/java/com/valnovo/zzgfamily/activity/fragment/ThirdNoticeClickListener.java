/*
 * Opens the third entry of the fragment's notices list, index 2, through
 * AffairsAndResFragment.openNoticeDetail.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class ThirdNoticeClickListener implements View.OnClickListener {

	private AffairsAndResFragment fragment;

	ThirdNoticeClickListener(AffairsAndResFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		// Example: with two notices, or a null third one, the tap does nothing.
		if (fragment.notices != null && fragment.notices.size() > 2 && fragment.notices.get(2) != null) {
			AffairsAndResFragment.openNoticeDetail(fragment, fragment.notices.get(2));
		}
	}

}
