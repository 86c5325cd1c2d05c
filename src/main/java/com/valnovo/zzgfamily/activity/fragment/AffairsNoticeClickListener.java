/*
 * Opens the detail view for the second entry of the fragment's notices list when the bound view is
 * clicked.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.bean.PubNotice;

final class AffairsNoticeClickListener implements View.OnClickListener {

    private AffairsAndResFragment fragment;

    AffairsNoticeClickListener(AffairsAndResFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 1 is read, so a click does nothing unless at least two notices are loaded and that
        // entry is non-null.
        if (fragment.notices != null && fragment.notices.size() > 1 && fragment.notices.get(1) != null) {
            AffairsAndResFragment.openNoticeDetail(fragment, fragment.notices.get(1));
        }
    }
}
