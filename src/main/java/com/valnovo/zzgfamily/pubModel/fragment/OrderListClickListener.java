/*
 * The "查看订单" button of the dialog built by PayResultRunnable. It steps the WebView back one page
 * if it can. Then it opens a WebPageActivity with request code 102 on the order list for the
 * fragment's payType. Last it reports the payment outcome to the page and closes the dialog.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.activity.WebPageActivity;

/**
 * 查看订单按钮 监听回调
 */
final class OrderListClickListener implements DialogInterface.OnClickListener {

	OrderListClickListener(PayResultRunnable owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(this.owner.owner.fragment.getActivity(), WebPageActivity.class);
		// 返回上一页面
		if (this.owner.owner.fragment.mWebView.canGoBack())
			this.owner.owner.fragment.mWebView.goBack();

		// 查看订单详情
		if ("bonus".equals(this.owner.owner.fragment.payType)) {
			// Only "bonus" and "group" open a list; any other payType opens nothing but still
			// notifies the page.
			String url = Urls.base.getValue() + "zlw/bonus/myOrderRecord.jsp";
			intent.putExtra("url", url);
			intent.putExtra("pageType", "orderList");
			this.owner.owner.fragment.startActivityForResult(intent, 102);
		} else if ("group".equals(this.owner.owner.fragment.payType)) {
			String url = Urls.base.getValue() + "grouponAu/myGroupPurchaseWelcome.action";
			intent.putExtra("url", url);
			intent.putExtra("pageType", "orderList");
			this.owner.owner.fragment.startActivityForResult(intent, 102);
		}

		// PayResultRunnable stores "9000" for a non-null payment result, so the page gets 'true'
		// then and 'false' for any other code.
		if ("9000".equals(this.owner.owner.fragment.payResultCode))
			this.owner.owner.fragment.mWebView.loadUrl("javascript:receiveMessageFromApp('','true')");
		else
			this.owner.owner.fragment.mWebView.loadUrl("javascript:receiveMessageFromApp('','false')");

		dialog.dismiss();
	}

	private PayResultRunnable owner;
}
