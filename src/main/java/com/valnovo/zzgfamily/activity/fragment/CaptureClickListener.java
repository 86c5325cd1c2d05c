/*
 * Click handler that opens the scanning screen, CaptureActivity, from the host MainFragment, using
 * the fragment's activity as the intent's context.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.util.zxing.activity.CaptureActivity;

final class CaptureClickListener implements View.OnClickListener {
    private MainFragment fragment;

    CaptureClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(View v) {
        Intent scanIntent = new Intent(fragment.getActivity(), CaptureActivity.class);
        fragment.startActivity(scanIntent);
    }
}
