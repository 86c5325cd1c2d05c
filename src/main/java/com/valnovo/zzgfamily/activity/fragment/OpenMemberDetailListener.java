/*
 * Opens DatingMemberActivity for the fragment's current member, passing its getEmpNo value, and
 * waits for a result under request code 1.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.DatingMemberActivity;

final class OpenMemberDetailListener implements View.OnClickListener {
	private DatingHandInHandFragment fragment;

	OpenMemberDetailListener(DatingHandInHandFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(fragment.getActivity(), DatingMemberActivity.class);
		intent.putExtra("DatingMemberFragment.Member_EmpNo", fragment.member.getEmpNo());
		// The like count is recorded before the new screen opens, with 0 when it is null, so the
		// value from that moment stays available after returning.
		fragment.defaultLikeNum = fragment.member.getLikeNum() != null ? fragment.member.getLikeNum().intValue() : 0;
		fragment.startActivityForResult(intent, 1);
	}
}
