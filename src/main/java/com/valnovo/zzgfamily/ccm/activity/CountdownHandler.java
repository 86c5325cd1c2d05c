/*
 * Drives a test page's timer display from handler messages: code 291 redraws the label as minutes,
 * a colon and the message object; 292 calls confirmSubmit with the time-up text; any other code
 * calls TestPageActivity.showTimeWarning.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.os.Handler;
import android.os.Message;

final class CountdownHandler extends Handler {
	private TestPageActivity activity;

	CountdownHandler(TestPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 291) {
			// With minutes 4 and obj "07" the label reads 4:07.
			this.activity.timerTextView.setText(String.valueOf(this.activity.minutes) + ":"
					+ msg.obj);
		} else if (msg.what == 292) {
			this.activity.confirmSubmit("时间到");
		} else
			TestPageActivity.showTimeWarning(this.activity);
	}
}
