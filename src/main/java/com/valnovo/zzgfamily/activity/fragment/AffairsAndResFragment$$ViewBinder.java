package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.valnovo.zzgfamily.R;

public class AffairsAndResFragment$$ViewBinder<T extends AffairsAndResFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each bound id is required; a layout missing one of these five fails at bind time.
    view = finder.findRequiredView(source, R.id.affairs_and_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.affairs_and_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'mSwipeLayout'");
    target.mSwipeLayout = finder.castView(view, R.id.swipe_container, "field 'mSwipeLayout'");
    view = finder.findRequiredView(source, R.id.affairs_and_fanhui_linear, "field 'mFanhuiLinear'");
    target.mFanhuiLinear = finder.castView(view, R.id.affairs_and_fanhui_linear, "field 'mFanhuiLinear'");
    view = finder.findRequiredView(source, R.id.affairs_and_sousuo_txt, "field 'mSouSuoTxt'");
    target.mSouSuoTxt = finder.castView(view, R.id.affairs_and_sousuo_txt, "field 'mSouSuoTxt'");
    view = finder.findRequiredView(source, R.id.affairs_and_tousu_txt, "field 'mTouSuTxt'");
    target.mTouSuTxt = finder.castView(view, R.id.affairs_and_tousu_txt, "field 'mTouSuTxt'");
  }

  /**
   * Nulls all five bound views so the fragment holds no views after unbind.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mSwipeLayout = null;
    target.mFanhuiLinear = null;
    target.mSouSuoTxt = null;
    target.mTouSuTxt = null;
  }
}
