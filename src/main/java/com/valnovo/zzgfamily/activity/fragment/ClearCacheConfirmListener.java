/*
 * Runs when the clear-cache dialog is confirmed: it deletes the three directories captured by
 * ClearCacheClickListener, toasts the size measured earlier, and refreshes the fragment's
 * cache-size label.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;
import android.widget.Toast;

import com.valnovo.zzgfamily.util.SystemUtils;

import java.io.File;

final class ClearCacheConfirmListener implements DialogInterface.OnClickListener {
    private ClearCacheClickListener owner;
    private File cacheDir;
    private File externalCacheDir;
    private File sdcardDir;
    private long cacheSize;

    ClearCacheConfirmListener(ClearCacheClickListener clearCacheClickListener, File cacheDir, File sdcardDir, File externalCacheDir, long cacheSize) {
        this.owner = clearCacheClickListener;
        this.cacheDir = cacheDir;
        this.sdcardDir = sdcardDir;
        this.externalCacheDir = externalCacheDir;
        this.cacheSize = cacheSize;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.fragment.deleteFiles(this.cacheDir);
        this.owner.fragment.deleteFiles(this.sdcardDir);
        this.owner.fragment.deleteFiles(this.externalCacheDir);
        // The toast reports cacheSize from when the dialog opened, while the label is re-read
        // through getCacheSize after the deletes, so the two can differ.
        String sizeText = SystemUtils.formatFileSize(this.cacheSize);
        Toast.makeText(this.owner.fragment.getActivity(), "" + sizeText + "", Toast.LENGTH_SHORT).show();
        this.owner.fragment.cacheSizeText.setText(this.owner.fragment.getCacheSize());
        dialog.dismiss();
    }
}
