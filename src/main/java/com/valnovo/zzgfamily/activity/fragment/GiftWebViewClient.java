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

/**
 * Catches every link tap. Attachment links download to external storage or open from there. Other
 * links either ask before opening or are rejected.
 */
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
        // A null URL gets past this check and then fails on startsWith below.
        if (url != null) {
            url = url.trim();
        }
        // Attachment links start with the base load URL plus "pubnotice/html".
        if (url.startsWith(Urls.baseLoad.getValue() + "pubnotice/html"))
        {
            if (!Environment.getExternalStorageState().equals("mounted"))
            {
                Toast.makeText(this.fragment.getActivity(), "找不到擴展存儲，請先插上存儲卡", Toast.LENGTH_SHORT).show();
            }
            else
            {
                String str1 = Environment.getExternalStorageDirectory().getPath() + File.separator + "ccfAtt" + File.separator;
                File localFile1 = new File(str1);
                if (!localFile1.exists()) {
                    // mkdir makes only the last folder level and its result is not checked.
                    localFile1.mkdir();
                }
                String str2 = url.substring(url.lastIndexOf("/") + 1);
                File localFile2 = new File(str1 + str2);
                // download the attachment unless a non-trivial copy is already stored
                if ((!localFile2.exists()) || (localFile2.length() <= 10L))
                {
                    // The mask is shown through the handler, so it appears on the fragment's
                    // thread.
                    this.fragment.handler.post(new GiftMaskShowRunnable(this));

                    DatingGiftFragment.downloader.download(localFile2.getAbsolutePath(), url, new GiftDownloadCallback(this,localFile2));
                }
                else
                {
                    String str3 = null;
                    int i = -1;
                    if ((str2 != null) && (str2.length() > 0)) {
                        i = str2.lastIndexOf(".") + 1;
                    }
                    // Opens only names with a non-empty extension. For "a.pdf", i=2 and
                    // str3="pdf". For "a", i=0 and nothing opens.
                    if (i > 0) {
                        str3 = str2.substring(i);
                    }
                    if (str3 != null)
                    {
                        Intent localIntent = new Intent("android.intent.action.VIEW");
                        localIntent.setData(Uri.fromFile(localFile2));
                        try {
                            this.fragment.startActivity(localIntent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(this.fragment.getActivity(), "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
        else if (!url.startsWith(Urls.base.getBaseValue()))
        {
            new AlertDialog.Builder(this.fragment.getActivity()).setIcon(android.R.drawable.ic_dialog_info).setTitle("溫馨提示").setMessage("這是一個網址 " + url + "，是否繼續打開？")
                    .setNeutralButton("確定", new GiftOpenUrlListener(this, url)).setNegativeButton("取消", null)
                    .create().show();
        }
        else
        {
            Toast.makeText(this.fragment.getActivity(), "非法的鏈接", Toast.LENGTH_SHORT).show();
        }
        // Always returns true, so the WebView itself never navigates.
        return true;
    }
}
