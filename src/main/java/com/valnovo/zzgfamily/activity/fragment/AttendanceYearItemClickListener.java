/*
 * Opens the exception detail screen for one yearly attendance record. It passes the yearly
 * fragment's start and end dates, the record's remark and title, and type Atteem. Each key is the
 * target class name plus a suffix.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.ChuqinExceptionActivity;
import com.valnovo.zzgfamily.bean.Atteemployment;

final class AttendanceYearItemClickListener implements View.OnClickListener {
    private AttendanceYearAdapter adapter;
    private Atteemployment item;
    AttendanceYearItemClickListener(AttendanceYearAdapter attendanceYearAdapter, Atteemployment atteemployment){
        adapter = attendanceYearAdapter;
        item = atteemployment;
    }

    @Override
    public final void onClick(View v) {
        // The fragment's fields are read at click time, so a year changed after binding is still
        // honoured.
        Intent intent = new Intent(adapter.fragment.getActivity(),ChuqinExceptionActivity.class);
        intent.putExtra(ChuqinExceptionActivity.class.getName()+".startdate", adapter.fragment.startDate);
        intent.putExtra(ChuqinExceptionActivity.class.getName()+".enddate", adapter.fragment.endDate);
        intent.putExtra(ChuqinExceptionActivity.class.getName()+".TYPE", "Atteem");
        intent.putExtra(ChuqinExceptionActivity.class.getName()+".remk", item.getRemk());
        intent.putExtra(ChuqinExceptionActivity.class.getName()+".TITLE", item.getAlt());
        adapter.fragment.startActivity(intent);
    }
}
