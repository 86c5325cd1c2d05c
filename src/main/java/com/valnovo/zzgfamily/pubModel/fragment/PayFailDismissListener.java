/*
 * The "结束" button of the failure dialog built for the orderList payType. It closes the dialog and
 * tells the page 'false', without going back or opening anything.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.content.DialogInterface;

/**
 * 订单支付失败通知监听
 */
final class PayFailDismissListener implements DialogInterface.OnClickListener {

	PayFailDismissListener(PayResultRunnable owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		this.owner.owner.fragment.mWebView.loadUrl("javascript:receiveMessageFromApp('','false')");
	}

	private PayResultRunnable owner;
}
