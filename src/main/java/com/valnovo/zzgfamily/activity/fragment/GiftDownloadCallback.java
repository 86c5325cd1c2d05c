/*
 * Receives progress and completion events for an attachment download started by GiftWebViewClient.
 * Progress is rounded and shown on the fragment's mask if one exists. Completion removes the mask.
 * On success it tries to open the target file with a VIEW intent and shows a toast when no app can
 * handle it. On failure it shows a toast with the message.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.valnovo.zzgfamily.util.DownloadListener;

import java.io.File;

final class GiftDownloadCallback implements DownloadListener
{
    private GiftWebViewClient holder;
    private File targetFile;

    GiftDownloadCallback(GiftWebViewClient holder, File targetFile)
    {
        this.holder = holder;
        this.targetFile = targetFile;
    }

    @Override
    public final void onProgress(float progress)
    {
        // Rounds to the nearest whole number, so 42.6 shows as 43.
        int i = Math.round(progress);
        if (holder.fragment.mask != null) {
            holder.fragment.mask.updateProcess(i);
        }
    }

    @Override
    public final void onComplete(boolean success, String message, File file)
    {
        if (holder.fragment.mask != null) {
            holder.fragment.mask.unmask();
        }
        if (success)
        {
            Toast.makeText(holder.fragment.getActivity(), "文件下載成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent("android.intent.action.VIEW");
            // This opens targetFile, the path chosen when the download started, not the file
            // argument.
            intent.setData(Uri.fromFile(targetFile));
            try {
                holder.fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(holder.fragment.getActivity(), "沒有可以打開該文件的應用", Toast.LENGTH_SHORT).show();
            }
        }
        else
        {
            Toast.makeText(holder.fragment.getActivity(), "文件下載失敗！原因：" + message, Toast.LENGTH_SHORT).show();
        }
    }
}
