package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import java.util.Calendar;

final class SelectionSongDatePickerListener implements DatePickerDialog.OnDateSetListener {

    private Calendar calendar;
    private SelectionSongFragment fragment;

    SelectionSongDatePickerListener(SelectionSongFragment ssf, Calendar c) {
        this.fragment = ssf;
        this.calendar = c;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // 保存用户选择的日期
        String dateSet = year + "-" + (month + 1) + "-" + dayOfMonth;
        if (year < calendar.get(Calendar.YEAR)) {
            Toast.makeText(fragment.getActivity(), "請選擇兩天以後的日期", Toast.LENGTH_SHORT).show();
        } else if (year == calendar.get(Calendar.YEAR) && month < calendar.get(Calendar.MONTH)) {
            Toast.makeText(fragment.getActivity(), "請選擇兩天以後的日期", Toast.LENGTH_SHORT).show();
        } else if (year == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH) && dayOfMonth - 2 < calendar.get(Calendar.DAY_OF_MONTH)) {
            Toast.makeText(fragment.getActivity(), "請選擇兩天以後的日期", Toast.LENGTH_SHORT).show();
        } else {
            fragment.playDateText.setText(dateSet);
        }
    }
}
