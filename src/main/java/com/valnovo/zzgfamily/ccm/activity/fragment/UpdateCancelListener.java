/*
 * Negative button of VersionCheckCallback's new-version dialog. Skipping the update lets
 * FirstFragment continue with afterVersionCheck.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.DialogInterface;

final class UpdateCancelListener implements DialogInterface.OnClickListener {
	
	private VersionCheckCallback parent;

	UpdateCancelListener(VersionCheckCallback parent){
		this.parent = parent;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.fragment.afterVersionCheck();
	}

}
