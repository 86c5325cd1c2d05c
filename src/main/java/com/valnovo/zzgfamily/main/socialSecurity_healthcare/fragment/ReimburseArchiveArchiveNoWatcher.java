/*
 * After each change to the report type text, shows or hides the archive number section of
 * ReimburseArchiveFragment. The text is mapped to a type code through reportTypeCodes. For code C
 * it fills the number from the loaded reports and reveals the hospital fields; any other code, or
 * an unknown text, hides the number layout.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valnovo.zzgfamily.main.socialSecurity_healthcare.bean.InsSetlReport;

/**
 * 备案类型变化时显示备案编号的监听器
 */

final class ReimburseArchiveArchiveNoWatcher implements TextWatcher {
    private ReimburseArchiveFragment fragment;

    /**
     * 类的构造方法
     *
     * @param fragment
     */
    ReimburseArchiveArchiveNoWatcher(ReimburseArchiveFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text, such as after the field is cleared, leaves every view as it was.
        if (!s.toString().isEmpty()) {
            String reportTypeCode = fragment.reportTypeCodes.get(s.toString());
            // The label is reset on each change, so switching away from C restores the plain
            // label.
            fragment.mReportHospitalText.setText("备案医院：");
            if ("C".equals(reportTypeCode)) {//转诊
                if (fragment.reports != null && fragment.reports.size() > 0) {
                    // Only the first of the loaded reports supplies the archive number.
                    InsSetlReport report = fragment.reports.get(0);
                    fragment.mArchiveNo.setText(report.getReportNo());
                    fragment.mArchiveNoLayout.setVisibility(View.VISIBLE);
                    fragment.mHospitalLayout.setVisibility(View.VISIBLE);
                    fragment.mReportHospitalText.setText("拟转入医院：");
                    fragment.mSelectReportHospitalBtn.setVisibility(View.GONE);
                    fragment.mReportHospital.setEnabled(true);
                } else {
                    // With no reports loaded, a tip is shown instead and the layouts keep their
                    // visibility.
                    ReimburseArchiveFragment.showMaternityArchiveTip(fragment);
                }
            } else {
                fragment.mArchiveNoLayout.setVisibility(View.GONE);
            }
        }
    }

}
