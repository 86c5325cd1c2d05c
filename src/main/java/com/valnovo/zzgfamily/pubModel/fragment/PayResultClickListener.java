/*
 * Result button for dialogs from WebPagePayResultHandler. After dismissing the dialog and stepping
 * back, it queues PaySuccessNotifyRunnable for code "9000" or PayFailNotifyRunnable for anything
 * else on the fragment's handler. Exactly one of them reports to the page.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.content.DialogInterface;

/**
 * 支付结果通知监听器
 */
final class PayResultClickListener implements DialogInterface.OnClickListener {
	final WebPagePayResultHandler holder;

	PayResultClickListener(WebPagePayResultHandler holder) {
		this.holder = holder;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// 返回上一页面
		if (this.holder.fragment.mWebView.canGoBack())
			this.holder.fragment.mWebView.goBack();

		if ("9000".equals(this.holder.fragment.payResultCode))
			this.holder.fragment.handler.post(new PaySuccessNotifyRunnable(this));
		else
			this.holder.fragment.handler.post(new PayFailNotifyRunnable(this));
	}
}
