/*
 * Binds SignSearchListActivity's RecyclerView and SwipeRefreshLayout fields by view id through
 * ButterKnife's Finder, which fails with the quoted field name if a view is missing; unbind nulls
 * both fields again.
 */
package com.valnovo.zzgfamily.activity;

import butterknife.ButterKnife;

import com.valnovo.zzgfamily.R;

public class SignSearchListActivity$$ViewBinder<T extends SignSearchListActivity> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mContriRec = finder.castView(finder.findRequiredView(source, R.id.contribute_rec, "field 'mContriRec'"), R.id.contribute_rec, "field 'mContriRec'");
        target.mSwipeLayout = finder.castView(finder.findRequiredView(source, R.id.swipe_layout, "field 'mSwipeLayout'"), R.id.swipe_layout, "field 'mSwipeLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mContriRec = null;
        target.mSwipeLayout = null;
    }
}
