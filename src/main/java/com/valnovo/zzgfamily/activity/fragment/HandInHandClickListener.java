/*
 * Handles the hand-in-hand button. When the reject layout is visible, it calls updateMatchState
 * directly. Otherwise it asks for confirmation: HandInHandConfirmListener submits the match
 * request, and DialogCancelListener just closes the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.support.v7.app.AlertDialog;
import android.view.View;

final class HandInHandClickListener implements View.OnClickListener {
	/**
	 * HandInHandConfirmListener reaches the fragment through this field.
	 */
	final DatingHandInHandFragment fragment;

	HandInHandClickListener(DatingHandInHandFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		if (fragment.rejectLayout.getVisibility() == View.VISIBLE) {
			fragment.updateMatchState("");
		} else {
			new AlertDialog.Builder(fragment.getActivity()).setTitle("您確定要與其牽手嗎？")
					.setPositiveButton("", new HandInHandConfirmListener(this))
					.setNegativeButton("", new DialogCancelListener()).show();
		}
	}
}
