/*
 * Dialog button handler that branches on the test activity's continueTest flag. When the flag is
 * set it updates the test on the server; otherwise it saves the answers. Both calls get a null
 * argument.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.content.DialogInterface;

final class TestPageDefaultSubmitListener implements DialogInterface.OnClickListener {

	private TestPageActivity activity;

	TestPageDefaultSubmitListener(TestPageActivity activity) {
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
