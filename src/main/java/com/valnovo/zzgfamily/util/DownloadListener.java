package com.valnovo.zzgfamily.util;

import java.io.File;

/**
 * Told by DownloadThread, on the thread of the handler it was made with, how a download goes.
 */
public interface DownloadListener {

    /** Part done, in percent (0 to 100). */
    void onProgress(float progress);

    /** The download ended; on failure message says why and file may be partial. */
    void onFinished(boolean success, String message, File file);
}
