/*
 * Binds the index fragment's nine tile views and their click handlers, and clears those fields on
 * unbind. Each tile is fetched once as a required view. That same view fills the field and gets a
 * debounced listener that calls the fragment method for its group. Four tiles share
 * toInsuReimburseActivity, two share toTransferActivity and two share toInsSetlReportActivity. The
 * clicked view is passed to these, so the fragment can pick a type code from its id. The fund tile
 * calls toFundWithdrawActivity without the view.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.valnovo.zzgfamily.R;

public class SocialSecurityIndexFragment$$ViewBinder<T extends SocialSecurityIndexFragment> implements ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from the layout. The quoted text names the field
   * and method for that error message.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click binding, so each id is searched only once.
    view = finder.findRequiredView(source, R.id.end_ins_trans, "field 'mEndowmentInsuranceTransfer' and method 'toTransferActivity'");
    target.mEndowmentInsuranceTransfer = finder.castView(view, R.id.end_ins_trans, "field 'mEndowmentInsuranceTransfer'");
    // The debounce drops a further tap that comes before the listener re-arms. This stops a double
    // tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.toTransferActivity(v);
      }
    });
    view = finder.findRequiredView(source, R.id.med_ins_trans, "field 'mMedicalInsuranceTransfer' and method 'toTransferActivity'");
    target.mMedicalInsuranceTransfer = finder.castView(view, R.id.med_ins_trans, "field 'mMedicalInsuranceTransfer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.toTransferActivity(v);
      }
    });
    view = finder.findRequiredView(source, R.id.med_ins_reim, "field 'mMedicalInsuranceReimbursement' and method 'toInsuReimburseActivity'");
    target.mMedicalInsuranceReimbursement = finder.castView(view, R.id.med_ins_reim, "field 'mMedicalInsuranceReimbursement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.toInsuReimburseActivity(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mat_ins_rec, "field 'mMaternityInsuranceRecord' and method 'toInsSetlReportActivity'");
    target.mMaternityInsuranceRecord = finder.castView(view, R.id.mat_ins_rec, "field 'mMaternityInsuranceRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.toInsSetlReportActivity(v);
      }
    });
    view = finder.findRequiredView(source, R.id.mat_ins_reim, "field 'mMaternityInsuranceReimbursement' and method 'toInsuReimburseActivity'");
    target.mMaternityInsuranceReimbursement = finder.castView(view, R.id.mat_ins_reim, "field 'mMaternityInsuranceReimbursement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.toInsuReimburseActivity(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ind_ins_rec, "field 'mIndustrialInsuranceRecord' and method 'toInsSetlReportActivity'");
    target.mIndustrialInsuranceRecord = finder.castView(view, R.id.ind_ins_rec, "field 'mIndustrialInsuranceRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.toInsSetlReportActivity(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ind_ins_reim, "field 'mIndustrialInsuranceReimbursement' and method 'toInsuReimburseActivity'");
    target.mIndustrialInsuranceReimbursement = finder.castView(view, R.id.ind_ins_reim, "field 'mIndustrialInsuranceReimbursement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.toInsuReimburseActivity(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fun_draw, "field 'mFundWithdraw' and method 'toFundWithdrawActivity'");
    target.mFundWithdraw = finder.castView(view, R.id.fun_draw, "field 'mFundWithdraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // This is the only handler called without the view, since its method takes no argument.
        target.toFundWithdrawActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.gro_sel_ins_reim, "field 'mGroupSelfInsuranceReimbursement' and method 'toInsuReimburseActivity'");
    target.mGroupSelfInsuranceReimbursement = finder.castView(view, R.id.gro_sel_ins_reim, "field 'mGroupSelfInsuranceReimbursement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.toInsuReimburseActivity(v);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay on the views, which are dropped along
   * with the view tree.
   */
  @Override public void unbind(T target) {
    target.mEndowmentInsuranceTransfer = null;
    target.mMedicalInsuranceTransfer = null;
    target.mMedicalInsuranceReimbursement = null;
    target.mMaternityInsuranceRecord = null;
    target.mMaternityInsuranceReimbursement = null;
    target.mIndustrialInsuranceRecord = null;
    target.mIndustrialInsuranceReimbursement = null;
    target.mFundWithdraw = null;
    target.mGroupSelfInsuranceReimbursement = null;
  }
}
