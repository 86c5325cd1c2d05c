/*
 * Opens DatingMemberActivity when a row in the page fragment's member list is tapped, passing the
 * member's EmpNo as an extra. It then makes the recycler view non-focusable.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.activity.DatingMemberActivity;
import com.valnovo.zzgfamily.adapter.DatingMemberAdapter;
import com.valnovo.zzgfamily.bean.DatingMember;

final class DatingFindMemberClickListener implements BaseQuickAdapter.OnRecyclerViewItemClickListener
{
    private DatingFindPageItemFragment fragment;
    private DatingMemberAdapter adapter;

    DatingFindMemberClickListener(DatingFindPageItemFragment fragment, DatingMemberAdapter adapter)
    {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(View view, int position)
    {
        // Looks up the tapped member by its position in the adapter's current data list.
        DatingMember member = (DatingMember)this.adapter.getData().get(position);
        Intent intent = new Intent(fragment.getActivity(), DatingMemberActivity.class);
        intent.putExtra("DatingMemberFragment.Member_EmpNo", member.getEmpNo());
        fragment.startActivity(intent);

        // Runs after startActivity, so the focus change happens while the new screen is starting.
        fragment.recyclerView.setFocusable(false);
    }
}
