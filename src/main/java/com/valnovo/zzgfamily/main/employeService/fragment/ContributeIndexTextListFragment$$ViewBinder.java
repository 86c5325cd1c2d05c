/*
 * Looks up the fragment's swipe layout, recycler view and empty-text view by resource id and
 * assigns each to its field, then nulls all three on unbind. Every lookup is required, so bind
 * fails at once if a view is missing instead of leaving a null field.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.valnovo.zzgfamily.R;

public class ContributeIndexTextListFragment$$ViewBinder<T extends com.valnovo.zzgfamily.main.employeService.fragment.ContributeIndexTextListFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_layout_0a78, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipe_layout_0a78, "field 'mSwipeLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view_0a79, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view_0a79, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'");
    target.mEmptyText = finder.castView(view, R.id.empty_text, "field 'mEmptyText'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the view references here lets the fragment's views be collected; ButterKnife.unbind
    // in onDestroy calls this method.
    target.mSwipeLayout = null;
    target.mRecyclerView = null;
    target.mEmptyText = null;
  }
}
