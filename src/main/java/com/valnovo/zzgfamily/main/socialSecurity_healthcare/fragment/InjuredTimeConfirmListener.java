/*
 * Confirm handler for the injury-time picker that reads the fragment's year, month, day, hour and
 * minute wheels and writes them as year-month-day hour:minute to the injury-time field.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import android.content.DialogInterface;

final class InjuredTimeConfirmListener implements DialogInterface.OnClickListener {
    private ReimburseArchiveFragment fragment;

    InjuredTimeConfirmListener(ReimburseArchiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Values are appended exactly as the wheels return them; no padding is added here.
        StringBuilder builder = new StringBuilder();
        builder.append(fragment.yearWheel.getCurrentItemValue()).append("-");
        builder.append(fragment.monthWheel.getCurrentItemValue()).append("-");
        builder.append(fragment.dayWheel.getCurrentItemValue()).append(" ");
        builder.append(fragment.hourWheel.getCurrentItemValue()).append(":");
        builder.append(fragment.minuteWheel.getCurrentItemValue());
        fragment.mInjuredTime.setText(builder.toString());
        // The dialog is cancelled only after the field is set.
        dialog.cancel();
    }
}
