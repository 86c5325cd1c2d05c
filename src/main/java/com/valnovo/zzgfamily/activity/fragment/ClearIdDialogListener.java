/*
 * Dialog button handler that clears the partner ID field of the watcher's fragment and then closes
 * the dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ClearIdDialogListener implements DialogInterface.OnClickListener {

	private SpouseTextWatcher watcher;

	ClearIdDialogListener(SpouseTextWatcher watcher) {
		this.watcher = watcher;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
        watcher.fragment.partnerIdInput.setText("");
        dialog.dismiss();
	}
}
