package com.valnovo.zzgfamily.ccm.activity;

import android.content.DialogInterface;
import android.view.View;

/**
 * Forwards a positive button tap to the builder's listener.
 */
final class PositiveClickListener implements View.OnClickListener {
	private MessageDialogBuilder builder;
	private CcmAlertDialog dialog;

	PositiveClickListener(MessageDialogBuilder builder, CcmAlertDialog dialog) {
		this.builder = builder;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// The dialog is not dismissed here, so the listener must do it.
		this.builder.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
	}
}
