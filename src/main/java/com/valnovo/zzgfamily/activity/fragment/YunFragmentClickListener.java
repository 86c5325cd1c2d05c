/*
 * Click handler that asks the given YunFragment to reload its data through RefreshYunData.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class YunFragmentClickListener implements View.OnClickListener {
    private YunFragment fragment;
    YunFragmentClickListener(YunFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.RefreshYunData();
    }
}
