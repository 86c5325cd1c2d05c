/*
 * Binds the list, empty text and search box of a ContributeSearchFragment and routes taps on the
 * clean and search buttons to its onClick. Each button gets a DebouncingOnClickListener, so a
 * quick second tap is dropped. unbind clears only the three view fields; the listeners stay on the
 * button views.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.valnovo.zzgfamily.R;

public class ContributeSearchFragment$$ViewBinder<T extends ContributeSearchFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_view_0255, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view_0255, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.empty_text, "field 'mEmptyText'");
    target.mEmptyText = finder.castView(view, R.id.empty_text, "field 'mEmptyText'");
    view = finder.findRequiredView(source, R.id.search_text_025d, "field 'mSearchText'");
    target.mSearchText = finder.castView(view, R.id.search_text_025d, "field 'mSearchText'");
    view = finder.findRequiredView(source, R.id.cleanButton, "method 'onClick'");
    // Both buttons share target.onClick, which tells them apart by view id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The search button is looked up as a required view too, so binding fails if the layout lacks
    // it.
    view = finder.findRequiredView(source, R.id.searchButton, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mListView = null;
    target.mEmptyText = null;
    target.mSearchText = null;
  }
}
