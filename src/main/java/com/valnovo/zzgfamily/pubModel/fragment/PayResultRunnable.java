/*
 * Shows or forwards a payment result on the fragment. A non-null result object counts as success
 * and stores "9000" in payResultCode; null stores "4000". The dialog buttons read this stored code
 * later to decide what to tell the page.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.app.AlertDialog;

final class PayResultRunnable implements Runnable {
	private Object data;
	final PayCallbackListener owner;

	PayResultRunnable(PayCallbackListener owner, Object data) {
		this.owner = owner;
		this.data = data;
	}

	@Override
	public final void run() {
		String response = "";
		if (this.data != null) {
			response = "订单支付成功！";
			this.owner.fragment.payResultCode = "9000";
		} else {
			response = "订单支付失败！";
			this.owner.fragment.payResultCode = "4000";
		}

		// The dialog is built once and kept in payDialog. Later results only replace its message,
		// so the buttons chosen the first time remain.
		if (this.owner.fragment.payDialog == null)
			if ("orderList".equals(this.owner.fragment.payType)) {
				// 支付成功时不展示支付结果,直接通知页面
				if ("9000".equals(this.owner.fragment.payResultCode))
					this.owner.fragment.mWebView.loadUrl("javascript:receiveMessageFromApp('','true')");
				else
					this.owner.fragment.payDialog = new AlertDialog.Builder(this.owner.fragment.getActivity())
							.setCancelable(false).setTitle("温馨提示").setMessage(response).setNegativeButton("结束",
									new PayFailDismissListener(this))
							.create();
			} else {
				this.owner.fragment.payDialog = new AlertDialog.Builder(this.owner.fragment.getActivity())
						.setCancelable(false).setTitle("温馨提示").setMessage(response)
						.setPositiveButton("查看订单", new OrderListClickListener(this))
						.setNegativeButton("结束", new PayResultBackListener(this)).create();
			}
		else
			this.owner.fragment.payDialog.setMessage(response);

		if (this.owner.fragment.payDialog != null)
			this.owner.fragment.payDialog.show();
	}
}
