/*
 * Reacts to a day picked on the material calendar. The fragment first selects that day, then loads
 * records from the first to the last day of that day's month, so picking any day reloads its whole
 * month.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.valnovo.zzgfamily.util.DateUtil;

final class AttendanceByDayDateSelectListener implements com.prolificinteractive.materialcalendarview.OnDateChangedListener {
    private AttendanceByDayFragment fragment;

    AttendanceByDayDateSelectListener(AttendanceByDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateChanged(CalendarDay day) {
        this.fragment.selectDate(day.getCalendar().getTime());
        this.fragment.loadDateRange(DateUtil.firstDayOfMonth(DateUtil.toCalendar(day.getCalendar().getTime())), DateUtil.lastDayOfMonth(DateUtil.toCalendar(day.getCalendar().getTime())));
    }
}
