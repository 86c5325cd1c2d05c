/*
 * Takes the date and time set on the fragment's five wheels when the dialog is confirmed and
 * writes it to the start or end view depending on timeType. It then sets the matching flag to "1"
 * and checks the hourly leave again.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class
TimePickedListener implements DialogInterface.OnClickListener {

    private ApplyLeaveDetailFragment fragment;
    private String timeType;

    TimePickedListener(ApplyLeaveDetailFragment fragment, String timeType){
        this.fragment = fragment;
        this.timeType = timeType;
    }

    @Override
    public void
    onClick(DialogInterface dialog, int which) {
        // Builds text as year-month-day hour:minute by joining the wheel values; no padding is
        // added here, so a single-digit value appears exactly as the wheel gives it.
        String selectedDateTime = fragment.yearWheel.getCurrentItemValue() + "-" + fragment.monthWheel.getCurrentItemValue() + "-" +
                fragment.dayWheel.getCurrentItemValue() + " " + fragment.hourWheel.getCurrentItemValue() + ":" + fragment.minuteWheel.getCurrentItemValue();
        if ("mKaiShi".equals(timeType)) {
            fragment.startTimeView.setText(selectedDateTime);
            fragment.morningFlag = "1";
            ApplyLeaveDetailFragment.checkHourLeave(fragment, "shang",fragment.startTimeView.getText().toString(),fragment.endTimeView.getText().toString());
        } else if ("mJieShu".equals(timeType)) {
            fragment.endTimeView.setText(selectedDateTime);
            fragment.balanceOkFlag = "1";
            ApplyLeaveDetailFragment.checkHourLeave(fragment, "xia",fragment.startTimeView.getText().toString(),fragment.endTimeView.getText().toString());
        }
        dialog.cancel();
    }
}
