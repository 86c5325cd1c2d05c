/*
 * Dialog button handler that turns the contact fragment's submit button back on and then dismisses
 * the dialog, so closing the dialog leaves submitting possible.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ReenableSubmitDialogListener implements DialogInterface.OnClickListener {
	private PersonContactInfosFragment fragment;
	
	ReenableSubmitDialogListener(PersonContactInfosFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.submitButton.setEnabled(true);
		dialog.dismiss();
	}
}
