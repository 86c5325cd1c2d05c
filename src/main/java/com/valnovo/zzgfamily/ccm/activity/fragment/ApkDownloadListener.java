/*
 * Reacts to the end of a file download for UserManagerFragment. It first closes the progress
 * dialog it was given. On success it starts a chmod process on the file, waits one second and
 * hands the file to the system as an Android package to view. On failure it shows the given
 * message in an alert. Progress callbacks update the text of that same dialog.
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

final class ApkDownloadListener implements DownloadListener {

    private UserManagerFragment fragment;

    private LoadingDialog progressDialog;

    ApkDownloadListener(UserManagerFragment fragment, LoadingDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onComplete(boolean success, String message, File file) {
        // The dialog is dismissed before either branch runs, so it does not stay open behind the
        // package view or the alert.
        progressDialog.dismiss();
        if (success) {
            String[] commands = new String[]{"chmod", "", "644", file.getAbsolutePath()};
            ProcessBuilder cmdBuilder = new ProcessBuilder(commands);
            try {
                cmdBuilder.start();
            } catch (IOException e) {
                Log.e(UserManagerFragment.TAG, "", e);
            }

            try {
                // The chmod process is started but not waited on, so this one-second sleep on the
                // calling thread is the only gap before the view intent is sent.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                Log.e(UserManagerFragment.TAG, "", e);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // setFlags replaces any flags already on the intent rather than adding to them, so
            // NEW_TASK is the only flag set here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.parse("file://" + file.getAbsolutePath()), "application/vnd.android.package-archive");
            fragment.startActivity(intent);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
            builder.setMessage(message);
            builder.create().show();
        }
    }

    @Override
    public void onProgress(float progress) {
        // The text is written only when rounding and truncation agree, which means the fractional
        // part is below one half. For example, 42.3 rounds and truncates to 42, so "42" is shown,
        // while 42.7 rounds to 43 and is skipped.
        if (Math.round(progress) == (int) progress) {
            progressDialog.setMessage("" + (int) progress + "");
        }
    }
}
