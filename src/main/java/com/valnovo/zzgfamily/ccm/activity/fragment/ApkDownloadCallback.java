/*
 * Receives the result of an APK download for FirstFragment. On completion it closes the loading
 * dialog, then either opens the system package installer on the downloaded file or shows the
 * failure message in an alert. Progress reports update that same dialog's message with a whole
 * percentage.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.valnovo.zzgfamily.ccm.http.LoadingDialog;
import com.valnovo.zzgfamily.util.DownloadListener;

import java.io.File;
import java.io.IOException;

final class ApkDownloadCallback implements DownloadListener {
	private FirstFragment fragment;
	private LoadingDialog loadingDialog;
	ApkDownloadCallback(FirstFragment fragment, LoadingDialog loadingDialog){
		this.fragment=fragment;
		this.loadingDialog = loadingDialog;
	}
	@Override
	public void onComplete(boolean success, String msg, File file) {
		loadingDialog.dismiss();
		if(success) {
			String [] cmds=new String[]{"chmod","","644",file.getAbsolutePath()};
			ProcessBuilder process = new ProcessBuilder(cmds);
			try {
				process.start();
			} catch (IOException e) {
				Log.e(fragment.TAG, "", e);
			}
			
			try {
				// Blocks the calling thread for one second before the install intent is built.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				Log.e(fragment.TAG, "", e);
			}
			
			Intent i = new Intent(Intent.ACTION_VIEW);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setDataAndType(Uri.parse("file://" + file.getAbsolutePath()), "application/vnd.android.package-archive");
            fragment.startActivity(i);
		} else {
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.getActivity());
			alertDialog.setMessage(msg);
			AlertDialog ad = alertDialog.create();
			ad.show();
		}
	}
	@Override
	public void onProgress(float percent) {
		// The message is set only when rounding and truncation agree, meaning the fractional part
		// is below 0.5. For example, 42.3 gives 42 and 42, so "42" is shown, while 42.7 gives 43
		// and 42 and is skipped.
		int rounded = Math.round(percent);
		int whole = (int) percent;
		if(rounded==whole)
			loadingDialog.setMessage(whole+"");
	}

}
