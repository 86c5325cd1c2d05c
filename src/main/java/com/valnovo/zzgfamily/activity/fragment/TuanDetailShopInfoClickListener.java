package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

final class TuanDetailShopInfoClickListener implements View.OnClickListener {
    private TuanDetailFragment fragment;

    TuanDetailShopInfoClickListener(TuanDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.showShopInfo (fragment.shop.getShopInfoId ());
    }
}
