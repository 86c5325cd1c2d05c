/*
 * Ends the test page once the server accepts a submission. On failure it keeps the page open and
 * shows a toast asking the user to submit again, using the main activity as the toast context.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.widget.Toast;

import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;

final class SubmitCallback implements
		HttpJsonAsyncOptions.HttpJsonOptionsCallback {
	
	private TestPageActivity activity;
	
	SubmitCallback(TestPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void callback(boolean success, String msg,
			HttpJsonAsyncOptions httpJsonAsyncOptions) {
		if (success) {
			this.activity.finish();
		} else {
			Toast.makeText(MainActivity.getInstance(), "提交失败，请重新提交！",
					Toast.LENGTH_SHORT).show();
		}
	}

}
