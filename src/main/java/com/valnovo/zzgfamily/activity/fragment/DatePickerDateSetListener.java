package com.valnovo.zzgfamily.activity.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.valnovo.zzgfamily.util.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class DatePickerDateSetListener implements DatePickerDialog.OnDateSetListener {
  private AttendanceByDateAreaFragment fragment;
  DatePickerDateSetListener(AttendanceByDateAreaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    SimpleDateFormat sdfUpload = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
    // month is zero-based, so March 5, 2016 gives "2016/3/5". The yyyy/MM/dd parser accepts the
    // single digits.
    String dateStr = year + "/" + (month + 1) + "/" + dayOfMonth;
    Date date = null;
    try {
      date = sdfUpload.parse(dateStr);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    // 第一次选择为开始日期，第二次选择为结束日期并查询
    if (fragment.autoLoad) {
      fragment.startDate = date;
      fragment.startDateText.setText(dateStr);
      fragment.endDateText.setText("");
      fragment.autoLoad = false;
    } else {
      fragment.endDate = date;
      fragment.endDateText.setText(dateStr);
      fragment.validateDateRange(fragment.startDate, fragment.endDate);
      fragment.queryByDateRegion(DateUtil.formatSlashDate(fragment.startDate), DateUtil.formatSlashDate(fragment.endDate));
      fragment.autoLoad = true;
    }
    // The calendar moves to the picked date in both steps.
    fragment.calendarView.setSelectedDate(date);
  }
}
