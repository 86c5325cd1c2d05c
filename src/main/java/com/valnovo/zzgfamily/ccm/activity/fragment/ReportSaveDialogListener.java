/*
 * Handles a dialog button by storing the report before leaving. With a known report id it sends an
 * update only when the text changed; otherwise it creates a new report.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.DialogInterface;

final class ReportSaveDialogListener implements DialogInterface.OnClickListener {

	private CourseReportFragment fragment;

	ReportSaveDialogListener(CourseReportFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if(fragment.reportId != null && fragment.savedContent != null){
			String content = fragment.contentEdit.getText()!= null?fragment.contentEdit.getText().toString():"";
			// Unchanged text skips the request and leaves through exitWithoutSave.
			if(!fragment.savedContent.equals(content)){
				fragment.userReport.setReportCont(fragment.contentEdit.getText().toString());
				fragment.updateReport("");
			}else{
				fragment.exitWithoutSave();
			}			
		}else{
			fragment.saveReport("");
		}
	}
}
