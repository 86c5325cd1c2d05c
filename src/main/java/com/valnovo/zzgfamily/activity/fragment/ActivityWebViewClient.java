/*
 * Intercepts every link the fragment's web view tries to load and handles it in the app instead. A
 * link under neither the Urls.baseLoad image prefix nor the Urls.base prefix opens a confirmation
 * dialog whose neutral button is handled by OpenUrlListener. A link under the base prefix only
 * shows a toast. A link under the download prefix is treated as an attachment kept in a folder on
 * external storage. A local copy is opened with an ACTION_VIEW intent; otherwise
 * AttachmentProgressRunnable is posted to the fragment's handler and the fragment's looperThread
 * downloads the file, reporting to DownloadCallback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.MimeTypeUtil;

import java.io.File;

final class ActivityWebViewClient extends WebViewClient {
    /**
     * Supplies the Activity for dialogs and toasts, starts viewer activities, and owns the handler
     * and looperThread used for downloads.
     */
    final ActivityPartyFragment fragment;

    ActivityWebViewClient(ActivityPartyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Trims padding so that the prefix checks and the file name taken from the last slash are
        // not thrown off by surrounding whitespace.
        url = url != null ? url.trim() : url;
        String downloadUrl = Urls.baseLoad.getImageValue()
                + "";
        // The download prefix is tested first, so a URL that matches both prefixes is handled as a
        // download.
        if (!url.startsWith(downloadUrl)) {
            String baseurl = Urls.base.getBaseValue();
            if (!url.startsWith(baseurl)) {
                new AlertDialog.Builder(fragment.getActivity())
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .setTitle("")
                        .setMessage("这是一个网址" + " " + url + "，" + "是否继续打开？")
                        .setNeutralButton("",
                                new OpenUrlListener(this, url))
                        .setNegativeButton("", null).create().show();
            } else {
                Toast.makeText(fragment.getActivity(), "",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            // 判断SD卡是否存在
            if (!Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {
                Toast.makeText(fragment.getActivity(),
                        "找不到扩展存储，请先插上存储卡", Toast.LENGTH_SHORT).show();
            } else {
                // The directory is the external storage root plus a subfolder, ending in a
                // separator so the file name can be appended directly.
                String dirPath = Environment.getExternalStorageDirectory()
                        .getPath()
                        + File.separator
                        + ""
                        + File.separator;
                File dirFile = new File(dirPath);
                // mkdir creates only the final directory level.
                if (!dirFile.exists()) {
                    dirFile.mkdir();
                }
                // The file name is everything after the last slash, so ".../files/report.pdf"
                // gives "report.pdf" and a URL ending in a slash gives an empty name.
                String fileName = url.substring(url.lastIndexOf("/") + 1);
                final File file = new File(dirPath + fileName);
                // A local copy larger than 10 bytes counts as already downloaded and is opened
                // directly. A missing or smaller file is downloaded again.
                if (file.exists() && file.length() > 10l) {
                    // 取文件扩展名，没有扩展名时不打开
                    int extIndex = -1;
                    if (fileName != null && fileName.length() > 0) {
                        // The index points just past the last dot, so "report.pdf" gives 7 and the
                        // type "pdf". With no dot, lastIndexOf returns -1, the index becomes 0,
                        // and the file is not opened.
                        extIndex = fileName.lastIndexOf(".") + 1;
                    }
                    String fileType = extIndex > 0 ? fileName.substring(extIndex) : null;
                    if (fileType != null) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri uri = Uri.fromFile(file);
                        // The MIME type is looked up with a leading dot, for example ".pdf".
                        intent.setDataAndType(uri, MimeTypeUtil.getMimeType("." + fileType));
                        try {
                            // If no installed app handles this type, ActivityNotFoundException is
                            // caught and a toast is shown instead of a crash.
                            fragment.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(fragment.getActivity(), "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    // The runnable is posted before the download is queued. The download gets the
                    // absolute target path and the URL, and DownloadCallback keeps the File for
                    // when the download reports back.
                    fragment.handler
                            .post(new AttachmentProgressRunnable(this));
                    fragment.looperThread.download(file.getAbsolutePath(), url,
                            new DownloadCallback(this, file));
                }
            }
        }
        // Returning true on every path means the web view never loads any link itself.
        return true;
    }
}
