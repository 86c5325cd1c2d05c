/*
 * Shows one month for a department ranking and reports its date range to the host ChuqinActivity.
 * onCreateView takes the current month and builds "Y/M/1" strings for the first day of that month
 * and of the next. It then prepares a MonthPickerDialog and calls loadData. The arrow and picker
 * listeners are given this fragment, and the static setters let other classes in the package
 * replace the range.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.ChuqinActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.view.MonthPickerDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * Department ranking tab of one month: arrows and a month picker set the period [startDate, endDate),
 * and loadData asks the host screen for that period.
 */
public class DepartRankByMonthFragment extends BaseFragment {

    /**
     * Static, so the month label and the range are shared by every instance of this class rather
     * than held per fragment.
     */
    static TextView monthText;
    private static String startDate;
    private static String endDate;
    int year;
    int month;
    DatePickerDialog pickerDialog;

    static void setStartDate(String date) {
        startDate = date;
    }

    static void setEndDate(String date) {
        endDate = date;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_depart_rank, container, false);
        monthText = (TextView) view.findViewById(R.id.departRankDateText);
        view.findViewById(R.id.departRankPrevView).setOnClickListener(new DepartRankMonthPrevClickListener(this));
        view.findViewById(R.id.departRankNextView).setOnClickListener(new DepartRankMonthNextClickListener(this));
        monthText.setOnClickListener(new DepartRankMonthPickerClickListener(this));

        Calendar calendar = Calendar.getInstance(Locale.CHINESE);
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get the 1–12 month that is shown and used
        // in the strings.
        month = calendar.get(Calendar.MONTH) + 1;
        monthText.setText(year + "年" + month + "月");
        startDate = year + "/" + month + "/1";
        // December rolls into January of the next year: month 12 of year Y gives start "Y/12/1"
        // and end "Y+1/1/1", while month 5 gives "Y/5/1" to "Y/6/1".
        endDate = month == 12 ? (year + 1) + "/1/1" : year + "/" + (month + 1) + "/1";
        // The dialog takes a zero-based month again, hence month - 1.
        pickerDialog = new MonthPickerDialog(getActivity(), new DepartRankMonthDateSetListener(this), year, month - 1, 1);
        loadData();
        return view;
    }

    final void loadData() {
        // Only a ChuqinActivity host receives the range; under any other activity this does
        // nothing.
        if (getActivity() instanceof ChuqinActivity)
            ((ChuqinActivity) getActivity()).onDateChanged(startDate, endDate);
    }
}
