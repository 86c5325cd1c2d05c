/*
 * Callback pair through which DownloadThread reports percent progress and the final download
 * result.
 */
package com.valnovo.zzgfamily.util;

import java.io.File;

/**
 * Hears a DownloadThread's progress (0 to 100) and its end, on the handler the thread was given.
 */
public interface DownloadListener {

    void onComplete(boolean success, String errorMsg, File downloadedFile);

    void onProgress(float percent);
}
