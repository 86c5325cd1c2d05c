/*
 * Parses the success body as JSON, reads its "praiseId" and stores it on the fragment's dishInfo,
 * so a later removal can name that praise; a failed request changes nothing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

/**
 * Saves the praise id returned by the server on the detail object.
 */
final class DishDetailPraiseCallback implements HttpJsonOptionsCallback {
    /**
     * The host fragment, whose dishInfo receives the id once the request succeeds.
     */
    private AffairsAndResDetailFragment fragment;

    DishDetailPraiseCallback(AffairsAndResDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String jobj, HttpJsonAsyncOptions options) {
        // Only the success branch acts, so on failure dishInfo keeps the praise id it already had.
        if (success) {
            JSONObject jsonObject = JSON.parseObject(jobj);
            String mRes = jsonObject.getString("praiseId");
            // A missing "praiseId" key makes Long.valueOf throw, and a non-numeric value throws
            // NumberFormatException.
            fragment.dishInfo.setUserPraiseId(Long.valueOf(mRes));
        }
    }
}
