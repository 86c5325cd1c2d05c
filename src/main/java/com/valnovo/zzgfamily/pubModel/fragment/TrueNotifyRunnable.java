/*
 * When run, calls the page's receiveMessageFromApp JavaScript function with an empty first
 * argument and 'true'.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

final class TrueNotifyRunnable implements Runnable {

	TrueNotifyRunnable(WebPageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		this.fragment.mWebView.loadUrl("javascript:receiveMessageFromApp('','true')");
	}

	private WebPageFragment fragment;
}
