/*
 * Dialog button handler that saves the video activity's study progress and then finishes the
 * activity, so progress is saved before it closes.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener {
	private NetworkChangeReceiver receiver;

	ExitDialogListener(NetworkChangeReceiver receiver) {
		this.receiver = receiver;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		receiver.activity.saveStudyProgress();
		receiver.activity.finish();
    }
}
