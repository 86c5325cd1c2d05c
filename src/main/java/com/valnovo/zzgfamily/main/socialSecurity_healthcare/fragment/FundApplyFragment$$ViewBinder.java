/*
 * Connects FundApplyFragment's view fields to the inflated views and routes their clicks, then
 * clears those fields again. bind looks up each id in the source with findRequiredView and casts
 * the view into the matching field on the target. For eight of the views it also installs a
 * DebouncingOnClickListener that forwards to the one target.onClick, which tells them apart by
 * view id. unbind sets every field that bind filled back to null. The fragment calls
 * ButterKnife.bind in initViews before it touches any of these fields, and ButterKnife.unbind in
 * onDestroyView.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;
import com.valnovo.zzgfamily.R;

/**
 * The type bound lets the same binder fill the fields of FundApplyFragment or any subclass;
 * because the fields are assigned directly on T, they must not be private.
 */
public class FundApplyFragment$$ViewBinder<T extends com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment.FundApplyFragment> implements ViewBinder<T> {
  /**
   * Runs once per inflated view hierarchy; source is what the Finder searches, here the fragment's
   * content view passed in initViews. Every view is required: a missing id makes findRequiredView
   * throw with the quoted field description in its message, so the layout must contain all 39 ids.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each click listener captures target rather than this
    // variable, so reassigning it does not change which fragment receives the clicks.
    View view;
    view = finder.findRequiredView(source, R.id.form_no_00b9, "field 'mFormNo'");
    // castView converts the found view to the declared type of the field, so a layout that uses an
    // incompatible widget class for this id fails here rather than at first use.
    target.mFormNo = finder.castView(view, R.id.form_no_00b9, "field 'mFormNo'");
    view = finder.findRequiredView(source, R.id.user_name_024a, "field 'mUserName'");
    target.mUserName = finder.castView(view, R.id.user_name_024a, "field 'mUserName'");
    view = finder.findRequiredView(source, R.id.id_card_0b08, "field 'mIdCard'");
    target.mIdCard = finder.castView(view, R.id.id_card_0b08, "field 'mIdCard'");
    // The description names both the field and onClick because this view is stored in a field and
    // also wired to a click handler just below.
    view = finder.findRequiredView(source, R.id.drew_reason, "field 'mDrewReason' and method 'onClick'");
    target.mDrewReason = finder.castView(view, R.id.drew_reason, "field 'mDrewReason'");
    // The debouncing listener drops a click that follows another in quick succession, so a fast
    // double tap on a picker field opens one dialog; doClick hands the tapped view to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The rent contract, start and end dates are picked by tapping rather than typed, so each gets
    // the same forwarding listener.
    view = finder.findRequiredView(source, R.id.rent_contract_date_0b0e, "field 'mRentContractDate' and method 'onClick'");
    target.mRentContractDate = finder.castView(view, R.id.rent_contract_date_0b0e, "field 'mRentContractDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rent_start_date_0b10, "field 'mRentStartDate' and method 'onClick'");
    target.mRentStartDate = finder.castView(view, R.id.rent_start_date_0b10, "field 'mRentStartDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rent_end_date_0b12, "field 'mRentEndDate' and method 'onClick'");
    target.mRentEndDate = finder.castView(view, R.id.rent_end_date_0b12, "field 'mRentEndDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // Rent amount is bound without a listener; it is edited in place and read back as text by the
    // fragment.
    view = finder.findRequiredView(source, R.id.rent_amount_0b14, "field 'mRentAmount'");
    target.mRentAmount = finder.castView(view, R.id.rent_amount_0b14, "field 'mRentAmount'");
    // Bank name opens a choice list through onClick, in the same way as the reason field.
    view = finder.findRequiredView(source, R.id.bank_name_0b16, "field 'mBankName' and method 'onClick'");
    target.mBankName = finder.castView(view, R.id.bank_name_0b16, "field 'mBankName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bank_card_no_0b18, "field 'mBankCardNo'");
    target.mBankCardNo = finder.castView(view, R.id.bank_card_no_0b18, "field 'mBankCardNo'");
    view = finder.findRequiredView(source, R.id.bank_card_owner_0b1a, "field 'mBankCardOwner'");
    target.mBankCardOwner = finder.castView(view, R.id.bank_card_owner_0b1a, "field 'mBankCardOwner'");
    view = finder.findRequiredView(source, R.id.drew_amount, "field 'mDrewAmount'");
    target.mDrewAmount = finder.castView(view, R.id.drew_amount, "field 'mDrewAmount'");
    view = finder.findRequiredView(source, R.id.rei_valid_date_0b1e, "field 'mValidDate'");
    target.mValidDate = finder.castView(view, R.id.rei_valid_date_0b1e, "field 'mValidDate'");
    view = finder.findRequiredView(source, R.id.form_state_0b07, "field 'mFormState'");
    target.mFormState = finder.castView(view, R.id.form_state_0b07, "field 'mFormState'");
    view = finder.findRequiredView(source, R.id.reject_reason_05ac, "field 'mRejectReason'");
    target.mRejectReason = finder.castView(view, R.id.reject_reason_05ac, "field 'mRejectReason'");
    // This lookup and the next two fetch whole sections that the fragment shows or hides depending
    // on the record's status.
    view = finder.findRequiredView(source, R.id.drew_amount_layout, "field 'mDrewAmountLayout'");
    target.mDrewAmountLayout = finder.castView(view, R.id.drew_amount_layout, "field 'mDrewAmountLayout'");
    view = finder.findRequiredView(source, R.id.valid_date_layout_0b1d, "field 'mValidDateLayout'");
    target.mValidDateLayout = finder.castView(view, R.id.valid_date_layout_0b1d, "field 'mValidDateLayout'");
    view = finder.findRequiredView(source, R.id.reject_layout_0b1f, "field 'mRejectLayout'");
    target.mRejectLayout = finder.castView(view, R.id.reject_layout_0b1f, "field 'mRejectLayout'");
    // The attachment list; the fragment later gives it a layout manager and an adapter.
    view = finder.findRequiredView(source, R.id.upload_image_02cc, "field 'mUploadImage'");
    target.mUploadImage = finder.castView(view, R.id.upload_image_02cc, "field 'mUploadImage'");
    view = finder.findRequiredView(source, R.id.remark_txt_050f, "field 'mRemarkTxt'");
    target.mRemarkTxt = finder.castView(view, R.id.remark_txt_050f, "field 'mRemarkTxt'");
    // Save and submit share onClick with the fields, and the debouncing listener lowers the chance
    // that a double tap sends two requests.
    view = finder.findRequiredView(source, R.id.bao_cun, "field 'mSaveBtn' and method 'onClick'");
    target.mSaveBtn = finder.castView(view, R.id.bao_cun, "field 'mSaveBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.submit_btn_0510, "field 'mSubmitBtn' and method 'onClick'");
    target.mSubmitBtn = finder.castView(view, R.id.submit_btn_0510, "field 'mSubmitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.button_layout_0b22, "field 'mButtonLayout'");
    target.mButtonLayout = finder.castView(view, R.id.button_layout_0b22, "field 'mButtonLayout'");
    view = finder.findRequiredView(source, R.id.public_houses_layout_0b0c, "field 'mPublicHousesLayout'");
    target.mPublicHousesLayout = finder.castView(view, R.id.public_houses_layout_0b0c, "field 'mPublicHousesLayout'");
    // The star views are the required-field markers that the fragment hides once a record can no
    // longer be edited.
    view = finder.findRequiredView(source, R.id.drew_reason_star, "field 'mDrewReasonStar'");
    target.mDrewReasonStar = finder.castView(view, R.id.drew_reason_star, "field 'mDrewReasonStar'");
    view = finder.findRequiredView(source, R.id.rent_contract_date_star_0b0d, "field 'mRentContractDateStar'");
    target.mRentContractDateStar = finder.castView(view, R.id.rent_contract_date_star_0b0d, "field 'mRentContractDateStar'");
    view = finder.findRequiredView(source, R.id.rent_start_date_star_0b0f, "field 'mRentStartDateStar'");
    target.mRentStartDateStar = finder.castView(view, R.id.rent_start_date_star_0b0f, "field 'mRentStartDateStar'");
    view = finder.findRequiredView(source, R.id.rent_end_date_star_0b11, "field 'mRentEndDateStar'");
    target.mRentEndDateStar = finder.castView(view, R.id.rent_end_date_star_0b11, "field 'mRentEndDateStar'");
    view = finder.findRequiredView(source, R.id.rent_amount_star_0b13, "field 'mRentAmountStar'");
    target.mRentAmountStar = finder.castView(view, R.id.rent_amount_star_0b13, "field 'mRentAmountStar'");
    view = finder.findRequiredView(source, R.id.bank_name_star_0b15, "field 'mBankNameStar'");
    target.mBankNameStar = finder.castView(view, R.id.bank_name_star_0b15, "field 'mBankNameStar'");
    view = finder.findRequiredView(source, R.id.bank_card_no_star_0b17, "field 'mBankCardNoStar'");
    target.mBankCardNoStar = finder.castView(view, R.id.bank_card_no_star_0b17, "field 'mBankCardNoStar'");
    view = finder.findRequiredView(source, R.id.bank_card_owner_star_0b19, "field 'mBankCardOwnerStar'");
    target.mBankCardOwnerStar = finder.castView(view, R.id.bank_card_owner_star_0b19, "field 'mBankCardOwnerStar'");
    view = finder.findRequiredView(source, R.id.upload_image_star_0b20, "field 'mUploadImageStar'");
    target.mUploadImageStar = finder.castView(view, R.id.upload_image_star_0b20, "field 'mUploadImageStar'");
    // Marital status is also picked from a list, so it is the last view wired to onClick.
    view = finder.findRequiredView(source, R.id.detail_hunyinqingkuang, "field 'mMarrySituation' and method 'onClick'");
    target.mMarrySituation = finder.castView(view, R.id.detail_hunyinqingkuang, "field 'mMarrySituation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The remaining lookups fill the marriage sections, the partner name and id inputs, and
    // mLiuChengTxt, none of which get a listener.
    view = finder.findRequiredView(source, R.id.marry_linear_0584, "field 'mMarryLinear'");
    target.mMarryLinear = finder.castView(view, R.id.marry_linear_0584, "field 'mMarryLinear'");
    view = finder.findRequiredView(source, R.id.detail_marrylinear, "field 'mMarryDetailLinear'");
    target.mMarryDetailLinear = finder.castView(view, R.id.detail_marrylinear, "field 'mMarryDetailLinear'");
    view = finder.findRequiredView(source, R.id.detail_peiouname, "field 'mPeiOuName'");
    target.mPeiOuName = finder.castView(view, R.id.detail_peiouname, "field 'mPeiOuName'");
    view = finder.findRequiredView(source, R.id.detail_peiouid, "field 'mPeiOuId'");
    target.mPeiOuId = finder.castView(view, R.id.detail_peiouid, "field 'mPeiOuId'");
    view = finder.findRequiredView(source, R.id.liuchengtxt, "field 'mLiuChengTxt'");
    target.mLiuChengTxt = finder.castView(view, R.id.liuchengtxt, "field 'mLiuChengTxt'");
  }

  /**
   * Clears each field that bind filled, so the fragment keeps no references into a torn-down view
   * hierarchy; the click listeners are not removed here and stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mFormNo = null;
    target.mUserName = null;
    target.mIdCard = null;
    target.mDrewReason = null;
    target.mRentContractDate = null;
    target.mRentStartDate = null;
    target.mRentEndDate = null;
    target.mRentAmount = null;
    target.mBankName = null;
    target.mBankCardNo = null;
    target.mBankCardOwner = null;
    target.mDrewAmount = null;
    target.mValidDate = null;
    target.mFormState = null;
    target.mRejectReason = null;
    target.mDrewAmountLayout = null;
    target.mValidDateLayout = null;
    target.mRejectLayout = null;
    target.mUploadImage = null;
    target.mRemarkTxt = null;
    target.mSaveBtn = null;
    target.mSubmitBtn = null;
    target.mButtonLayout = null;
    target.mPublicHousesLayout = null;
    target.mDrewReasonStar = null;
    target.mRentContractDateStar = null;
    target.mRentStartDateStar = null;
    target.mRentEndDateStar = null;
    target.mRentAmountStar = null;
    target.mBankNameStar = null;
    target.mBankCardNoStar = null;
    target.mBankCardOwnerStar = null;
    target.mUploadImageStar = null;
    target.mMarrySituation = null;
    target.mMarryLinear = null;
    target.mMarryDetailLinear = null;
    target.mPeiOuName = null;
    target.mPeiOuId = null;
    target.mLiuChengTxt = null;
  }
}
