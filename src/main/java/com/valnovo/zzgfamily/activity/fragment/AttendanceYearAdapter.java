/*
 * Binds attendance records to rows of the shared item layout for the yearly statistics fragment.
 * It does the same work as the monthly adapter: title, exception count and a hidden extra section.
 * The click listener it attaches reads the yearly fragment's date range when a row is tapped.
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

public final class AttendanceYearAdapter extends ArrayAdapter<Atteemployment> {
    /**
     * Reassigned on every getView call to the holder of the row being bound; it holds no state
     * between rows.
     */
    private AttendanceYearViewHolder holder;
    /**
     * Package-visible so the yearly item click listener can reach the fragment's date range and
     * its startActivity.
     */
    final CountInfoByYearFragment fragment;
    public AttendanceYearAdapter(CountInfoByYearFragment fragment, Activity context, List<Atteemployment> objects) {
        super(context, 0, objects);
        this.fragment = fragment;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means a new row, so the layout is inflated and its views cached in a
        // holder stored as the tag.
        if (convertView == null) {
            holder = new AttendanceYearViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.check_on_exception_item, parent, false);
            holder.titleText = (TextView) convertView.findViewById(R.id.titleText);
            holder.countText = (TextView) convertView.findViewById(R.id.countText);
            holder.extraLayout = (LinearLayout) convertView.findViewById(R.id.extraLayout);
            holder.itemLayout = (LinearLayout)convertView.findViewById(R.id.itemLayout);
            convertView.setTag(holder);
        }
        else{
            holder = (AttendanceYearViewHolder)convertView.getTag();
        }

        Atteemployment item = getItem(position);
        holder.extraLayout.setVisibility(View.GONE);
        holder.titleText.setText(item.getAlt());
        // The count is shown only for a non-null, non-empty string, rounded through
        // LoginUserStore.round with argument 3, with an arrow after it.
        if(item.getExceptionCount() != null && !"".equals(item.getExceptionCount()))
            holder.countText.setText(LoginUserStore.round(Double.valueOf(item.getExceptionCount()), 3)+"  >");
        holder.itemLayout.setOnClickListener(new AttendanceYearItemClickListener(this, item));
        return convertView;
    }
}
