/*
 * Dialog button listener that dismisses its dialog whichever button was pressed.
 */
package com.valnovo.zzgfamily.util;

import android.content.DialogInterface;

final class DismissDialogListener2 implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
