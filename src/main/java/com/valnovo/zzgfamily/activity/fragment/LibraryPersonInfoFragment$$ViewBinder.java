package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

public class LibraryPersonInfoFragment$$ViewBinder<T extends com.valnovo.zzgfamily.activity.fragment.LibraryPersonInfoFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every view is required: a layout missing any of these ids throws instead of leaving the field
   * null.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding order does not matter; each field is looked up by its own id, independently of the
    // others.
    view = finder.findRequiredView(source, 2131690707, "field 'mMoreBtn'");
    target.mMoreBtn = finder.castView(view, 2131690707, "field 'mMoreBtn'");
    view = finder.findRequiredView(source, 2131690710, "field 'mLookDate'");
    target.mLookDate = finder.castView(view, 2131690710, "field 'mLookDate'");
    view = finder.findRequiredView(source, 2131690709, "field 'mBookName'");
    target.mBookName = finder.castView(view, 2131690709, "field 'mBookName'");
    view = finder.findRequiredView(source, 2131690708, "field 'mRecordLinear'");
    target.mRecordLinear = finder.castView(view, 2131690708, "field 'mRecordLinear'");
    view = finder.findRequiredView(source, 2131690711, "field 'mNoData'");
    target.mNoData = finder.castView(view, 2131690711, "field 'mNoData'");
    view = finder.findRequiredView(source, 2131690716, "field 'mMoreHisBtn'");
    target.mMoreHisBtn = finder.castView(view, 2131690716, "field 'mMoreHisBtn'");
    view = finder.findRequiredView(source, 2131690719, "field 'mLookDateHis'");
    target.mLookDateHis = finder.castView(view, 2131690719, "field 'mLookDateHis'");
    view = finder.findRequiredView(source, 2131690718, "field 'mBookNameHis'");
    target.mBookNameHis = finder.castView(view, 2131690718, "field 'mBookNameHis'");
    view = finder.findRequiredView(source, 2131690720, "field 'mBookTypeHis'");
    target.mBookTypeHis = finder.castView(view, 2131690720, "field 'mBookTypeHis'");
    view = finder.findRequiredView(source, 2131690721, "field 'mYingDateHis'");
    target.mYingDateHis = finder.castView(view, 2131690721, "field 'mYingDateHis'");
    view = finder.findRequiredView(source, 2131690722, "field 'mShiDateHis'");
    target.mShiDateHis = finder.castView(view, 2131690722, "field 'mShiDateHis'");
    view = finder.findRequiredView(source, 2131690723, "field 'mYuTianHis'");
    target.mYuTianHis = finder.castView(view, 2131690723, "field 'mYuTianHis'");
    view = finder.findRequiredView(source, 2131690717, "field 'mRecordHisLinear'");
    target.mRecordHisLinear = finder.castView(view, 2131690717, "field 'mRecordHisLinear'");
    view = finder.findRequiredView(source, 2131690724, "field 'mNoDataHis'");
    target.mNoDataHis = finder.castView(view, 2131690724, "field 'mNoDataHis'");
    view = finder.findRequiredView(source, 2131690713, "field 'mNoDataNow'");
    target.mNoDataNow = finder.castView(view, 2131690713, "field 'mNoDataNow'");
    view = finder.findRequiredView(source, 2131690715, "field 'mNoDataYu'");
    target.mNoDataYu = finder.castView(view, 2131690715, "field 'mNoDataYu'");
    view = finder.findRequiredView(source, 2131690712, "field 'mNowListView'");
    target.mNowListView = finder.castView(view, 2131690712, "field 'mNowListView'");
    view = finder.findRequiredView(source, 2131690714, "field 'mYuYueListView'");
    target.mYuYueListView = finder.castView(view, 2131690714, "field 'mYuYueListView'");
  }

  /**
   * Clears every field bound above, so any later access to them must check for null; keep this
   * list in step with bind.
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
