/*
 * Opens DatingMemberActivity for one member, passing that member's employee number under the
 * "DatingMemberFragment.Member_EmpNo" extra.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.DatingMemberActivity;

final class FollowerOpenMemberClickListener implements View.OnClickListener {
    private DatingMsgFollowerDatailFragment fragment;
    private String empNo;

    FollowerOpenMemberClickListener(DatingMsgFollowerDatailFragment fragment, String empNo) {
        this.fragment = fragment;
        // Captured when the listener is made, so each row's listener always opens its own member.
        this.empNo = empNo;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), DatingMemberActivity.class);
        intent.putExtra("DatingMemberFragment.Member_EmpNo", empNo);
        fragment.startActivity(intent);
    }
}
