/*
 * Dialog button handler whose only action is to dismiss the dialog that was clicked.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class DismissOnlyListener implements DialogInterface.OnClickListener {

	@Override
	public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
	}
}
