package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

/**
 * 备案
 */
public class ReimburseArchiveFragment$$ViewBinder<T extends ReimburseArchiveFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each finder.findRequiredView fails if its id is not in the inflated layout, so the layout must
   * hold every view here.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131692371, "field 'mReiFormNo'");
    target.mReiFormNo = finder.castView(view, 2131692371, "field 'mReiFormNo'");
    view = finder.findRequiredView(source, 2131690058, "field 'mUserName'");
    target.mUserName = finder.castView(view, 2131690058, "field 'mUserName'");
    view = finder.findRequiredView(source, 2131692296, "field 'mIdCard'");
    target.mIdCard = finder.castView(view, 2131692296, "field 'mIdCard'");
    // This view gets a click listener and a text watcher. The watcher sends each edit to
    // reportTypeTextChange, which turns save back on.
    view = finder.findRequiredView(source, 2131692373, "field 'mReiReportTypes', method 'selectReportType', and method 'reportTypeTextChange'");
    target.mReiReportTypes = finder.castView(view, 2131692373, "field 'mReiReportTypes'");
    view.setOnClickListener(
      new ReimburseArchiveSelectTypeClickListener(target));
    ((TextView) view).addTextChangedListener(
      new ReimburseArchiveReportTypeWatcher(target));
    view = finder.findRequiredView(source, 2131692375, "field 'mArchiveNo'");
    target.mArchiveNo = finder.castView(view, 2131692375, "field 'mArchiveNo'");
    view = finder.findRequiredView(source, 2131692377, "field 'mHospitalLayout'");
    target.mHospitalLayout = finder.castView(view, 2131692377, "field 'mHospitalLayout'");
    // Focus changes go to hospitalFocusChange and edits go to reportHospitalTextChange.
    view = finder.findRequiredView(source, 2131691579, "field 'mReportHospital', method 'hospitalFocusChange', and method 'reportHospitalTextChange'");
    target.mReportHospital = finder.castView(view, 2131691579, "field 'mReportHospital'");
    view.setOnFocusChangeListener(
      new ReimburseArchiveHospitalFocusListener(target, finder));
    ((TextView) view).addTextChangedListener(
      new ReimburseArchiveReportHospitalWatcher(target));
    view = finder.findRequiredView(source, 2131692378, "field 'mReportHospitalText'");
    target.mReportHospitalText = finder.castView(view, 2131692378, "field 'mReportHospitalText'");
    view = finder.findRequiredView(source, 2131692380, "field 'mInjTimeLayout'");
    target.mInjTimeLayout = finder.castView(view, 2131692380, "field 'mInjTimeLayout'");
    // A tap on the injured-time text goes to selectReportType and opens the date-time wheel
    // dialog.
    view = finder.findRequiredView(source, 2131692352, "field 'mInjuredTime', method 'selectReportType', and method 'injuredTimeTextChange'");
    target.mInjuredTime = finder.castView(view, 2131692352, "field 'mInjuredTime'");
    view.setOnClickListener(
      new ReimburseArchiveSelectTypeThirdClickListener(target));
    ((TextView) view).addTextChangedListener(
      new ReimburseArchiveInjuredTimeWatcher(target));
    view = finder.findRequiredView(source, 2131692381, "field 'mInjPartLayout'");
    target.mInjPartLayout = finder.castView(view, 2131692381, "field 'mInjPartLayout'");
    view = finder.findRequiredView(source, 2131691581, "field 'mInjuredPart', method 'injuredPartFocusChange', and method 'injuredPartTextChange'");
    target.mInjuredPart = finder.castView(view, 2131691581, "field 'mInjuredPart'");
    view.setOnFocusChangeListener(
      new ReimburseArchiveInjuredPartFocusListener(target, finder));
    ((TextView) view).addTextChangedListener(
      new ReimburseArchiveInjuredPartWatcher(target));
    view = finder.findRequiredView(source, 2131692318, "field 'mReiValidDate'");
    target.mReiValidDate = finder.castView(view, 2131692318, "field 'mReiValidDate'");
    view = finder.findRequiredView(source, 2131692372, "field 'mReiFormState'");
    target.mReiFormState = finder.castView(view, 2131692372, "field 'mReiFormState'");
    view = finder.findRequiredView(source, 2131692384, "field 'mReiRejectReason'");
    target.mReiRejectReason = finder.castView(view, 2131692384, "field 'mReiRejectReason'");
    view = finder.findRequiredView(source, 2131692383, "field 'mReiRejectLayout'");
    target.mReiRejectLayout = finder.castView(view, 2131692383, "field 'mReiRejectLayout'");
    view = finder.findRequiredView(source, 2131689688, "field 'mUploadImage'");
    target.mUploadImage = finder.castView(view, 2131689688, "field 'mUploadImage'");
    view = finder.findRequiredView(source, 2131689689, "field 'mRemarkTxt'");
    target.mRemarkTxt = finder.castView(view, 2131689689, "field 'mRemarkTxt'");
    view = finder.findRequiredView(source, 2131692385, "field 'mReiButtonLayout'");
    target.mReiButtonLayout = finder.castView(view, 2131692385, "field 'mReiButtonLayout'");
    // Save and submit each get their own listener, and both go to saveOrSubmit, which tells them
    // apart by view id.
    view = finder.findRequiredView(source, 2131692386, "field 'mSaveBtn' and method 'saveOrSubmit'");
    target.mSaveBtn = finder.castView(view, 2131692386, "field 'mSaveBtn'");
    view.setOnClickListener(
      new ReimburseArchiveSaveOrSubmitTapListener(target));
    view = finder.findRequiredView(source, 2131692387, "field 'mReiSubmitBtn' and method 'saveOrSubmit'");
    target.mReiSubmitBtn = finder.castView(view, 2131692387, "field 'mReiSubmitBtn'");
    view.setOnClickListener(
      new ReimburseArchiveSaveOrSubmitClickListener(target));
    // Button text changes are also watched, though the fragment never sets this button's text.
    view = finder.findRequiredView(source, 2131692379, "field 'mSelectReportHospitalBtn', method 'selectReportType', and method 'selectReportHospitalTextChange'");
    target.mSelectReportHospitalBtn = finder.castView(view, 2131692379, "field 'mSelectReportHospitalBtn'");
    view.setOnClickListener(
      new ReimburseArchiveSelectTypeTapListener(target));
    ((TextView) view).addTextChangedListener(
      new ReimburseArchiveSelectHospitalWatcher(target));
    view = finder.findRequiredView(source, 2131692382, "field 'mSelectInjuredPartBtn', method 'selectReportType', and method 'selectInjuredPartTextChange'");
    target.mSelectInjuredPartBtn = finder.castView(view, 2131692382, "field 'mSelectInjuredPartBtn'");
    view.setOnClickListener(
      new ReimburseArchiveSelectTypeSecondClickListener(target));
    ((TextView) view).addTextChangedListener(
      new ReimburseArchiveInjuredPartSelectWatcher(target));
    view = finder.findRequiredView(source, 2131692317, "field 'mValidDateLayout'");
    target.mValidDateLayout = finder.castView(view, 2131692317, "field 'mValidDateLayout'");
    view = finder.findRequiredView(source, 2131692374, "field 'mArchiveNoLayout'");
    target.mArchiveNoLayout = finder.castView(view, 2131692374, "field 'mArchiveNoLayout'");
    view = finder.findRequiredView(source, 2131692321, "field 'mLiuChengTxt'");
    target.mLiuChengTxt = finder.castView(view, 2131692321, "field 'mLiuChengTxt'");
  }

  /**
   * Clears every bound view after onDestroyView, so code that runs later must not use these
   * fields.
   */
  @Override
  public void unbind(T target) {
    target.mReiFormNo = null;
    target.mUserName = null;
    target.mIdCard = null;
    target.mReiReportTypes = null;
    target.mArchiveNo = null;
    target.mHospitalLayout = null;
    target.mReportHospital = null;
    target.mReportHospitalText = null;
    target.mInjTimeLayout = null;
    target.mInjuredTime = null;
    target.mInjPartLayout = null;
    target.mInjuredPart = null;
    target.mReiValidDate = null;
    target.mReiFormState = null;
    target.mReiRejectReason = null;
    target.mReiRejectLayout = null;
    target.mUploadImage = null;
    target.mRemarkTxt = null;
    target.mReiButtonLayout = null;
    target.mSaveBtn = null;
    target.mReiSubmitBtn = null;
    target.mSelectReportHospitalBtn = null;
    target.mSelectInjuredPartBtn = null;
    target.mValidDateLayout = null;
    target.mArchiveNoLayout = null;
    target.mLiuChengTxt = null;
  }
}
