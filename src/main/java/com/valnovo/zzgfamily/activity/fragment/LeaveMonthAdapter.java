/*
 * Binds leave detail entries to rows of the shared item layout for the monthly statistics
 * fragment. Each row shows the leave description and the leave count in days. Its click listener
 * opens that leave type's detail list for the fragment's current month.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.LavDetail;
import com.valnovo.zzgfamily.util.LoginUserStore;

import java.util.List;

public final class LeaveMonthAdapter extends ArrayAdapter<LavDetail> {
    /**
     * Reassigned on each getView call to the holder of the row currently being bound.
     */
    private LeaveMonthViewHolder holder;
    /**
     * Package-visible so the leave click listener can read the fragment's date range and start the
     * detail activity.
     */
    final CountInfoByMonthFragment fragment;
    public LeaveMonthAdapter(CountInfoByMonthFragment fragment, Context context, List<LavDetail> objects) {
        super(context, 0, objects);
        this.fragment = fragment;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // New rows inflate the layout and store a holder as their tag; recycled rows reuse that
        // holder.
        if (convertView == null) {
            holder = new LeaveMonthViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.check_on_exception_item, parent, false);
            holder.titleText = (TextView) convertView.findViewById(R.id.titleText);
            holder.countText = (TextView) convertView.findViewById(R.id.countText);
            holder.extraLayout = (LinearLayout) convertView.findViewById(R.id.extraLayout);
            holder.itemLayout = (LinearLayout)convertView.findViewById(R.id.itemLayout);
            convertView.setTag(holder);
        }
        else{
            holder = (LeaveMonthViewHolder)convertView.getTag();
        }

        final LavDetail item = getItem(position);
        holder.titleText.setText(item.getLavHldDesc());
        // Unlike the attendance adapters, the count is always set and comes as a number rather
        // than a string; the day unit 天 and an arrow follow it.
        holder.countText.setText(LoginUserStore.round(item.getLavCount(), 3)+"天  >");
        holder.extraLayout.setVisibility(View.GONE);
        // A new listener bound to this item replaces any listener left from the row's earlier use.
        holder.itemLayout.setOnClickListener(new LeaveMonthItemClickListener(this, item));
        return convertView;
    }
}
