/*
 * Dialog button handler that restarts playback on the receiver's activity video view, whichever
 * button index it is given.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.content.DialogInterface;

final class ContinueDialogListener implements DialogInterface.OnClickListener {

	private NetworkChangeReceiver receiver;

	ContinueDialogListener(NetworkChangeReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.receiver.activity.videoView.start();
	}

}
