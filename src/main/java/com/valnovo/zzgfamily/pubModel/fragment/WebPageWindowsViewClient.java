/*
 * Attached to the WebView of WebPageWindowsFragment. It takes over every navigation to add a token
 * header for the base host. When the network is gone, it swaps in an offline page and retries
 * every second. It also serves three common scripts and styles from the app's assets. It uses the
 * fragment's webView, handler and reloadRunnable fields and creates only the runnable itself.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Routes all navigation through this WebView and adds the user token to requests for the app's own
 * server.
 */
public final class WebPageWindowsViewClient extends WebViewClient {
    final WebPageWindowsFragment fragment;

    public WebPageWindowsViewClient(WebPageWindowsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The token is read on every navigation, so a login or logout takes effect on the next
        // link without rebuilding the client.
        String token = AppHelper.getToken(fragment.getActivity());
        // A null token or any other host loads the URL plainly, so this path sends the token only
        // to the base host.
        if (token != null && isBaseHost(url)) {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("token", token);
            view.loadUrl(url, extraHeaders);
        } else {
            view.loadUrl(url);
        }
        // Returning true means the WebView never loads on its own; every URL goes through loadUrl
        // above.
        return true;
    }

    /**
     * Hosts are compared case-insensitively, while ports must match exactly; a port left out and a
     * default port written explicitly differ (-1 vs 443).
     */
    private static boolean isBaseHost(String url) {
        if (url == null) {
            return false;
        }
        // A relative or schemeless URL parses with a null host, which fails the check.
        Uri target = Uri.parse(url);
        // The base is read and parsed on each call rather than cached.
        Uri base = Uri.parse(Urls.base.getValue());
        String host = target.getHost();
        return host != null && host.equalsIgnoreCase(base.getHost()) && target.getPort() == base.getPort();
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // All the work sits in a try whose catch ignores every exception, so a null context or
        // field silently skips the rest of the method.
        try {
            // show the offline page and check again every second
            if (!CommonUtil.isNetworkConnected(fragment.getContext())) {
                // The offline page's own finish only keeps the check going; loading it again would loop.
                if (!"file:///android_asset/404.html".equals(url)) {
                    // Clearing history stops the back button from returning to the failed page.
                    fragment.webView.loadUrl("file:///android_asset/404.html");
                    fragment.webView.clearHistory();
                }
                // The one runnable is reused, and the handler treats identical runnables as one
                // callback when removing it.
                if (fragment.reloadRunnable == null) {
                    fragment.reloadRunnable = new PageReloadRunnable(this);
                }
                // Removing before posting keeps at most one retry pending, even when several pages
                // finish while offline.
                fragment.handler.removeCallbacks(fragment.reloadRunnable);
                // PageReloadRunnable, built with this client, runs one second later on the
                // fragment's handler.
                fragment.handler.postDelayed(fragment.reloadRunnable, 1000);

            }
            // Runs on every finish, online or offline, so the page can take key input.
            fragment.webView.requestFocus();
            // Network images are unblocked once the page finishes, so a page blocked during
            // loading still shows its images.
            fragment.webView.getSettings().setBlockNetworkImage(false);
        } catch (Exception e) {
        }
    }

    /**
     * Wraps an asset stream as a UTF-8 JavaScript response and hands the stream to the WebView,
     * which reads it.
     */
    private WebResourceResponse loadJsAsset(String assetJsPath) {
        // Null on a missing asset makes the WebView load the resource from the network instead.
        WebResourceResponse response = null;
        try {
            response = new WebResourceResponse("application/x-javascript", "utf-8", fragment.getActivity().getAssets().open(assetJsPath));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return response;
    }

    /**
     * Same as loadJsAsset but with the text/css type. A missing asset also gives null.
     */
    private WebResourceResponse loadCssAsset(String assetCssPath) {
        WebResourceResponse response = null;
        try {
            response = new WebResourceResponse("text/css", "utf-8", fragment.getActivity().getAssets().open(assetCssPath));
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return response;
    }

    // serve the bundled copies of common scripts and styles from the assets
    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {

        // This overload only acts below API 21. From 21 on, the request-based overload below does
        // the matching, so a URL is never matched twice.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // No empty check here: a null url would throw.
            if (url.contains("jquery-1.8.3.min.js")) {
                // Matching is by substring anywhere in the URL, so a query string that mentions
                // one of the names also matches.
                return loadJsAsset("js/jquery-1.8.3.min.js");
            } else if (!TextUtils.isEmpty(url) && (url.contains("mui.min.js") || url.contains("mui.js"))) {
                // A URL with either mui.js or mui.min.js gets the bundled minified script.
                return loadJsAsset("js/mui.min.js");
            } else if (!TextUtils.isEmpty(url) && (url.contains("mui.min.css") || url.contains("mui.css"))) {
                return loadCssAsset("css/mui.min.css");
            }
        }
        // Anything else goes to the default, which returns null and so lets the WebView load from
        // the network.
        return super.shouldInterceptRequest(view, url);
    }


    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

        // The same three matches as the string overload, checked against the request's full URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String url = request.getUrl().toString();
            if (!TextUtils.isEmpty(url) && url.contains("jquery-1.8.3.min.js")) {
                return loadJsAsset("js/jquery-1.8.3.min.js");
            } else if (!TextUtils.isEmpty(url) && (url.contains("mui.min.js") || url.contains("mui.js"))) {
                return loadJsAsset("js/mui.min.js");
            } else if (!TextUtils.isEmpty(url) && (url.contains("mui.min.css") || url.contains("mui.css"))) {
                return loadCssAsset("css/mui.min.css");
            }
        }
        return super.shouldInterceptRequest(view, request);
    }

}
