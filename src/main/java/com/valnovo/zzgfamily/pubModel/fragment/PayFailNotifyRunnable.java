/*
 * Posted by PayResultClickListener when the code is not "9000"; sends 'false' to the page's
 * receiveMessageFromApp through the listener's holder fragment.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

final class PayFailNotifyRunnable implements Runnable {

	PayFailNotifyRunnable(PayResultClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.holder.fragment.mWebView.loadUrl("javascript:receiveMessageFromApp('','false')");
	}

	private PayResultClickListener owner;
}
