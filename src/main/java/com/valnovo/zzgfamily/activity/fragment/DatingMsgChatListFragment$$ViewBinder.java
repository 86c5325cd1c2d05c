/*
 * Binds the chat-list fragment's recyclerview and refresh fields to the views found by id, failing
 * through the finder if either required view is missing. Unbind sets both fields back to null so
 * the fragment keeps no views after teardown.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.valnovo.zzgfamily.R;

public class DatingMsgChatListFragment$$ViewBinder<T extends DatingMsgChatListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
        target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerview = null;
        target.refresh = null;
    }
}
