/*
 * Opens LoginBundActivity for a result under request code 16. Its answer comes back to
 * WeChatLinkActivity's onActivityResult tagged with that same code.
 */
package com.valnovo.zzgfamily.pubModel.activity;

import android.content.Intent;
import android.view.View;

final class WeChatLinkLoginClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, LoginBundActivity.class);
        activity.startActivityForResult(intent, 16);
    }

    WeChatLinkLoginClickListener(WeChatLinkActivity activity) {
        this.activity = activity;
    }

    private WeChatLinkActivity activity;
}
