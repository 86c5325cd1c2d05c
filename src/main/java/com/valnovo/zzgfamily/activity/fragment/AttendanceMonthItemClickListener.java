/*
 * Opens the exception detail screen for one monthly attendance record. It passes the fragment's
 * current start and end dates, the record's remark and title, and the fixed type Atteem. Each
 * extra key is the target class name plus a suffix.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.ChuqinExceptionActivity;
import com.valnovo.zzgfamily.bean.Atteemployment;

final class AttendanceMonthItemClickListener implements View.OnClickListener {
    private AttendanceMonthAdapter adapter;
    private Atteemployment item;
    AttendanceMonthItemClickListener(AttendanceMonthAdapter attendanceMonthAdapter, Atteemployment atteemployment){
        adapter = attendanceMonthAdapter;
        item = atteemployment;
    }

    @Override
    public final void onClick(View v) {
        // The dates are read when the click happens, so they follow the month on screen at that
        // moment rather than when the row was bound.
        Intent intent = new Intent(adapter.fragment.getActivity(),ChuqinExceptionActivity.class);
        intent.putExtra(ChuqinExceptionActivity.class.getName()+".startdate", adapter.fragment.startDate);
        intent.putExtra(ChuqinExceptionActivity.class.getName()+".enddate", adapter.fragment.endDate);
        intent.putExtra(ChuqinExceptionActivity.class.getName()+".TYPE", "Atteem");
        intent.putExtra(ChuqinExceptionActivity.class.getName()+".remk", item.getRemk());
        intent.putExtra(ChuqinExceptionActivity.class.getName()+".TITLE", item.getAlt());
        adapter.fragment.startActivity(intent);
    }
}
