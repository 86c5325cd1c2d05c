/*
 * Binds the views of the insurance transfer fragment and wires its event handlers. bind looks up
 * each required view in the source through ButterKnife's Finder, casts it into the matching field
 * of the target, and attaches listener objects to four of them: the transfer-type field, the
 * institution field and the two buttons. unbind clears the same fields after the views go away.
 * The fragment can read any of these fields only after bind has run, and not after unbind.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.valnovo.zzgfamily.R;

public class InsuranceTransferFragment$$ViewBinder<T extends InsuranceTransferFragment> implements ViewBinder<T> {
  /**
   * Each findRequiredView call stops binding with an error when the id is absent from the source,
   * and the quoted description is the text that error uses to name the field. So every view listed
   * here must exist in the inflated layout.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.form_no_00b9, "field 'mFormNo'");
    target.mFormNo = finder.castView(view, R.id.form_no_00b9, "field 'mFormNo'");
    view = finder.findRequiredView(source, R.id.user_name_024a, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_name_024a, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.id_card_0b08, "field 'idCard'");
    target.idCard = finder.castView(view, R.id.id_card_0b08, "field 'idCard'");
    // This one view carries a field, a click handler and a text-change handler, so its description
    // names all three.
    view = finder.findRequiredView(source, R.id.transfer_type, "field 'mTransferType', method 'onBtnClick', and method 'typeChanged'");
    target.mTransferType = finder.castView(view, R.id.transfer_type, "field 'mTransferType'");
    // The click listener and the text watcher both get the target so they can call back into the
    // fragment. The cast to TextView is needed because findRequiredView returns a plain View, and
    // only TextView has addTextChangedListener.
    view.setOnClickListener(
      new InsuranceTransferClickListener(target));
    ((TextView) view).addTextChangedListener(
      new InsuranceTransferTypeWatcher(target));
    view = finder.findRequiredView(source, R.id.institution_from, "field 'mInstitutionFrom', method 'fromFocusChange', and method 'fromChanged'");
    target.mInstitutionFrom = finder.castView(view, R.id.institution_from, "field 'mInstitutionFrom'");
    // This is the only listener here that also receives the Finder. It is a focus listener, paired
    // with a text watcher on the same field.
    view.setOnFocusChangeListener(
      new InsuranceTransferFocusListener(target, finder));
    ((TextView) view).addTextChangedListener(
      new InsuranceTransferFromWatcher(target));
    view = finder.findRequiredView(source, R.id.institution_from_layout, "field 'mInstitutionFromLayout'");
    target.mInstitutionFromLayout = finder.castView(view, R.id.institution_from_layout, "field 'mInstitutionFromLayout'");
    view = finder.findRequiredView(source, R.id.rei_valid_date_0b1e, "field 'mValidDate'");
    target.mValidDate = finder.castView(view, R.id.rei_valid_date_0b1e, "field 'mValidDate'");
    view = finder.findRequiredView(source, R.id.receive_date, "field 'mReceiveDate'");
    target.mReceiveDate = finder.castView(view, R.id.receive_date, "field 'mReceiveDate'");
    view = finder.findRequiredView(source, R.id.form_state_0b07, "field 'mFormState'");
    target.mFormState = finder.castView(view, R.id.form_state_0b07, "field 'mFormState'");
    view = finder.findRequiredView(source, R.id.reject_reason_05ac, "field 'mRejectReason'");
    target.mRejectReason = finder.castView(view, R.id.reject_reason_05ac, "field 'mRejectReason'");
    view = finder.findRequiredView(source, R.id.reject_layout_0b1f, "field 'mRejectLayout'");
    target.mRejectLayout = finder.castView(view, R.id.reject_layout_0b1f, "field 'mRejectLayout'");
    view = finder.findRequiredView(source, R.id.upload_image_02cc, "field 'mUploadImage'");
    target.mUploadImage = finder.castView(view, R.id.upload_image_02cc, "field 'mUploadImage'");
    view = finder.findRequiredView(source, R.id.remark_txt_050f, "field 'mRemarkTxt'");
    target.mRemarkTxt = finder.castView(view, R.id.remark_txt_050f, "field 'mRemarkTxt'");
    // The save and submit buttons both declare method 'onBtnClick' but get separate listener
    // classes. The fragment then tells the two buttons apart by view id.
    view = finder.findRequiredView(source, R.id.bao_cun, "field 'mSaveBtn' and method 'onBtnClick'");
    target.mSaveBtn = finder.castView(view, R.id.bao_cun, "field 'mSaveBtn'");
    view.setOnClickListener(
      new InsuranceTransferBtnClickListener(target));
    view = finder.findRequiredView(source, R.id.submit_btn_0510, "field 'mSubmitBtn' and method 'onBtnClick'");
    target.mSubmitBtn = finder.castView(view, R.id.submit_btn_0510, "field 'mSubmitBtn'");
    view.setOnClickListener(
      new InsuranceTransferSecondBtnClickListener(target));
    view = finder.findRequiredView(source, R.id.button_layout_0b22, "field 'mButtonLayout'");
    target.mButtonLayout = finder.castView(view, R.id.button_layout_0b22, "field 'mButtonLayout'");
    view = finder.findRequiredView(source, R.id.valid_date_layout_0b1d, "field 'mValidDateLayout'");
    target.mValidDateLayout = finder.castView(view, R.id.valid_date_layout_0b1d, "field 'mValidDateLayout'");
    view = finder.findRequiredView(source, R.id.receive_date_layout, "field 'mReceiveDateLayout'");
    target.mReceiveDateLayout = finder.castView(view, R.id.receive_date_layout, "field 'mReceiveDateLayout'");
    view = finder.findRequiredView(source, R.id.liuchengtxt, "field 'mLiuChengTxt'");
    target.mLiuChengTxt = finder.castView(view, R.id.liuchengtxt, "field 'mLiuChengTxt'");
  }

  /**
   * Nulls the same 19 fields that bind assigned, so the fragment holds no view references once its
   * view is destroyed. Code that may run later, such as refreshButtons, has to allow for null
   * fields.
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
