/*
 * Opens the order reports screen and passes report type 3 in the intent extra
 * "PromoterOrderReportsFragment.reprot_type". The reports screen finds the value only if the
 * receiver reads this exact key string, spelling included.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.activity.PromoterOrderReportsActivity;

final class OrderReportsType3Listener implements View.OnClickListener {

    private PromoterStatisticFragment fragment;

    OrderReportsType3Listener(PromoterStatisticFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), PromoterOrderReportsActivity.class);
        intent.putExtra("PromoterOrderReportsFragment.reprot_type", 3);
        fragment.startActivity(intent);
    }
}
