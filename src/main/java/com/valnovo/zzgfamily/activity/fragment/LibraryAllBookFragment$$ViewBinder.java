/*
 * Butter Knife view binder for LibraryAllBookFragment: bind finds three views in the source and
 * assigns them, cast to each field's type, and unbind sets the same fields back to null.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valnovo.zzgfamily.R;

/**
 * 绑定类
 */
public class LibraryAllBookFragment$$ViewBinder<T extends LibraryAllBookFragment> implements ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent, quoting the field description in its message, so
   * a layout lacking any of these ids fails here.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.library_book_allcategory, "field 'mAllCategory'");
    target.mAllCategory = finder.castView(view, R.id.library_book_allcategory, "field 'mAllCategory'");
    view = finder.findRequiredView(source, R.id.library_book_sort, "field 'mSort'");
    target.mSort = finder.castView(view, R.id.library_book_sort, "field 'mSort'");
    view = finder.findRequiredView(source, R.id.library_book_pulllistview, "field 'mBookListView'");
    target.mBookListView = finder.castView(view, R.id.library_book_pulllistview, "field 'mBookListView'");
  }

  @Override public void unbind(T target) {
    target.mAllCategory = null;
    target.mSort = null;
    target.mBookListView = null;
  }
}
