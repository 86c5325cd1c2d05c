/*
 * Binds the page fragment's required recycler_view into its recyclerView field, failing with the
 * field name in the message when the layout lacks that id, and nulls the field on unbind.
 */
package com.valnovo.zzgfamily.activity.fragment;

import butterknife.ButterKnife;

import com.valnovo.zzgfamily.R;

public class DatingFindPageItemFragment$$ViewBinder<T extends com.valnovo.zzgfamily.activity.fragment.DatingFindPageItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
