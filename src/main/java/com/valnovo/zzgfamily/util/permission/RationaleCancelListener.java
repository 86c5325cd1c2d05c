/*
 * Negative button of the rationale dialog: reports a denial to the helper's current callback, then
 * dismisses the dialog.
 */
package com.valnovo.zzgfamily.util.permission;

import android.content.DialogInterface;

final class RationaleCancelListener implements DialogInterface.OnClickListener {
	
	private CameraHelper helper;

	RationaleCancelListener(CameraHelper hepler) {
		this.helper = hepler;
	}


	@Override
	public final void onClick(DialogInterface dialog, int which) {
		helper.callback.onPermissionDenied();
		dialog.dismiss();
	}
}
