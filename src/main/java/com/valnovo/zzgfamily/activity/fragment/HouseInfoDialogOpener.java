/*
 * Opens a multi-choice dialog over the fragment's housing labels and checked flags.
 * HouseInfoMultiChoiceListener handles each tick and HouseInfoConfirmListener the confirm button,
 * while cancel only closes the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.view.View;

final class HouseInfoDialogOpener implements View.OnClickListener {
	final DatingSearchFragment fragment;

	HouseInfoDialogOpener(DatingSearchFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		AlertDialog dialog = new AlertDialog.Builder(fragment.getActivity())
				.setTitle("住房情況")
				.setMultiChoiceItems(
						fragment.houseInfoOptions
								.toArray(new String[0]),
						fragment.houseInfoChecked,
						new HouseInfoMultiChoiceListener(this))
				.setPositiveButton("确定",
						new HouseInfoConfirmListener(this))
				.setNegativeButton("取消", null).create();
		// Stored on the fragment so the multi-choice listener can change the ticks in this
		// dialog's visible list.
		fragment.houseInfoListView = dialog.getListView();
		dialog.show();
	}
}
