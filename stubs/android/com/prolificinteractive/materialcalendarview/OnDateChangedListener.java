// Stand-in for material-calendarview's date listener OnDateChangedListener (com.prolificinteractive):
// told the day the user taps.
package com.prolificinteractive.materialcalendarview;

public interface OnDateChangedListener {

    void onDateChanged(CalendarDay day);
}
