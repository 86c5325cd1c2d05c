/*
 * Hosts a shop detail fragment and offers it favorite actions. Adding and removing both call
 * FavActivity.saveFavorite with this activity, the type and the shop id. Only the Urls entry
 * differs: insertUserFavorite to add, deleteUserFavorite to remove.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;
import com.valnovo.zzgfamily.bean.Urls;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.ShopDetailFragment;

public class ShopDetailActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		return new ShopDetailFragment();
	}

	public final void addFavorite(String type, String title, long shopId) {
		FavActivity.saveFavorite(this, Urls.insertUserFavorite, type, shopId);
	}

	public final void removeFavorite(String type, long shopId) {
		FavActivity.saveFavorite(this, Urls.deleteUserFavorite, type, shopId);
	}
}
