/*
 * Opens SignSearchActivity from SignInfoFragment's host activity on click, as a plain start with
 * no result expected.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.SignSearchActivity;

final class SignInfoSearchClickListener implements View.OnClickListener {

	private SignInfoFragment fragment;

	SignInfoSearchClickListener(SignInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {// 搜索
		Intent intent = new Intent(fragment.getActivity(), SignSearchActivity.class);
		fragment.startActivity(intent);
	}
}
