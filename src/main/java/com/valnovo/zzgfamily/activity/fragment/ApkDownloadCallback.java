/*
 * Handles the outcome of the APK download for SettingFragment, sharing its backgroundWorker and an
 * optional progress mask. Success installs the file and exits the app, and failure shows the error
 * text in a dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.util.Log;

import com.valnovo.zzgfamily.CrashApplication;
import com.valnovo.zzgfamily.util.DownloadListener;
import com.valnovo.zzgfamily.util.SystemUtils;
import com.valnovo.zzgfamily.view.CustomMask;

import java.io.File;
import java.io.IOException;

final class ApkDownloadCallback implements DownloadListener {
    private CustomMask mask;
    private SettingFragment fragment;

    ApkDownloadCallback(SettingFragment parent, CustomMask mask) {
        this.fragment = parent;
        this.mask = mask;
    }

    @Override
    public final void onComplete(boolean success, String error, File fileLoaded) {
        // The worker is quit and released first on both outcomes, so no further download work runs
        // after completion.
        this.fragment.backgroundWorker.quit();
        this.fragment.backgroundWorker.release();
        if (this.mask != null) {
            this.mask.unmask();
        }
        if (success) {
            // Change the downloaded file's permissions before handing it to the installer
            String[] strArr = new String[]{"chmod", "", "644", fileLoaded.getAbsolutePath()};
            try {
                new ProcessBuilder(strArr).start();
            } catch (IOException ex) {
                Log.e("SettingFragment", "", ex);
            }
            try {
                // start() does not wait for the chmod process, so this one-second pause is the
                // only delay before the installer opens the file.
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                Log.e("SettingFragment", "", ex);
            }
            SystemUtils.installApk(this.fragment.getActivity(), fileLoaded.getAbsolutePath());
            ((CrashApplication) this.fragment.getActivity().getApplication()).exitApp();
            return;
        }
        new AlertDialog.Builder(this.fragment.getActivity()).setMessage(error).create().show();
    }

    @Override
    public final void onProgress(float curProgress) {
        int rate = Math.round(curProgress);
        // Only a change in the rounded value reaches the mask: 42.3 and 42.4 both round to 42, so
        // the second call is skipped.
        if ((this.mask != null) && (rate != this.mask.getRate())) {
            try {
                this.mask.updateProcess(rate);
            } catch (Exception e) {
                Log.e("SettingFragment", "", e);
            }
        }
    }
}
