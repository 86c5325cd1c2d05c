/*
 * Wires the fragment's RecyclerView and SwipeRefreshLayout fields to a layout: bind finds each
 * required view by id in source, casts it and assigns it; unbind sets both back to null.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import com.valnovo.zzgfamily.R;

public class LibraryBookRecordPreFragment$$ViewBinder<T extends LibraryBookRecordPreFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contri_rec_055e, "field 'mContriRec'");
    target.mContriRec = finder.castView(view, R.id.contri_rec_055e, "field 'mContriRec'");
    view = finder.findRequiredView(source, R.id.contribute_swipe, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.contribute_swipe, "field 'mSwipeLayout'");
  }

  @Override public void unbind(T target) {
    target.mContriRec = null;
    target.mSwipeLayout = null;
  }
}
