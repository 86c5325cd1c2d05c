/*
 * Opens LeaveMessageActivity for the notice shown in the fragment, passing its htmlId as a string
 * extra under a fixed key that the receiving screen must read with exactly the same spelling.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.LeaveMessageActivity;

final class LeaveMessageClickListener implements View.OnClickListener {

	private PubNoticeDetailFragment fragment;

	LeaveMessageClickListener(PubNoticeDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(fragment.context,LeaveMessageActivity.class);
		intent.putExtra("com.valnovo.zzgfamily.acitivity.LeaveMessageFragment.htmlid",String.valueOf(fragment.htmlId));
		fragment.startActivity(intent);
	}

}
