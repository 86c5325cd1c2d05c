/*
 * Reads from a successful reply whether the current item is saved, and shows the saved icon when
 * it is.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * 保存状态回调
 */
final class TuanDetailSaveStateCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private TuanDetailFragment fragment;

    TuanDetailSaveStateCallback(TuanDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isOk, String result, HttpJsonAsyncOptions options) {
        if (isOk) {
            JSONObject json = JSON.parseObject(result);
            // getBooleanValue yields false when the key is absent, so a reply without it counts as
            // not saved; for false the icon is left as it was.
            fragment.isSaved = json.getBooleanValue("saveSate");
            if (fragment.isSaved) {
                fragment.saveImage.setImageResource(R.drawable.praise_dish);
            }
        }
    }
}
