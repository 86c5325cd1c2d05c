/*
 * Click handler that opens DatingGiftActivity from the fragment's activity, passing the fragment's
 * coverGroupNo as the DatingGiftFragment.state extra.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;
import android.view.View;

final
class DatingGiftClickListener implements View.OnClickListener {

    private DatingMineFragment fragment;

    DatingGiftClickListener(DatingMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.activity, DatingGiftActivity.class);
        intent.putExtra("DatingGiftFragment.state", fragment.coverGroupNo);
        // Started through the fragment, which must still be attached to its activity.
        fragment.startActivity(intent);
    }
}
