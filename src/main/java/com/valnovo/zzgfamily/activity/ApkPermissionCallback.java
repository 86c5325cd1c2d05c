/*
 * Download listener that ignores progress and, when a download fails, deletes the file it was
 * given so that no partial file is left.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.util.DownloadListener;
import java.io.File;

/**
 * Fetches an advert picture into the adverts' folder; a failed fetch leaves no partial file.
 */
final class ApkPermissionCallback implements DownloadListener {

    @Override
    public void onProgress(float progress) {
    }

    @Override
    public void onComplete(boolean success, String message, File file) {
        // A failure with no file has nothing to delete.
        if (!success && file != null) {
            file.delete();
        }
    }
}
