/*
 * Used by ButterKnife for FragmentWorkflowFragment: bind looks up a required view by id, casts it
 * to the field's type and stores it in workflowList, and unbind sets that field back to null so
 * the fragment keeps no reference to a destroyed view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.valnovo.zzgfamily.R;

public class FragmentWorkflowFragment$$ViewBinder<T extends com.valnovo.zzgfamily.activity.fragment.FragmentWorkflowFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.workflow_list_07a3, "field 'workflowList'");
    target.workflowList = finder.castView(view, R.id.workflow_list_07a3, "field 'workflowList'");
  }

  @Override public void unbind(T target) {
    target.workflowList = null;
  }
}
