/*
 * Runs when the user confirms clearing the cache: it empties the internal cache, the attachment
 * folder and the external cache, then refreshes the fragment's cache size label.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.DialogInterface;

import java.io.File;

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
        // Any of these folders may be null when storage is unmounted.
        clearDir(cacheDir);
        clearDir(attachDir);
        clearDir(externalCacheDir);
        // Recomputed only after all three folders are cleared, so the label shows what is left.
        owner.fragment.cacheSizeText.setText(owner.fragment.calculateCacheSize());
        dialog.dismiss();
    }

    /**
     * Guards the shared UserManagerFragment.clearDir against null folders.
     */
    private static void clearDir(File dir) {
        if (dir != null) {
            UserManagerFragment.clearDir(dir);
        }
    }
}
