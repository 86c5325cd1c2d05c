/*
 * Connects InsuReimburseFragment's view fields to the widgets in its inflated layout, and later
 * lets go of them. bind looks up each required id in source through the ButterKnife Finder, casts
 * the widget to the field's declared type and stores it on the target. The seven clickable widgets
 * also get a click listener built around the target. unbind clears every field that bind assigned,
 * so the fragment keeps no views after they are destroyed. ButterKnife.bind in the fragment's
 * initViews reaches this binder, and ButterKnife.unbind in its onDestroyView ends the binding.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.valnovo.zzgfamily.R;

/**
 * Generic over T, so the binder also accepts subclasses of the fragment. Every field is written
 * directly, which requires the fragment's bound fields to stay non-private and in this package.
 */
public class InsuReimburseFragment$$ViewBinder<T extends InsuReimburseFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each widget that needs both a field and a listener, so that widget is looked
        // up only once.
        View view;
        //申请表
        target.mFormNo = finder.castView((View) finder.findRequiredView(source, R.id.form_no, "field 'mFormNo'"), R.id.form_no, "field 'mFormNo'");
        // Plain display fields get no listener; the fragment fills them from the login user in
        // loadData.
        target.mUserName = finder.castView((View) finder.findRequiredView(source, R.id.user_name, "field 'mUserName'"), R.id.user_name, "field 'mUserName'");
        target.idCard = finder.castView((View) finder.findRequiredView(source, R.id.hz_id_card, "field 'idCard'"),R.id.hz_id_card,"field 'idCard'");
        // The description names both the field and the onClick method, so an error for a missing
        // treat_reason points at both places that use the id.
        view = (View) finder.findRequiredView(source, R.id.treat_reason, "field 'mTreatReason' and method 'onClick'");
        target.mTreatReason = finder.castView(view, R.id.treat_reason, "field 'mTreatReason'");
        // Each clickable widget gets its own listener instance that holds the target, rather than
        // one shared listener.
        view.setOnClickListener(new InsuReimburseTreatReasonClickListener(target));
        view = (View) finder.findRequiredView(source, R.id.report_no, "field 'mReportNo' and method 'onClick'");
        target.mReportNo = finder.castView(view, R.id.report_no, "field 'mReportNo'");
        view.setOnClickListener(new InsuReimburseReportNoClickListener(target));
        // treat_hospital has no listener of its own. For type G the hospital is chosen through the
        // select_treat_hospital button bound further down.
        target.mTreatHospital = finder.castView((View) finder.findRequiredView(source, R.id.treat_hospital, "field 'mTreatHospital'"), R.id.treat_hospital, "field 'mTreatHospital'");
        view = (View) finder.findRequiredView(source, R.id.treat_date, "field 'mTreatDate' and method 'onClick'");
        target.mTreatDate = finder.castView(view, R.id.treat_date, "field 'mTreatDate'");
        view.setOnClickListener(new InsuReimburseTreatDateClickListener(target));
        target.mInjuredTime = finder.castView((View) finder.findRequiredView(source, R.id.injured_time, "field 'mInjuredTime'"), R.id.injured_time, "field 'mInjuredTime'");
        target.mInjuredPart = finder.castView((View) finder.findRequiredView(source, R.id.injured_part, "field 'mInjuredPart'"), R.id.injured_part, "field 'mInjuredPart'");
        view = (View) finder.findRequiredView(source, R.id.injured_level, "field 'mInjuredLevel' and method 'onClick'");
        target.mInjuredLevel = finder.castView(view, R.id.injured_level, "field 'mInjuredLevel'");
        view.setOnClickListener(new InsuReimburseInjuredLevelClickListener(target));
        target.mSettleAmount = finder.castView((View) finder.findRequiredView(source, R.id.settle_amount, "field 'mSettleAmount'"), R.id.settle_amount, "field 'mSettleAmount'");
        target.mSettleUpperLimit = finder.castView((View) finder.findRequiredView(source, R.id.settle_upper_limit, "field 'mSettleUpperLimit'"), R.id.settle_upper_limit, "field 'mSettleUpperLimit'");
        target.mPayMonth = finder.castView((View) finder.findRequiredView(source, R.id.pay_month, "field 'mPayMonth'"), R.id.pay_month, "field 'mPayMonth'");
        target.mValidDate = finder.castView((View) finder.findRequiredView(source, R.id.valid_date, "field 'mValidDate'"), R.id.valid_date, "field 'mValidDate'");
        target.mFormState = finder.castView((View) finder.findRequiredView(source, R.id.form_state, "field 'mFormState'"), R.id.form_state, "field 'mFormState'");
        target.mRejectReason = finder.castView((View) finder.findRequiredView(source, R.id.reject_reason, "field 'mRejectReason'"), R.id.reject_reason, "field 'mRejectReason'");
        // Required-field markers. The fragment hides them for type E and whenever a record's
        // status locks the form.
        target.mReportNoStar = finder.castView((View) finder.findRequiredView(source, R.id.report_no_star, "field 'mReportNoStar'"),R.id.report_no_star,"field 'mReportNoStar'");
        target.mTreatReasonStar = finder.castView((View) finder.findRequiredView(source, R.id.treat_reason_star, "field 'mTreatReasonStar'"),R.id.treat_reason_star,"field 'mTreatReasonStar'");
        target.mTreatHospitalStar = finder.castView((View) finder.findRequiredView(source, R.id.treat_hospital_star, "field 'mTreatHospitalStar'"),R.id.treat_hospital_star,"field 'mTreatHospitalStar'");
        target.mUploadImageStar = finder.castView((View) finder.findRequiredView(source, R.id.affix_star, "field 'mUploadImageStar'"),R.id.affix_star,"field 'mUploadImageStar'");
        target.mInjuredLevelLayoutStar = finder.castView((View) finder.findRequiredView(source, R.id.injured_level_star, "field 'mInjuredLevelLayoutStar'"),R.id.injured_level_star,"field 'mInjuredLevelLayoutStar'");
        // Row containers that the fragment shows or hides according to the insurance type and the
        // record status.
        target.mReportNoLayout = finder.castView((View) finder.findRequiredView(source, R.id.ll_report_no, "field 'mReportNoLayout'"), R.id.ll_report_no, "field 'mReportNoLayout'");
        target.mTreatDateLayout = finder.castView((View) finder.findRequiredView(source, R.id.ll_treat_date, "field 'mTreatDateLayout'"), R.id.ll_treat_date, "field 'mTreatDateLayout'");
        target.mInjuredTimeLayout = finder.castView((View) finder.findRequiredView(source, R.id.ll_injured_time, "field 'mInjuredTimeLayout'"), R.id.ll_injured_time, "field 'mInjuredTimeLayout'");
        target.mInjuredPartLayout = finder.castView((View) finder.findRequiredView(source, R.id.ll_injured_part, "field 'mInjuredPartLayout'"), R.id.ll_injured_part, "field 'mInjuredPartLayout'");
        target.mInjuredLevelLayout = finder.castView((View) finder.findRequiredView(source, R.id.ll_injured_level, "field 'mInjuredLevelLayout'"), R.id.ll_injured_level, "field 'mInjuredLevelLayout'");
        target.mSettleAmountLayout = finder.castView((View) finder.findRequiredView(source, R.id.ll_settle_amount, "field 'mSettleAmountLayout'"), R.id.ll_settle_amount, "field 'mSettleAmountLayout'");
        target.mSettleUpperLimitLayout = finder.castView((View) finder.findRequiredView(source, R.id.ll_settle_upper_limit, "field 'mSettleUpperLimitLayout'"), R.id.ll_settle_upper_limit, "field 'mSettleUpperLimitLayout'");
        target.mPayMonthLayout = finder.castView((View) finder.findRequiredView(source, R.id.ll_pay_month, "field 'mPayMonthLayout'"), R.id.ll_pay_month, "field 'mPayMonthLayout'");
        target.mValidDateLayout = finder.castView((View) finder.findRequiredView(source, R.id.ll_valid_date, "field 'mValidDateLayout'"), R.id.ll_valid_date, "field 'mValidDateLayout'");
        target.mAffixLayout = finder.castView((View) finder.findRequiredView(source, R.id.ll_affix, "field 'mAffixLayout'"), R.id.ll_affix, "field 'mAffixLayout'");
        target.mRejectLayout = finder.castView((View) finder.findRequiredView(source, R.id.ll_reject, "field 'mRejectLayout'"), R.id.ll_reject, "field 'mRejectLayout'");
        // The attachment list is bound to a RecyclerView field; a different widget type at
        // upload_affix makes castView fail here.
        target.mUploadImage = finder.castView((View) finder.findRequiredView(source, R.id.upload_affix, "field 'mUploadImage'"), R.id.upload_affix, "field 'mUploadImage'");
        target.mRemarkTxt = finder.castView((View) finder.findRequiredView(source, R.id.remarkTxt, "field 'mRemarkTxt'"), R.id.remarkTxt, "field 'mRemarkTxt'");
        // The hospital picker, save and submit buttons each combine a field with a click listener,
        // like the form fields above.
        view = (View) finder.findRequiredView(source, R.id.select_treat_hospital, "field 'mSelectTreatHospitalBtn' and method 'onClick'");
        target.mSelectTreatHospitalBtn = finder.castView(view, R.id.select_treat_hospital, "field 'mSelectTreatHospitalBtn'");
        view.setOnClickListener(new InsuReimburseSelectHospitalClickListener(target));
        view = (View) finder.findRequiredView(source, R.id.insureimb_files_save, "field 'mSaveBtn' and method 'onClick'");
        target.mSaveBtn = finder.castView(view, R.id.insureimb_files_save, "field 'mSaveBtn'");
        view.setOnClickListener(new InsuReimburseSaveClickListener(target));
        view = (View) finder.findRequiredView(source, R.id.insureimb_files_submit, "field 'mSubmitBtn' and method 'onClick'");
        target.mSubmitBtn = finder.castView(view, R.id.insureimb_files_submit, "field 'mSubmitBtn'");
        view.setOnClickListener(new InsuReimburseSubmitClickListener(target));
        // The container for the save and submit buttons; the fragment hides it for records that
        // can no longer be edited.
        target.mButtonLayout = finder.castView((View) finder.findRequiredView(source, R.id.ll_button, "field 'mButtonLayout'"), R.id.ll_button, "field 'mButtonLayout'");
        target.mLiuChengTxt = finder.castView((View) finder.findRequiredView(source, R.id.liucheng, "field 'mLiuChengTxt'"), R.id.liucheng, "field 'mLiuChengTxt'");
    }

    @Override
    public void unbind(T target) {
        target.mFormNo = null;
        target.mUserName = null;
        target.idCard = null;
        target.mTreatReason = null;
        target.mReportNo = null;
        target.mTreatHospital = null;
        target.mTreatDate = null;
        target.mInjuredTime = null;
        target.mInjuredPart = null;
        target.mInjuredLevel = null;
        target.mSettleAmount = null;
        target.mSettleUpperLimit = null;
        target.mPayMonth = null;
        target.mValidDate = null;
        target.mFormState = null;
        target.mRejectReason = null;
        target.mReportNoStar = null;
        target.mTreatReasonStar = null;
        target.mTreatHospitalStar = null;
        target.mUploadImageStar = null;
        target.mInjuredLevelLayoutStar = null;
        target.mReportNoLayout = null;
        target.mTreatDateLayout = null;
        target.mInjuredTimeLayout = null;
        target.mInjuredPartLayout = null;
        target.mInjuredLevelLayout = null;
        target.mSettleAmountLayout = null;
        target.mSettleUpperLimitLayout = null;
        target.mPayMonthLayout = null;
        target.mValidDateLayout = null;
        target.mAffixLayout = null;
        target.mRejectLayout = null;
        target.mUploadImage = null;
        target.mRemarkTxt = null;
        target.mSelectTreatHospitalBtn = null;
        target.mSaveBtn = null;
        target.mSubmitBtn = null;
        target.mButtonLayout = null;
        target.mLiuChengTxt = null;
    }
}
