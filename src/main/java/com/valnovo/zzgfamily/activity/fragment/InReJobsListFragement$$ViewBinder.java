/*
 * Binds the job list's RecyclerView and swipe-refresh layout by their injob IDs, and clears both
 * references again on unbind.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valnovo.zzgfamily.R;

public class InReJobsListFragement$$ViewBinder<T extends InReJobsListFragement> implements ViewBinder<T> {

  @Override
  public void bind(final Finder finder, final T target, Object source) {
        View view;
        // The field names match the hot sign-up binder while the IDs differ; the quoted name
        // appears in the error if an ID is missing.
        view = finder.findRequiredView(source, R.id.injob_rec, "field 'mContriRec'");
        target.mContriRec = finder.castView(view, R.id.injob_rec, "field 'mContriRec'");

        view = finder.findRequiredView(source, R.id.injob_swipe_layout, "field 'mSwipeLayout'");
        target.mSwipeLayout = finder.castView(view, R.id.injob_swipe_layout, "field 'mSwipeLayout'");
    }

  @Override
  public void unbind(T target) {
    // Runs through ButterKnife.unbind in the fragment's onDestroy.
    target.mContriRec = null;

    target.mSwipeLayout = null;
  }
}
