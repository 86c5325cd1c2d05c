/*
 * When run, calls the page's receiveMessageFromApp JavaScript function with 'goBack', so the page
 * can handle the back request itself.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

final class GoBackNotifyRunnable implements Runnable {

	GoBackNotifyRunnable(WebPageFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		this.fragment.mWebView.loadUrl("javascript:receiveMessageFromApp('','goBack')");
	}

	private WebPageFragment fragment;
}
