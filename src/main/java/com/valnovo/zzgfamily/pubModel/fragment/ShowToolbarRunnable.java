/*
 * Shows every bar around the web page in order. That is the host title bar when nested in a parent
 * fragment, MainActivity's bottom bar, the standalone frame's title bar, then the fragment's
 * toolbar and bottomBar. Exceptions are swallowed, so one failing step leaves the later bars as
 * they were.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.view.View;

import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;

final class ShowToolbarRunnable implements Runnable {

	ShowToolbarRunnable(WebPageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		try {
			// 主框架
			if (this.fragment.getParentFragment() != null)
				BaseFragment.showTitleBar();
			if (this.fragment.getActivity() instanceof MainActivity)
				((MainActivity) this.fragment.getActivity()).showBottomBar();
			// 独立框架
			if (this.fragment.getActivity() != null)
				SingleFragmentActivity.showTitleBar();
			fragment.toolbar.setVisibility(View.VISIBLE);
			fragment.bottomBar.setVisibility(View.VISIBLE);
		} catch (Exception e) {

		}
	}

	private WebPageFragment fragment;
}
