/*
 * Opens the search screen with a plain intent carrying no extras. The intent is built on the
 * fragment's context field and started through the fragment, which must therefore be attached to
 * its activity.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.SearchResActivity;

/**
 * Opens SearchResActivity using the fragment's stored context.
 */
final class AffairsOpenSearchListener implements View.OnClickListener {
    private AffairsAndResFragment fragment;

    AffairsOpenSearchListener(AffairsAndResFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        Intent intent = new Intent(this.fragment.context, SearchResActivity.class);
        this.fragment.startActivity(intent);
    }
}
