/*
 * Opens a clicked link as an ACTION_VIEW intent, started from the NoticeAdapter's context.
 */
package com.valnovo.zzgfamily.adapter;

import android.content.Intent;
import android.net.Uri;

import com.valnovo.zzgfamily.view.linkBuilder.Link;

/**
 * Opens a link clicked in a notice's text.
 */
final class NoticeLinkClickListener implements Link.OnClickListener {

    private NoticeAdapter adapter;

    NoticeLinkClickListener(NoticeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(String clickedText) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickedText));
        // NEW_TASK lets the start succeed even when that context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }
}
