/*
 * Fills the leave-balance labels on LeaveFragment from the "employeeHoliday" object in a server
 * response. fastjson parses the object into EmployeeHoliday, then five pairs of entitlement and
 * remaining values are read, and each value goes to its own monthLabel view. A value of -1 marks
 * an absent entry and is shown as 无 instead of a number. When the request fails or the object is
 * missing, the labels keep whatever they showed before.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.EmployeeHoliday;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

import java.text.NumberFormat;

final class LeaveHolidayCallback  implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private LeaveFragment fragment;
    LeaveHolidayCallback(LeaveFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public final void callback(boolean success, String result,
                                 HttpJsonAsyncOptions param) {
        if (success) {
            JSONObject jsonObject = JSON.parseObject(result);
            String userJson = jsonObject.getString("employeeHoliday");
            // Uses the default locale's formatter with at most six fraction digits, so 2.5 shows
            // as "2.5", 1.0 shows as "1", and large values may get grouping separators.
            NumberFormat nFormat = NumberFormat.getInstance();
            nFormat.setMaximumFractionDigits(6);
            // getString returns null when the key is absent, and then every label update is
            // skipped.
            if (userJson != null) {
                EmployeeHoliday eh = JSON.parseObject(userJson,
                        EmployeeHoliday.class);
                // The labels pair up as rights, then surplus: take-leave values go to labels 9 and
                // 10, annual days to 5 and 6, absence to 1 and 2, sick days to 3 and 4, and past
                // annual days to 7 and 8.
                double daysRights = eh.getAnnualLeaveDaysRights();
                double daysSurplus = eh.getAnnualLeaveDaysSurplus();
                double hoursRights = eh.getAbsenceLeaveRights();
                double hoursSurplus = eh.getAbsenceLeaveSurplus();
                double sDaysRights = eh.getSickLeaveDaysRights();
                double sDaysSurplus = eh.getSickLeaveDaysSurplus();
                double defRights = eh.getAnnualLeaveDaysPastRights();
                double defSurplus = eh.getAnnualLeaveDaysPastSurplus();
                double timeRights = eh.getAnnualLeaveTakeRights();
                double timeSurplus = eh.getAnnualLeaveTakeSurplus();
                // Each value is compared exactly against -1, so any other value, including 0 or
                // another negative number, is formatted and shown.
                if (timeRights != -1) {
                    this.fragment.monthLabel9.setText(nFormat.format(timeRights));
                } else {
                    this.fragment.monthLabel9.setText("无");
                }
                if (timeSurplus != -1) {
                    this.fragment.monthLabel10.setText(nFormat.format(timeSurplus));
                } else {
                    this.fragment.monthLabel10.setText("无");
                }
                if (daysRights != -1) {
                    this.fragment.monthLabel5.setText(nFormat.format(daysRights));
                } else {
                    this.fragment.monthLabel5.setText("无");
                }
                if (daysSurplus != -1) {
                    this.fragment.monthLabel6.setText(nFormat.format(daysSurplus));
                } else {
                    this.fragment.monthLabel6.setText("无");
                }
                if (hoursRights != -1) {
                    this.fragment.monthLabel1.setText(nFormat.format(hoursRights));
                } else {
                    this.fragment.monthLabel1.setText("无");
                }
                if (hoursSurplus != -1) {
                    this.fragment.monthLabel2.setText(nFormat.format(hoursSurplus));
                } else {
                    this.fragment.monthLabel2.setText("无");
                }
                if (sDaysRights != -1) {
                    this.fragment.monthLabel3.setText(nFormat.format(sDaysRights));
                } else {
                    this.fragment.monthLabel3.setText("无");
                }
                if (sDaysSurplus != -1) {
                    this.fragment.monthLabel4.setText(nFormat.format(sDaysSurplus));
                } else {
                    this.fragment.monthLabel4.setText("无");
                }
                if (defRights != -1) {
                    this.fragment.monthLabel7.setText(nFormat.format(defRights));
                } else {
                    this.fragment.monthLabel7.setText("无");
                }
                if (defSurplus != -1) {
                    this.fragment.monthLabel8.setText(nFormat.format(defSurplus));
                } else {
                    this.fragment.monthLabel8.setText("无");
                }
            }
        }
    }

}
