package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.bean.LeaveApplyB;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.activity.WebPageActivity;

final class LeaveChangeClickListener implements View.OnClickListener
{
    private LeaveApplyAdapter adapter;
    private LeaveApplyB item;
    LeaveChangeClickListener(LeaveApplyAdapter adapter, LeaveApplyB item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.fragment.getActivity(), WebPageActivity.class);
        // Opens the leave-type change page for this form number in the web page activity.
        intent.putExtra("url",Urls.base.getValue() + "main/overtime_leave/leaveChange.jsp?formNo=" + item.getLeaveFormNo());
        // Request code 2016 lets the fragment pick out this result when the page returns.
        adapter.fragment.startActivityForResult(intent, 2016);
    }
}
