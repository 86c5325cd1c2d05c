package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class LibraryAllElebookFragment$$ViewBinder<T extends LibraryAllElebookFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is a resolved resource id for the view named in the message; findRequiredView throws
    // with that message if the view is missing.
    view = finder.findRequiredView(source, 2131690704, "field 'mAllCategory'");
    target.mAllCategory = finder.castView(view, 2131690704, "field 'mAllCategory'");
    view = finder.findRequiredView(source, 2131690705, "field 'mSort'");
    target.mSort = finder.castView(view, 2131690705, "field 'mSort'");
    view = finder.findRequiredView(source, 2131690706, "field 'mBookListView'");
    target.mBookListView = finder.castView(view, 2131690706, "field 'mBookListView'");
    view = finder.findRequiredView(source, 2131690001, "field 'mFanHui'");
    target.mFanHui = finder.castView(view, 2131690001, "field 'mFanHui'");
    view = finder.findRequiredView(source, 2131690702, "field 'mRecordTxt'");
    target.mRecordTxt = finder.castView(view, 2131690702, "field 'mRecordTxt'");
  }

  /**
   * Clears the references so the fragment does not keep views after they are destroyed.
   */
  @Override public void unbind(T target) {
    target.mAllCategory = null;
    target.mSort = null;
    target.mBookListView = null;
    target.mFanHui = null;
    target.mRecordTxt = null;
  }
}
