/*
 * Receives progress and completion from an apk download and drives the fragment's progress mask
 * and the install step. onProgress sends whole-number rate changes to the mask. onComplete stops
 * the fragment's downloadThread and removes the mask. On success it runs chmod on the file, waits
 * one second, hands the path to SystemUtils.installApk and exits the app. On failure it shows the
 * message in a dialog.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.app.AlertDialog;
import android.util.Log;

import com.valnovo.zzgfamily.CrashApplication;
import com.valnovo.zzgfamily.activity.MainActivity;
import com.valnovo.zzgfamily.util.SystemUtils;
import com.valnovo.zzgfamily.view.CustomMask;

import java.io.File;
import java.io.IOException;

final class ApkDownloadCallback implements com.valnovo.zzgfamily.util.DownloadListener {
	private WebPageFragment fragment;
	private CustomMask mask;

	ApkDownloadCallback(WebPageFragment fragment, CustomMask mask) {
		this.fragment = fragment;
		this.mask = mask;
	}

	@Override
	public void onComplete(boolean result, String message, File file) {
		// The thread is quit and released before the result is checked, so success and failure
		// both end it.
		this.fragment.downloadThread.quit();
		this.fragment.downloadThread.release();

		// The constructor accepts a null mask, so every use of it is guarded.
		if (this.mask != null)
			this.mask.unmask();

		if (result) {
			// 修改文件权限后跳转到安装apk
			String[] command = new String[] { "chmod", "-R", "755", file.getAbsolutePath() };
			ProcessBuilder builder = new ProcessBuilder(command);
			try {
				builder.start();
			} catch (IOException e) {
				Log.e("WebPageFragment", "修改权限失败", e);
			}

			try {
				// chmod is only started here, not awaited; the one-second pause gives it time
				// before the installer opens the file.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				Log.e("WebPageFragment", "线程休眠失败", e);
			}

			SystemUtils.installApk(this.fragment.getHostActivity(), file.getAbsolutePath());
			((CrashApplication) MainActivity.getInstance().getApplication()).exitApp();
		} else {
			// 下载失败
			new AlertDialog.Builder(this.fragment.getHostActivity()).setMessage(message).create().show();
		}
	}

	@Override
	public void onProgress(float fRate) {
		// Rounding means 41.6 becomes 42. The mask changes only when this differs from its current
		// rate, so repeated calls within one whole value do nothing.
		int iRate = Math.round(fRate);
		if (this.mask != null && iRate != this.mask.getRate()) {
			if (this.mask != null) {
				try {
					this.mask.updateProcess(iRate);
				} catch (Exception e) {
					Log.e("WebPageFragment", "mask 更新进度异常", e);
				}
			}
		}
	}
}
