package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * On success, hands the advert JSON to MainActivity for image caching; failures are ignored.
 */
final class MainDataCallback2 implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private MainActivity activity;

    MainDataCallback2(MainActivity a){
        this.activity = a;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions oa) {
        if(success){
            activity.cacheAdvertImages(result);
        }
    }

}
