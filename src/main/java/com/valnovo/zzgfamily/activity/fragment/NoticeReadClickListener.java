/*
 * Click handler that reloads the NoticeFragment message list with loadMessagesByType, passing the
 * fragment's read text view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class NoticeReadClickListener implements View.OnClickListener {

    private NoticeFragment fragment;

    NoticeReadClickListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.loadMessagesByType("", fragment.readTextView);
    }
}
