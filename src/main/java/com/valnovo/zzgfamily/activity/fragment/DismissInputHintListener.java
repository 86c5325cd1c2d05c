/*
 * Dialog button handler that closes the dialog whose button was pressed and does nothing more.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class DismissInputHintListener implements DialogInterface.OnClickListener {
	
	DismissInputHintListener()
	{}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
