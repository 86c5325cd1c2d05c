/*
 * Adapter over the SalaryDetailFragment's atteemployments list. Count, items and rows are read
 * from that list on every call, so it always shows the fragment's current contents once
 * notifyDataSetChanged is called. Each row gets a formatted date and a detail text whose form
 * depends on fragment.condition: Q, TS or CARD. Under any other condition, or for a null entry,
 * the row's texts stay as the recycled view had them.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.Atteemployment;

import java.text.SimpleDateFormat;

/**
 * Shows attendance rows, and the fragment's condition decides the row format.
 */
final class DormitoryListCallback extends BaseAdapter {
    private SalaryDetailFragment fragment;

    DormitoryListCallback(SalaryDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.atteemployments.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.atteemployments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // Reuses the recycled row when given one and inflates a new one only if it is null.
        if (convertView == null) {
            view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.salary_detail_item, parent, false);
        } else {
            view = convertView;
        }
        // A new formatter is built for every row, so no SimpleDateFormat instance is shared; the
        // pattern gives text such as 2024年03月05日.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        TextView time = (TextView) view.findViewById(R.id.salary_detail_time);
        TextView info = (TextView) view.findViewById(R.id.salary_detail_info);
        // The cast assumes every entry is an Atteemployment; any other type throws
        // ClassCastException.
        Atteemployment atteemployment = (Atteemployment) getItem(position);
        if (atteemployment != null) {
            // "Q" treats getSumQq as whole hours: "2" shows as 120分钟. A non-integer string throws
            // NumberFormatException.
            if("Q".equals(fragment.condition)){
                time.setText(sdf.format(atteemployment.getWhatDate()));
                info.setText(Integer.parseInt(atteemployment.getSumQq()) * 60  + "分钟");
            }else if("TS".equals(fragment.condition)){
                time.setText(sdf.format(atteemployment.getWhatDate()));
                String state = "";
                // Remarks are matched exactly, trailing comma included. Any other remark leaves
                // the label empty, giving ": n分钟".
                if("T,".equals(atteemployment.getRemk())) state = "迟到";
                else if("S,".equals(atteemployment.getRemk())) state = "早退";
                info.setText(state + ": " +atteemployment.getTimeLeave() +  "分钟");
            }else if("CARD".equals(fragment.condition)){
                time.setText(sdf.format(atteemployment.getWhatDate()));
                info.setText(atteemployment.getExceptionCount() + "次");
            }
        }
        return view;
    }
}
