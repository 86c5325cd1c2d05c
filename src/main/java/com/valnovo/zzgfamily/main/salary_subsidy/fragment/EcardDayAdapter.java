/*
 * Renders one row per day of card spending: a date heading and a nested list that shows that day's
 * child records through an EcardRecordAdapter. Row views handed back for reuse are kept, and a new
 * row is inflated from the fragment's activity only when none is offered. Each call builds a fresh
 * formatter and a fresh nested adapter.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.EcardPosRecord;
import com.valnovo.zzgfamily.bean.EcardPosXfdataByDay;
import com.valnovo.zzgfamily.view.ListViewForScrollView;

import java.text.SimpleDateFormat;
import java.util.List;

final class EcardDayAdapter extends ArrayAdapter<EcardPosXfdataByDay> {
    private SalaryDetailFragment fragment;

    public EcardDayAdapter(SalaryDetailFragment fragment,Context context, List<EcardPosXfdataByDay> objects) {
        super(context,0,objects);
        this.fragment = fragment;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if(convertView == null){
            view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.ecard_list_exmaple, parent, false);
        }else view = convertView;
        EcardPosXfdataByDay dayData = getItem(position);
        TextView day = (TextView) view.findViewById(R.id.ecard_day);
        ListViewForScrollView list = (ListViewForScrollView) view.findViewById(R.id.ecard_list);
        // The pattern gives a zero-padded year, month and day joined by Chinese unit characters.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        List<EcardPosRecord> dataList = dayData != null ? dayData.getChild() : null;
        // A null item skips both updates, so a reused row keeps the day text and nested adapter it
        // showed before.
        if(dayData != null) {
            day.setText(sdf.format(dayData.getDay()));
            // The nested adapter is rebuilt on every call, so the inner list always matches this
            // position's children.
            list.setAdapter(new EcardRecordAdapter(fragment,fragment.getActivity(),dataList));
        }
        return view;
    }


}
