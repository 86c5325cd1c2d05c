package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class FundApplyFragment$$ViewBinder<T extends com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment.FundApplyFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the view is absent. The same id is
    // passed to castView so a wrong type names the field too.
    view = finder.findRequiredView(source, 2131689657, "field 'mFormNo'");
    target.mFormNo = finder.castView(view, 2131689657, "field 'mFormNo'");
    view = finder.findRequiredView(source, 2131690058, "field 'mUserName'");
    target.mUserName = finder.castView(view, 2131690058, "field 'mUserName'");
    view = finder.findRequiredView(source, 2131692296, "field 'mIdCard'");
    target.mIdCard = finder.castView(view, 2131692296, "field 'mIdCard'");
    view = finder.findRequiredView(source, 2131692298, "field 'mDrewReason' and method 'onClick'");
    target.mDrewReason = finder.castView(view, 2131692298, "field 'mDrewReason'");
    // The debouncing listener ignores repeat clicks that come right after one another, which
    // limits double saves and submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // Rent contract date is wired for clicks, but onClick takes no action for it.
    view = finder.findRequiredView(source, 2131692302, "field 'mRentContractDate' and method 'onClick'");
    target.mRentContractDate = finder.castView(view, 2131692302, "field 'mRentContractDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131692304, "field 'mRentStartDate' and method 'onClick'");
    target.mRentStartDate = finder.castView(view, 2131692304, "field 'mRentStartDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // Rent end date is also wired, and onClick takes no action for it either.
    view = finder.findRequiredView(source, 2131692306, "field 'mRentEndDate' and method 'onClick'");
    target.mRentEndDate = finder.castView(view, 2131692306, "field 'mRentEndDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // Rent amount, card number and owner are typed in directly, so they get no click listener.
    view = finder.findRequiredView(source, 2131692308, "field 'mRentAmount'");
    target.mRentAmount = finder.castView(view, 2131692308, "field 'mRentAmount'");
    view = finder.findRequiredView(source, 2131692310, "field 'mBankName' and method 'onClick'");
    target.mBankName = finder.castView(view, 2131692310, "field 'mBankName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131692312, "field 'mBankCardNo'");
    target.mBankCardNo = finder.castView(view, 2131692312, "field 'mBankCardNo'");
    view = finder.findRequiredView(source, 2131692314, "field 'mBankCardOwner'");
    target.mBankCardOwner = finder.castView(view, 2131692314, "field 'mBankCardOwner'");
    view = finder.findRequiredView(source, 2131692316, "field 'mDrewAmount'");
    target.mDrewAmount = finder.castView(view, 2131692316, "field 'mDrewAmount'");
    view = finder.findRequiredView(source, 2131692318, "field 'mValidDate'");
    target.mValidDate = finder.castView(view, 2131692318, "field 'mValidDate'");
    view = finder.findRequiredView(source, 2131692295, "field 'mFormState'");
    target.mFormState = finder.castView(view, 2131692295, "field 'mFormState'");
    view = finder.findRequiredView(source, 2131690924, "field 'mRejectReason'");
    target.mRejectReason = finder.castView(view, 2131690924, "field 'mRejectReason'");
    view = finder.findRequiredView(source, 2131692315, "field 'mDrewAmountLayout'");
    target.mDrewAmountLayout = finder.castView(view, 2131692315, "field 'mDrewAmountLayout'");
    view = finder.findRequiredView(source, 2131692317, "field 'mValidDateLayout'");
    target.mValidDateLayout = finder.castView(view, 2131692317, "field 'mValidDateLayout'");
    view = finder.findRequiredView(source, 2131692319, "field 'mRejectLayout'");
    target.mRejectLayout = finder.castView(view, 2131692319, "field 'mRejectLayout'");
    view = finder.findRequiredView(source, 2131690188, "field 'mUploadImage'");
    target.mUploadImage = finder.castView(view, 2131690188, "field 'mUploadImage'");
    view = finder.findRequiredView(source, 2131690767, "field 'mRemarkTxt'");
    target.mRemarkTxt = finder.castView(view, 2131690767, "field 'mRemarkTxt'");
    // Save and submit both go through the single onClick switch.
    view = finder.findRequiredView(source, 2131690191, "field 'mSaveBtn' and method 'onClick'");
    target.mSaveBtn = finder.castView(view, 2131690191, "field 'mSaveBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131690768, "field 'mSubmitBtn' and method 'onClick'");
    target.mSubmitBtn = finder.castView(view, 2131690768, "field 'mSubmitBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131692322, "field 'mButtonLayout'");
    target.mButtonLayout = finder.castView(view, 2131692322, "field 'mButtonLayout'");
    view = finder.findRequiredView(source, 2131692300, "field 'mPublicHousesLayout'");
    target.mPublicHousesLayout = finder.castView(view, 2131692300, "field 'mPublicHousesLayout'");
    view = finder.findRequiredView(source, 2131692297, "field 'mDrewReasonStar'");
    target.mDrewReasonStar = finder.castView(view, 2131692297, "field 'mDrewReasonStar'");
    view = finder.findRequiredView(source, 2131692301, "field 'mRentContractDateStar'");
    target.mRentContractDateStar = finder.castView(view, 2131692301, "field 'mRentContractDateStar'");
    view = finder.findRequiredView(source, 2131692303, "field 'mRentStartDateStar'");
    target.mRentStartDateStar = finder.castView(view, 2131692303, "field 'mRentStartDateStar'");
    view = finder.findRequiredView(source, 2131692305, "field 'mRentEndDateStar'");
    target.mRentEndDateStar = finder.castView(view, 2131692305, "field 'mRentEndDateStar'");
    view = finder.findRequiredView(source, 2131692307, "field 'mRentAmountStar'");
    target.mRentAmountStar = finder.castView(view, 2131692307, "field 'mRentAmountStar'");
    view = finder.findRequiredView(source, 2131692309, "field 'mBankNameStar'");
    target.mBankNameStar = finder.castView(view, 2131692309, "field 'mBankNameStar'");
    view = finder.findRequiredView(source, 2131692311, "field 'mBankCardNoStar'");
    target.mBankCardNoStar = finder.castView(view, 2131692311, "field 'mBankCardNoStar'");
    view = finder.findRequiredView(source, 2131692313, "field 'mBankCardOwnerStar'");
    target.mBankCardOwnerStar = finder.castView(view, 2131692313, "field 'mBankCardOwnerStar'");
    view = finder.findRequiredView(source, 2131692320, "field 'mUploadImageStar'");
    target.mUploadImageStar = finder.castView(view, 2131692320, "field 'mUploadImageStar'");
    // The marriage picker uses the same onClick path as the other pickers.
    view = finder.findRequiredView(source, 2131690885, "field 'mMarrySituation' and method 'onClick'");
    target.mMarrySituation = finder.castView(view, 2131690885, "field 'mMarrySituation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131690884, "field 'mMarryLinear'");
    target.mMarryLinear = finder.castView(view, 2131690884, "field 'mMarryLinear'");
    view = finder.findRequiredView(source, 2131692299, "field 'mMarryDetailLinear'");
    target.mMarryDetailLinear = finder.castView(view, 2131692299, "field 'mMarryDetailLinear'");
    view = finder.findRequiredView(source, 2131690887, "field 'mPeiOuName'");
    target.mPeiOuName = finder.castView(view, 2131690887, "field 'mPeiOuName'");
    view = finder.findRequiredView(source, 2131690888, "field 'mPeiOuId'");
    target.mPeiOuId = finder.castView(view, 2131690888, "field 'mPeiOuId'");
    view = finder.findRequiredView(source, 2131692321, "field 'mLiuChengTxt'");
    target.mLiuChengTxt = finder.castView(view, 2131692321, "field 'mLiuChengTxt'");
  }

  /**
   * Clears every bound field. ButterKnife.unbind calls this from onDestroyView, so code that runs
   * later and reaches these fields finds null.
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
