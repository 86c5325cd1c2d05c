package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.DialogInterface;

import java.io.File;

/**
 * Deletes the three cache folders and then shows the size that is left.
 */
final class ConfirmClearCacheListener implements DialogInterface.OnClickListener {
    private ClearCacheClickListener owner;
    private File cacheDir;
    private File attachDir;
    private File externalCacheDir;

    ConfirmClearCacheListener(ClearCacheClickListener owner, File cacheDir, File attachDir, File externalCacheDir) {
        this.owner = owner;
        this.cacheDir = cacheDir;
        this.attachDir = attachDir;
        this.externalCacheDir = externalCacheDir;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Any of these folders may be null when storage is unmounted, so deleteRecursively has to
        // accept null.
        owner.fragment.deleteRecursively(cacheDir);
        owner.fragment.deleteRecursively(attachDir);
        owner.fragment.deleteRecursively(externalCacheDir);
        // The size is recalculated after deletion so the label shows what actually remains.
        owner.fragment.cacheSizeText.setText(owner.fragment.calculateCacheSize());
        dialog.dismiss();
    }
}
