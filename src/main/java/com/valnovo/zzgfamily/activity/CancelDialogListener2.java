/*
 * Dialog button handler whose only action is to dismiss the dialog that was clicked.
 */
package com.valnovo.zzgfamily.activity;

import android.content.DialogInterface;

final class CancelDialogListener2 implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		dialogInterface.dismiss();
	}
}
