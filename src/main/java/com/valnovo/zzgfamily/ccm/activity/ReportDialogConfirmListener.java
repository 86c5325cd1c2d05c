/*
 * Dialog button handler that tells the report activity's fragment to submit its report, whichever
 * button index triggered it.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.content.DialogInterface;

final class ReportDialogConfirmListener implements DialogInterface.OnClickListener {

	private CourseReportActivity activity;

	ReportDialogConfirmListener(CourseReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.activity.fragment.submitReport();
	}

}
