/*
 * Adapter over the SalaryDetailFragment's lavDetails list, producing one work_hours_item row per
 * LavDetail. Each row shows the entry's date and its leave hours. Count and items are read from
 * the fragment's list on every call, so changes show only after notifyDataSetChanged.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.LavDetail;

import java.text.SimpleDateFormat;

/**
 * Lists the work-hours details behind this list. It reuses the work_hours_item layout and the
 * salary_detail ids.
 */
final class LeaveCallback extends BaseAdapter {
    private SalaryDetailFragment fragment;

    LeaveCallback(SalaryDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.lavDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.lavDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.work_hours_item, parent, false);
        } else {
            view = convertView;
        }
        // A formatter is created per row, and its pattern gives text such as 2024年03月05日.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        TextView time = (TextView) view.findViewById(R.id.salary_detail_time);
        TextView info = (TextView) view.findViewById(R.id.salary_detail_info);
        // The cast needs the list to hold LavDetail objects; a null entry skips binding, so a
        // recycled row keeps its old texts.
        LavDetail lavDetail = (LavDetail) getItem(position);
        if (lavDetail != null) {
            // A null date shows as empty text, so no exception reaches the formatter.
            time.setText(lavDetail.getEclsDate() != null ? sdf.format(lavDetail.getEclsDate()) : "");
            // The hour value is appended as it stands, with no rounding, followed by 小时.
            info.setText(lavDetail.getLavHour() + "小时");
        }
        return view;
    }

}
