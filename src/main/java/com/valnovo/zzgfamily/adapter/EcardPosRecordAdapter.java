/*
 * Shows one card transaction per row as its time of day and its amount. It is the nested adapter
 * that EcardPosXfdataByDayAdapter builds inside each day row.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.EcardPosRecord;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class EcardPosRecordAdapter extends ArrayAdapter<EcardPosRecord> {

    public EcardPosRecordAdapter(Context context, List<EcardPosRecord> objects) {
        super(context, 0, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.ecard_pos_record_item, parent, false);
        }

        // A new formatter is built on each call and prints only the hour and minute with unit
        // characters, so the date part of the record is dropped.
        SimpleDateFormat sdf = new SimpleDateFormat("HH时mm分", Locale.CHINA);
        EcardPosRecord posRecord = getItem(position);
        TextView tvXfDate = (TextView) convertView.findViewById(R.id.ecard_record_xfdate);
        TextView tvMoney = (TextView) convertView.findViewById(R.id.ecard_record_money);
        tvXfDate.setText(sdf.format(posRecord.getDate()));
        // Concatenating with an empty string turns the amount into its string form, whatever its
        // type.
        tvMoney.setText(posRecord.getMoney() + "");
        return convertView;
    }

}
