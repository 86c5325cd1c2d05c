/*
 * Stores the layout's list_view1 in the target's mListView on bind, failing when the id is absent,
 * and clears it on unbind.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valnovo.zzgfamily.R;

public class ContributeMainTextListFragment$$ViewBinder<T extends ContributeMainTextListFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view1, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view1, "field 'mListView'");
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
  }
}
