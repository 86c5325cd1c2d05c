/*
 * Opens the detail of the first notice in the fragment's list when clicked; a null or empty list
 * makes the click do nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class NoticeClickListener implements View.OnClickListener {

	private AffairsAndResFragment fragment;
	
	NoticeClickListener(AffairsAndResFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
    public final void onClick(View v) {
        if (fragment.notices != null && fragment.notices.size() > 0)
            AffairsAndResFragment.openNoticeDetail(fragment, fragment.notices.get(0));
    }
}
