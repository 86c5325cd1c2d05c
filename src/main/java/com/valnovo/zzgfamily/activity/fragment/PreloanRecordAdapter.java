/*
 * Lists a reader's reservations, one row per record. Each row shows the name and code, reservation
 * date, status text, pickup window and a cancel button. When LibraryInfoCallback builds the
 * adapter, its list is the fragment's preloanRecords object, so a removal by CancelPreloanCallback
 * followed by notifyDataSetChanged redraws the rows. Each row's cancel button gets its own
 * CancelPreloanClickListener bound to that row's record.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.librarybean.BkPreloanrecord;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 预约情况
 */
public final class PreloanRecordAdapter extends BaseAdapter {
    /**
     * Package-visible so the cancel listener and callback can reach the fragment's views, list and
     * activity.
     */
    final LibraryPersonInfoFragment fragment;
    private Context context;
    private List<BkPreloanrecord> preloanrecords;

    public PreloanRecordAdapter(LibraryPersonInfoFragment fragment, Context context, List<BkPreloanrecord> preloanrecords) {
        this.fragment = fragment;
        this.context = context;
        this.preloanrecords = preloanrecords;
    }

    public final int getCount() {
        return this.preloanrecords.size();
    }

    public final Object getItem(int position) {
        return this.getPreloanRecord(position);
    }

    /**
     * Row ids are positions, so after a removal the ids of all later rows shift down by one.
     */
    public final long getItemId(int position) {
        return position;
    }

    public final View getView(final int position, View convertView, ViewGroup parent) {
        View item = LayoutInflater.from(this.context).inflate(R.layout.li_my_yuyue_record_list_item, parent, false);
        final BkPreloanrecord preloanrecord = this.getPreloanRecord(position);

        ViewHolder from = ViewHolder.from(item);
        TextView mBookName = (TextView) from.findView(R.id.book_name_04d5);
        TextView mYDate = (TextView) from.findView(R.id.yellow_date);
        TextView mJizhu = (TextView) from.findView(R.id.jizhu);
        TextView mFetchDate = (TextView) from.findView(R.id.fetch_date);
        Button mButton = (Button) from.findView(R.id.button_cancel);
        //SimpleDateFormat
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);

        // Without a name the row shows an empty title, even if a code is present.
        mBookName.setText(preloanrecord.getName() != null ? (preloanrecord.getCode() + " - " + preloanrecord.getName()) : "");
        mYDate.setText(preloanrecord.getPreloaddate() != null ? format.format(preloanrecord.getPreloaddate()) : "暂无");

        // The status is compared as text. For example, status 1 becomes "1" and shows 预留通知; any
        // value outside 0 to 5 shows 暂无.
        String status = preloanrecord.getStatus() + "";
        String status2;
        if ("0".equals(status)) {
            status2 = "预约";
        } else if ("1".equals(status)) {
            status2 = "预留通知";
        } else if ("2".equals(status)) {
            status2 = "读者取消预约";
        } else if ("3".equals(status)) {
            status2 = "管理员取消预约";
        } else if ("4".equals(status)) {
            status2 = "逾期未借";
        } else if ("5".equals(status)) {
            status2 = "完成借阅";
        } else {
            status2 = "暂无";
        }
        mJizhu.setText(status2);

        // The pickup window needs a start date. With a start date but no end date it reads "start
        // - 暂无".
        if (preloanrecord.getStartdate() != null) {
            mFetchDate.setText(format.format(preloanrecord.getStartdate()) + " - " + (preloanrecord.getEnddate() != null ? format.format(preloanrecord.getEnddate()) : "暂无"));
        } else {
            mFetchDate.setText("暂无法借阅");
        }

        // A new listener per row binds the button to this row's record rather than to a position,
        // which could shift after removals.
        CancelPreloanClickListener listener = new CancelPreloanClickListener(this, preloanrecord);
        mButton.setOnClickListener(listener);

        return item;
    }

    private BkPreloanrecord getPreloanRecord(int position) {
        return this.preloanrecords.get(position);
    }
}
