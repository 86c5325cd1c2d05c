/*
 * Intercepts link navigation inside the SignDetailActivity WebView and turns each link into an
 * attachment action instead of a page load. Notice links without an image suffix are downloaded
 * once into an external-storage folder and then handed to a VIEW intent. Image links open
 * ImageZoomViewActivity directly. Any other link is read as carrying an affixGroupNo and triggers
 * a POST query whose reply FileInfoListCallback handles. The download path posts a mask through
 * the activity's main handler and uses the activity's downloadThread with an
 * AttachmentDownloadCallback.
 */
package com.valnovo.zzgfamily.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;

import java.io.File;
import java.util.ArrayList;

final class AttachmentUrlViewClient extends WebViewClient {
    /**
     * Package-visible so ShowMaskRunnable, FileInfoListCallback and FileItemClickListener can
     * reach the activity through this client.
     */
    final SignDetailActivity activity;

    AttachmentUrlViewClient(SignDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String rawUrl) {
        String url = rawUrl;
        // Trimming keeps surrounding whitespace from defeating the prefix and suffix checks below.
        if (rawUrl != null) {
            url = rawUrl.trim();
        }

        //公告附件下载或图片预览，其余地址按附件组号查询附件
        if (url.startsWith(Urls.baseLoad.getValue() + "pubnotice/html") ||url.endsWith(".jpg") || url.endsWith(".png")
                || url.endsWith(".jpeg") || url.endsWith(".gif") || url.endsWith(".bmp")
                || url.endsWith(".JPG") || url.endsWith(".PNG") || url.endsWith(".JPEG")
                || url.endsWith(".GIF") || url.endsWith(".BMP")) {
            // Both notice links and image links arrive here; this inner test separates them. Only
            // a notice link with no image suffix goes to the download branch, so
            // .../pubnotice/html/a.pdf downloads while .../pubnotice/html/a.PNG opens in the zoom
            // viewer. Only the listed all-lowercase and all-uppercase suffixes count as images.
            if (!url.endsWith(".jpg") && !url.endsWith(".png") && !url.endsWith(".jpeg") && !url.endsWith(".gif") && !url.endsWith(".bmp") && !url.endsWith(".JPG") && !url.endsWith(".PNG") && !url.endsWith(".JPEG") && !url.endsWith(".GIF") && !url.endsWith(".BMP")) {
                // Downloads need mounted external storage; otherwise the user only gets a toast
                // and nothing is fetched.
                if (!Environment.getExternalStorageState().equals("mounted")) {
                    Toast.makeText(this.activity, "找不到扩展存储，请先插上存储卡", Toast.LENGTH_SHORT).show();
                } else {
                    // Attachments are cached in a ccfAtt folder at the external storage root.
                    String dirPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "ccfAtt" + File.separator;
                    File dir = new File(dirPath);
                    if (!dir.exists()) {
                        dir.mkdir();
                    }

                    // Everything after the last slash becomes the local file name, e.g.
                    // .../html/docs/report.pdf gives report.pdf.
                    String fileName = url.substring(url.lastIndexOf("/") + 1);
                    final File file = new File(dirPath + fileName);
                    // A cached file longer than 10 bytes counts as already downloaded and opens
                    // without a network call; a missing or smaller file is fetched again.
                    if (file.exists() && file.length() > 10L) {
                        String extension = null;
                        if (fileName != null) {
                            int extIndex;
                            if (fileName.length() > 0) {
                                // lastIndexOf gives -1 when there is no dot, so extIndex becomes 0
                                // and the extension stays null; for report.pdf the dot is at 6,
                                // extIndex is 7 and the extension is pdf.
                                extIndex = fileName.lastIndexOf(".") + 1;
                            } else {
                                extIndex = -1;
                            }

                            if (extIndex > 0) {
                                extension = fileName.substring(extIndex);
                            }
                        }

                        // A file with no extension is not opened at all; otherwise the system
                        // picks a viewer for the file URI, and a toast covers the case where no
                        // app can handle it.
                        if (extension != null) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.fromFile(file));
                            try {
                                activity.startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(activity, "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // The mask is shown by posting to the activity's main handler rather than
                        // being created directly in this callback.
                        this.activity.mainHandler.post(new ShowMaskRunnable(this));
                        // The server path is whatever follows resources/download, e.g.
                        // .../resources/download/a/b.pdf yields /a/b.pdf, sent with the user's
                        // token to the watermarking download endpoint.
                        String filePath = url.substring(url.indexOf("resources/download") + "resources/download".length());
                        String downloadUrl = Urls.downloadFileByPathAndWatermark.getValue() + "?filePath=" + filePath + "&token=" + AppHelper.getToken(this.activity.getBaseContext());
                        // The cached file's absolute path is passed as the target, and
                        // AttachmentDownloadCallback is given the same File.
                        this.activity.downloadThread.download(file.getAbsolutePath(), downloadUrl, new AttachmentDownloadCallback(this, file));
                    }
                }
            } else {
                // An image opens in the zoom viewer as a one-element URL array starting at page 0.
                ArrayList imageUrls = new ArrayList();
                imageUrls.add(url);
                Intent intent = new Intent(activity, ImageZoomViewActivity.class);
                intent.putExtra("ImageZoomViewFragment.IMG_URLS", (String[]) imageUrls.toArray(new String[0]));
                intent.putExtra("ImageZoomViewFragment.PAGE_IDX", 0);
                activity.startActivity(intent);
            }
        } else {
            // The group number is everything after affixGroupNo=, so any parameters that follow it
            // in the URL become part of the value.
            String affixGroupNo = url.substring(url.indexOf("affixGroupNo=") + "affixGroupNo=".length());

            // An empty group number stops here with a toast, and the link is still consumed.
            if(affixGroupNo == null || "".equals(affixGroupNo)) {
                Toast.makeText(activity.getBaseContext(), "附件组号为空！", Toast.LENGTH_SHORT).show();
                return true;
            }

            // The query runs asynchronously behind a loading mask; FileInfoListCallback then
            // chooses between a list popup, a single-file viewer and a not-found toast.
            new HttpJsonRequestBuilder(activity).usePost().setUrl(Urls.queryAffix.getValue())
                    .setToken(AppHelper.getToken(activity))
                    .addParam("affixGroupNo", affixGroupNo)
                    .addParam("application", "zzghome")
                    .addStringParam("dsName", "zzghome")
                    .showMaskWithMessage("加载中...")
                    .setCallback(new FileInfoListCallback(this))
                    .execute();
        }
        // Returning true on every path keeps the WebView from navigating to the link itself.
        return true;
    }
}
