/*
 * On a successful praise, switches to the filled icon, shows one more than the message's stored
 * count, and marks the message praised.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.employeService.bean.ContMessage;

final class PraiseResultCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private ImageView praiseIcon;
    private TextView praiseCountView;
    private ContMessage message;

    PraiseResultCallback(ImageView praiseIcon, TextView praiseCountView, ContMessage message) {
        this.praiseIcon = praiseIcon;
        this.praiseCountView = praiseCountView;
        this.message = message;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            praiseIcon.setImageResource(R.drawable.icon_contribute_praise);
            // The sum is computed before concatenation, so a stored count of 5 shows "6"; the
            // stored count itself stays at 5 here.
            praiseCountView.setText(message.getPriseNum() + 1 + "");
            message.setIsContPraise("Y");
        }
    }
}
