/*
 * Dialog button handler that calls updateTestOnServer while the test activity's continueTest flag
 * is set, and saveAnswers otherwise, passing the string "提交" to either call.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.content.DialogInterface;

final class TestPageSubmitListener implements DialogInterface.OnClickListener {

	private TestPageActivity activity;

	TestPageSubmitListener(TestPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (activity.continueTest)
			activity.updateTestOnServer("提交");
		else
			activity.saveAnswers("提交");
	}

}
