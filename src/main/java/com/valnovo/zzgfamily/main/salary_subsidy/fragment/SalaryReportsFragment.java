/*
 * Lets the user pick a begin and end year-month and opens the salary report for that range.
 * onCreate defaults the range to three months ago through last month. onCreateView shows both as
 * yyyyMM text, wires the click, text-change and submit listeners, and builds two month pickers
 * whose date bounds come from beginCalendar and the current date. openReportsForm reads the two
 * texts back and passes them as extras to SalaryReportsFormActivity.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.main.salary_subsidy.activity.SalaryReportsFormActivity;
import com.valnovo.zzgfamily.view.YearMonthPickerDialog;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

public class SalaryReportsFragment extends BaseFragment {

    private TextView queryButton;
    Calendar beginCalendar;
    private Calendar endCalendar;

    TextView beginDateView, endDateView;
    YearMonthPickerDialog beginPicker;
    YearMonthPickerDialog endPicker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("薪资报表查询");
        // If the current month is April 2024, begin becomes January 2024 and end becomes March
        // 2024. Calendar.add rolls across year boundaries as needed.
        beginCalendar = Calendar.getInstance();
        beginCalendar.add(Calendar.MONTH,-3);
        endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.MONTH,-1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_salary_reports, container, false);
        beginDateView = view.findViewById(R.id.text_begin_date);
        endDateView = view.findViewById(R.id.text_end_date);
        queryButton = view.findViewById(R.id.text_query);
        DecimalFormat format = new DecimalFormat("00");
        // Calendar.MONTH is zero-based, hence the + 1. January 2024 shows as 202401, the yyyyMM
        // form that openReportsForm parses back.
        beginDateView.setText(beginCalendar.get(Calendar.YEAR) + format.format(beginCalendar.get(Calendar.MONTH) + 1));
        endDateView.setText(endCalendar.get(Calendar.YEAR) + format.format(endCalendar.get(Calendar.MONTH) + 1));
        beginDateView.setOnClickListener(new StartYearMonthClickListener(this));
        endDateView.setOnClickListener(new EndYearMonthClickListener(this));
        beginDateView.addTextChangedListener(new ReportsQueryTextWatcher(this));
        endDateView.addTextChangedListener(new ReportsFilterTextWatcher(this));
        queryButton.setOnClickListener(new ReportsSubmitClickListener(this));
        // A failure while building the pickers shows a toast and closes the host activity.
        // initBeginPicker catches its own exceptions, so only failures from initEndPicker reach
        // this handler.
        try {
            initBeginPicker();
            initEndPicker();
        }catch (Exception e){
            Toast.makeText(MainActivity.getInstance(), "日期格式异常，请重新打开页面查看！", Toast.LENGTH_SHORT).show();
            getActivity().finish();
        }
        return view;
    }

    public final void openReportsForm(){
        // Both texts must hold digits only or parseInt throws. The form fragment then divides the
        // resulting number by 100 to split it into year and month.
        int startYearMonth = Integer.parseInt(beginDateView.getText().toString());
        int endYearMonth = Integer.parseInt(endDateView.getText().toString());
        Intent intent = new Intent(getActivity(), SalaryReportsFormActivity.class);
        String beginDate = String.valueOf(startYearMonth);
        String endDate = String.valueOf(endYearMonth);
        intent.putExtra("SalaryReportsFormFragment.beginDate", beginDate);
        intent.putExtra("SalaryReportsFormFragment.endDate", endDate);
        startActivity(intent);
    }

    public final void initEndPicker() {
        // The picker opens on beginCalendar's year and month with day 1. Its lower bound is the
        // last day of that same month, so no earlier month can be chosen.
        endPicker = new YearMonthPickerDialog(getActivity(), new StartDateSetListener(this),
                beginCalendar.get(Calendar.YEAR), beginCalendar.get(Calendar.MONTH), 1);
        Calendar calendar = Calendar.getInstance();
        calendar.set(beginCalendar.get(Calendar.YEAR), beginCalendar.get(Calendar.MONTH),
                getMonthMaxDay(beginCalendar.get(Calendar.YEAR), beginCalendar.get(Calendar.MONTH)));
        Date days = calendar.getTime();
        /*
            起始日期
         */
        endPicker.getDatePicker().setMinDate(days.getTime());
        calendar = Calendar.getInstance();
        // The upper bound is the last day of the previous month, matching the default end set in
        // onCreate.
        calendar.add(Calendar.MONTH, -1);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                getMonthMaxDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)));
        days = calendar.getTime();
        /*
            结束日期
         */
        endPicker.getDatePicker().setMaxDate(days.getTime());
    }

    public final void initBeginPicker() {
        try {
            beginPicker = new YearMonthPickerDialog(getActivity(), new EndDateSetListener(this),
                    beginCalendar.get(Calendar.YEAR), beginCalendar.get(Calendar.MONTH), 1);
            Calendar calendar = Calendar.getInstance();
            // Calendar months run from 0 to 11, and the lenient default calendar rolls month 12
            // into the next year. This minimum is therefore 31 January 2016.
            calendar.set(2015, 12, 31);
            Date days = calendar.getTime();
            // 限制起始日期
            beginPicker.getDatePicker().setMinDate(days.getTime());
            calendar = Calendar.getInstance();
            // The begin picker cannot go past the last day of the begin month.
            calendar.set(beginCalendar.get(Calendar.YEAR), beginCalendar.get(Calendar.MONTH),
                    getMonthMaxDay(beginCalendar.get(Calendar.YEAR), beginCalendar.get(Calendar.MONTH)));
            days = calendar.getTime();
            //结束日期
            beginPicker.getDatePicker().setMaxDate(days.getTime());
        }catch (Exception e){}
    }

    /**
     * 取得月天数
     * */
    private static int getMonthMaxDay(int year, int month) {
        // Year, month and day 1 are set, so a shorter month cannot roll forward before the
        // maximum is read.
        Calendar calendar = Calendar.getInstance();
        // Month is zero-based like Calendar.MONTH, so year 2024 with month 1 means February 2024
        // and the result is 29.
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

}
