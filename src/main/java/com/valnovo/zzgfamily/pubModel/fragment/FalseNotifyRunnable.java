/*
 * When run, calls the page's receiveMessageFromApp JavaScript function with an empty first
 * argument and 'false'.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

final class FalseNotifyRunnable implements Runnable {

	FalseNotifyRunnable(WebPageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		this.fragment.mWebView.loadUrl("javascript:receiveMessageFromApp('','false')");
	}

	private WebPageFragment fragment;
}
