package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Binds the three annotated views by resource id when the fragment's content view is bound.
 */
public class ContributeIndexTextListFragment$$ViewBinder<T extends com.valnovo.zzgfamily.main.employeService.fragment.ContributeIndexTextListFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this id, so every bound view must exist in the
    // layout.
    view = finder.findRequiredView(source, 2131692152, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, 2131692152, "field 'mSwipeLayout'");
    view = finder.findRequiredView(source, 2131692153, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131692153, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131690070, "field 'mEmptyText'");
    target.mEmptyText = finder.castView(view, 2131690070, "field 'mEmptyText'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the view references after unbind; later code must check them for
    // null.
    target.mSwipeLayout = null;
    target.mRecyclerView = null;
    target.mEmptyText = null;
  }
}
