/*
 * Dialog button handler that returns the drawn signature to the caller as Base64 PNG text, or
 * shows a toast if nothing was drawn.
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Base64;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

final class UploadSignNameConfirmListener implements DialogInterface.OnClickListener {

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (activity.signView.getTouched()) {
			try {
				ByteArrayOutputStream osPNG = activity.signView.save(false, 0);
				// 把签名保存到data返回
				Intent data = activity.getIntent();
				data.putExtra("sinName", Base64.encodeToString(osPNG.toByteArray(), Base64.DEFAULT));
				activity.setResult(Activity.RESULT_OK, data);
				activity.finish();
			} catch (IOException e) {
				// On a save failure only the trace is printed; the activity stays open and no
				// result is set.
				e.printStackTrace();
			}
		} else {
			Toast toast = Toast.makeText(activity, "您没有签名~", Toast.LENGTH_SHORT);
			toast.show();
		}
	}

	UploadSignNameConfirmListener(UploadSignNameActivity activity) {
		this.activity = activity;
	}

	private UploadSignNameActivity activity;
}
