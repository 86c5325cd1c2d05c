/*
 * Turns a '&'-separated string of relative image paths into a list of full addresses, then starts
 * the zoom viewer activity at the chosen page with a fade transition. JsImageBridge posts it to
 * the web view so that it runs on the UI thread.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Intent;

import com.valnovo.zzgfamily.activity.ImageZoomViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览任务
 */
final class ImagePreviewRunnable implements Runnable {

    private JsImageBridge bridge;
    private String urls;
    private String index;

    ImagePreviewRunnable(JsImageBridge bridge, String urls, String index) {
        this.bridge = bridge;
        this.urls = urls;
        this.index = index;
    }

    @Override
    public final void run() {
        String[] arrUrls = urls == null ? null : urls.split("&");
        // An empty index string selects the first page; any other value must parse as an integer,
        // so "2" opens the third image.
        int pageIdx = "".equals(index) ? 0 : Integer.parseInt(index);
        if (arrUrls != null) {
            List<String> imgUrls = new ArrayList<>();
            for (String arrUrl : arrUrls) {
                // Each path gets the fragment's baseUrl as a prefix and keeps its order, so
                // "a.jpg&b.jpg" yields two entries.
                imgUrls.add(bridge.fragment.baseUrl + arrUrl);
            }

            Intent intent = new Intent(bridge.fragment.context, ImageZoomViewActivity.class);
            intent.putExtra("ImageZoomViewFragment.IMG_URLS", imgUrls.toArray(new String[0]));
            intent.putExtra("ImageZoomViewFragment.PAGE_IDX", pageIdx);
            bridge.fragment.context.startActivity(intent);
            ((Activity) bridge.fragment.context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
