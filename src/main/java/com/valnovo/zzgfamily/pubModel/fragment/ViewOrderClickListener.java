/*
 * Handles the view-order button of the payment-result dialog. It steps the web view back if
 * possible. For "bonus" or "group" fragment types, it opens WebPageActivity on that type's order
 * page with page type "orderList" and request code 102; other types open nothing. It then reports
 * success to the page for status "9000" and dismisses the dialog.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.activity.WebPageActivity;

final class ViewOrderClickListener implements DialogInterface.OnClickListener {
    final PayResultHandler handler;

    ViewOrderClickListener(PayResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.handler.fragment.webView.canGoBack()) {
            this.handler.fragment.webView.goBack();
        }

        Intent intent = new Intent(this.handler.fragment.getActivity(), WebPageActivity.class);
        if ("bonus".equals(this.handler.fragment.type)) {
            // The order page address is the base URL from Urls plus a fixed path for each fragment
            // type.
            intent.putExtra("url", Urls.base.getValue() + "zlw/bonus/myOrderRecord.jsp");
            intent.putExtra("pageType", "orderList");
            this.handler.fragment.startActivityForResult(intent, 102);
        } else if ("group".equals(this.handler.fragment.type)) {
            intent.putExtra("url", Urls.base.getValue() + "grouponAu/myGroupPurchaseWelcome.action");
            intent.putExtra("pageType", "orderList");
            this.handler.fragment.startActivityForResult(intent, 102);
        }

        // Only status "9000" sends a message to the page here; other statuses send nothing.
        if ("9000".equals(this.handler.fragment.resultStatus)) {
            this.handler.fragment.handler.post(new ViewOrderReloadTask(this));
        }
        dialog.dismiss();
    }
}
