/*
 * Confirm button of the personal info delete dialog; it passes the item and its id on to the
 * fragment's deleteApply, and no id check is made here.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.DialogInterface;

final class ConfirmDeleteClickListener implements
		DialogInterface.OnClickListener {
	private PersonalInfoDeleteClickListener parent;

	ConfirmDeleteClickListener(PersonalInfoDeleteClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onClick(DialogInterface d, int w) {
		parent.adapter.fragment.deleteApply(parent.item, parent.item
				.getPersonalInfoApplyBId());
	}
}
