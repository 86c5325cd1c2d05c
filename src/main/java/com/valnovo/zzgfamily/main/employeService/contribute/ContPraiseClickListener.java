/*
 * Sends one praise request when a comment's praise area is tapped, unless the message is already
 * marked praised; it passes the views on so the callback can update them.
 */
package com.valnovo.zzgfamily.main.employeService.contribute;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.main.employeService.bean.ContMessage;

final class ContPraiseClickListener implements View.OnClickListener {

    private ContMessageAdapter adapter;
    private ContMessage message;
    private TextView praiseCountView;
    private ImageView praiseIconView;

    ContPraiseClickListener(ContMessageAdapter adapter, ContMessage message, TextView praiseCountView, ImageView praiseIconView) {
        this.adapter = adapter;
        this.message = message;
        this.praiseCountView = praiseCountView;
        this.praiseIconView = praiseIconView;
    }

    @Override
    public final void onClick(View v) {
        // A null flag counts as not praised. The flag becomes "Y" only after a successful
        // response, so taps made before then can send more requests.
        if (!"Y".equals(message.getIsContPraise())) {
            ContMessageAdapter.praiseMessage(adapter, message, praiseCountView, praiseIconView);
        }
    }
}
