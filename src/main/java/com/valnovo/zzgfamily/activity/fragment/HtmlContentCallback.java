/*
 * Loads the body HTML returned by the server into the vote option fragment's web view. When the
 * request fails, it loads a red error line instead.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class HtmlContentCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private VoteItemOptionFragment fragment;
    private String url;

    HtmlContentCallback(VoteItemOptionFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void callback(boolean status, String result, HttpJsonAsyncOptions task) {
        if (status) {
            JSONObject json = JSONObject.parseObject(result);
            String js = json.getString("body");
            // A missing body becomes empty, so trim and replaceAll never see null.
            if (js == null) {
                js = "";
            }
            js = js.trim();
            // Prefix relative sources with the base URL
            js = js.replaceAll("src=\"", "src=\"".concat(this.url));
            json.getJSONArray("imgs");
            // Every image tag gets a width of 100% so it fills the page width.
            js = js.replaceAll("<img", "<img width=\"100%\"");
            // The same URL serves as the base for any relative links that remain.
            this.fragment.webView.loadDataWithBaseURL(this.url, js, "text/html", "UTF-8", null);
        } else {
            String js = "<p style=\"color:red;\">获取内容出错</p>";
            this.fragment.webView.loadDataWithBaseURL(this.url, js, "text/html", "UTF-8", null);
        }
    }

}
