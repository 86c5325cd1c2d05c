/*
 * Binds each attendance-day record to a row of attendance_day_info_item, showing its date,
 * attendance text, on-duty, off-duty, leave and work-type strings. getView reuses the recycled row
 * when one is passed in and otherwise inflates a new one. It then looks up the six text views and
 * fills each from the record, using a fixed placeholder whenever that field is null. The on-duty
 * text is red only for abnormal days whose alt string is not "[未上班]".
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.AttendanceDayStr;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class AttendanceDayAdapter extends ArrayAdapter<AttendanceDayStr> {

  private Context context;
  private List<AttendanceDayStr> items;

  public AttendanceDayAdapter(Context context, List<AttendanceDayStr> items) {
    super(context, 0, items);
    // The context is kept for resolving colour resources in getView, and items is the same list
    // given to ArrayAdapter, so getItems returns the adapter's own backing data.
    this.context = context;
    this.items = items;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view;
    TextView date_view, date_info, on_duty_info, off_duty_info, leave_info, work_abnormal;

    if (convertView == null) {
      view = LayoutInflater.from(getContext())
          .inflate(R.layout.attendance_day_info_item, parent, false);
    } else {
      view = convertView;
    }

    date_view = (TextView) view.findViewById(R.id.att_date_view);
    date_info = (TextView) view.findViewById(R.id.att_date_info);
    on_duty_info = (TextView) view.findViewById(R.id.on_duty_info);
    off_duty_info = (TextView) view.findViewById(R.id.off_duty_info);
    leave_info = (TextView) view.findViewById(R.id.leave_info);
    work_abnormal = (TextView) view.findViewById(R.id.attOrLeave);

    AttendanceDayStr attendanceDayStr = getItem(position);
    Date attDate = attendanceDayStr.getAttDate();
    String attStr = attendanceDayStr.getAttStr();
    String altStr = attendanceDayStr.getAltStr();
    String lavStr = attendanceDayStr.getLavStr();
    String omsStr = attendanceDayStr.getOmsStr();
    String workTypeStr = attendanceDayStr.getWorkTypeStr();
    boolean isAbnormal = attendanceDayStr.isAbnormal();

    // A new formatter is built on each call; month and day are zero-padded to two digits and
    // joined with hyphens after the four-digit year.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    if (attDate != null) {
      date_view.setText(simpleDateFormat.format(attDate));
    } else {
      date_view.setText("无数据");
    }


    if (attStr != null) {
      date_info.setText(attStr);
    } else {
      date_info.setText("暂无数据");
    }

    // Both branches set a colour because a recycled row would otherwise keep its previous item's
    // colour; for example, an abnormal day whose alt string is "[未上班]" still gets the dark gray
    // colour.
    if (isAbnormal && !"[未上班]".equals(attendanceDayStr.getAltStr())) {
      on_duty_info.setTextColor(ContextCompat.getColor(context, R.color.red));
    } else {
      on_duty_info.setTextColor(ContextCompat.getColor(context, R.color.gray_dark));
    }

    if (altStr != null) {
      on_duty_info.setText(altStr);
    } else {
      on_duty_info.setText("[无状态]");
    }


    if (lavStr != null) {
      leave_info.setText(lavStr);
    } else {
      leave_info.setText("未请假");
    }

    if (omsStr != null) {
      off_duty_info.setText(omsStr);
    } else {
      off_duty_info.setText("未提报加班");
    }

    if (workTypeStr != null) {
      work_abnormal.setText(workTypeStr);
    } else {
      work_abnormal.setText("暂无数据");
    }

    return view;
  }

  /**
   * Returns the same list reference passed to the constructor, so changes to it change the
   * adapter's data.
   */
  public List<AttendanceDayStr> getItems() {
    return items;
  }
}
