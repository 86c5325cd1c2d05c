package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.SystemUtils;

/**
 * Builds the activity detail page. It prefixes relative sources with the base URL and swaps each
 * image placeholder for markup, then loads the page into the web view.
 */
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
            JSONObject localJsonObject1 = JSONObject.parseObject(result);
            String html = localJsonObject1.getString("body");
            if (html == null) {
                html = "";
            } else {
                html = html.trim();
            }
            // replaceAll reads its first argument as a regex, and every src=" gets the base URL
            // prepended, absolute ones included.
            html = html.replaceAll("src=\"", "src=\"".concat(baseUrl));
            JSONArray localJsonArray = localJsonObject1.getJSONArray("imgs");
            // Without "imgs" the body is loaded as-is, with only the source prefixing applied.
            if ((localJsonArray != null) && (!localJsonArray.isEmpty())) {
                // image sources joined with '&' for the preview call
                StringBuffer localStringBuffer1 = new StringBuffer();
                int i=0;
                for(Object element: localJsonArray){
                    JSONObject localJsonObject2 = (JSONObject) element;
                    String src = localJsonObject2.getString("src");
                    if(i>0) localStringBuffer1.append("&");
                    localStringBuffer1.append(src);
                    i++;
                }
                // Each "ref" is used as a regex pattern below. Regex characters in it change what
                // gets matched.
                for (int j = 0; j < localJsonArray.size(); j++)
                {
                    JSONObject localJsonObject2 = localJsonArray.getJSONObject(j);
                    String str1 = localJsonObject2.getString("ref");
                    String str2 = baseUrl + localJsonObject2.getString("src");
                    StringBuffer localStringBuffer2;
                    // Off Wi-Fi, when the second check is true, a placeholder image is shown and
                    // the real one loads on tap through window.js.onImgClick.
                    if ((!SystemUtils.isWifiConnected(fragment.getActivity())) &&
                            (CommonUtil.isSaveDataMode(fragment.getActivity())))
                    {
                        localStringBuffer2 = new StringBuffer("<a onClick=\"window.js.onImgClick('img_" + j +
                                "','" + str2 + "')\">");
                        localStringBuffer2.append("<img id=\"img_" + j +
                                "\" src=\"file:///android_asset/no_pic32.png\" /></a>");
                    }
                    else
                    {
                        // Otherwise the full image is shown. Tapping it passes the '&'-joined
                        // source list and index j to window.jv.imgsPreview.
                        localStringBuffer2 = new StringBuffer("<img style=\"width:100%;\" width=\"100%\" id=\"img_");
                        localStringBuffer2.append(j);
                        localStringBuffer2.append("\" src=\"");
                        localStringBuffer2.append(str2);
                        localStringBuffer2.append("\"  onClick=\"window.jv.imgsPreview('");
                        localStringBuffer2.append(localStringBuffer1);
                        localStringBuffer2.append("',");
                        localStringBuffer2.append(j);
                        localStringBuffer2.append(")\" />");
                    }
                    html = html.replaceAll(str1, localStringBuffer2.toString());
                }
            }
            // Head, tail and foot fragments are joined in that order before the body.
            this.fragment.webView.loadDataWithBaseURL(baseUrl, this.headPart.concat(this.tailPart).concat(this.footPart).concat(html), "text/html", "UTF-8", null);
        }
        else
        {
            // On failure the page shows a red error message.
            this.fragment.webView.loadDataWithBaseURL(baseUrl, "<p style=\"color:red;\">獲取內容出錯</p>", "text/html", "UTF-8", null);
        }
    }
}
