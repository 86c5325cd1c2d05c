/*
 * Copies audio from the fragment's recorder into a file on a background thread for as long as
 * playing is true, writing each sample through a buffered DataOutputStream. Each I/O error during
 * writing, flushing or closing becomes a toast posted to the main looper. The stream is flushed
 * and closed whenever it was opened.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class SelectionSongRecordWriter implements Runnable {
    private SelectionSongFragment fragment;
    private File file;

    SelectionSongRecordWriter(SelectionSongFragment ssf, File f) {
        this.fragment = ssf;
        this.file = f;
    }

    @Override
    public final void run() {
        DataOutputStream dos = null;
        try {
            // 将所有录音数据输出到文件中
            dos = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(this.file)));
            // The flag is checked on each pass, so clearing playing from another thread ends the
            // loop after the current read.
            while (fragment.playing) {
                // A read may return fewer samples than the buffer holds, so only readLength
                // samples are written, and a zero or negative count writes nothing.
                int readLength = fragment.audioRecorder.read(fragment.audioBuffer, 0, fragment.audioBuffer.length);
                for (int i = 0; i < readLength; i++) {
                    // writeShort stores each sample as two bytes, high byte first.
                    dos.writeShort(fragment.audioBuffer[i]);
                }
            }
        } catch (IOException e) {
            // This Toast is posted from the writer thread to the main thread.
            showError(e);
        } finally {
            // 释放资源
            if (dos != null) {
                // close sits in an inner finally, so the stream is still closed if flush throws.
                try {
                    dos.flush();
                } catch (IOException e) {
                    showError(e);
                } finally {
                    try {
                        dos.close();
                    } catch (IOException e) {
                        showError(e);
                    }
                }
            }
        }
    }

    /**
     * A Toast must be shown from a thread with a Looper, so the message is posted to the main
     * looper instead of shown on the writer thread.
     */
    private void showError(final IOException e) {
        final Context context = fragment.getActivity();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
