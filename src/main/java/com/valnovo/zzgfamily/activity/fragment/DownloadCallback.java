/*
 * Reports a file download's progress and outcome through the fragment reached via the
 * ActivityWebViewClient. Progress updates the fragment's mask. Completion removes the mask and
 * shows a toast. On success it also asks the system to open the file with a VIEW intent typed by
 * the MIME type of the file's name. The UploadCallback onResult does nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.valnovo.zzgfamily.util.DownloadListener;
import com.valnovo.zzgfamily.util.MimeTypeUtil;
import com.valnovo.zzgfamily.util.UploadCallback;

import java.io.File;

final class DownloadCallback implements DownloadListener, UploadCallback
{
    private ActivityWebViewClient controller;
    /**
     * The file that is opened after success. onComplete uses this field, not its own saveFile
     * argument.
     */
    private File downloadFile;
    
    DownloadCallback(final ActivityWebViewClient controller, final File downloadFile) {
        this.controller = controller;
        this.downloadFile = downloadFile;
    }
    
    DownloadCallback() {
    }
    
    @Override
    public final void onComplete(final boolean success, final String message, final File saveFile) {
        if (this.controller.fragment.mask != null) {
            this.controller.fragment.mask.unmask();
        }
        if (success) {
            Toast.makeText(this.controller.fragment.getActivity(), "文件下载成功", Toast.LENGTH_SHORT).show();
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(Uri.fromFile(this.downloadFile), MimeTypeUtil.getMimeType(this.downloadFile.getName()));
            // startActivity throws ActivityNotFoundException when no installed app handles this
            // data and type. The catch turns that into a toast.
            try {
                this.controller.fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this.controller.fragment.getActivity(), "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
            }
        }
        else {
            Toast.makeText(this.controller.fragment.getActivity(), "文件下载失败！原因：" + message, Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public final void onResult(final boolean success, final String saveFile) {
    }
    
    @Override
    public final void onProgress(final float progress) {
        // Rounds to the nearest integer, so 42.5 becomes 43 and 42.4 becomes 42.
        final int progressInt = Math.round(progress);
        if (this.controller.fragment.mask != null) {
            this.controller.fragment.mask.updateProcess(progressInt);
        }
    }
}
