/*
 * A dialog button handler that opens the stored URL with an ACTION_VIEW intent, started from the
 * fragment of the web view client it was given.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Confirms opening an outside link from the dating activity page in the browser.
 */
final class GiftOpenUrlListener implements DialogInterface.OnClickListener {
    private final GiftWebViewClient client;
    private final String url;

    GiftOpenUrlListener(GiftWebViewClient client, String url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Uri.parse does not check the text. If no app can handle the intent, startActivity
        // throws.
        client.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
