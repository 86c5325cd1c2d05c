package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.util.DateUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.Locale;

final class CalendarDaySelectListener implements com.prolificinteractive.materialcalendarview.OnDateChangedListener {
  private AttendanceByDateAreaFragment fragment;
  CalendarDaySelectListener(AttendanceByDateAreaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDateChanged(CalendarDay date) {
    SimpleDateFormat sdfUpload = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);
    String dateStr = sdfUpload.format(date.getCalendar().getTime());
    // 第一次选择为开始日期，第二次选择为结束日期并查询
    if(fragment.autoLoad){
      fragment.startDate = date.getCalendar().getTime();
      fragment.startDateText.setText(dateStr);
      fragment.endDateText.setText("");
      fragment.autoLoad = false;
    } else{
      fragment.endDate = date.getCalendar().getTime();
      fragment.endDateText.setText(dateStr);
      fragment.validateDateRange(fragment.startDate, fragment.endDate);
      fragment.queryByDateRegion(DateUtil.formatSlashDate(fragment.startDate), DateUtil.formatSlashDate(fragment.endDate));
      fragment.autoLoad = true;
    }
  }
}
