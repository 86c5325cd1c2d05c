/*
 * Opens the member detail screen for the card's member, passing its employee number. The like
 * count is stored through a static setter first.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.DatingMemberActivity;

final class MemberCardLikeClickListener implements View.OnClickListener {
    private DatingMemCardFragment fragment;

    MemberCardLikeClickListener(DatingMemCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), DatingMemberActivity.class);
        intent.putExtra("DatingMemberFragment.Member_EmpNo", fragment.member.getEmpNo());
        // A null like count is stored as 0.
        int uNum = fragment.member.getLikeNum() != null ? fragment.member.getLikeNum().intValue() : 0;
        DatingMemCardFragment.setLikeNum(uNum);
        // Request code 1 is the code the fragment's result handling receives back.
        fragment.startActivityForResult(intent, 1);
    }
}
