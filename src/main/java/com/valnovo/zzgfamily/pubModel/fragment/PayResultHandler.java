/*
 * Receives payment results as message 101, whose Map holds "resultStatus", "result" and "memo". It
 * stores the status on the fragment and turns it into a message for the user. When the memo is
 * empty, a fixed table keyed by status supplies the text. On order-list pages a "9000" status is
 * sent straight to the page; other statuses, and all other page types, get a non-cancelable dialog
 * whose buttons are handled by the listener classes. Exceptions are caught and are shown only when
 * the base URL contains a particular host.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.valnovo.zzgfamily.bean.Urls;

import java.util.Map;

final class PayResultHandler extends Handler {
    final WebPageWindowsFragment fragment;

    PayResultHandler(WebPageWindowsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message message) {
        try {
            switch (message.what) {
                case 101:
                    Map result = (Map) message.obj;
                    // The status is kept on the fragment because the dialog listeners read it
                    // later, when a button is clicked.
                    fragment.resultStatus = (String) result.get("resultStatus");
                    result.get("result");
                    String memo = (String) result.get("memo");
                    // without a memo, describe the result status
                    if (memo == null || "".equals(memo)) {
                        // Switching on a null String throws NullPointerException. So a reply with
                        // neither a status nor a memo lands in the catch block below and shows no
                        // dialog.
                        switch (fragment.resultStatus) {
                            case "9000":
                                memo = "支付成功";
                                break;
                            case "8000":
                                memo = "正在处理中，支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态";
                                break;
                            case "4000":
                                memo = "订单支付失败";
                                break;
                            case "5000":
                                memo = "重复请求";
                                break;
                            case "6001":
                                memo = "用户中途取消";
                                break;
                            case "6002":
                                memo = "网络连接出错";
                                break;
                            case "6004":
                                memo = "支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态";
                                break;
                            default:
                                memo = "其它支付错误";
                        }
                    }
                    // The dialog is built once per fragment, and its buttons are fixed by the
                    // first result. Later results only replace the message.
                    if (fragment.dialog == null) {
                        if ("orderList".equals(fragment.type)) {
                            if ("9000".equals(fragment.resultStatus)) {
                                fragment.handler.post(new PayReloadSuccessTask(this));
                            } else {
                                // Order-list pages offer only the end button, wired to
                                // OrderDialogCloseListener.
                                fragment.dialog = new AlertDialog.Builder(fragment.getActivity()).setCancelable(false).setTitle("温馨提示").setMessage(memo)
                                        .setNegativeButton("结束", new OrderDialogCloseListener(this)).create();
                            }
                        } else {
                            // Other pages offer both view-order and end buttons.
                            fragment.dialog = new AlertDialog.Builder(fragment.getActivity()).setCancelable(false).setTitle("温馨提示").setMessage(memo)
                                    .setPositiveButton("查看订单", new ViewOrderClickListener(this))
                                    .setNegativeButton("结束", new PayFailDialogListener(this)).create();
                        }
                    } else {
                        fragment.dialog.setMessage(memo);
                    }

                    fragment.dialog.show();
                    break;
                default:
            }
        } catch (Exception e) {
            // Exception text is shown only when the host string occurs at an index above zero in
            // the base URL. Otherwise failures are silent.
            if (Urls.base.getValue().indexOf("10.65.11.102") > 0) {
                Toast.makeText(fragment.getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

    }
}
