package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

/**
 * Wires each bound field to its layout view. findRequiredView fails when an id is missing from the
 * inflated layout, so every field here must exist in the layout.
 */
public class InsuranceTransferFragment$$ViewBinder<T extends InsuranceTransferFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689657, "field 'mFormNo'");
    target.mFormNo = finder.castView(view, 2131689657, "field 'mFormNo'");
    view = finder.findRequiredView(source, 2131690058, "field 'mUserName'");
    target.mUserName = finder.castView(view, 2131690058, "field 'mUserName'");
    view = finder.findRequiredView(source, 2131692296, "field 'idCard'");
    target.idCard = finder.castView(view, 2131692296, "field 'idCard'");
    // The transfer type view is both clickable, opening the picker in onBtnClick, and watched for
    // text changes. A choice in the picker therefore triggers typeChanged through the watcher.
    view = finder.findRequiredView(source, 2131692362, "field 'mTransferType', method 'onBtnClick', and method 'typeChanged'");
    target.mTransferType = finder.castView(view, 2131692362, "field 'mTransferType'");
    view.setOnClickListener(
      new InsuranceTransferClickListener(target));
    ((TextView) view).addTextChangedListener(
      new InsuranceTransferTypeWatcher(target));
    // The institution field gets a focus listener for alignment and flag updates, plus a text
    // watcher that updates the flag on each edit.
    view = finder.findRequiredView(source, 2131692365, "field 'mInstitutionFrom', method 'fromFocusChange', and method 'fromChanged'");
    target.mInstitutionFrom = finder.castView(view, 2131692365, "field 'mInstitutionFrom'");
    view.setOnFocusChangeListener(
      new InsuranceTransferFocusListener(target, finder));
    ((TextView) view).addTextChangedListener(
      new InsuranceTransferFromWatcher(target));
    view = finder.findRequiredView(source, 2131692364, "field 'mInstitutionFromLayout'");
    target.mInstitutionFromLayout = finder.castView(view, 2131692364, "field 'mInstitutionFromLayout'");
    view = finder.findRequiredView(source, 2131692318, "field 'mValidDate'");
    target.mValidDate = finder.castView(view, 2131692318, "field 'mValidDate'");
    view = finder.findRequiredView(source, 2131692368, "field 'mReceiveDate'");
    target.mReceiveDate = finder.castView(view, 2131692368, "field 'mReceiveDate'");
    view = finder.findRequiredView(source, 2131692295, "field 'mFormState'");
    target.mFormState = finder.castView(view, 2131692295, "field 'mFormState'");
    view = finder.findRequiredView(source, 2131690924, "field 'mRejectReason'");
    target.mRejectReason = finder.castView(view, 2131690924, "field 'mRejectReason'");
    view = finder.findRequiredView(source, 2131692319, "field 'mRejectLayout'");
    target.mRejectLayout = finder.castView(view, 2131692319, "field 'mRejectLayout'");
    view = finder.findRequiredView(source, 2131690188, "field 'mUploadImage'");
    target.mUploadImage = finder.castView(view, 2131690188, "field 'mUploadImage'");
    view = finder.findRequiredView(source, 2131690767, "field 'mRemarkTxt'");
    target.mRemarkTxt = finder.castView(view, 2131690767, "field 'mRemarkTxt'");
    // Save and Submit share onBtnClick, which tells them apart by view id.
    view = finder.findRequiredView(source, 2131690191, "field 'mSaveBtn' and method 'onBtnClick'");
    target.mSaveBtn = finder.castView(view, 2131690191, "field 'mSaveBtn'");
    view.setOnClickListener(
      new InsuranceTransferBtnClickListener(target));
    view = finder.findRequiredView(source, 2131690768, "field 'mSubmitBtn' and method 'onBtnClick'");
    target.mSubmitBtn = finder.castView(view, 2131690768, "field 'mSubmitBtn'");
    view.setOnClickListener(
      new InsuranceTransferSecondBtnClickListener(target));
    view = finder.findRequiredView(source, 2131692322, "field 'mButtonLayout'");
    target.mButtonLayout = finder.castView(view, 2131692322, "field 'mButtonLayout'");
    view = finder.findRequiredView(source, 2131692317, "field 'mValidDateLayout'");
    target.mValidDateLayout = finder.castView(view, 2131692317, "field 'mValidDateLayout'");
    view = finder.findRequiredView(source, 2131692367, "field 'mReceiveDateLayout'");
    target.mReceiveDateLayout = finder.castView(view, 2131692367, "field 'mReceiveDateLayout'");
    view = finder.findRequiredView(source, 2131692321, "field 'mLiuChengTxt'");
    target.mLiuChengTxt = finder.castView(view, 2131692321, "field 'mLiuChengTxt'");
  }

  /**
   * Resets every bound field to null so the fragment drops its view references after the view is
   * destroyed. Code that runs later must check for null.
   */
  @Override public void unbind(T target) {
    target.mFormNo = null;
    target.mUserName = null;
    target.idCard = null;
    target.mTransferType = null;
    target.mInstitutionFrom = null;
    target.mInstitutionFromLayout = null;
    target.mValidDate = null;
    target.mReceiveDate = null;
    target.mFormState = null;
    target.mRejectReason = null;
    target.mRejectLayout = null;
    target.mUploadImage = null;
    target.mRemarkTxt = null;
    target.mSaveBtn = null;
    target.mSubmitBtn = null;
    target.mButtonLayout = null;
    target.mValidDateLayout = null;
    target.mReceiveDateLayout = null;
    target.mLiuChengTxt = null;
  }
}
