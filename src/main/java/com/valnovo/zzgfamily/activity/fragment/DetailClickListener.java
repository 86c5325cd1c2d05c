/*
 * Handles a click by opening the detail view for the fourth notice held by the owning fragment,
 * and does nothing when that entry is absent.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.bean.PubNotice;

final class DetailClickListener implements View.OnClickListener {
    private AffairsAndResFragment fragment;

    DetailClickListener(AffairsAndResFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Index 3 is read only when the list holds at least four entries.
        if (fragment.notices == null || fragment.notices.size() <= 3 || fragment.notices.get(3) == null) {
            return;
        }
        // Hands both the fragment and the notice to the fragment's static helper, which opens the
        // detail.
        AffairsAndResFragment.openNoticeDetail(fragment, fragment.notices.get(3));
    }
}
