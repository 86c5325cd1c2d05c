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
 * A background thread that downloads files one after another and reports each download's
 * progress and end to its listener through the handler it was made with.
 */
public class DownloadThread extends HandlerThread {

    private final Handler responseHandler;
    private Handler workHandler;

    public DownloadThread(Handler responseHandler) {
        super("DownloadThread");
        this.responseHandler = responseHandler;
    }

    /** Queues the download of url into the file at path. */
    public void download(final String path, final String url, final DownloadListener listener) {
        synchronized (this) {
            if (workHandler == null) {
                workHandler = new Handler(getLooper());
            }
        }
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                fetch(path, url, listener);
            }
        });
    }

    /** Drops the downloads not started yet. */
    public void release() {
        if (workHandler != null) {
            workHandler.removeCallbacksAndMessages(null);
        }
    }

    private void fetch(String path, String url, final DownloadListener listener) {
        final File file = new File(path);
        String error = null;
        try {
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                error = "下载失败(" + conn.getResponseCode() + ")";
            } else {
                long total = conn.getContentLength();
                long done = 0;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                        done += n;
                        if (total > 0) {
                            final float progress = 100f * done / total;
                            responseHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onProgress(progress);
                                }
                            });
                        }
                    }
                }
            }
            conn.disconnect();
        } catch (Exception e) {
            error = "下载失败：" + e.getMessage();
        }
        final boolean success = error == null;
        final String message = error;
        responseHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFinished(success, message, file);
            }
        });
    }
}
