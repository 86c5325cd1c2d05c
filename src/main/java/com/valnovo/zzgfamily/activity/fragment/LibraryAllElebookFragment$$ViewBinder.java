/*
 * Wires the fragment's five view fields to a layout. bind looks up each required view by resource
 * id in the given source, casts it to the field's type and assigns it to the target. The quoted
 * field name goes into the failure message if a view is absent or of another type. unbind sets the
 * same five fields back to null.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;
import com.valnovo.zzgfamily.R;

public class LibraryAllElebookFragment$$ViewBinder<T extends LibraryAllElebookFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.all_category, "field 'mAllCategory'");
    target.mAllCategory = finder.castView(view, R.id.all_category, "field 'mAllCategory'");
    view = finder.findRequiredView(source, R.id.sort, "field 'mSort'");
    target.mSort = finder.castView(view, R.id.sort, "field 'mSort'");
    view = finder.findRequiredView(source, R.id.book_list_view, "field 'mBookListView'");
    target.mBookListView = finder.castView(view, R.id.book_list_view, "field 'mBookListView'");
    view = finder.findRequiredView(source, R.id.fan_hui_0211, "field 'mFanHui'");
    target.mFanHui = finder.castView(view, R.id.fan_hui_0211, "field 'mFanHui'");
    view = finder.findRequiredView(source, R.id.jilu, "field 'mRecordTxt'");
    target.mRecordTxt = finder.castView(view, R.id.jilu, "field 'mRecordTxt'");
  }

  /**
   * Clears exactly the fields bind assigned, so the fragment holds no views until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mAllCategory = null;
    target.mSort = null;
    target.mBookListView = null;
    target.mFanHui = null;
    target.mRecordTxt = null;
  }
}
