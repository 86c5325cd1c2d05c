/*
 * Confirms the date-time wheel dialog of CardExceptionApplyBFragment. It copies the five wheel
 * values into the fragment's fields, asks the fragment to load shift info for the exception's
 * date, and closes the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

final class DateConfirmListener implements DialogInterface.OnClickListener {

    private CardExceptionApplyBFragment fragment;

    DateConfirmListener(CardExceptionApplyBFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(DialogInterface dialog, int which) {

        // The two timestamps from this block only go to standard output. Nothing later in the
        // method reads them.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR, 0);
        calendar.add(Calendar.HOUR_OF_DAY, -24);//当前时间前24小时
        long minus24Time = calendar.getTimeInMillis();
        System.out.println(minus24Time);

        calendar.add(Calendar.HOUR_OF_DAY, 48);//注意，第二个参数值是24个小时的累加值。表示今天的后一天。
        long add24Time = calendar.getTimeInMillis();
        System.out.println(add24Time);

        // Integer.parseInt throws NumberFormatException if a wheel holds text that is not a
        // number. WorkClassCallback later shows these five fields as the selected time.
        fragment.pendingCount = Integer.parseInt(fragment.yearWheel.getCurrentItemValue());
        fragment.approvedCount = Integer.parseInt(fragment.monthWheel.getCurrentItemValue());
        fragment.rejectedCount = Integer.parseInt(fragment.dayWheel.getCurrentItemValue());
        fragment.pageIndex = Integer.parseInt(fragment.hourWheel.getCurrentItemValue());
        fragment.pageSize = Integer.parseInt(fragment.minuteWheel.getCurrentItemValue());
        calendar.clear();


        calendar.set(fragment.pendingCount,fragment.approvedCount,fragment.rejectedCount,fragment.pageIndex,fragment.pageSize);
        calendar.getTimeInMillis();
        System.out.println(add24Time);

        // The date sent to loadEmpClsInfo comes from cardException, not from the wheels. For
        // example, an exception date of 5 March becomes "yyyy-MM-dd" text for that day. If there
        // is no exception or no date, no load is made and the dialog still closes.
        if (fragment.cardException != null && fragment.cardException.getExceptionDate() != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
            String date = simpleDateFormat.format(fragment.cardException.getExceptionDate());
            fragment.loadEmpClsInfo(date);
        }
        dialog.cancel();
    }

}
