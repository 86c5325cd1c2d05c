/*
 * Closes the dialog whose button it is attached to; AppVersionCheckCallback uses it for the cancel
 * button.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
