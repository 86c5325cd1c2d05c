/*
 * Handles a tap in the interests list. It opens DatingMemberActivity for the tapped member's
 * employee number. If the entry is not yet read, it has
 * DatingFindConcernsListFragment.markInterestRead mark it, passing the row view so its indicator
 * can change.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter.OnRecyclerViewItemClickListener;
import com.valnovo.zzgfamily.activity.DatingMemberActivity;
import com.valnovo.zzgfamily.bean.DatingInterest;

final class ConcernItemClickListener implements OnRecyclerViewItemClickListener
{
    private BaseQuickAdapter adapter;
    private Fragment fragment;

    ConcernItemClickListener(Fragment fragment, BaseQuickAdapter adapter)
    {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View v, int position)
    {
        Intent intent = new Intent(fragment.getActivity(), DatingMemberActivity.class);
        Bundle bundle = new Bundle();
        // The member screen must read this exact extra key to find the employee number.
        bundle.putString("DatingMemberFragment.Member_EmpNo", ((DatingInterest) adapter.getData().get(position)).getMemberDetailInfo().getEmpNo());
        intent.putExtras(bundle);
        fragment.startActivity(intent);

        DatingInterest datingInterest = (DatingInterest) adapter.getData().get(position);
        // Only the exact string "Y" counts as read, so null or any other value sends the mark-read
        // request again on every tap.
        if (!"Y".equals(datingInterest.getIsRead()))
        {
            DatingFindConcernsListFragment.markInterestRead(fragment, datingInterest, v);
        }
    }
}
