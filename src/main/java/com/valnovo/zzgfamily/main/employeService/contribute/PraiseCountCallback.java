/*
 * Applies a successful praise locally: it raises the stored count by one, switches to the filled
 * icon, shows the new count and marks the message praised. On failure, nothing changes.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.employeService.bean.ContMessage;

final class PraiseCountCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private ContMessage message;
    private ImageView praiseIconView;
    private TextView praiseCountView;

    PraiseCountCallback(ContMessage message, ImageView praiseIconView, TextView praiseCountView) {
        this.message = message;
        this.praiseIconView = praiseIconView;
        this.praiseCountView = praiseCountView;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            // The model is incremented first so the text and any later rebind show the same
            // number; for example, 5 becomes 6.
            message.setPriseNum(message.getPriseNum() + 1);
            praiseIconView.setImageResource(R.drawable.icon_contribute_praise);
            praiseCountView.setText(message.getPriseNum() + "");
            // Setting "Y" makes the praise click listeners skip further requests for this message.
            message.setIsContPraise("Y");
        }
    }
}
