/*
 * Skip path: finishes WeChatLinkActivity with RESULT_OK and a fresh Intent whose only extra is
 * loginFlag "B". The caller reads that flag in its onActivityResult.
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class WeChatLinkSkipListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        Intent data = new Intent();
        data.putExtra("loginFlag", "B");
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    WeChatLinkSkipListener(WeChatLinkActivity activity) {
        this.activity = activity;
    }

    private WeChatLinkActivity activity;
}
