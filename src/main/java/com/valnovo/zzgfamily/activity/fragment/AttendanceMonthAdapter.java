/*
 * Binds attendance records to rows of one shared item layout for the monthly statistics fragment.
 * Each row shows the record's title and exception count and hides its extra section. Each row also
 * gets a new click listener that holds this adapter and the record, so a tap can read the
 * fragment's date range as it is at that moment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.Atteemployment;
import com.valnovo.zzgfamily.util.LoginUserStore;

import java.util.List;

public final class AttendanceMonthAdapter extends ArrayAdapter<Atteemployment> {
    /**
     * Scratch field that each getView call points at the holder of the row being bound, so it
     * carries nothing between calls.
     */
    private AttendanceMonthViewHolder holder;
    /**
     * Package-visible so the item click listener can read the fragment's start and end dates and
     * start activities from it.
     */
    final CountInfoByMonthFragment fragment;
    public AttendanceMonthAdapter(CountInfoByMonthFragment fragment, Activity context, List<Atteemployment> objects) {
        super(context, 0, objects);
        this.fragment = fragment;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Only a new row is inflated and has its views looked up; a recycled row gets the holder
        // cached in its tag.
        if (convertView == null) {
            holder = new AttendanceMonthViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.check_on_exception_item, parent, false);
            holder.titleText = (TextView) convertView.findViewById(R.id.titleText);
            holder.countText = (TextView) convertView.findViewById(R.id.countText);
            holder.extraLayout = (LinearLayout) convertView.findViewById(R.id.extraLayout);
            holder.itemLayout = (LinearLayout)convertView.findViewById(R.id.itemLayout);
            convertView.setTag(holder);
        }
        else{
            holder = (AttendanceMonthViewHolder)convertView.getTag();
        }

        Atteemployment item = getItem(position);
        holder.extraLayout.setVisibility(View.GONE);
        holder.titleText.setText(item.getAlt());
        // The count string is parsed as a double and passed to LoginUserStore.round with argument
        // 3; a non-numeric string makes Double.valueOf throw NumberFormatException.
        if(item.getExceptionCount() != null && !"".equals(item.getExceptionCount()))
            holder.countText.setText(LoginUserStore.round(Double.valueOf(item.getExceptionCount()), 3)+"  >");
        // A new listener is attached on every bind, so a recycled row always opens the record now
        // at this position.
        holder.itemLayout.setOnClickListener(new AttendanceMonthItemClickListener(this, item));
        return convertView;
    }
}
