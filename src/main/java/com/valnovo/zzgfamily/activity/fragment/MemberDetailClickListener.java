/*
 * Opens the detail screen for the tapped member's employee number. Before starting it with request
 * code 1, the page position and like count are stored on the fragment, so they are available when
 * the result comes back.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.DatingMemberActivity;

final class MemberDetailClickListener implements View.OnClickListener{

	private DatingMemberPagerAdapter adapter;
	private String empNo;
	private int position;
	private int likeNum;

	MemberDetailClickListener(DatingMemberPagerAdapter adapter, String empNo, int position, int likeNum) {
		this.adapter = adapter;
		this.empNo = empNo;
		this.position = position;
		this.likeNum = likeNum;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(adapter.fragment.context, DatingMemberActivity.class);
		intent.putExtra("DatingMemberFragment.Member_EmpNo", empNo);
		// Set before the activity starts so the values are already in place when the result for
		// request code 1 arrives.
		adapter.fragment.selectedPosition = position;
		adapter.fragment.selectedLikeNum = likeNum;
		adapter.fragment.startActivityForResult(intent, 1);
	}

}
