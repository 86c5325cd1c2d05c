/*
 * Sends debounced clicks to the fragment's onJiuZhenClick; the fragment, kept in a field, stays
 * referenced while the view holds this listener.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class JiuZhenClickListener extends DebouncingOnClickListener {
    private ApplyLeaveDetailFragmentNew fragment;
    JiuZhenClickListener(ApplyLeaveDetailFragmentNew fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void doClick(View v) {
        fragment.onJiuZhenClick();
    }
}
