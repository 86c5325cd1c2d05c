/*
 * Measures the app's cache locations when the clear-cache row is clicked and opens a dialog that
 * can delete them. The internal cache, a path built under the external storage root and the
 * external cache directory are each sized with SettingFragment.getFileSize. The three File objects
 * and their summed size then go to ClearCacheConfirmListener.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.os.Environment;
import android.view.View;

import java.io.File;

/**
 * Sums the sizes of the cache directories and asks whether to clear them.
 */
final class ClearCacheClickListener implements View.OnClickListener {
    final SettingFragment fragment;

    ClearCacheClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        File cacheDir = this.fragment.getActivity().getCacheDir();
        long cacheSize = 0;
        if (cacheDir != null) {
            if (cacheDir.exists()) {
                cacheSize = SettingFragment.getFileSize(cacheDir);
            }
        }
        File storageDir;
        File externalCacheDir;
        File storageSubDir;
        // Both external locations are measured only when the storage state is mounted; otherwise
        // they stay null and are passed on as null.
        if (Environment.getExternalStorageState().equals("mounted")) {
            storageDir = Environment.getExternalStorageDirectory();
            externalCacheDir = this.fragment.getActivity().getExternalCacheDir();
            if (storageDir != null) {
                storageSubDir = new File(storageDir.getPath() + File.separator + "" + File.separator);
                if (storageSubDir.exists()) {
                    cacheSize += SettingFragment.getFileSize(storageSubDir);
                }
            } else {
                storageSubDir = null;
            }
            if ((externalCacheDir != null) && (externalCacheDir.exists())) {
                cacheSize += SettingFragment.getFileSize(externalCacheDir);
            }
        } else {
            storageDir = null;
            externalCacheDir = null;
            storageSubDir = null;
        }
        // The neutral button gets the listener that deletes, and the positive button gets
        // ClearCacheCancelListener; the size passed is the total measured now, before any
        // deletion.
        new AlertDialog.Builder(this.fragment.getActivity()).setIcon(android.R.drawable.ic_dialog_info).setTitle("").setMessage("").setNeutralButton("", new ClearCacheConfirmListener(this, cacheDir, storageSubDir, externalCacheDir, cacheSize)).setPositiveButton("", new ClearCacheCancelListener()).create().show();
    }
}
