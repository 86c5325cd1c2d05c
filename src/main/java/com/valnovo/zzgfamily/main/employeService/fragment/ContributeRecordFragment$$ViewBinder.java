/*
 * Binds the list and swipe-refresh views of a ContributeRecordFragment. bind finds each required
 * view by id in the source, casts it to the field's type and stores it on the target. unbind sets
 * both fields back to null so the fragment no longer holds the views.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.valnovo.zzgfamily.R;

public class ContributeRecordFragment$$ViewBinder<T extends ContributeRecordFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contri_rec_055e, "field 'mContriRec'");
    target.mContriRec = finder.castView(view, R.id.contri_rec_055e, "field 'mContriRec'");
    view = finder.findRequiredView(source, R.id.contribute_swipe, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.contribute_swipe, "field 'mSwipeLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mContriRec = null;
    target.mSwipeLayout = null;
  }
}
