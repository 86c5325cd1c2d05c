/*
 * Handles a tap on a TOP5 row in a DatingFindPageItemFragment. The tapped member's employee number
 * goes to DatingMemberActivity, which is started from the fragment so that the result comes back
 * to that fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.activity.DatingMemberActivity;
import com.valnovo.zzgfamily.adapter.DatingMemberAdapter;
import com.valnovo.zzgfamily.bean.DatingMember;

/**
 * Opens the member page for the tapped TOP5 row; request code 1 reloads the page on return.
 */
final class DatingTop5ItemClickListener implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    private final DatingFindPageItemFragment fragment;
    private final DatingMemberAdapter adapter;

    DatingTop5ItemClickListener(DatingFindPageItemFragment fragment, DatingMemberAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(View view, int position) {
        // The item comes from the adapter given at construction, so position indexes that
        // adapter's data.
        DatingMember member = (DatingMember) adapter.getItem(position);
        Intent intent = new Intent(fragment.getActivity(), DatingMemberActivity.class);
        intent.putExtra("DatingMemberFragment.Member_EmpNo", member.getEmpNo());
        // Starting through the fragment rather than its activity routes the result, with request
        // code 1, to the fragment's onActivityResult.
        fragment.startActivityForResult(intent, 1);
    }
}
