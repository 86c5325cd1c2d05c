/*
 * Closes the personal info delete dialog, leaving the record untouched.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
