/*
 * Dialog button handler that calls the test activity's submitTest for whichever button index it
 * receives.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.content.DialogInterface;

final class TestPageCancelListener implements DialogInterface.OnClickListener {

	private TestPageActivity activity;

	TestPageCancelListener(TestPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.submitTest();
	}
}
