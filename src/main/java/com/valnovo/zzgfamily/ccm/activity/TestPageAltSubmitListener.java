/*
 * Dialog button handler that calls updateTestOnServer(null) while the test activity's continueTest
 * flag is set, and saveAnswers(null) otherwise.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.content.DialogInterface;

final class TestPageAltSubmitListener implements DialogInterface.OnClickListener {

	private TestPageActivity activity;

	TestPageAltSubmitListener(TestPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (activity.continueTest)
			activity.updateTestOnServer(null);
		else
			activity.saveAnswers(null);
	}

}
