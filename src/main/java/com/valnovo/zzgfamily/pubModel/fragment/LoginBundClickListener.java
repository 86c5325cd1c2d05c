/*
 * Click listener that forwards a tap straight to submitBind on the LoginBundFragment it was built
 * with.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.view.View;

final class LoginBundClickListener implements View.OnClickListener {

	LoginBundClickListener(LoginBundFragment fragment) {
		this.fragment = fragment;

	}

	@Override
	public void onClick(View v) {
		this.fragment.submitBind();
	}

	private LoginBundFragment fragment;
}
