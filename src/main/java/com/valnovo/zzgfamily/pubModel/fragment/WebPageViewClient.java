/*
 * Controls how the fragment's WebView navigates and loads. It loads navigations itself and adds a
 * token header only on the page URL's host. When a page finishes without a connection, it shows
 * the offline asset page and schedules a shared PageRetryRunnable, then reveals the WebView.
 * Requests naming the jQuery or MUI files are answered from bundled assets.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.CommonUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class WebPageViewClient extends WebViewClient {
    final WebPageFragment fragment;

    public WebPageViewClient(WebPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The token may be null, in which case the URL loads without headers. Returning true below
        // means every navigation is loaded here, not by WebView itself.
        String token = AppHelper.getToken(fragment.getActivity());
        if (token != null && isPageHost(url)) {
            Map<String, String> headers = new HashMap<>();
            headers.put("token", token);
            view.loadUrl(url, headers);
        } else {
            view.loadUrl(url);
        }

        return true;
    }

    private boolean isPageHost(String url) {
        // A null URL, a null page URL, or a URL with no host, such as a javascript: link, counts
        // as a different host.
        if (url == null || fragment.pageUrl == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(fragment.pageUrl).getHost());
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Any exception here is swallowed, so a failure skips the remaining view updates silently.
        try {
            // Without a connection show the offline page and retry every second
            if (!CommonUtil.isNetworkConnected(fragment.getContext())) {
                // The offline page's own finish only keeps the retry going; loading it again would loop.
                if (!"file:///android_asset/404.html".equals(url)) {
                    fragment.mWebView.loadUrl("file:///android_asset/404.html");
                    fragment.mWebView.clearHistory();
                }
                // Created once and reused, so the removeCallbacks call below cancels an earlier
                // post and only one retry stays queued.
                if (fragment.retryRunnable == null) {
                    fragment.retryRunnable = new PageRetryRunnable(this);
                }
                fragment.handler.removeCallbacks(fragment.retryRunnable);
                fragment.handler.postDelayed(fragment.retryRunnable, 1000L);
            }

            // Runs whether or not the network check failed: it hides the loading view, shows and
            // focuses the WebView, clears the background and lets network images load.
            fragment.mLoadingView.setVisibility(View.GONE);
            fragment.mWebView.setVisibility(View.VISIBLE);
            fragment.mWebView.requestFocus();
            fragment.mWebBackground.setBackgroundResource(R.color.transparent);
            fragment.mWebView.getSettings().setBlockNetworkImage(false);
        } catch (Exception e) {}

    }

    /**
     * Opens a bundled asset as a JavaScript response. On IOException it returns null, which makes
     * WebView fetch the resource from the network as usual.
     */
    private WebResourceResponse loadScriptAsset(String path) {
        WebResourceResponse wr = null;

        try {
            wr = new WebResourceResponse("application/x-javascript", "utf-8", this.fragment.getActivity().getAssets().open(path));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return wr;
    }

    private WebResourceResponse loadStyleAsset(String path) {
        WebResourceResponse wr = null;

        try {
            wr = new WebResourceResponse("text/css", "utf-8", this.fragment.getActivity().getAssets().open(path));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return wr;
    }

    // Serves bundled copies of jQuery and MUI from the assets instead of the network
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        // Acts only below Lollipop, where WebView calls this overload. From Lollipop on, the
        // request overload below does the matching.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (url.contains("jquery-1.8.3.min.js")) {
                return this.loadScriptAsset("js/jquery-1.8.3.min.js");
            }

            if (!TextUtils.isEmpty(url) && (url.contains("mui.min.js") || url.contains("mui.js"))) {
                return this.loadScriptAsset("js/mui.min.js");
            }

            if (!TextUtils.isEmpty(url) && (url.contains("mui.min.css") || url.contains("mui.css"))) {
                return this.loadStyleAsset("css/mui.min.css");
            }
        }

        return super.shouldInterceptRequest(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Requests that match no file fall through to the default handling, which returns null and
        // sends the request to the network.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String url = request.getUrl().toString();
            if (!TextUtils.isEmpty(url) && url.contains("jquery-1.8.3.min.js")) {
                return this.loadScriptAsset("js/jquery-1.8.3.min.js");
            }

            if (!TextUtils.isEmpty(url) && (url.contains("mui.min.js") || url.contains("mui.js"))) {
                return this.loadScriptAsset("js/mui.min.js");
            }

            if (!TextUtils.isEmpty(url) && (url.contains("mui.min.css") || url.contains("mui.css"))) {
                return this.loadStyleAsset("css/mui.min.css");
            }
        }

        return super.shouldInterceptRequest(view, request);
    }
}
