/*
 * Fills the leave-balance views of ApplyLeaveDetailFragment from a response whose
 * "employeeHoliday" entry is read as a string and parsed again into an EmployeeHoliday. Each
 * balance is read as a double and written to its own view through one shared NumberFormat.
 * Visibility of the gestation-check section follows the entitlement value. The callback writes
 * straight into the fragment's package-visible views, so those views must already exist when the
 * response arrives.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.bean.EmployeeHoliday;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

import java.text.NumberFormat;

/**
 * Shows the employee's remaining leave balances for each leave type.
 */
final class ApplyLeaveHolidayCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    ApplyLeaveHolidayCallback(ApplyLeaveDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Fragment whose balance views this callback writes; it is set only by the constructor.
     */
    private ApplyLeaveDetailFragment fragment;

    @Override
    public final void callback(boolean isSuccess, String results, HttpJsonAsyncOptions options) {
        // A failed request leaves all balance views unchanged.
        if (isSuccess) {
            // getString yields null when the key is absent, which the null check below relies on.
            String leaveResult = JSON.parseObject(results).getString("employeeHoliday");
            // This uses the default-locale NumberFormat, so grouping and the decimal separator
            // follow the device locale.
            NumberFormat numberFormat = NumberFormat.getInstance();
            // 设置小数点精度
            numberFormat.setMaximumFractionDigits(6);
            // When there is no "employeeHoliday" entry, the balance views keep their previous
            // text.
            if (leaveResult != null) {

                // Maps the entry by field name onto EmployeeHoliday, whose getters supply the
                // double balances read next.
                EmployeeHoliday employeeHoliday = JSON.parseObject(leaveResult, EmployeeHoliday.class);
                double annualLeaveDaysSurplus = employeeHoliday.getAnnualLeaveDaysSurplus();
                double annualLeaveDaysPastSurplus = employeeHoliday.getAnnualLeaveDaysPastSurplus();
                double absenceLeaveSurplus = employeeHoliday.getAbsenceLeaveSurplus();
                double sickLeaveDaysSurplus = employeeHoliday.getSickLeaveDaysSurplus();
                double gestationCheckDaysRights = employeeHoliday.getGestationCheckDaysRights();
                double gestationCheckDaysSurplus = employeeHoliday.getGestationCheckDaysSurplus();
                double restLeaveDaysSurplus = employeeHoliday.getRestLeaveDaysSurplus();

                // Zero or negative balances show as "0"; positive ones are formatted with up to 6
                // decimals, for example 2.5 shows as "2.5".
                if (annualLeaveDaysSurplus > 0) {
                    // For example, 1.25 shows as "1.25", and 0.1234567 is rounded to six decimals,
                    // giving "0.123457".
                    fragment.annualBalanceView.setText(numberFormat.format(annualLeaveDaysSurplus));
                } else {
                    fragment.annualBalanceView.setText("0");
                }

                // The previous year's balance follows the same rule: a positive value is
                // formatted, otherwise the view shows "0".
                if (annualLeaveDaysPastSurplus > 0) {
                    fragment.lastYearBalanceView.setText(numberFormat.format(annualLeaveDaysPastSurplus));
                } else {
                    fragment.lastYearBalanceView.setText("0");
                }

                if (absenceLeaveSurplus > 0) {
                    fragment.personalBalanceView.setText(numberFormat.format(absenceLeaveSurplus));
                } else {
                    fragment.personalBalanceView.setText("0");
                }

                if (sickLeaveDaysSurplus > 0) {
                    fragment.sickBalanceView.setText(numberFormat.format(sickLeaveDaysSurplus));
                } else {
                    fragment.sickBalanceView.setText("0");
                }

                // The extra section is shown only when the employee has a gestation-check
                // entitlement, and it then shows the remaining balance even when that is zero.
                if (gestationCheckDaysRights > 0 ) {

                    fragment.extraLayout.setVisibility(View.VISIBLE);
                    // The surplus is formatted even when it is zero or negative, so -1 would show
                    // as "-1" here.
                    fragment.productionCheckBalanceView.setText(numberFormat.format(gestationCheckDaysSurplus));

                } else {
                    // With no entitlement, the extra section is hidden and its balance text is not
                    // updated.
                    fragment.extraLayout.setVisibility(View.GONE);
                }
                // Unlike the other balances, a value of exactly 0 goes through the formatter here,
                // and only negative values become the literal "0".
                if (restLeaveDaysSurplus >= 0) {
                    fragment.monthlyShiftBalanceView.setText(numberFormat.format(restLeaveDaysSurplus));
                } else {
                    fragment.monthlyShiftBalanceView.setText("0");
                }
            }
        }
    }
}
