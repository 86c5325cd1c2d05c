/*
 * Opens a multi-choice dialog over the fragment's child-info labels and checked flags.
 * ChildInfoMultiChoiceListener handles each tick and ChildInfoConfirmListener the confirm button,
 * while cancel only closes the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.view.View;

final class ChildInfoDialogOpener implements View.OnClickListener {
	final DatingSearchFragment fragment;

	ChildInfoDialogOpener(DatingSearchFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		AlertDialog dialog = new AlertDialog.Builder(fragment.getActivity())
				.setTitle("有無子女")
				.setMultiChoiceItems(
						fragment.childInfoOptions.toArray(new String[0]),
						fragment.childInfoChecked,
						new ChildInfoMultiChoiceListener(this))
				.setPositiveButton("确定", new ChildInfoConfirmListener(this))
				.setNegativeButton("取消", null).create();
		// Kept on the fragment so the multi-choice listener can tick and untick rows in this
		// dialog's list.
		fragment.childInfoListView = dialog.getListView();
		dialog.show();
	}

}
