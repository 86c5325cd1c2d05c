/*
 * Single-fragment screen hosting TuanDetailFragment that also adds or removes a favourite through
 * FavActivity.saveFavorite; the two methods differ only in passing the insert or delete URL.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;
import com.valnovo.zzgfamily.bean.Urls;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.TuanDetailFragment;

public class TuanDetailActivity extends SingleFragmentActivity {

	@Override
	protected final Fragment createFragment() {
		return new TuanDetailFragment();
	}

	public final void collect(String type, String title, Long waresId) {
		FavActivity.saveFavorite(this, Urls.insertUserFavorite, type, waresId);
	}

	public final void cancelCollect(String type, Long waresId) {
		FavActivity.saveFavorite(this, Urls.deleteUserFavorite, type, waresId);
	}
}
