/*
 * Watches a text field and, when its whole text matches a known report key, fills the form from
 * that report and enables saving and submitting.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.text.Editable;
import android.text.TextWatcher;

import com.valnovo.zzgfamily.main.socialSecurity_healthcare.bean.InsSetlReport;

final class InsuReimburseReportWatcher implements TextWatcher {
  private InsuReimburseFragment fragment;

  InsuReimburseReportWatcher(InsuReimburseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public final void afterTextChanged(Editable s) {
    // Exact lookup on the full text; partial input finds nothing.
    InsSetlReport report = fragment.setlReportMap.get(s.toString());
    // With no match the buttons keep their current state; nothing is disabled or cleared.
    if (report != null) {
      // Only type "E" fills the injury fields; other types just enable the buttons.
      if (fragment.pType.equals("E")) {
        // A null injured time leaves the field as it was, because the date formatter is skipped.
        if (report.getInjuredTime() != null)
          fragment.mInjuredTime.setText(fragment.dateFormat.format(report.getInjuredTime()));
        fragment.mInjuredPart.setText(report.getInjuredPart());
        fragment.mTreatReason.setText(report.getReportTypeDesc());
        fragment.mTreatHospital.setText(report.getReportHospital());
      }
      fragment.mSubmitBtn.setEnabled(true);
      fragment.mSaveBtn.setEnabled(true);
    }
  }
}
