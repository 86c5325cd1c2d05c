// Stand-in for material-calendarview's month listener OnMonthChangedListener (com.prolificinteractive):
// told the first day of the month the user turns to.
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {

    void onMonthChanged(CalendarDay firstDayOfMonth);
}
