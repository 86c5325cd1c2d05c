/*
 * Handles a dialog button by leaving the report screen through the fragment's goBack, whatever
 * button index it receives.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.DialogInterface;

final class ReportDialogDismissListener implements DialogInterface.OnClickListener {

	private CourseReportFragment fragment;

	ReportDialogDismissListener(CourseReportFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		fragment.goBack();
		return;
	}
	
}
