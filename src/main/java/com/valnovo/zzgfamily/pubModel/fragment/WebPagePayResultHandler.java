/*
 * Runs on the looper it was created on and handles only messages whose what is 101 and whose obj
 * is a map of result fields. It sets the fragment's payResultCode, picks a memo, then creates or
 * reuses the fragment's payDialog. The fragment's payType decides which buttons a new dialog gets.
 * The listener classes receive this handler so they can reach the fragment.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.os.Message;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.Urls;

import java.util.Map;

/**
 * Turns the Alipay result on the handler's thread into a dialog or a page reload.
 */
final class WebPagePayResultHandler extends android.os.Handler {
    /**
     * All shared state lives on the fragment (payResultCode, payDialog, payType, mainHandler), so
     * this handler keeps none of its own.
     */
    final WebPageFragment fragment;

    WebPagePayResultHandler(WebPageFragment fragment) {
        this.fragment = fragment;
    }

    public final void handleMessage(Message msg) {
        try {
            // Any other what value is ignored silently.
            switch (msg.what) {
                case 101:
                    @SuppressWarnings("unchecked")
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // Stored on the fragment first, so it is set even if a later step throws. The
                    // cast above is unchecked, so an obj that is not a map throws
                    // ClassCastException, and the catch at the end absorbs it.
                    this.fragment.payResultCode = result.get("resultStatus");
                    String resultInfo = result.get("result");
                    String memo = result.get("memo");
                    // When the SDK gives no memo, one is built from resultStatus. Codes 8000 and
                    // 6004 mean the outcome is unknown, not failed.
                    if (memo == null || "".equals(memo)) {
                        // A missing resultStatus would make this switch throw a
                        // NullPointerException, which the catch swallows.
                        switch (this.fragment.payResultCode) {
                            case "9000":
                                memo = "支付成功";
                                break;
                            case "8000":
                                memo = "正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态";
                                break;
                            case "4000":
                                memo = "订单支付失败";
                                break;
                            case "6001":
                                memo = "用户中途取消";
                                break;
                            case "6004":
                                memo = "支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态";
                                break;
                            case "5000":
                                memo = "重复请求";
                                break;
                            case "6002":
                                memo = "网络连接出错";
                                break;
                            // Any unlisted code, including an empty string, gets the generic error
                            // text.
                            default:
                                memo = "其它支付错误";
                                break;
                        }
                    }
                    // If a dialog already exists, only its message is updated and it is shown
                    // again.
                    if (this.fragment.payDialog != null) {
                        // The reused dialog keeps the buttons and listeners it was first built
                        // with, so a later result keeps the earlier payType's choice of buttons.
                        this.fragment.payDialog.setMessage(memo);
                    } else {
                        // Coming from the order list, a successful payment reloads the page with
                        // no dialog. Any other status shows a dialog that only offers closing.
                        if ("orderList".equals(this.fragment.payType)) {
                            // The reload is posted to mainHandler, so it runs after this message
                            // has been handled.
                            if ("9000".equals(this.fragment.payResultCode)) {
                                // Only this branch leaves payDialog null when the show call below
                                // is reached. The resulting exception is caught.
                                this.fragment.mainHandler.post(new PayReloadRunnable(this));
                            } else {
                                // With a single button and setCancelable(false), that button is
                                // the only way out; the back key and outside taps do nothing.
                                this.fragment.payDialog = new android.app.AlertDialog.Builder(this.fragment.getActivity()).setCancelable(false)
                                        .setTitle("温馨提示").setMessage(memo)
                                        .setNegativeButton("结束", new DismissAndNotifyClickListener(this)).create();
                            }
                        } else {
                            // Other pay types get a choice between viewing orders and ending. Each
                            // listener receives this handler.
                            this.fragment.payDialog = new android.app.AlertDialog.Builder(this.fragment.getActivity()).setCancelable(false)
                                    .setTitle("温馨提示").setMessage(memo).setPositiveButton("查看订单", new OrderPageClickListener(this))
                                    .setNegativeButton("结束", new PayResultClickListener(this)).create();
                        }
                    }
                    this.fragment.payDialog.show();
                    break;
            }
        } catch (Exception e) {
            // The exception text is shown only when the base URL contains this host.
            if (Urls.base.getValue().indexOf("10.65.11.102") > 0)
                Toast.makeText(this.fragment.getHostContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
