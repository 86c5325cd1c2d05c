/*
 * Adapter over the SalaryDetailFragment's omsList90Days, filling one work_hours_item row per
 * record with its work date and the getWkTimeNum2 amount followed by H. The amount is written as
 * an integer when it has no fraction, and through LoginUserStore.round otherwise. Rows and count
 * are read from the fragment's list on every call.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.OmsList90Days;
import com.valnovo.zzgfamily.util.LoginUserStore;

import java.text.SimpleDateFormat;

/**
 * Lists the daily work-hour records, using the work_hours_item layout.
 */
final class OverWorkCallback extends BaseAdapter {
    private SalaryDetailFragment fragment;

    OverWorkCallback(SalaryDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.omsList90Days.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.omsList90Days.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it does not stay with a record when the list changes.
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
        // A new formatter per row keeps instances unshared; dates show as text such as
        // 2024年03月05日.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        TextView time = (TextView) view.findViewById(R.id.salary_detail_time);
        TextView info = (TextView) view.findViewById(R.id.salary_detail_info);
        // A null record skips binding, leaving the recycled row's previous date and hours on
        // screen.
        OmsList90Days omsDay = (OmsList90Days) getItem(position);
        if (omsDay != null) {
            time.setText(sdf.format(omsDay.getWkDate()));
            // Collects the amount text so the H suffix can be added once, whichever branch filled
            // it.
            StringBuffer timeNum2 = new StringBuffer();
            // Whole values print as an integer, so 8.0 shows as 8H. Others go through the
            // two-argument call with 2.
            boolean hasDecimals = LoginUserStore.hasFraction(omsDay.getWkTimeNum2().floatValue());
            if (!hasDecimals) {
                // The value was found to have no fraction, so intValue loses nothing; 8.0 gives 8.
                timeNum2.append(omsDay.getWkTimeNum2().intValue());
            } else {
                timeNum2.append(LoginUserStore.round(omsDay.getWkTimeNum2(),2));
            }
            info.setText(timeNum2.toString() + "H");
        }
        return view;
    }
}
