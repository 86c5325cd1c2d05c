package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds the list and the swipe layout by numeric id; unbind clears both.
 */
public class ActivityVoteFragment$$ViewBinder<T extends com.valnovo.zzgfamily.activity.fragment.ActivityVoteFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131690846, "field 'mContriRec'");
    target.mContriRec = finder.castView(view, 2131690846, "field 'mContriRec'");
    view = finder.findRequiredView(source, 2131690025, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, 2131690025, "field 'mSwipeLayout'");
  }

  @Override public void unbind(T target) {
    target.mContriRec = null;
    target.mSwipeLayout = null;
  }
}
