/*
 * Dialog button listener that hands a stored URL to whatever app handles ACTION_VIEW, started from
 * the web view client's fragment.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

/**
 * Opens an outside link of a notice's or an activity's page in the browser once the user agrees.
 */
final class OpenUrlListener implements DialogInterface.OnClickListener {

    private final Fragment fragment;
    private final String url;

    OpenUrlListener(NoticeWebViewClient client, String url) {
        this.fragment = client.fragment;
        this.url = url;
    }

    OpenUrlListener(ActivityWebViewClient client, String url) {
        this.fragment = client.fragment;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is ignored, so any button this listener is set on opens the link; the URL is
        // parsed as given.
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
