/*
 * Intercepts every link in the notice web view and returns true, so the web view never loads one
 * itself. Notice attachment links open a local copy on external storage or start a download, links
 * under the app's own base are refused with a toast, and other addresses open through
 * OpenUrlListener only after a confirmation dialog.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.MimeTypeUtil;

import java.io.File;

final class NoticeWebViewClient extends WebViewClient {

    final PubNoticeDetailFragment fragment;

    NoticeWebViewClient(PubNoticeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Turns https into http and moves the base host's zzgmobile path to the download base,
        // matching the http form of the prefix tested below.
        if (url != null) {
            url = url.trim().replace("https:", "http:")
                    .replace(Urls.base.getBaseValue() + "/zzgmobile",
                            Urls.base.getBaseDownloadUrl() + "zzgmobile");
        }
        if (url
                .startsWith(Urls.baseLoad.getValue().replace("https:", "http:") + "zzgmobile/pubnotice/html")) {
            String state = Environment.getExternalStorageState();
            if (!state.equals(Environment.MEDIA_MOUNTED)) {
                Toast.makeText(fragment.context, "找不到扩展存储，请先插上存储卡", Toast.LENGTH_SHORT)
                        .show();
            } else {

                // A tap during an active download only re-shows the progress dialog instead of
                // starting another.
                if (fragment.downloading) {

                    if (fragment.progressDialog != null) {
                        fragment.progressDialog.show();
                    }

                    return true;
                }

                String path = Environment.getExternalStorageDirectory().getPath()
                        + File.separator + "ccfAtt" + File.separator;
                File dir = new File(path);
                if (!dir.exists())
                    dir.mkdir();
                // The name is everything after the last slash, so a URL ending "/notice/a.pdf"
                // maps to ccfAtt/a.pdf.
                String filename = url.substring(url.lastIndexOf("/") + 1);

                File file = new File(path + filename);
                // A file over 10 bytes counts as already downloaded and is opened directly.
                if (file.exists() && file.length() > 10) {
                    String title = filename;
                    int posi = -1;
                    if (title != null && title.length() > 0) {
                        // "a.pdf" gives posi 2 and type "pdf"; a name without a dot gives posi 0
                        // and leaves type null.
                        posi = title.lastIndexOf(".") + 1;
                    }
                    String type = null;
                    if (posi > 0) {
                        type = title.substring(posi);
                    }
                    String mineType = MimeTypeUtil.getMimeType("." + type);
                    // 文件打开方式
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = Uri.fromFile(file);
                    intent.setDataAndType(uri, mineType);
                    fragment.startActivity(intent);
                } else {
                    // Mask and flag are set before the download begins, so a tap arriving
                    // meanwhile takes the early return above.
                    fragment.handler.post(new ShowMaskRunnable(this));

                    fragment.downloading = true;
                    String index = "resources/download";
                    // For ".../resources/download/notice/a.pdf" path2 is "/notice/a.pdf".
                    String path2 = url.substring(url.indexOf(index) + index.length());

                    url = Urls.downloadFileByPathAndWatermark.getValue() + "?filePath="
                            + path2 + "&token=" + AppHelper.getToken((Context) fragment.getActivity());

                    // Data goes to a ".temp" sibling; FileDownloadCallback receives the final
                    // file.
                    fragment.downloader.download(file.getAbsolutePath() + ".temp", url,
                            new FileDownloadCallback(this, file));

                }
            }

        } else if (url.startsWith(Urls.base.getBaseValue())) {
            Toast.makeText(fragment.context, "非法的链接", Toast.LENGTH_SHORT).show();

        } else {

            final String finalurl = url;
            new AlertDialog.Builder(fragment.context).setIcon(android.R.drawable.ic_dialog_info)
                    .setTitle("温馨提示").setMessage("这是一个网址 " + finalurl + "，是否继续打开？")
                    .setNeutralButton("确定", new OpenUrlListener(this, finalurl))
                    .setNegativeButton("取消", null).create().show();

        }
        return true;
    }
}
