/*
 * Hides every bar around the web page in order. That is the host frame's title bar when nested in
 * a parent fragment, MainActivity's bottom bar, the standalone frame's title bar, then the
 * fragment's own toolbar and bottomBar. Any exception is swallowed, so a failing step silently
 * leaves the later bars visible.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.view.View;

import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;

final class HideToolbarRunnable implements Runnable {

	HideToolbarRunnable(WebPageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		try {
			// 主框架
			if (this.fragment.getParentFragment() != null)
				BaseFragment.hideTitleBar();
			if (this.fragment.getActivity() instanceof MainActivity)
				((MainActivity) this.fragment.getActivity()).hideBottomBar();
			// 独立框架
			if (this.fragment.getActivity() != null)
				SingleFragmentActivity.hideTitleBar();
			fragment.toolbar.setVisibility(View.GONE);
			fragment.bottomBar.setVisibility(View.GONE);
		} catch (Exception e) {

		}
	}

	private WebPageFragment fragment;
}
