/*
 * Dialog button handler that dismisses the dialog it is attached to and has no other effect.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class DismissSaveHintListener implements DialogInterface.OnClickListener {
	
	DismissSaveHintListener()
	{}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
