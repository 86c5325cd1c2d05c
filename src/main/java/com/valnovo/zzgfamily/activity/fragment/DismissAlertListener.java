/*
 * Dialog button handler that only dismisses the dialog it belongs to.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class DismissAlertListener implements DialogInterface.OnClickListener {
	
	DismissAlertListener()
	{}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
