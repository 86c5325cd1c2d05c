/*
 * Click handler for a statistics entry that has no screen behind it. It only shows a short toast
 * with a fixed message.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.Toast;

final class StatisticUnopenedToastListener implements View.OnClickListener {

    private PromoterStatisticFragment fragment;

    StatisticUnopenedToastListener(PromoterStatisticFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(fragment.getActivity(), "该功能暂未开放", Toast.LENGTH_SHORT).show();
    }
}
