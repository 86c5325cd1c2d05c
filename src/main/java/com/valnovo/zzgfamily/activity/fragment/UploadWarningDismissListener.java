/*
 * Closes the attachment-upload prompt that SaveClickListener shows; it dismisses the dialog and
 * changes nothing else.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class UploadWarningDismissListener implements DialogInterface.OnClickListener {
	UploadWarningDismissListener() {
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		dialogInterface.dismiss();
	}
}
