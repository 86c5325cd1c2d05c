/*
 * Dialog button handler that only dismisses its own dialog; the pressed button index is ignored.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class CloseDialogListener implements DialogInterface.OnClickListener {
	CloseDialogListener() {
	}

	@Override
	public final void onClick(DialogInterface dlg, int which) {
		dlg.dismiss();
	}
}
