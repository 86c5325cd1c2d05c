/*
 * Posted by OrderPageClickListener after a "9000" result; calls the page's receiveMessageFromApp
 * with 'true' through the listener's holder fragment.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

/**
 * 通知页面支付成功
 */
final class OrderPageSuccessNotifyRunnable implements Runnable {

	OrderPageSuccessNotifyRunnable(OrderPageClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		owner.holder.fragment.mWebView.loadUrl("javascript:receiveMessageFromApp('','true')");
	}

	private OrderPageClickListener owner;
}
