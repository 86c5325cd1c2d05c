/*
 * Shows one year for a department ranking and reports its range to the host ChuqinActivity.
 * onCreateView takes the current year, builds both strings in the form "Y/1/1", prepares a
 * DatePickerDialog set to 1 January and calls loadData at once. The arrow and picker listeners are
 * given this fragment, and the static setters let other classes in the package replace the range.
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

import java.util.Calendar;
import java.util.Locale;

/**
 * Department ranking tab of one year: arrows and a picker set the period [Jan 1, Jan 1 of the next
 * year), and loadData asks the host screen for that period.
 */
public class DepartRankByYearFragment extends BaseFragment {

    /**
     * Static, so the range is shared by every instance of this class; the view reuses the month
     * tab's layout.
     */
    private static String startDate;
    private static String endDate;
    int year;
    TextView yearText;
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
        yearText = (TextView) view.findViewById(R.id.departRankDateText);
        view.findViewById(R.id.departRankPrevView).setOnClickListener(new DepartRankYearPrevClickListener(this));
        view.findViewById(R.id.departRankNextView).setOnClickListener(new DepartRankYearNextClickListener(this));
        yearText.setOnClickListener(new DepartRankYearPickerClickListener(this));

        Calendar calendar = Calendar.getInstance(Locale.CHINESE);
        year = calendar.get(Calendar.YEAR);
        yearText.setText(year + "年");
        // For year Y the strings are "Y/1/1" and "Y+1/1/1".
        startDate = year + "/1/1";
        endDate = (year + 1) + "/1/1";
        // Month 0 is January in DatePickerDialog's zero-based months.
        pickerDialog = new DatePickerDialog(getActivity(), new DepartRankYearDateSetListener(this), year, 0, 1);
        loadData();
        return view;
    }

    final void loadData() {
        // No host other than a ChuqinActivity is told about the range.
        if (getActivity() instanceof ChuqinActivity)
            ((ChuqinActivity) getActivity()).onDateChanged(startDate, endDate);
    }
}
