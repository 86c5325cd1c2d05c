/*
 * ArrayAdapter that renders each access record as a row showing its position name and a formatted
 * card time. It reuses rows through a RecordViewHolder kept in each view's tag.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.MenJinRecords;

import java.util.List;

public final class MenjinRecordAdapter extends ArrayAdapter<MenJinRecords> {
    /**
     * Shared across calls and reassigned at the start of every getView, so it holds only the row
     * currently being bound.
     */
    private RecordViewHolder holder;
    private MenjinHistoryActivity activity;

    public MenjinRecordAdapter(MenjinHistoryActivity activity, Context context, List<MenJinRecords> data) {
        // Resource id 0 is passed because getView inflates menjin_list_item itself and never uses
        // the adapter's default row layout.
        super(context, 0, data);
        this.activity = activity;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            holder = new RecordViewHolder();
            convertView = activity.getLayoutInflater().inflate(R.layout.menjin_list_item, null);
            holder.posView = (TextView) convertView.findViewById(R.id.pos_name);
            holder.timeView = (TextView) convertView.findViewById(R.id.pos_time);
            convertView.setTag(holder);
        } else {
            holder = (RecordViewHolder) convertView.getTag();
        }
        MenJinRecords record = getItem(position);
        holder.posView.setText(record.getPos());
        holder.timeView.setText(MenjinHistoryActivity.formatDateTime(record.getCardtime()));
        return convertView;
    }

}
