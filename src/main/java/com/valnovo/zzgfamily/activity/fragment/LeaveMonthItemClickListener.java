/*
 * Opens the detail screen for one leave type in the monthly view. It passes the fragment's current
 * start and end dates, the type tag leave, the leave code and the leave description.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.ChuqinExceptionActivity;
import com.valnovo.zzgfamily.bean.LavDetail;

final class LeaveMonthItemClickListener implements View.OnClickListener {
    private LeaveMonthAdapter adapter;
    private LavDetail item;
    LeaveMonthItemClickListener(LeaveMonthAdapter leaveMonthAdapter, LavDetail bean){
        adapter = leaveMonthAdapter;
        item = bean;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.fragment.getActivity(),ChuqinExceptionActivity.class);
        intent.putExtra(ChuqinExceptionActivity.class.getName()+".startdate", adapter.fragment.startDate);
        intent.putExtra(ChuqinExceptionActivity.class.getName()+".enddate", adapter.fragment.endDate);
        intent.putExtra(ChuqinExceptionActivity.class.getName()+".TYPE", "leave");
        // The leave code from getLavHld fills the remk slot that attendance rows fill with their
        // remark, so the target screen gets the same extras from both kinds of row.
        intent.putExtra(ChuqinExceptionActivity.class.getName()+".remk", item.getLavHld());
        intent.putExtra(ChuqinExceptionActivity.class.getName()+".TITLE", item.getLavHldDesc());
        adapter.fragment.startActivity(intent);
    }
}
