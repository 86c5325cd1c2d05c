/*
 * Binds SalarySureFragment's recycler view and swipe layout from the given source by their ids,
 * and clears both fields again on unbind.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valnovo.zzgfamily.R;

public class SalarySureFragment$$ViewBinder<T extends SalarySureFragment> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with a message naming the field when the id is absent, so a
        // layout lacking these ids breaks binding rather than leaving a null field.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mContriRec'");
        target.mContriRec = finder.castView(view, R.id.recyclerView, "field 'mContriRec'");
        view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeLayout'");
        target.mSwipeLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the view references. SalarySureFragment triggers this from
        // onDestroy through ButterKnife.unbind.
        target.mContriRec = null;
        target.mSwipeLayout = null;
    }
}
