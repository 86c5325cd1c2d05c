/*
 * Order-list button for dialogs from WebPagePayResultHandler. It follows the same steps as
 * OrderListClickListener, except that the back step runs before the Intent is built. Only success
 * is reported, and that report is queued on the fragment's handler instead of run inline.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.activity.WebPageActivity;

/**
 * 订单列表按钮监听器
 */
final class OrderPageClickListener implements DialogInterface.OnClickListener {
	final WebPagePayResultHandler holder;

	OrderPageClickListener(WebPagePayResultHandler holder) {
		this.holder = holder;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// 返回上一页面
		if (this.holder.fragment.mWebView.canGoBack())
			this.holder.fragment.mWebView.goBack();

		Intent intent = new Intent(this.holder.fragment.getActivity(), WebPageActivity.class);
		// 查看订单详情
		if ("bonus".equals(this.holder.fragment.payType)) {
			String url = Urls.base.getValue() + "zlw/bonus/myOrderRecord.jsp";
			intent.putExtra("url", url);
			intent.putExtra("pageType", "orderList");
			this.holder.fragment.startActivityForResult(intent, 102);
		} else if ("group".equals(this.holder.fragment.payType)) {
			String url = Urls.base.getValue() + "grouponAu/myGroupPurchaseWelcome.action";
			intent.putExtra("url", url);
			intent.putExtra("pageType", "orderList");
			this.holder.fragment.startActivityForResult(intent, 102);
		}

		// When payResultCode is not "9000" this button sends the page no message.
		if ("9000".equals(this.holder.fragment.payResultCode))
			this.holder.fragment.handler.post(new OrderPageSuccessNotifyRunnable(this));

		dialog.dismiss();
	}
}
