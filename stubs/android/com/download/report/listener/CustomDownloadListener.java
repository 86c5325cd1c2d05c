// Stand-in for the download manager library's per-task listener (com.download.report.listener.CustomDownloadListener).
// DownloadManagerPro calls it on the main thread.
package com.download.report.listener;

public interface CustomDownloadListener {

    void OnDownloadStarted();

    void OnDownloadPaused();

    /** percent of the file held so far (0..100) and the bytes held. */
    void onDownloadProcess(double percent, long downloadedLength);

    /** All bytes are in; the task is being closed. */
    void OnDownloadFinished();

    /** The file is in its place and the task is done. */
    void OnDownloadCompleted();

    void connectionLost();
}
