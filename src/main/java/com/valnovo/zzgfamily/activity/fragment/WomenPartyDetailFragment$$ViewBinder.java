package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class WomenPartyDetailFragment$$ViewBinder<T extends WomenPartyDetailFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131690166, "field 'mDanHao'");
    target.mDanHao = finder.castView(view, 2131690166, "field 'mDanHao'");
    view = finder.findRequiredView(source, 2131690093, "field 'mCreater'");
    target.mCreater = finder.castView(view, 2131690093, "field 'mCreater'");
    view = finder.findRequiredView(source, 2131690167, "field 'mPhone'");
    target.mPhone = finder.castView(view, 2131690167, "field 'mPhone'");
    view = finder.findRequiredView(source, 2131691404, "field 'mFundDept'");
    target.mFundDept = finder.castView(view, 2131691404, "field 'mFundDept'");
    // The five selectable fields also get click listeners that forward to the fragment's @OnClick
    // handlers.
    view = finder.findRequiredView(source, 2131691405, "field 'mAreaType' and method 'onSelectedClick'");
    target.mAreaType = finder.castView(view, 2131691405, "field 'mAreaType'");
    view.setOnClickListener(new SelectedClickListener(target));
    view = finder.findRequiredView(source, 2131691406, "field 'mActivityArea' and method 'onActivitySelectedClick'");
    target.mActivityArea = finder.castView(view, 2131691406, "field 'mActivityArea'");
    view.setOnClickListener(new ActivitySelectedClickListener(target));
    view = finder.findRequiredView(source, 2131691407, "field 'mPositionNo' and method 'onPositionSelectedClick'");
    target.mPositionNo = finder.castView(view, 2131691407, "field 'mPositionNo'");
    view.setOnClickListener(new PositionSelectedClickListener(target));
    view = finder.findRequiredView(source, 2131691408, "field 'mStartDate' and method 'onStartSelectedClick'");
    target.mStartDate = finder.castView(view, 2131691408, "field 'mStartDate'");
    view.setOnClickListener(new StartSelectedClickListener(target));
    view = finder.findRequiredView(source, 2131691409, "field 'mEndDate' and method 'onEndSelectedClick'");
    target.mEndDate = finder.castView(view, 2131691409, "field 'mEndDate'");
    view.setOnClickListener(new EndSelectedClickListener(target));
    view = finder.findRequiredView(source, 2131690185, "field 'mStatus'");
    target.mStatus = finder.castView(view, 2131690185, "field 'mStatus'");
    view = finder.findRequiredView(source, 2131690188, "field 'mUploadImage'");
    target.mUploadImage = finder.castView(view, 2131690188, "field 'mUploadImage'");
    view = finder.findRequiredView(source, 2131690191, "field 'mBaoCun' and method 'onSaveClick'");
    target.mBaoCun = finder.castView(view, 2131690191, "field 'mBaoCun'");
    view.setOnClickListener(new WomenPartySaveClickListener(target));
    view = finder.findRequiredView(source, 2131690192, "field 'mTiJiao' and method 'onSubmitClick'");
    target.mTiJiao = finder.castView(view, 2131690192, "field 'mTiJiao'");
    view.setOnClickListener(new WomenPartySubmitClickListener(target));
    view = finder.findRequiredView(source, 2131690190, "field 'mBaoTi'");
    target.mBaoTi = finder.castView(view, 2131690190, "field 'mBaoTi'");
    view = finder.findRequiredView(source, 2131689727, "field 'mJinDu'");
    target.mJinDu = finder.castView(view, 2131689727, "field 'mJinDu'");
  }

  /**
   * Clears every bound view reference so the fragment holds no views after onDestroyView calls
   * unbind. Touching these fields afterwards gives null.
   */
  @Override public void unbind(T target) {
    target.mDanHao = null;
    target.mCreater = null;
    target.mPhone = null;
    target.mFundDept = null;
    target.mAreaType = null;
    target.mActivityArea = null;
    target.mPositionNo = null;
    target.mStartDate = null;
    target.mEndDate = null;
    target.mStatus = null;
    target.mUploadImage = null;
    target.mBaoCun = null;
    target.mTiJiao = null;
    target.mBaoTi = null;
    target.mJinDu = null;
  }
}
