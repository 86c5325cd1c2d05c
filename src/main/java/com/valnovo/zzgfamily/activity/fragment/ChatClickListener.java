/*
 * Opens the chat screen for the member shown on a pager page. The member's employee number and
 * name are passed as intent extras and the activity is started from the adapter's fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.ChatActivity;
import com.valnovo.zzgfamily.bean.DatingMember;

final class ChatClickListener implements View.OnClickListener{

	private DatingMemberPagerAdapter adapter;
	private DatingMember member;

	ChatClickListener(DatingMemberPagerAdapter adapter, DatingMember member) {
		this.adapter = adapter;
		this.member = member;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(adapter.fragment.context, ChatActivity.class);
		intent.putExtra("fjzj.senderno", member.getEmpNo());
		intent.putExtra("fjzj.sendername", member.getEmpName());
		adapter.fragment.startActivity(intent);
	}

}
