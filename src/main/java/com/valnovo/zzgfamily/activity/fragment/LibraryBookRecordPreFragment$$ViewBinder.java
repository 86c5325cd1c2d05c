package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class LibraryBookRecordPreFragment$$ViewBinder<T extends LibraryBookRecordPreFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fixed resource ids of the RecyclerView and the swipe layout; findRequiredView throws with
    // the field name if either is missing.
    view = finder.findRequiredView(source, 2131690846, "field 'mContriRec'");
    target.mContriRec = finder.castView(view, 2131690846, "field 'mContriRec'");
    view = finder.findRequiredView(source, 2131690025, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, 2131690025, "field 'mSwipeLayout'");
  }

  /**
   * Drops the view references after unbind so the fragment no longer holds them.
   */
  @Override public void unbind(T target) {
    target.mContriRec = null;
    target.mSwipeLayout = null;
  }
}
