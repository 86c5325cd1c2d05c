/*
 * Closes the dialog when its positive button is tapped and no listener was supplied.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.view.View;

final class PositiveDismissListener implements View.OnClickListener {
	private CcmAlertDialog dialog;

	PositiveDismissListener(CcmAlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		this.dialog.dismiss();
	}
}
