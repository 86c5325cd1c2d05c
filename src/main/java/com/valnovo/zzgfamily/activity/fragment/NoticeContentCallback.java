/*
 * Turns the notice-content response into the page shown in the fragment's WebView, then fills the
 * fragment's user-number text with a repeated reader label. Every src attribute in the JSON body
 * gets the fragment's baseUrl inserted after it. Each entry of the imgs array replaces its ref
 * marker in the body with an image tag, or with a placeholder link when the device is off Wi-Fi
 * and save-data mode is on. The head, style and tail strings given to the constructor are joined
 * in front of the body before loading.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.CommonUtil;
import com.valnovo.zzgfamily.util.SystemUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

final class NoticeContentCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

	private PubNoticeDetailFragment fragment;
	private String htmlHead;
	private String htmlStyle;
	private String htmlTail;
	

	NoticeContentCallback(PubNoticeDetailFragment fragment, String htmlHead, String htmlStyle, String htmlTail) {
		this.fragment = fragment;
		this.htmlHead = htmlHead;
		this.htmlStyle = htmlStyle;
		this.htmlTail = htmlTail;
	}

	@Override
	public final void callback(boolean success, String result, HttpJsonAsyncOptions asyncOptions) {
		if (success) {
			try {
				JSONObject json = JSONObject.parseObject(result);
				String body = json.getString("body");
				body = body == null ? "" : body.trim();
				// Every src=" occurrence gets baseUrl inserted right after the quote, turning
				// relative paths into absolute ones.
				body = body.replaceAll("src=\"", "src=\"".concat(fragment.baseUrl));
				JSONArray imgs = json.getJSONArray("imgs");
				if (imgs != null && !imgs.isEmpty()) {
					StringBuffer imgparams = new StringBuffer();
					int idx = 0;
					String src = null;
					for (Object o : imgs) {
						JSONObject imgo = (JSONObject) o;
						src = imgo.getString("src");
						if (idx > 0) {
							imgparams.append("&");
						}
						imgparams.append(src);
						idx++;
					}
					// Images are numbered by their array index, so the third entry gets the id
					// img_2 and the body text matching its ref is swapped for that tag.
					for (int i = 0; i < imgs.size(); i++) {
						JSONObject imgo = imgs.getJSONObject(i);
						String ref = imgo.getString("ref");
						String imgUrl = fragment.baseUrl + imgo.getString("src");
						StringBuffer tmp;
						// The placeholder is used only when both conditions hold, off Wi-Fi and
						// save-data mode on; any other combination embeds the full image URL
						// directly.
						if (!SystemUtils.isWifiConnected(fragment.context) && CommonUtil.isSaveDataMode(fragment.context)) {
							tmp = new StringBuffer("<a onClick=\"window.js.onImgClick('img_" + i + "','" + imgUrl + "");
							tmp.append("<img id=\"img_" + i + "\" src=\"file:///android_asset/no_pic32.png\" /></a>");
						} else {
							tmp = new StringBuffer("<img style=\"width:100%;\" width=\"100%\"");
							tmp.append(" id=\"img_").append(i).append("\" src=\"").append(imgUrl).append("");
						}
						// ref is matched as a regular expression, and every occurrence in the body
						// is replaced.
						body = body.replaceAll(ref, tmp.toString());
					}
				}
				// baseUrl serves as the WebView's base for any relative links left in the page.
				fragment.webView.loadDataWithBaseURL(fragment.baseUrl, htmlHead.concat(htmlStyle).concat(htmlTail).concat(body), "text/html", "UTF-8", null); 
			} catch (Exception e) {
			}
		} else {
			// On failure a red error paragraph is loaded instead; the reader label below runs in
			// both cases, because exceptions on the success path are caught above.
			fragment.webView.loadDataWithBaseURL(fragment.baseUrl, "<p style=\"color:red;\">获取内容出错</p>", "text/html", "UTF-8", null); 
		}
		// The label is the logged-in user's number followed by the formatted time, repeated 600
		// times with a run of spaces after each copy.
		String readNo = LoginUserStore.getLoginUser(fragment.getActivity()).getUserNo();
		SimpleDateFormat sdf = new SimpleDateFormat("", Locale.CHINA);//设置日期格式
		Calendar c = Calendar.getInstance();
		String time = sdf.format(c.getTime());
		String readInfos = "";
		for (int i = 0; i < 600; i++) {
			readInfos = readInfos + readNo + time + "               ";
		}
		fragment.userNoText.setText(readInfos);
	}

}
