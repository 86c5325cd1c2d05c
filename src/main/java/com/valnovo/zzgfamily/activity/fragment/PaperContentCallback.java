/*
 * Renders a question's HTML body in the fragment's WebView. It prefixes every src=" attribute with
 * baseUrl and swaps each placeholder named by an imgs entry's ref for markup built for that image.
 * The result is loaded with baseUrl as its base. On a false flag it loads a red error paragraph
 * instead.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.SystemUtils;

final class PaperContentCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private PaperQuestionOptionFragment fragment;
    private String baseUrl;
    PaperContentCallback(PaperQuestionOptionFragment fragment, String baseUrl) {
        this.fragment = fragment;
        this.baseUrl = baseUrl;
    }

    @Override
    public final void callback(boolean cancel, String result, HttpJsonAsyncOptions options) {
        String text;
        if (cancel) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            String body = jsonObject.getString("body");
            // A missing body becomes an empty string, so the replacements below still run on
            // non-null text.
            text = body == null ? "" : body.trim();
            // Example: src="a.png" becomes src=" followed by baseUrl and then a.png.
            text = text.replaceAll("src=\"", "src=\"".concat(baseUrl));
            JSONArray jsonArray = jsonObject.getJSONArray("imgs");
            if (jsonArray != null && !jsonArray.isEmpty()) {
                int temp = 0;
                // Joins every image src with &, so entries a.png and b.png give a.png&b.png. Each
                // preview call then receives the whole gallery plus its own index.
                StringBuffer src = new StringBuffer();
                for (Object obj : jsonArray) {
                    JSONObject jsonImg = (JSONObject) obj;
                    String onlySrc = jsonImg.getString("src");
                    if (temp > 0) {
                        src.append("&");
                    }
                    src.append(onlySrc);
                    temp++;
                }
                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonImg = jsonArray.getJSONObject(i);
                    String ref = jsonImg.getString("ref");
                    String onlySrc = jsonImg.getString("src");
                    String imgUrl = baseUrl + onlySrc;
                    StringBuffer txt;
                    // Full images load when Wi-Fi is connected or save-data mode is off. Only when
                    // Wi-Fi is not connected and save-data mode is on is a local placeholder image
                    // shown instead.
                    if (SystemUtils.isWifiConnected(fragment.getActivity()) || !CommonUtil.isSaveDataMode(fragment.getActivity())) {
                        txt = new StringBuffer("<img style=\"width:100%;\" width=\"100%\" id=\"img_");
                        txt.append(i);
                        txt.append("\" src=\"");
                        txt.append(imgUrl);
                        txt.append("\"  onClick=\"window.jv.imgsPreview('");
                        txt.append(src);
                        txt.append("',");
                        txt.append(i);
                        txt.append("");
                    } else {
                        // 以占位图显示，点击后再加载
                        txt = new StringBuffer("<a onClick=\"window.js.onImgClick('img_" + i + "','" + imgUrl + "");
                        txt.append("<img id=\"img_" + i + "\" src=\"file:///android_asset/no_pic32.png\" /></a>");
                    }
                    // ref is used as a regular expression, so every match of it in the body is
                    // replaced by this image's markup.
                    text = text.replaceAll(ref, txt.toString());
                }
            }
        } else {
            text = "<p style=\"color:red;\">获取内容出错</p>";
        }

        fragment.webView.loadDataWithBaseURL(baseUrl, text, "text/html", "UTF-8", null);
    }
}
