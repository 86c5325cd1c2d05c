/*
 * Reacts to edits of ReimburseArchiveFragment's report-type text by looking up its code in the
 * fragment's shared reportTypeCodes map and showing or hiding the archive-number and hospital
 * rows. For type "C" it fills the number from the first loaded report, relabels the hospital field
 * and hides its picker button. With no reports loaded it shows the fragment's maternity-archive
 * tip instead.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valnovo.zzgfamily.main.socialSecurity_healthcare.bean.InsSetlReport;

final class ArchiveNoTextWatcher implements TextWatcher {
    private ReimburseArchiveFragment fragment;

    ArchiveNoTextWatcher(ReimburseArchiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (!editable.toString().isEmpty()) {
            // Unknown text yields a null code and takes the hide branch.
            String itemCode = fragment.reportTypeCodes.get(editable.toString());
            // The default label is set first so that leaving type C restores it.
            fragment.mReportHospitalText.setText("备案医院：");
            if ("C".equals(itemCode)) {
                // 类型 C：带出已有备案的单号
                if (fragment.reports != null && fragment.reports.size() > 0) {
                    InsSetlReport report = fragment.reports.get(0);
                    fragment.mArchiveNo.setText(report.getReportNo());
                    fragment.mArchiveNoLayout.setVisibility(View.VISIBLE);
                    fragment.mHospitalLayout.setVisibility(View.VISIBLE);
                    fragment.mReportHospitalText.setText("拟转入医院：");
                    fragment.mSelectReportHospitalBtn.setVisibility(View.GONE);
                    fragment.mReportHospital.setEnabled(true);
                } else {
                    ReimburseArchiveFragment.showMaternityArchiveTip(fragment);
                }
            } else {
                fragment.mArchiveNoLayout.setVisibility(View.GONE);
            }
        }
    }
}
