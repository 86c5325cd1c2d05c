/*
 * Intercepts every link tapped in the gift page's WebView. Links under the notice-attachment path
 * are kept in a ccfAtt folder on external storage and opened, with a download first when needed.
 * Links outside the base address ask for confirmation before going to GiftOpenUrlListener. Links
 * inside the base address are rejected with a toast. Every branch returns true, so the WebView
 * itself navigates nowhere.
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

import java.io.File;

final class GiftWebViewClient extends WebViewClient
{

    final DatingGiftFragment fragment;

    GiftWebViewClient(DatingGiftFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // Surrounding whitespace is trimmed so the prefix checks below match.
        if (url != null) {
            url = url.trim();
        }
        if (url.startsWith(Urls.baseLoad.getValue() + "pubnotice/html"))
        {
            // "mounted" is the string of Environment.MEDIA_MOUNTED, and any other state is treated
            // as having no usable card.
            if (!Environment.getExternalStorageState().equals("mounted"))
            {
                Toast.makeText(this.fragment.getActivity(), "找不到擴展存儲，請先插上存儲卡", Toast.LENGTH_SHORT).show();
            }
            else
            {
                String dirPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "ccfAtt" + File.separator;
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    // mkdir creates only the ccfAtt level under the storage root.
                    dir.mkdir();
                }
                // The file name is everything after the last slash, so a link ending in
                // /pubnotice/html/a.pdf gives a.pdf.
                String fileName = url.substring(url.lastIndexOf("/") + 1);
                File file = new File(dirPath + fileName);
                // download the attachment unless a non-trivial copy is already stored
                if ((!file.exists()) || (file.length() <= 10L))
                {
                    // The mask is created through the fragment's handler. The shared static
                    // downloader then writes to the file, and GiftDownloadCallback reports
                    // progress and completion.
                    this.fragment.handler.post(new GiftMaskShowRunnable(this));

                    DatingGiftFragment.downloader.download(file.getAbsolutePath(), url, new GiftDownloadCallback(this,file));
                }
                else
                {
                    String extension = null;
                    int i = -1;
                    if ((fileName != null) && (fileName.length() > 0)) {
                        i = fileName.lastIndexOf(".") + 1;
                    }
                    // Opens only names with a non-empty extension. For "a.pdf", i=2 and
                    // extension="pdf". For "a", i=0 and nothing opens.
                    if (i > 0) {
                        extension = fileName.substring(i);
                    }
                    if (extension != null)
                    {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.fromFile(file));
                        try {
                            this.fragment.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(this.fragment.getActivity(), "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
        else if (!url.startsWith(Urls.base.getBaseValue()))
        {
            // The neutral button passes the URL to GiftOpenUrlListener, and the negative button
            // only closes the dialog.
            new AlertDialog.Builder(this.fragment.getActivity()).setIcon(android.R.drawable.ic_dialog_info).setTitle("溫馨提示").setMessage("這是一個網址 " + url + "，是否繼續打開？")
                    .setNeutralButton("確定", new GiftOpenUrlListener(this, url)).setNegativeButton("取消", null)
                    .create().show();
        }
        else
        {
            Toast.makeText(this.fragment.getActivity(), "非法的鏈接", Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
