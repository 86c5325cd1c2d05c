/*
 * Re-enables the contact fragment's submit button and then closes the dialog, so a later submit
 * attempt is not blocked.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;

final class ReenableSubmitListener implements DialogInterface.OnClickListener {
	private PersonContactInfosFragment fragment;
	
	ReenableSubmitListener(PersonContactInfosFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.submitButton.setEnabled(true);
		dialog.dismiss();
	}
}
