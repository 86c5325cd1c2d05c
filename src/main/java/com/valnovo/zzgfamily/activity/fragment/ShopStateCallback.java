/*
 * Handles the login check result for ShopDetailFragment: result 1 marks it logged in and checks by
 * the shop's id whether it is a favorite. Any other value marks it logged out and hides the
 * favorite button while keeping its layout space.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.util.LoginResultListener;

/**
 * On result 1 loads the shop's favorite state, otherwise hides the favorite button.
 */
final class ShopStateCallback implements LoginResultListener {
    private ShopDetailFragment fragment;

    ShopStateCallback(ShopDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(int result) {
        if (result == 1) {
            this.fragment.isLoggedIn = true;
            this.fragment.checkFavorite("", this.fragment.shopInfo.getShopInfoId().toString());
        } else {
            this.fragment.isLoggedIn = false;
            this.fragment.favoriteView.setVisibility(View.INVISIBLE);
        }
    }
}
