/*
 * Posted by PayResultClickListener for a "9000" code; sends 'true' to the page's
 * receiveMessageFromApp through the listener's holder fragment.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

final class PaySuccessNotifyRunnable implements Runnable {

	PaySuccessNotifyRunnable(PayResultClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		String description = "javascript:receiveMessageFromApp('','true')";
		this.owner.holder.fragment.mWebView.loadUrl(description);
	}

	private PayResultClickListener owner;
}
