/*
 * Negative button of the mobile-data confirmation that UpdateConfirmListener builds. Declining
 * goes back through UpdateConfirmListener and VersionCheckCallback to
 * FirstFragment.afterVersionCheck.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.DialogInterface;

final class DownloadCancelListener implements DialogInterface.OnClickListener {

	private UpdateConfirmListener parent;
	
	DownloadCancelListener(UpdateConfirmListener parent){
		this.parent = parent;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.parent.fragment.afterVersionCheck();
	}

}
