/*
 * Adapter that lists a SalaryDetailFragment's wagesPlusList, with one inflated row per entry
 * showing amount, name and remark. It keeps no copy of the data: every count and item lookup goes
 * to the fragment's list. That list must therefore be non-null once the adapter is attached, and
 * notifyDataSetChanged must be called on this adapter after the list changes.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.WagesPlus;
import com.valnovo.zzgfamily.util.LoginUserStore;

/**
 * Rows for the wages-plus items, showing amount, name and an optional remark.
 */
final class WagesCallback extends BaseAdapter {
    private SalaryDetailFragment fragment;

    WagesCallback(SalaryDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.wagesPlusList.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.wagesPlusList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id does not stay with its entry when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view;
        // A recycled row is reused as it is, so every field below has to be set again on each
        // call.
        if (convertView == null) {
            view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.salary_detail_item_resource, parent, false);
        } else {
            view = convertView;
        }
        TextView info = (TextView) view.findViewById(R.id.wages_plus_amount);
        TextView time = (TextView) view.findViewById(R.id.wages_plus_name);
        TextView remark = (TextView) view.findViewById(R.id.wages_plus_remark);
        // Entries here are not null-checked, unlike the total in WagesPlusCallback. A null item
        // throws.
        WagesPlus wp = (WagesPlus) getItem(position);
        // The amount goes through LoginUserStore.round with 3 as its second argument, and 元 is
        // appended.
        info.setText(LoginUserStore.round(wp.getPlusAmount(),3) + "元");
        time.setText(wp.getDetailName());
        String wpOjRemark = wp.getRemark();
        // A null or empty remark hides the remark view. Otherwise it is shown again, because
        // recycled rows may have hidden it.
        if(wpOjRemark == null || "".equals(wpOjRemark)) remark.setVisibility(View.GONE);
        else {
            remark.setVisibility(View.VISIBLE);
            remark.setText("备注:" + wpOjRemark);
        }
        return view;
    }
}
