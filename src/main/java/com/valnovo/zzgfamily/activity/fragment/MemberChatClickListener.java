/*
 * Opens ChatActivity for the member the fragment holds at click time, not when the listener was
 * built. The member's employee number and name go in as the sender extras.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.ChatActivity;

/**
 * 相亲者聊天单击处理
 */

final class MemberChatClickListener implements View.OnClickListener {
    private DatingMemberFragment fragment;

    MemberChatClickListener(DatingMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), ChatActivity.class);
        intent.putExtra("fjzj.senderno", fragment.member.getEmpNo());
        intent.putExtra("fjzj.sendername", fragment.member.getEmpName());
        fragment.startActivity(intent);
    }
}
