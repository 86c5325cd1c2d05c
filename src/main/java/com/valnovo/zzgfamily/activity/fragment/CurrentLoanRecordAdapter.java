/*
 * Binds a list of book loan records to rows showing title, borrow date, loan type, overdue days,
 * due date and a renew button. The list is the caller's own object, stored by reference, so
 * getCount, getItem and getView always read its current contents, and the caller must call
 * notifyDataSetChanged after changing it. Renewal is handled by a RenewClickListener built with
 * this adapter and the row's record.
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
import com.valnovo.zzgfamily.bean.librarybean.BkLoanrecord;
import com.valnovo.zzgfamily.util.DateUtil;
import com.valnovo.zzgfamily.util.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 当前借阅
 */
public final class CurrentLoanRecordAdapter extends BaseAdapter {
    /**
     * Final and package-visible, set once in the constructor; each RenewClickListener is handed
     * this adapter.
     */
    final LibraryPersonInfoFragment fragment;
    private Context context;
    private List<BkLoanrecord> loanrecords;

    public CurrentLoanRecordAdapter(LibraryPersonInfoFragment fragment, Context context, List<BkLoanrecord> loanrecords) {
        this.fragment = fragment;
        this.context = context;
        this.loanrecords = loanrecords;
    }

    @Override
    public final int getCount() {
        return this.loanrecords.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.getLoanRecord(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id, so ids do not stay with a record when the list changes.
        return position;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so each row builds its
        // own views and listener.
        View item = LayoutInflater.from(this.context).inflate(R.layout.li_my_clw_record_list_item, parent, false);
        final BkLoanrecord loanrecord = this.getLoanRecord(position);

        ViewHolder from = ViewHolder.from(item);
        TextView mBookName = (TextView) from.findView(R.id.book_name);
        TextView mLookDate = (TextView) from.findView(R.id.look_date);
        TextView mBookType = (TextView) from.findView(R.id.book_type);
        TextView mDay = (TextView) from.findView(R.id.day);
        TextView mYingDate = (TextView) from.findView(R.id.ying_date);
        Button mButton = (Button) from.findView(R.id.button_xuchao);
        //SimpleDateFormat
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);

        // The title reads "code - name" only when a name exists; a record without a name gets an
        // empty title.
        mBookName.setText(loanrecord.getName() != null ? (loanrecord.getCode() + " - " + loanrecord.getName()) : "");
        mLookDate.setText(loanrecord.getStartdate() != null ? format.format(loanrecord.getStartdate()) : "暂无");
        // Compares through String.valueOf, so any islongloan value other than 0 or 1 leaves the
        // type text empty.
        if ("1".equals(String.valueOf(loanrecord.getIslongloan()))) {
            mBookType.setText("长期借阅");
        } else if ("0".equals(String.valueOf(loanrecord.getIslongloan()))) {
            mBookType.setText("短期借阅");
        }

        if (loanrecord.getPlandate() != null) {
            Date date = new Date();
            // The day count is shown only after the plan date has passed. A plan date still in the
            // future shows "未逾期".
            if (date.after(loanrecord.getPlandate())) {
                // The current time goes first and the plan date second, and the label shows the
                // number exactly as DateUtil.daysBetween returns it, with no unit.
                int day = DateUtil.daysBetween(date, loanrecord.getPlandate());
                mDay.setText(day + "");
            } else {
                mDay.setText("未逾期");
            }
        } else {
            mDay.setText("暂无");
        }

        // The due-date column shows the plan date itself, or 暂无 when there is none, whatever the
        // overdue check above decided.
        mYingDate.setText(loanrecord.getPlandate() != null ? format.format(loanrecord.getPlandate()) : "暂无");

        // An isrenew value of 1 hides the button, so each record offers renewal only while that
        // flag is not set.
        if (loanrecord.getIsrenew() == 1) {
            mButton.setVisibility(View.GONE);
        } else {
            mButton.setVisibility(View.VISIBLE);
        }

        // Each row's listener captures its own record, so renewing a row sends that row's id.
        RenewClickListener clickListener = new RenewClickListener(this, loanrecord);
        mButton.setOnClickListener(clickListener);

        return item;
    }

    /**
     * position must be between 0 and getCount()-1; any other value makes List.get throw
     * IndexOutOfBoundsException.
     */
    private BkLoanrecord getLoanRecord(int position) {
        return loanrecords.get(position);
    }
}
