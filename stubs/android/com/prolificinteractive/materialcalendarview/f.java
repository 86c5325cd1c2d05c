// Stand-in for material-calendarview's shrunk month listener `f` (com.prolificinteractive): told
// the first day of the month the user turns to.
package com.prolificinteractive.materialcalendarview;

public interface f {

    void a(CalendarDay firstDayOfMonth);
}
