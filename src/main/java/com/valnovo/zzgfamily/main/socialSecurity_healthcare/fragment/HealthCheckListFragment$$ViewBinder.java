package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the three view fields of HealthCheckListFragment by resource id.
 */
public class HealthCheckListFragment$$ViewBinder<T extends HealthCheckListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the view is absent, so all three ids must exist in the inflated
    // layout.
    view = finder.findRequiredView(source, 2131692152, "field 'mTransferRefreshLayout'");
    target.mTransferRefreshLayout = finder.castView(view, 2131692152, "field 'mTransferRefreshLayout'");
    view = finder.findRequiredView(source, 2131692153, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131692153, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131690070, "field 'mEmptyText'");
    target.mEmptyText = finder.castView(view, 2131690070, "field 'mEmptyText'");
  }

  /**
   * Clears the references so the fragment does not hold on to destroyed views.
   */
  @Override public void unbind(T target) {
    target.mTransferRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyText = null;
  }
}
