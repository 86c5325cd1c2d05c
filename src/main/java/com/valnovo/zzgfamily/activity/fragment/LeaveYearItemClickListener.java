/*
 * Opens the detail screen for one leave type in the yearly view. It passes the yearly fragment's
 * start and end dates, the type tag leave, the leave code and its description.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.ChuqinExceptionActivity;
import com.valnovo.zzgfamily.bean.LavDetail;

final class LeaveYearItemClickListener implements View.OnClickListener {
    private LeaveYearAdapter adapter;
    private LavDetail item;
    LeaveYearItemClickListener(LeaveYearAdapter leaveYearAdapter, LavDetail lavDetail){
        adapter = leaveYearAdapter;
        item = lavDetail;
    }

    @Override
    public final void onClick(View v) {
        // The dates come from the fragment at click time, so they match the year on screen when
        // tapped.
        Intent intent = new Intent(adapter.fragment.getActivity(),ChuqinExceptionActivity.class);
        intent.putExtra(ChuqinExceptionActivity.class.getName()+".startdate", adapter.fragment.startDate);
        intent.putExtra(ChuqinExceptionActivity.class.getName()+".enddate", adapter.fragment.endDate);
        intent.putExtra(ChuqinExceptionActivity.class.getName()+".TYPE", "leave");
        intent.putExtra(ChuqinExceptionActivity.class.getName()+".remk", item.getLavHld());
        intent.putExtra(ChuqinExceptionActivity.class.getName()+".TITLE", item.getLavHldDesc());
        adapter.fragment.startActivity(intent);
    }
}
