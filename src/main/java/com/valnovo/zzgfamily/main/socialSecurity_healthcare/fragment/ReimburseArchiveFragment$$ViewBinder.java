/*
 * Connects ReimburseArchiveFragment's view fields to the inflated layout and attaches its click,
 * focus and text-change listeners. bind looks up each required view through the ButterKnife
 * Finder, casts it into the matching field, and for the interactive views attaches listener
 * objects built around the target fragment. unbind clears every field that bind set, so the
 * fragment keeps no views once its view is torn down. ButterKnife.bind on the fragment finds this
 * class by its $$ViewBinder name.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import com.valnovo.zzgfamily.R;

/**
 * 备案
 */
public class ReimburseArchiveFragment$$ViewBinder<T extends ReimburseArchiveFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs each time the fragment binds its views. source is the content view the fragment passes to
   * ButterKnife.bind, and finder searches it for each id.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener must be attached right after its view is
    // cast, before the next findRequiredView reassigns the local.
    View view;
    // findRequiredView fails with an error quoting the description string when the id is not in
    // the layout. castView then casts to the field's declared type, and it also fails, naming the
    // field, if the view is of another class.
    view = finder.findRequiredView(source, R.id.rei_form_no_0b53, "field 'mReiFormNo'");
    target.mReiFormNo = finder.castView(view, R.id.rei_form_no_0b53, "field 'mReiFormNo'");
    view = finder.findRequiredView(source, R.id.user_name_024a, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_name_024a, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.id_card_0b08, "field 'mIdCard'");
    target.mIdCard = finder.castView(view, R.id.id_card_0b08, "field 'mIdCard'");
    // This view gets both a click listener and a text watcher. The description names the field and
    // both handler methods, so an error message covers all three bindings.
    view = finder.findRequiredView(source, R.id.rei_report_types_0b55, "field 'mReiReportTypes', method 'selectReportType', and method 'reportTypeTextChange'");
    target.mReiReportTypes = finder.castView(view, R.id.rei_report_types_0b55, "field 'mReiReportTypes'");
    // The cast to TextView holds for every view given a text watcher here, because Button and
    // EditText are TextView subclasses. A watcher added this way fires on a setText call from code
    // as well as on typing.
    view.setOnClickListener(
      new ReimburseArchiveSelectTypeClickListener(target));
    ((TextView) view).addTextChangedListener(
      new ReimburseArchiveReportTypeWatcher(target));
    view = finder.findRequiredView(source, R.id.archive_no_0b57, "field 'mArchiveNo'");
    target.mArchiveNo = finder.castView(view, R.id.archive_no_0b57, "field 'mArchiveNo'");
    view = finder.findRequiredView(source, R.id.hospital_layout_0b59, "field 'mHospitalLayout'");
    target.mHospitalLayout = finder.castView(view, R.id.hospital_layout_0b59, "field 'mHospitalLayout'");
    view = finder.findRequiredView(source, R.id.report_hospital_083b, "field 'mReportHospital', method 'hospitalFocusChange', and method 'reportHospitalTextChange'");
    target.mReportHospital = finder.castView(view, R.id.report_hospital_083b, "field 'mReportHospital'");
    // The focus listener is built with both the fragment and the finder, while the click listeners
    // get only the fragment.
    view.setOnFocusChangeListener(
      new ReimburseArchiveHospitalFocusListener(target, finder));
    ((TextView) view).addTextChangedListener(
      new ReimburseArchiveReportHospitalWatcher(target));
    view = finder.findRequiredView(source, R.id.report_hospital_text_0b5a, "field 'mReportHospitalText'");
    target.mReportHospitalText = finder.castView(view, R.id.report_hospital_text_0b5a, "field 'mReportHospitalText'");
    view = finder.findRequiredView(source, R.id.inj_time_layout_0b5c, "field 'mInjTimeLayout'");
    target.mInjTimeLayout = finder.castView(view, R.id.inj_time_layout_0b5c, "field 'mInjTimeLayout'");
    view = finder.findRequiredView(source, R.id.injured_time_0b40, "field 'mInjuredTime', method 'selectReportType', and method 'injuredTimeTextChange'");
    target.mInjuredTime = finder.castView(view, R.id.injured_time_0b40, "field 'mInjuredTime'");
    // The injured-time view follows the same click-and-watch pattern as the report-type view, with
    // its own listener instances.
    view.setOnClickListener(
      new ReimburseArchiveSelectTypeThirdClickListener(target));
    ((TextView) view).addTextChangedListener(
      new ReimburseArchiveInjuredTimeWatcher(target));
    view = finder.findRequiredView(source, R.id.inj_part_layout_0b5d, "field 'mInjPartLayout'");
    target.mInjPartLayout = finder.castView(view, R.id.inj_part_layout_0b5d, "field 'mInjPartLayout'");
    view = finder.findRequiredView(source, R.id.injured_part_083d, "field 'mInjuredPart', method 'injuredPartFocusChange', and method 'injuredPartTextChange'");
    target.mInjuredPart = finder.castView(view, R.id.injured_part_083d, "field 'mInjuredPart'");
    view.setOnFocusChangeListener(
      new ReimburseArchiveInjuredPartFocusListener(target, finder));
    ((TextView) view).addTextChangedListener(
      new ReimburseArchiveInjuredPartWatcher(target));
    view = finder.findRequiredView(source, R.id.rei_valid_date_0b1e, "field 'mReiValidDate'");
    target.mReiValidDate = finder.castView(view, R.id.rei_valid_date_0b1e, "field 'mReiValidDate'");
    view = finder.findRequiredView(source, R.id.rei_form_state_0b54, "field 'mReiFormState'");
    target.mReiFormState = finder.castView(view, R.id.rei_form_state_0b54, "field 'mReiFormState'");
    view = finder.findRequiredView(source, R.id.rei_reject_reason_0b60, "field 'mReiRejectReason'");
    target.mReiRejectReason = finder.castView(view, R.id.rei_reject_reason_0b60, "field 'mReiRejectReason'");
    view = finder.findRequiredView(source, R.id.rei_reject_layout_0b5f, "field 'mReiRejectLayout'");
    target.mReiRejectLayout = finder.castView(view, R.id.rei_reject_layout_0b5f, "field 'mReiRejectLayout'");
    view = finder.findRequiredView(source, R.id.upload_image_00d8, "field 'mUploadImage'");
    target.mUploadImage = finder.castView(view, R.id.upload_image_00d8, "field 'mUploadImage'");
    view = finder.findRequiredView(source, R.id.remark_txt_00d9, "field 'mRemarkTxt'");
    target.mRemarkTxt = finder.castView(view, R.id.remark_txt_00d9, "field 'mRemarkTxt'");
    view = finder.findRequiredView(source, R.id.rei_button_layout_0b61, "field 'mReiButtonLayout'");
    target.mReiButtonLayout = finder.castView(view, R.id.rei_button_layout_0b61, "field 'mReiButtonLayout'");
    view = finder.findRequiredView(source, R.id.save_btn_0b62, "field 'mSaveBtn' and method 'saveOrSubmit'");
    target.mSaveBtn = finder.castView(view, R.id.save_btn_0b62, "field 'mSaveBtn'");
    // The save and submit buttons each get their own listener class, and both are built around the
    // same target fragment.
    view.setOnClickListener(
      new ReimburseArchiveSaveOrSubmitTapListener(target));
    view = finder.findRequiredView(source, R.id.rei_submit_btn_0b63, "field 'mReiSubmitBtn' and method 'saveOrSubmit'");
    target.mReiSubmitBtn = finder.castView(view, R.id.rei_submit_btn_0b63, "field 'mReiSubmitBtn'");
    view.setOnClickListener(
      new ReimburseArchiveSaveOrSubmitClickListener(target));
    // Although this is a select button, it is a TextView subclass, so it can also take a text
    // watcher.
    view = finder.findRequiredView(source, R.id.select_report_hospital_btn_0b5b, "field 'mSelectReportHospitalBtn', method 'selectReportType', and method 'selectReportHospitalTextChange'");
    target.mSelectReportHospitalBtn = finder.castView(view, R.id.select_report_hospital_btn_0b5b, "field 'mSelectReportHospitalBtn'");
    view.setOnClickListener(
      new ReimburseArchiveSelectTypeTapListener(target));
    ((TextView) view).addTextChangedListener(
      new ReimburseArchiveSelectHospitalWatcher(target));
    view = finder.findRequiredView(source, R.id.select_injured_part_btn_0b5e, "field 'mSelectInjuredPartBtn', method 'selectReportType', and method 'selectInjuredPartTextChange'");
    target.mSelectInjuredPartBtn = finder.castView(view, R.id.select_injured_part_btn_0b5e, "field 'mSelectInjuredPartBtn'");
    view.setOnClickListener(
      new ReimburseArchiveSelectTypeSecondClickListener(target));
    ((TextView) view).addTextChangedListener(
      new ReimburseArchiveInjuredPartSelectWatcher(target));
    view = finder.findRequiredView(source, R.id.valid_date_layout_0b1d, "field 'mValidDateLayout'");
    target.mValidDateLayout = finder.castView(view, R.id.valid_date_layout_0b1d, "field 'mValidDateLayout'");
    view = finder.findRequiredView(source, R.id.archive_no_layout_0b56, "field 'mArchiveNoLayout'");
    target.mArchiveNoLayout = finder.castView(view, R.id.archive_no_layout_0b56, "field 'mArchiveNoLayout'");
    view = finder.findRequiredView(source, R.id.liuchengtxt, "field 'mLiuChengTxt'");
    target.mLiuChengTxt = finder.castView(view, R.id.liuchengtxt, "field 'mLiuChengTxt'");
  }

  /**
   * Called through ButterKnife.unbind from the fragment's onDestroyView. It sets each field
   * assigned in bind back to null, so the fragment stops referencing the destroyed views; the
   * listeners stay on those views.
   */
  @Override
  public void unbind(T target) {
    // Each field set in bind needs its matching null here. A field bound above but left out here
    // would keep holding its view after the view is gone.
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
