package com.valnovo.zzgfamily.ccm.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import com.valnovo.zzgfamily.util.CommonUtil;

/**
 * Reacts to connectivity changes: reloads file info and sends the study time kept offline when CommonUtil.isNetworkConnected holds, and pauses with a prompt when
 * CommonUtil.isWifiConnected fails.
 */
final class NetworkChangeReceiver extends BroadcastReceiver {
	final VideoPlayActivity activity;

	NetworkChangeReceiver(VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (CommonUtil.isNetworkConnected(activity
				.getApplicationContext())) {
			activity.loadFileInfo();
			// Back online: the study time kept offline is sent (request 0 of onActivityResult).
			activity.onActivityResult(0, Activity.RESULT_OK, null);
		}
		if (!CommonUtil.isWifiConnected(activity
				.getApplicationContext())) {
			// Pausing is delayed 100 ms, then the dialog lets the user either continue or save and
			// exit.
			new Handler().postDelayed(new DelayedPauseRunnable(this), 100);
			new AlertDialog.Builder(activity)
					.setMessage("当前为3G/4G/E网络,将会产生额外的流量,是否继续播放？")
					.setNegativeButton("继续", new ContinueDialogListener(this))
					.setPositiveButton("退出", new ExitDialogListener(this))
					.create().show();
		}
	}
}
