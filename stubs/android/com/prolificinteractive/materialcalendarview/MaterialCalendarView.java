// Stand-in for material-calendarview's MaterialCalendarView (com.prolificinteractive; the served
// 1.4.3 lacks the members the app calls): a month grid under a title with buttons to the previous
// and next month. A tapped day is selected and reported; days after the maximum date can't be
// chosen; days given to a() are marked as worked (green) or absent (red).
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class MaterialCalendarView extends LinearLayout {

    private static final int SELECTED_COLOR = Color.rgb(33, 150, 243);
    private static final int WORK_COLOR = Color.rgb(76, 175, 80);
    private static final int ABSENT_COLOR = Color.rgb(229, 57, 53);

    private final TextView title;
    private final TextView previous;
    private final TextView next;
    private final TextView[] cells = new TextView[42];
    /** The first day of the month shown. */
    private CalendarDay currentMonth;
    private CalendarDay selected;
    private CalendarDay maximum;
    private boolean showOtherDates;
    private final Set<CalendarDay> workDays = new HashSet<>();
    private final Set<CalendarDay> absentDays = new HashSet<>();
    private OnDateChangedListener dateListener;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        previous = newText(context, "<");
        title = newText(context, "");
        next = newText(context, ">");
        bar.addView(previous, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        bar.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(bar);
        // Months turn only through these buttons, where the library's view can also be swiped from
        // month to month.
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                turnMonth(-1);
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                turnMonth(1);
            }
        });
        LinearLayout weekDays = new LinearLayout(context);
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int i = Calendar.SUNDAY; i <= Calendar.SATURDAY; i++) {
            weekDays.addView(newText(context, names[i]), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekDays);
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                final TextView cell = newText(context, "");
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClicked((CalendarDay) v.getTag());
                    }
                });
                cells[row * 7 + col] = cell;
                week.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(week);
        }
        CalendarDay today = CalendarDay.from(new Date());
        currentMonth = new CalendarDay(today.getYear(), today.getMonth(), 1);
        refresh();
    }

    private static TextView newText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 16, 0, 16);
        return view;
    }

    /** The title above the grid, showing the month. */
    public TextView getTitle() {
        return title;
    }

    /** The first day of the month shown. */
    public CalendarDay getCurrentDate() {
        return currentMonth;
    }

    /** Selects the day and shows its month; a null date clears the selection. */
    public void setSelectedDate(Date date) {
        selected = date == null ? null : CalendarDay.from(date);
        if (selected != null) {
            currentMonth = new CalendarDay(selected.getYear(), selected.getMonth(), 1);
        }
        refresh();
    }

    /** Days after this one can't be chosen, nor months after its month shown. */
    public void setMaximumDate(Date date) {
        maximum = date == null ? null : CalendarDay.from(date);
        refresh();
    }

    /** Whether the days of the previous and next month fill the grid's first and last weeks. */
    public void setShowOtherDates(boolean show) {
        this.showOtherDates = show;
        refresh();
    }

    public void setOnDateChangedListener(OnDateChangedListener listener) {
        this.dateListener = listener;
    }

    public void setMonthChangeListener(OnMonthChangedListener listener) {
        this.monthListener = listener;
    }

    /** Marks the given days (Dates) as worked and as absent, in place of earlier marks. */
    public void a(ArrayList workDates, ArrayList absentDates) {
        workDays.clear();
        absentDays.clear();
        for (Object date : workDates) {
            workDays.add(CalendarDay.from((Date) date));
        }
        for (Object date : absentDates) {
            absentDays.add(CalendarDay.from((Date) date));
        }
        refresh();
    }

    private void turnMonth(int by) {
        Calendar calendar = currentMonth.getCalendar();
        calendar.add(Calendar.MONTH, by);
        CalendarDay month = CalendarDay.from(calendar.getTime());
        if (maximum != null && month.isAfter(maximum)) {
            return;
        }
        currentMonth = month;
        refresh();
        if (monthListener != null) {
            monthListener.onMonthChanged(currentMonth);
        }
    }

    private void onDayClicked(CalendarDay day) {
        if (day == null || day.getMonth() != currentMonth.getMonth() || (maximum != null && day.isAfter(maximum))) {
            return;
        }
        selected = day;
        refresh();
        if (dateListener != null) {
            dateListener.onDateChanged(day);
        }
    }

    private void refresh() {
        Calendar calendar = currentMonth.getCalendar();
        title.setText(new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(calendar.getTime()));
        next.setVisibility(maximum != null && !maximum.isAfter(lastDayOfMonth()) ? INVISIBLE : VISIBLE);
        CalendarDay today = CalendarDay.from(new Date());
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        for (TextView cell : cells) {
            CalendarDay day = CalendarDay.from(calendar.getTime());
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            boolean inMonth = day.getMonth() == currentMonth.getMonth();
            cell.setTag(day);
            cell.setText(inMonth || showOtherDates ? String.valueOf(day.getDay()) : "");
            boolean enabled = inMonth && (maximum == null || !day.isAfter(maximum));
            cell.setEnabled(enabled);
            cell.setTypeface(null, day.equals(today) ? Typeface.BOLD : Typeface.NORMAL);
            int mark = day.equals(selected) ? SELECTED_COLOR : workDays.contains(day) ? WORK_COLOR
                    : absentDays.contains(day) ? ABSENT_COLOR : 0;
            if (mark != 0 && inMonth) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(mark);
                cell.setBackground(circle);
                cell.setTextColor(Color.WHITE);
            } else {
                cell.setBackground(null);
                cell.setTextColor(enabled ? Color.BLACK : Color.LTGRAY);
            }
        }
    }

    private CalendarDay lastDayOfMonth() {
        Calendar calendar = currentMonth.getCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return CalendarDay.from(calendar.getTime());
    }
}
