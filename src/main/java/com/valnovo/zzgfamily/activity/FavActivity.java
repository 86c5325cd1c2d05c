/*
 * Hosts a FavFragment and sends favourite changes to the server. Both helpers build a parameter
 * map, take the login token from AppHelper and start a POST through HttpJsonAsyncTask. One removes
 * several favourites of one type, and the other adds or removes a single one.
 */
package com.valnovo.zzgfamily.activity;

import android.support.v4.app.Fragment;
import java.util.Map;
import java.util.HashMap;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

import com.valnovo.zzgfamily.activity.base.SingleFragmentActivity;
import com.valnovo.zzgfamily.activity.fragment.FavFragment;

public class FavActivity extends SingleFragmentActivity {
    @Override
    protected final Fragment createFragment() {
        return new FavFragment();
    }

    /** Removes the favourites of one type whose ids are given as "12,15,". */
    public final void deleteFavorites(String type, String ids) {
        // The ids string is sent unchanged under favoriteIds; nothing here splits or checks it.
        Map<String, Object> params = new HashMap<>();
        params.put("favoriteType", type);
        params.put("favoriteIds", ids);
        // The request carries the login token from AppHelper.getToken, and this method reads no
        // reply.
        HttpJsonAsyncTask.startRequest(this, new HttpJsonAsyncOptions(false, null, true, RequestType.POST,
                Urls.deleteUserFavorites.getValue(), params, null, AppHelper.getToken(this), null));
    }

    /** Adds (url insertUserFavorite) or removes (deleteUserFavorite) one favourite of the user. */
    public static void saveFavorite(android.app.Activity activity, Urls url, String type, Object id) {
        // Static and taking any Activity, so it needs no FavActivity instance. The single id goes
        // under favoriteId, not the plural favoriteIds.
        Map<String, Object> params = new HashMap<>();
        params.put("favoriteType", type);
        params.put("favoriteId", id);
        HttpJsonAsyncTask.startRequest(activity, new HttpJsonAsyncOptions(false, null, true, RequestType.POST,
                url.getValue(), params, null, AppHelper.getToken(activity), null));
    }
}
