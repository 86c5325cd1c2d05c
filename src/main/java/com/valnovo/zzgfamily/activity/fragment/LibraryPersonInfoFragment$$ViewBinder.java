/*
 * Binds the views of the fragment's inflated layout into its fields and later clears them. bind
 * takes the fragment and a view source, looks up each view by resource id through the ButterKnife
 * finder and casts it to the type of the matching field. unbind sets each of those fields back to
 * null, so the fragment stops holding views. ButterKnife.bind must run before any of these fields
 * is read, and ButterKnife.unbind reaches unbind when the fragment is destroyed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import com.valnovo.zzgfamily.R;

/**
 * The type parameter lets one binder fill the fields of LibraryPersonInfoFragment or of any
 * subclass of it.
 */
public class LibraryPersonInfoFragment$$ViewBinder<T extends com.valnovo.zzgfamily.activity.fragment.LibraryPersonInfoFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each view is found in two steps. findRequiredView fails with an error when the layout has no
   * view with that id, and the quoted field text names the field in that error. castView then
   * converts the view to the field's declared type, such as TextView, LinearLayout or
   * ListViewForScrollView. Because every lookup is required, a layout without one of these ids
   * fails here and not later when the field is used.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The same local view variable is reused for each lookup, so its value matters only until the
    // following castView.
    view = finder.findRequiredView(source, R.id.more_btn, "field 'mMoreBtn'");
    target.mMoreBtn = finder.castView(view, R.id.more_btn, "field 'mMoreBtn'");
    view = finder.findRequiredView(source, R.id.lookdate, "field 'mLookDate'");
    target.mLookDate = finder.castView(view, R.id.lookdate, "field 'mLookDate'");
    view = finder.findRequiredView(source, R.id.book_name_04d5, "field 'mBookName'");
    target.mBookName = finder.castView(view, R.id.book_name_04d5, "field 'mBookName'");
    view = finder.findRequiredView(source, R.id.jierecordname, "field 'mRecordLinear'");
    target.mRecordLinear = finder.castView(view, R.id.jierecordname, "field 'mRecordLinear'");
    view = finder.findRequiredView(source, R.id.no_data_04d7, "field 'mNoData'");
    target.mNoData = finder.castView(view, R.id.no_data_04d7, "field 'mNoData'");
    view = finder.findRequiredView(source, R.id.morehisbtn, "field 'mMoreHisBtn'");
    target.mMoreHisBtn = finder.castView(view, R.id.morehisbtn, "field 'mMoreHisBtn'");
    view = finder.findRequiredView(source, R.id.lookdatehis, "field 'mLookDateHis'");
    target.mLookDateHis = finder.castView(view, R.id.lookdatehis, "field 'mLookDateHis'");
    view = finder.findRequiredView(source, R.id.book_name_his, "field 'mBookNameHis'");
    target.mBookNameHis = finder.castView(view, R.id.book_name_his, "field 'mBookNameHis'");
    view = finder.findRequiredView(source, R.id.jietypehis, "field 'mBookTypeHis'");
    target.mBookTypeHis = finder.castView(view, R.id.jietypehis, "field 'mBookTypeHis'");
    view = finder.findRequiredView(source, R.id.ying_date_his, "field 'mYingDateHis'");
    target.mYingDateHis = finder.castView(view, R.id.ying_date_his, "field 'mYingDateHis'");
    view = finder.findRequiredView(source, R.id.shi_date_his, "field 'mShiDateHis'");
    target.mShiDateHis = finder.castView(view, R.id.shi_date_his, "field 'mShiDateHis'");
    view = finder.findRequiredView(source, R.id.yu_tian_his, "field 'mYuTianHis'");
    target.mYuTianHis = finder.castView(view, R.id.yu_tian_his, "field 'mYuTianHis'");
    view = finder.findRequiredView(source, R.id.jiehislinear, "field 'mRecordHisLinear'");
    target.mRecordHisLinear = finder.castView(view, R.id.jiehislinear, "field 'mRecordHisLinear'");
    view = finder.findRequiredView(source, R.id.no_data_his, "field 'mNoDataHis'");
    target.mNoDataHis = finder.castView(view, R.id.no_data_his, "field 'mNoDataHis'");
    view = finder.findRequiredView(source, R.id.no_data_now, "field 'mNoDataNow'");
    target.mNoDataNow = finder.castView(view, R.id.no_data_now, "field 'mNoDataNow'");
    view = finder.findRequiredView(source, R.id.no_data_yu, "field 'mNoDataYu'");
    target.mNoDataYu = finder.castView(view, R.id.no_data_yu, "field 'mNoDataYu'");
    // The two list views are bound last, but the order is not significant, since each field is set
    // on its own.
    view = finder.findRequiredView(source, R.id.now_list_view, "field 'mNowListView'");
    target.mNowListView = finder.castView(view, R.id.now_list_view, "field 'mNowListView'");
    view = finder.findRequiredView(source, R.id.yu_yue_list_view, "field 'mYuYueListView'");
    target.mYuYueListView = finder.castView(view, R.id.yu_yue_list_view, "field 'mYuYueListView'");
  }

  /**
   * Clears the same eighteen fields that bind sets, so the fragment keeps no views after
   * ButterKnife.unbind runs in onDestroy.
   */
  @Override public void unbind(T target) {
    target.mMoreBtn = null;
    target.mLookDate = null;
    target.mBookName = null;
    target.mRecordLinear = null;
    target.mNoData = null;
    target.mMoreHisBtn = null;
    target.mLookDateHis = null;
    target.mBookNameHis = null;
    target.mBookTypeHis = null;
    target.mYingDateHis = null;
    target.mShiDateHis = null;
    target.mYuTianHis = null;
    target.mRecordHisLinear = null;
    target.mNoDataHis = null;
    target.mNoDataNow = null;
    target.mNoDataYu = null;
    target.mNowListView = null;
    target.mYuYueListView = null;
  }
}
