/*
 * Handles a pick in the message long-click dialog. It reads the picked label from the dialog's own
 * list adapter. For the first menu label it puts the message text on the clipboard that
 * ChatPrivateAdapter fetched.
 */
package com.valnovo.zzgfamily.activity.chatrelative;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.widget.ListAdapter;
import android.widget.ListView;

final class CopyMenuClickListener implements DialogInterface.OnClickListener {
	private ChatPrivateAdapter adapter;
	private String text;

	CopyMenuClickListener(ChatPrivateAdapter adapter, String text) {
		this.adapter = adapter;
		this.text = text;
	}

	public final void onClick(DialogInterface dialog, int which) {
		AlertDialog alertDialog = (AlertDialog) dialog;
		ListView listView = alertDialog.getListView();
		ListAdapter adapter = listView.getAdapter();
		Object item = adapter.getItem(which);
		if ("复制".equals((String) item)) {
			ClipData clipData = ClipData.newPlainText(null, this.text);
			this.adapter.clipboardManager.setPrimaryClip(clipData);
		} else if ("撤销".equals((String) item)) {

		}
		// The dialog is dismissed whatever entry was chosen.
		dialog.dismiss();
	}
}
