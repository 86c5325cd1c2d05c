/*
 * Web view client that keeps every link inside the web view by returning false. It adds nothing
 * when a page finishes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PlainPageClient extends WebViewClient {
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return false;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}
}
