/*
 * Binds a PolicyFragment's list and pull-to-refresh views. bind looks up recycle_view and
 * swipe_refresh in the source through the finder, which fails when either view is absent, and
 * stores them in the two fields. unbind sets both fields back to null, so the fragment stops
 * holding the views.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valnovo.zzgfamily.R;

public class PolicyFragment$$ViewBinder<T extends PolicyFragment> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycle_view, "field 'mRecyclerView'"), R.id.recycle_view, "field 'mRecyclerView'");
        target.mSwipeLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeLayout'"), R.id.swipe_refresh, "field 'mSwipeLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mSwipeLayout = null;
    }
}
