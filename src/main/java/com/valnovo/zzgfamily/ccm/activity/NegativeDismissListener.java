/*
 * Closes the dialog when its negative button was given no listener of its own.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.view.View;

final class NegativeDismissListener implements View.OnClickListener {
	private CcmAlertDialog dialog;

	NegativeDismissListener(CcmAlertDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public final void onClick(View view) {
		this.dialog.dismiss();
	}
}
