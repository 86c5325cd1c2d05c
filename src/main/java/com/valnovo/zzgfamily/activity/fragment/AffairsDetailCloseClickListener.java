/*
 * Finishes the host activity of an AffairsAndResDetailFragment when clicked, first setting
 * RESULT_OK on it only when the fragment's vertical scroll offset is odd.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.view.View;

/**
 * 关闭按钮点击监听器
 */
final class AffairsDetailCloseClickListener implements View.OnClickListener {
	private AffairsAndResDetailFragment fragment;

	AffairsDetailCloseClickListener(AffairsAndResDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		if (fragment.getScrollY() % 2 != 0) {
			fragment.getActivity().setResult(Activity.RESULT_OK);
		}
		fragment.getActivity().finish();
	}
}
