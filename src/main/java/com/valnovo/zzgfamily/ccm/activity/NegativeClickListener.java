/*
 * Forwards a tap on the dialog's negative button to the builder's negative listener, passing the
 * dialog and the negative button code the way a standard dialog click would.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.content.DialogInterface;
import android.view.View;

final class NegativeClickListener implements View.OnClickListener {
	private MessageDialogBuilder builder;
	private CcmAlertDialog dialog;

	NegativeClickListener(MessageDialogBuilder builder, CcmAlertDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// The dialog stays open unless the listener closes it.
		this.builder.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
	}
}
