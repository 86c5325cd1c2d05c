/*
 * Builds the gift activity page from a response holding a body and an imgs list, then loads it
 * into the fragment's WebView. Every src attribute in the body gets the base URL prefixed. Each
 * placeholder named by an image entry's ref is replaced by generated image markup. The page is the
 * head, tail and foot parts followed by the body, loaded with baseUrl as its base. A failed
 * request loads a short red error paragraph instead.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.SystemUtils;

final class DatingGiftHtmlCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    private DatingGiftFragment fragment;
    private String baseUrl;
    private String headPart;
    private String tailPart;
    private String footPart;

    DatingGiftHtmlCallback(DatingGiftFragment fragment, String baseUrl, String headPart, String tailPart,
            String footPart)
    {
        this.fragment = fragment;
        this.baseUrl = baseUrl;
        this.headPart = headPart;
        this.tailPart = tailPart;
        this.footPart = footPart;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options)
    {
        if (success)
        {
            JSONObject json = JSONObject.parseObject(result);
            String html = json.getString("body");
            if (html == null) {
                html = "";
            } else {
                html = html.trim();
            }
            // Every src="..." occurrence gets baseUrl inserted after the quote, so src="a.png"
            // becomes src="<baseUrl>a.png".
            html = html.replaceAll("src=\"", "src=\"".concat(baseUrl));
            JSONArray imgs = json.getJSONArray("imgs");
            if ((imgs != null) && (!imgs.isEmpty())) {
                // image sources joined with '&' for the preview call
                StringBuffer srcList = new StringBuffer();
                int i=0;
                for(Object element: imgs){
                    JSONObject img = (JSONObject) element;
                    String src = img.getString("src");
                    // The separator goes before every source except the first, so a.png and b.png
                    // give a.png&b.png.
                    if(i>0) srcList.append("&");
                    srcList.append(src);
                    i++;
                }
                for (int j = 0; j < imgs.size(); j++)
                {
                    JSONObject img = imgs.getJSONObject(j);
                    String ref = img.getString("ref");
                    // src is read raw from imgs rather than from the body, so baseUrl is prefixed
                    // here exactly once.
                    String imgUrl = baseUrl + img.getString("src");
                    StringBuffer imgHtml;
                    // Without Wi-Fi and in data-saving mode, each image shows a bundled
                    // placeholder asset. Tapping it calls window.js.onImgClick with the image id
                    // and the real URL.
                    if ((!SystemUtils.isWifiConnected(fragment.getActivity())) &&
                            (CommonUtil.isSaveDataMode(fragment.getActivity())))
                    {
                        imgHtml = new StringBuffer("<a onClick=\"window.js.onImgClick('img_" + j +
                                "','" + imgUrl + "')\">");
                        imgHtml.append("<img id=\"img_" + j +
                                "\" src=\"file:///android_asset/no_pic32.png\" /></a>");
                    }
                    else
                    {
                        // Otherwise the real image is shown at full width. Tapping it calls
                        // window.jv.imgsPreview with the whole &-joined list and this image's
                        // index j.
                        imgHtml = new StringBuffer("<img style=\"width:100%;\" width=\"100%\" id=\"img_");
                        imgHtml.append(j);
                        imgHtml.append("\" src=\"");
                        imgHtml.append(imgUrl);
                        imgHtml.append("\"  onClick=\"window.jv.imgsPreview('");
                        imgHtml.append(srcList);
                        imgHtml.append("',");
                        imgHtml.append(j);
                        imgHtml.append(")\" />");
                    }
                    // ref is used as a regular expression, so every match in the body is replaced
                    // by this markup.
                    html = html.replaceAll(ref, imgHtml.toString());
                }
            }
            // The three fixed parts are always joined in this order ahead of the body.
            this.fragment.webView.loadDataWithBaseURL(baseUrl, this.headPart.concat(this.tailPart).concat(this.footPart).concat(html), "text/html", "UTF-8", null);
        }
        else
        {
            this.fragment.webView.loadDataWithBaseURL(baseUrl, "<p style=\"color:red;\">獲取內容出錯</p>", "text/html", "UTF-8", null);
        }
    }
}
