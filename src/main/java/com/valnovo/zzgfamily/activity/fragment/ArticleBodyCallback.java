/*
 * Builds the article page shown in the fragment's WebView from a JSON reply holding a "body"
 * string and an "imgs" array. Every src attribute in the body gets baseUrl prefixed. Each image's
 * placeholder text ("ref") is then replaced with an img tag, and htmlHeader is prepended before
 * the page is loaded with baseUrl as its base. A failed request loads a red error paragraph
 * instead.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.SystemUtils;

import java.util.Iterator;

final class ArticleBodyCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private String baseUrl;
    private String htmlHeader;
    private ActivityPartyFragment fragment;

    ArticleBodyCallback(ActivityPartyFragment fragment, String baseUrl, String htmlHeader) {
        this.fragment = fragment;
        this.baseUrl = baseUrl;
        this.htmlHeader = htmlHeader;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            String body = jsonObject.getString("body");
            body = body == null ? "" : body.trim();
            // replaceAll takes a regex, but src=" has no special characters, so every occurrence
            // is rewritten: src="/a.png becomes src=" followed by baseUrl and then /a.png.
            body = body.replaceAll("src=\"", "src=\"".concat(this.baseUrl));
            JSONArray jsonArray = jsonObject.getJSONArray("imgs");
            if (jsonArray != null && !jsonArray.isEmpty()) {
                StringBuffer imgs = new StringBuffer();
                int index = 0;

                JSONObject job;
                String ref;
                // This first pass joins every raw src with "&", so a.png and b.png give
                // "a.png&b.png". The whole string goes into each image's imgsPreview call together
                // with that image's own index.
                for (Iterator iterator = jsonArray.iterator(); iterator.hasNext(); ++index) {
                    job = (JSONObject) iterator.next();
                    ref = job.getString("src");
                    if (index > 0) {
                        imgs.append("&");
                    }
                    imgs.append(ref);
                }

                for (index = 0; index < jsonArray.size(); ++index) {
                    job = jsonArray.getJSONObject(index);
                    ref = job.getString("ref");
                    String imgUrl = this.baseUrl + job.getString("src");
                    StringBuffer img = null;

                    // Off Wi-Fi with save-data mode on, a bundled placeholder picture is shown and
                    // the real URL is kept for window.js.onImgClick. Otherwise the full-width real
                    // image is inserted, and tapping it calls window.jv.imgsPreview.
                    if (!SystemUtils.isWifiConnected(fragment.getActivity())
                            && CommonUtil.isSaveDataMode(fragment.getActivity())) {
                        img = new StringBuffer("<a onClick=\"window.js.onImgClick('img_" + index + "','" + imgUrl + "')\">");
                        img.append("<img id=\"img_" + index + "\" src=\"file:///android_asset/no_pic32.png\" /></a>");
                    } else {
                        img = new StringBuffer("<img style=\"width:100%;\" width=\"100%\" id=\"img_");
                        img.append(index);
                        img.append("\" src=\"");
                        img.append(imgUrl);
                        img.append("\"  onClick=\"window.jv.imgsPreview('");
                        img.append(imgs);
                        img.append("',");
                        img.append(index);
                        img.append(")\" />");
                    }
                    // ref is also read as a regex pattern, and in the replacement string "$" and
                    // backslashes have special meaning.
                    body = body.replaceAll(ref, img.toString());
                }
            }

            fragment.mWebView.loadDataWithBaseURL(this.baseUrl, this.htmlHeader.concat(body), "text/html", "UTF-8", null);
        } else {
            fragment.mWebView.loadDataWithBaseURL(this.baseUrl, "<p style=\"color:red;\">获取内容出错</p>", "text/html", "UTF-8", null);
        }
    }
}
