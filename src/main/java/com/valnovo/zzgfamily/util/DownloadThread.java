/*
 * Downloads files over HTTP on its own looper thread, one at a time, and relays progress and
 * results back through the handler given to the constructor. download() posts a job to a worker
 * handler bound to this thread's looper. fetch() then streams the response to the target path,
 * posting onProgress per chunk and onComplete once at the end. clearQueue() and release() act only
 * on jobs still waiting, so a fetch already running finishes and reports.
 */
package com.valnovo.zzgfamily.util;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A looper thread that fetches files one after another and reports to a listener on the handler
 * it was made with. Call start() (and getLooper()) before download().
 */
public class DownloadThread extends HandlerThread {

    private final Handler responseHandler;
    private Handler workHandler;

    public DownloadThread(Handler responseHandler) {
        super("DownloadThread");
        this.responseHandler = responseHandler;
    }

    /**
     * The worker handler is created on the first call and bound to this thread's looper, so every
     * queued fetch runs on this thread in posting order.
     */
    public void download(final String filePath, final String url, final DownloadListener listener) {
        if (workHandler == null) {
            workHandler = new Handler(getLooper());
        }
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                fetch(filePath, url, listener);
            }
        });
    }

    /** Drops the downloads that wait their turn; the one running goes on. */
    public void clearQueue() {
        if (workHandler != null) {
            // A null token matches every pending runnable, so all waiting fetches are dropped, and
            // their listeners never get onComplete.
            workHandler.removeCallbacksAndMessages(null);
        }
    }

    /** After quit(): forgets the worker, so nothing more can be queued. */
    public void release() {
        clearQueue();
        workHandler = null;
    }

    /**
     * Runs on the worker thread. error stays null only on full success; a non-200 status gives,
     * for example, onComplete(false, "HTTP 404", file).
     */
    private void fetch(String filePath, String url, final DownloadListener listener) {
        final File file = new File(filePath);
        String error = null;
        try {
            // The host that the caller names is pointed at the server setting (the ccm file hosts are res strings).
            HttpURLConnection conn = (HttpURLConnection) new URL(com.valnovo.zzgfamily.bean.Urls.local(url)).openConnection();
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                error = "HTTP " + conn.getResponseCode();
            } else {
                // getContentLength is -1 when the size is unknown; the total > 0 check below then
                // suppresses every progress report.
                long total = conn.getContentLength();
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                InputStream in = conn.getInputStream();
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            // With total 16384 and 8192-byte reads, the listener gets 50.0 and
                            // then 100.0, each in its own posted runnable.
                            final float percent = done * 100f / total;
                            responseHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onProgress(percent);
                                }
                            });
                        }
                    }
                } finally {
                    out.close();
                    in.close();
                }
            }
            conn.disconnect();
        } catch (Exception e) {
            // Falling back to toString keeps message non-null for exceptions without a message, so
            // success is reported false.
            error = e.getMessage() == null ? e.toString() : e.getMessage();
        }
        final String message = error;
        responseHandler.post(new Runnable() {
            @Override
            public void run() {
                // The file is passed even on failure, when it may be partial or absent.
                listener.onComplete(message == null, message, file);
            }
        });
    }
}
