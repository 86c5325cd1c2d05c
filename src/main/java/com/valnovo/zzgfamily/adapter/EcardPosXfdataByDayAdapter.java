/*
 * Renders one row per day of card spending. The day heading is formatted as month and day. The
 * day's records go into a nested ListView backed by a new EcardPosRecordAdapter. Because that list
 * sits inside another list, its height is fixed at the record count times 40dp, so every record is
 * laid out without inner scrolling.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.EcardPosRecord;
import com.valnovo.zzgfamily.bean.EcardPosXfdataByDay;
import com.valnovo.zzgfamily.util.LoginUserStore;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class EcardPosXfdataByDayAdapter extends ArrayAdapter<EcardPosXfdataByDay> {

    private  Context context;

    public EcardPosXfdataByDayAdapter(Context context, List<EcardPosXfdataByDay> objects) {
        super(context, 0, objects);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.ecard_pos_surplus_item, parent, false);
        }

        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        EcardPosXfdataByDay xfdataByDay = getItem(position);
        List<EcardPosRecord> records = xfdataByDay.getChild();
        TextView tvXfDate = (TextView) convertView.findViewById(R.id.ecard_day);
        ListView listView = (ListView) convertView.findViewById(R.id.ecard_record_listview);
        tvXfDate.setText(sdf.format(xfdataByDay.getDay()));
        // A fresh adapter is built on every call, so a recycled row never keeps the previous day's
        // records.
        EcardPosRecordAdapter adapter = new EcardPosRecordAdapter(getContext(), records);
        listView.setAdapter(adapter);
        // Both stay 0 for a null or empty child list, which gives the nested list zero height; for
        // 3 records the height is 3 times dpToPx(40).
        int listSize = 0;
        int eachHeight = 0;
        if (records != null && records.size() > 0){
            listSize = records.size();
            eachHeight = LoginUserStore.dpToPx(context, 40);
        }
        // The width matches the parent and the height is the computed total, replacing whatever
        // params the item layout set on the nested list.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, eachHeight * listSize);
        listView.setLayoutParams(params);

        return convertView;
    }

}
