/*
 * Web view client for the road-condition page. It lifts the loading mask when a page finishes, and
 * stores in the fragment's title the URL of any loaded resource that matches an entry in its road
 * list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 路况监听
 * 
 *
 */
final class RoadConditionWebViewClient extends WebViewClient {

	private RoadConditionFragment fragment;

	RoadConditionWebViewClient(RoadConditionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		fragment.loadingMask.unmask();
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public final void onLoadResource(WebView view, String url) {
		super.onLoadResource(view, url);
		for (String u : fragment.roadList) {
			// The match is by substring, so a road entry that contains the URL counts.
			if (u.indexOf(url) < 0) {
				continue;
			}

			// about:blank never replaces the title, but it still ends the search.
			if (!"about:blank".equals(url)) {
				fragment.title = url;
			}
			break;
		}
	}
}
