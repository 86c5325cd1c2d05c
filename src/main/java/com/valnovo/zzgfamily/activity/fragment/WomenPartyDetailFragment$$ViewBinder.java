/*
 * Wires the fragment's views to its fields and click handlers through ButterKnife. bind looks up
 * each required view by resource id in the source and casts it into the matching field on the
 * target. For the five selector fields and the save and submit buttons it also installs a listener
 * built around the target. unbind nulls every field that bind set, so it belongs after bind and
 * leaves the target holding no view references.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.valnovo.zzgfamily.R;

/**
 * Generic over the fragment type so the same binder serves WomenPartyDetailFragment and any
 * subclass; ButterKnife finds it by the class name plus the $$ViewBinder suffix.
 */
public class WomenPartyDetailFragment$$ViewBinder<T extends WomenPartyDetailFragment> implements ViewBinder<T> {
  /**
   * findRequiredView fails with an error that quotes the description string when the id is absent,
   * so each of these ids must exist in the inflated layout. The one view variable is reused for
   * every lookup, so each setOnClickListener call attaches to the view found just before it.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.detail_danhao, "field 'mDanHao'");
    target.mDanHao = finder.castView(view, R.id.detail_danhao, "field 'mDanHao'");
    view = finder.findRequiredView(source, R.id.detail_yonghu, "field 'mCreater'");
    target.mCreater = finder.castView(view, R.id.detail_yonghu, "field 'mCreater'");
    view = finder.findRequiredView(source, R.id.detail_shoujihao, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.detail_shoujihao, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.detail_fundno, "field 'mFundDept'");
    target.mFundDept = finder.castView(view, R.id.detail_fundno, "field 'mFundDept'");
    // The description records the fragment method this listener is paired with. The listener
    // object is constructed with the target, so one instance exists per bound view.
    view = finder.findRequiredView(source, R.id.detail_areatype, "field 'mAreaType' and method 'onSelectedClick'");
    target.mAreaType = finder.castView(view, R.id.detail_areatype, "field 'mAreaType'");
    view.setOnClickListener(new SelectedClickListener(target));
    view = finder.findRequiredView(source, R.id.detail_activityposition, "field 'mActivityArea' and method 'onActivitySelectedClick'");
    target.mActivityArea = finder.castView(view, R.id.detail_activityposition, "field 'mActivityArea'");
    view.setOnClickListener(new ActivitySelectedClickListener(target));
    view = finder.findRequiredView(source, R.id.detail_positionno, "field 'mPositionNo' and method 'onPositionSelectedClick'");
    target.mPositionNo = finder.castView(view, R.id.detail_positionno, "field 'mPositionNo'");
    view.setOnClickListener(new PositionSelectedClickListener(target));
    view = finder.findRequiredView(source, R.id.start_date_0790, "field 'mStartDate' and method 'onStartSelectedClick'");
    target.mStartDate = finder.castView(view, R.id.start_date_0790, "field 'mStartDate'");
    view.setOnClickListener(new StartSelectedClickListener(target));
    view = finder.findRequiredView(source, R.id.enddate, "field 'mEndDate' and method 'onEndSelectedClick'");
    target.mEndDate = finder.castView(view, R.id.enddate, "field 'mEndDate'");
    view.setOnClickListener(new EndSelectedClickListener(target));
    view = finder.findRequiredView(source, R.id.detail_types, "field 'mStatus'");
    target.mStatus = finder.castView(view, R.id.detail_types, "field 'mStatus'");
    view = finder.findRequiredView(source, R.id.upload_image_02cc, "field 'mUploadImage'");
    target.mUploadImage = finder.castView(view, R.id.upload_image_02cc, "field 'mUploadImage'");
    // The save and submit buttons get listeners in the same way; mBaoTi and mJinDu below are bound
    // as plain fields with no listener in this binder.
    view = finder.findRequiredView(source, R.id.bao_cun, "field 'mBaoCun' and method 'onSaveClick'");
    target.mBaoCun = finder.castView(view, R.id.bao_cun, "field 'mBaoCun'");
    view.setOnClickListener(new WomenPartySaveClickListener(target));
    view = finder.findRequiredView(source, R.id.detail_qianshou, "field 'mTiJiao' and method 'onSubmitClick'");
    target.mTiJiao = finder.castView(view, R.id.detail_qianshou, "field 'mTiJiao'");
    view.setOnClickListener(new WomenPartySubmitClickListener(target));
    view = finder.findRequiredView(source, R.id.bao_ti, "field 'mBaoTi'");
    target.mBaoTi = finder.castView(view, R.id.bao_ti, "field 'mBaoTi'");
    view = finder.findRequiredView(source, R.id.detail_jindu, "field 'mJinDu'");
    target.mJinDu = finder.castView(view, R.id.detail_jindu, "field 'mJinDu'");
  }

  /**
   * Clears the same fifteen fields that bind assigned. The listeners set on the views are not
   * removed here; only the target's references are dropped.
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
