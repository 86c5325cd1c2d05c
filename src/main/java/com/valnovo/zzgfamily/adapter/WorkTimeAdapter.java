package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.OmsList90Days;
import com.valnovo.zzgfamily.util.LoginUserStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Shows a daily work-time record for each list row: the date, one or two time segments with their
 * hour counts, and a status text. The second segment is hidden when it has no start or end time.
 */
public final class WorkTimeAdapter extends ArrayAdapter<OmsList90Days> {
    public WorkTimeAdapter(Context context, List<OmsList90Days> objects) {
        super(context, 0, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The formatters are built on every call, with the default locale, for month-day and
        // hour-minute text.
        SimpleDateFormat sdf=new SimpleDateFormat("MM月dd日");
        SimpleDateFormat sdf1=new SimpleDateFormat("HH时mm分");

        // Recycled rows are reused as they are, and their views are looked up again below each
        // time.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.worktime_item, parent, false);

        }

        TextView wkDate = (TextView) convertView.findViewById(R.id.wk_date);
        TextView bgTime1 = (TextView) convertView.findViewById(R.id.wk_bgTime1);
        TextView wkNum1 = (TextView) convertView.findViewById(R.id.wk_wkNum1);
        TextView bgTime2=(TextView) convertView.findViewById(R.id.wk_bgTime2);
        TextView wkNum2 = (TextView) convertView.findViewById(R.id.wk_wkNum2);
        TextView sttNo = (TextView)convertView.findViewById(R.id.wk_sttNo);
        ViewGroup vgBgTime2 = (ViewGroup) convertView.findViewById(R.id.worktime_segment_2);

        OmsList90Days omsList90Days =getItem(position);
        // A null item leaves the row as it was inflated or recycled.
        if(omsList90Days!=null){
            wkDate.setText(sdf.format(omsList90Days.getWkDate()));

            Date time11=omsList90Days.getBgTime1();
            Date time12=omsList90Days.getEdTime1();
            StringBuffer func1=new StringBuffer();
            // A missing end shows as blank after the tilde. For example, a start of 08:30 with no
            // end gives "08时30分~".
            bgTime1.setText(((time11!=null)?(sdf1.format(time11)):"")+"~"+((time12!=null)?sdf1.format(time12):""));
            // Whole hours print as an integer, so 8.0 gives "8H". Fractional hours are rounded to
            // 2 places through LoginUserStore.round, so 7.5 gives about "7.5H".
            if(!LoginUserStore.hasFraction(omsList90Days.getWkTimeNum1().floatValue())){
                func1.append(omsList90Days.getWkTimeNum1().intValue());
            }else{
                func1.append(LoginUserStore.round(omsList90Days.getWkTimeNum1(),2));
            }
            wkNum1.setText(func1.toString()+"H");

            Date time21=omsList90Days.getBgTime2();
            Date time22=omsList90Days.getEdTime2();
            // The second segment is hidden only when both its times are null. If either time
            // exists, the segment is shown and filled the same way as the first.
            if(time21==null&&time22==null){
                vgBgTime2.setVisibility(View.GONE);
            }else{
                vgBgTime2.setVisibility(View.VISIBLE);
                StringBuffer func2=new StringBuffer();
                bgTime2.setText(((time21!=null)?(sdf1.format(time21)):"")+"~"+((time22!=null)?sdf1.format(time22):""));
                if(!LoginUserStore.hasFraction(omsList90Days.getWkTimeNum2().floatValue())){
                    func2.append(omsList90Days.getWkTimeNum2().intValue());
                }else{
                    func2.append(LoginUserStore.round(omsList90Days.getWkTimeNum2(),2));
                }
                wkNum2.setText(func2.toString()+"H");
            }

            // When the status description is null, "状态不存在" is shown.
            sttNo.setText(omsList90Days.getSttNoDesc()!=null?omsList90Days.getSttNoDesc():"状态不存在");

        }
        return convertView;
    }
}
