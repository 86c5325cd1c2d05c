/*
 * The "结束" button of PayResultRunnable's dialog for payTypes other than orderList. It closes the
 * dialog and steps the WebView back if it can. Then it sends 'true' to the page when the stored
 * code is "9000" and 'false' for anything else.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.content.DialogInterface;

final class PayResultBackListener implements DialogInterface.OnClickListener {

	PayResultBackListener(PayResultRunnable owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// 返回上一页面
		if (this.owner.owner.fragment.mWebView.canGoBack())
			this.owner.owner.fragment.mWebView.goBack();

		if ("9000".equals(this.owner.owner.fragment.payResultCode))
			this.owner.owner.fragment.mWebView.loadUrl("javascript:receiveMessageFromApp('','true')");
		else
			this.owner.owner.fragment.mWebView.loadUrl("javascript:receiveMessageFromApp('','false')");
	}

	private PayResultRunnable owner;
}
