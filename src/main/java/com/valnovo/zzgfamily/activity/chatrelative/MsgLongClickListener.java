/*
 * A long press on a message shows a dialog with the one-entry menu and passes picks, with that
 * message's text, to CopyMenuClickListener.
 */
package com.valnovo.zzgfamily.activity.chatrelative;

import android.app.AlertDialog;
import android.view.View;

import com.valnovo.zzgfamily.bean.datingbean.DatingChatPrivate;

final class MsgLongClickListener implements View.OnLongClickListener {
	private ChatPrivateAdapter adapter;
	private DatingChatPrivate message;

	MsgLongClickListener(ChatPrivateAdapter adapter, DatingChatPrivate content) {
		this.adapter = adapter;
		this.message = content;
	}

	public final boolean onLongClick(View view) {
		final String[] longClickMenu = new String[]{"复制", "撤销"};
		final String[] longClickWithdrawMenu = new String[]{"复制"};
		AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
		builder.setItems(longClickWithdrawMenu, new CopyMenuClickListener(adapter, message.getMsgContent()));
		AlertDialog msgDialog = builder.create();
		msgDialog.show();
		// Returning false leaves the long press unconsumed.
		return false;
	}
}
