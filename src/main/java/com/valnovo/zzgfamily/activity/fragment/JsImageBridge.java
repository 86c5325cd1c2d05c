/*
 * Exposes one JavaScript-callable method to the fragment's web view that forwards image preview
 * requests to ImagePreviewRunnable.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.webkit.JavascriptInterface;

/**
 * JS与native交互协议
 */
public final class JsImageBridge {

    final PubNoticeDetailFragment fragment;

    public JsImageBridge(PubNoticeDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 图片预览
     *
     * @param urls 图片地址，多个以'&'隔开
     * @param idx  选中图片的序号
     */
    @JavascriptInterface
    public final void imgsPreview(String urls, String idx) {
        // JavascriptInterface calls arrive off the UI thread, and starting an activity must happen
        // on it, so the work is posted to the web view.
        fragment.webView.post(new ImagePreviewRunnable(this, urls, idx));
    }

}
