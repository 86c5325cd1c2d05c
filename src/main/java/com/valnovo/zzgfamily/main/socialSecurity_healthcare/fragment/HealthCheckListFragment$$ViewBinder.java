/*
 * Binds views for HealthCheckListFragment: bind finds each required view in source by id and casts
 * it into the matching target field, and unbind sets those same fields back to null.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.ButterKnife;
import com.valnovo.zzgfamily.R;

public class HealthCheckListFragment$$ViewBinder<T extends HealthCheckListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the field description, when the id is absent, so all three
    // views must exist in source.
    view = finder.findRequiredView(source, R.id.swipe_layout_0a78, "field 'mTransferRefreshLayout'");
    target.mTransferRefreshLayout = finder.castView(view, R.id.swipe_layout_0a78, "field 'mTransferRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view_0a79, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view_0a79, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'");
    target.mEmptyText = finder.castView(view, R.id.empty_text, "field 'mEmptyText'");
  }

  @Override public void unbind(T target) {
    target.mTransferRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyText = null;
  }
}
