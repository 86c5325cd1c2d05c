/*
 * Adapter binding the SalaryDetailFragment's dormitories list to dormitory_item rows. Each row
 * gets four text fields (water, electric, manage and stay), each followed by 元. The list is read
 * on every call, so after it changes the adapter needs notifyDataSetChanged to redraw.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.Dormitory;

/**
 * Lists the dormitory charges. Each row shows four amounts with a 元 suffix.
 */
final class EcardCallback extends BaseAdapter {
    private SalaryDetailFragment fragment;

    EcardCallback(SalaryDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.dormitories.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.dormitories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids do not follow an entry when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // Inflates a row only when no recycled view is supplied, so scrolling reuses rows.
        if (convertView == null) {
            view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dormitory_item, parent, false);
        } else {
            view = convertView;
        }
        TextView water = (TextView) view.findViewById(R.id.dormitory_water);
        TextView electric = (TextView) view.findViewById(R.id.dormitory_electric);
        TextView manage = (TextView) view.findViewById(R.id.dormitory_manage);
        TextView stay = (TextView) view.findViewById(R.id.dormitory_stay);
        // The cast requires the list to hold Dormitory objects; anything else throws
        // ClassCastException.
        Dormitory dormitory = (Dormitory) getItem(position);
        // A null entry leaves the recycled row's old values on screen.
        if (dormitory != null) {
            // Values are concatenated as returned, with no rounding or formatting, so 12.5 shows
            // as 12.5元.
            water.setText(dormitory.getWaterPrice() + "元");
            electric.setText(dormitory.getElectriPrice() + "元");
            manage.setText(dormitory.getManagePrice() + "元");
            stay.setText(dormitory.getStayPrice() + "元");
        }
        return view;
    }
}
