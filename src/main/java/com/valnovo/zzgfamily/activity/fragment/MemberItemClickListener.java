/*
 * Opens DatingMemCardActivity for the tapped row of the member list, passing that member's
 * getEmpNo value under a fixed extra key.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter.OnRecyclerViewItemClickListener;
import com.valnovo.zzgfamily.activity.DatingMemCardActivity;
import com.valnovo.zzgfamily.bean.DatingMember;

final class MemberItemClickListener implements
        OnRecyclerViewItemClickListener {
    private DatingHandInHandFragment fragment;

    MemberItemClickListener(DatingHandInHandFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, int position) {
        Intent intent = new Intent(fragment.getActivity(),
                DatingMemCardActivity.class);
        intent.putExtra("com.valnovo.fujinfamily.activity.fragment.DatingMemCardFragment.keyword",
                fragment.adapter.getItem(position).getEmpNo());
        fragment.startActivity(intent);
    }
}
