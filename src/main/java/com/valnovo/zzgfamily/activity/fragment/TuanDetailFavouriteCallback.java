/*
 * Receives a login result for the detail fragment. Code 1 marks the user as logged in and queries
 * the item's saved state; any other code marks the user as logged out and hides the save image.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.util.LoginResultListener;

final class TuanDetailFavouriteCallback implements LoginResultListener {
    private TuanDetailFragment fragment;

    TuanDetailFavouriteCallback(TuanDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(int resultCode) {
        boolean isLogon = (resultCode == 1) ? true : false;
        if (isLogon) {
            fragment.isLogin = true;
            fragment.querySaveState("", fragment.wares.getShopWaresId().toString());
        } else {
            fragment.isLogin = false;
            fragment.saveImage.setVisibility(View.INVISIBLE);
        }
    }
}
