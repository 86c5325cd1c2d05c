/*
 * Looks up the detail fragment's back image and its pull-to-zoom scroll view by id in the source
 * view and assigns them to the fragment's fields. findRequiredView makes binding fail if either id
 * is missing. unbind sets both fields to null, so the fragment holds no views after teardown.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valnovo.zzgfamily.R;

public class AffairsAndResDetailFragment$$ViewBinder<T extends AffairsAndResDetailFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.affairsDetailFanhuiImage, "field 'mFanHuiImage'");
    target.mFanHuiImage = finder.castView(view, R.id.affairsDetailFanhuiImage, "field 'mFanHuiImage'");
    view = finder.findRequiredView(source, R.id.affairs_detail, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.affairs_detail, "field 'mScrollView'");
  }

  @Override public void unbind(T target) {
    target.mFanHuiImage = null;
    target.mScrollView = null;
  }
}
