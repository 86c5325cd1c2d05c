/*
 * Request callback that passes a successful response body to MainActivity.cacheAdvertImages and
 * drops failed responses.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * On success, hands the advert JSON to MainActivity for image caching; failures are ignored.
 */
final class AdvertImagesCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private MainActivity activity;

    AdvertImagesCallback(MainActivity a){
        this.activity = a;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions oa) {
        // On failure nothing happens: no images are cached and no error is shown.
        if(success){
            activity.cacheAdvertImages(result);
        }
    }

}
