/*
 * Sends one praise request when a comment's praise area is tapped, unless the message is already
 * marked praised; it passes the views on so the callback can update them.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.main.employeService.bean.ContMessage;

final class PraiseClickListener implements View.OnClickListener {

    private ContMessageAdapter adapter;
    private ContMessage message;
    private TextView praiseCountView;
    private ImageView praiseIconView;

    PraiseClickListener(ContMessageAdapter adapter, ContMessage message, TextView praiseCountView, ImageView praiseIconView) {
        this.adapter = adapter;
        this.message = message;
        this.praiseCountView = praiseCountView;
        this.praiseIconView = praiseIconView;
    }

    @Override
    public final void onClick(View v) {
        // Only a flag equal to "Y" blocks the request; null does not, and the flag changes only
        // after the server answers.
        if (!"Y".equals(message.getIsContPraise())) {
            ContMessageAdapter.praiseMessage(adapter, message, praiseCountView, praiseIconView);
        }
    }
}
