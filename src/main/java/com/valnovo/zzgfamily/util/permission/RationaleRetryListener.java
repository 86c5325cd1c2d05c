/*
 * Positive button of the rationale dialog: tells the callback the rationale was accepted, then
 * re-issues the system request, so the result comes back through onRequestPermissionsResult.
 */
package com.valnovo.zzgfamily.util.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

final class RationaleRetryListener implements DialogInterface.OnClickListener {
	
	private CameraHelper helper;
	
	private String[] permissions;
	private Integer  requestCode;
	
	RationaleRetryListener(CameraHelper helper, String[] permissions, Integer requestCode) {
		this.helper = helper;
		this.permissions = permissions;
		this.requestCode = requestCode;
	}


	@Override
	public final void onClick(DialogInterface dialog, int which) {
		helper.callback.onRationaleAccepted();
		// The helper's stored context must be an Activity; requestCode is unboxed here.
		ActivityCompat.requestPermissions((Activity) helper.context, permissions, requestCode);
	}
}
