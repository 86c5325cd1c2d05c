/*
 * Binds MemberFundFragment's recycler and swipe-refresh layout by id from its content view and
 * nulls them on unbind. The fragment's initViews and onDestroy trigger the two calls, and a
 * missing id makes findRequiredView throw.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valnovo.zzgfamily.R;

public class MemberFundFragment$$ViewBinder<T extends MemberFundFragment> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, T t, Object source) {
        // R.id.contri_rec_055e is the same id that LibrarySearchInfoFragment uses for its recycler in this
        // layout.
        t.mContriRec = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.contri_rec_055e, "field 'mContriRec'"), R.id.contri_rec_055e, "field 'mContriRec'");
        t.mSwipeLayout = (SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'mSwipeLayout'"), R.id.swiperefreshlayout, "field 'mSwipeLayout'");
    }

    @Override
    public void unbind(T t) {
        // Cleared so the fragment stops holding the views after onDestroy.
        t.mContriRec = null;
        t.mSwipeLayout = null;
    }
}
