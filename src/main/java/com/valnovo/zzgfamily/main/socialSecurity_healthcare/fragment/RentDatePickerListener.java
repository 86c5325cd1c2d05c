/*
 * Writes a picked date into the fragment's rent start or end field according to pickMode; picking
 * a start date also sets the end date six months later.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.valnovo.zzgfamily.util.DateUtil;

import java.util.Date;

final class RentDatePickerListener implements DatePickerDialog.OnDateSetListener {

    private FundApplyFragment fragment;
    //1:开始日期；2：结束日期
    private int pickMode;

    RentDatePickerListener(FundApplyFragment fragment) {
        this.fragment = fragment;
        // Nothing in this class changes pickMode, so every pick goes to the start date.
        this.pickMode = 1;
    }

    @Override
    public void onDateSet(DatePicker view, int iYear, int iMonth, int iDay) {
        // DatePicker months are zero-based, so a month of 2 becomes 3; the parts are not
        // zero-padded.
        String date = iYear + "-" + (iMonth + 1) + "-" + iDay;
        if (pickMode == 1) {
            fragment.mRentStartDate.setText(date);
            Date dBegin = DateUtil.parseDashDate(date);
            fragment.mRentEndDate.setText(DateUtil.formatDashDate(DateUtil.addSixMonths(dBegin)));
        } else if (pickMode == 2) {
            fragment.mRentEndDate.setText(date);
        }
    }
}
