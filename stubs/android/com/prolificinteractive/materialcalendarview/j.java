// Stand-in for material-calendarview's shrunk date listener `j` (com.prolificinteractive): told the
// day the user taps.
package com.prolificinteractive.materialcalendarview;

public interface j {

    void a(CalendarDay day);
}
