/*
 * Interprets the response to a favourite toggle for the detail fragment. If the course is already
 * a favourite, the request is treated as a removal; otherwise it is treated as an addition. It
 * shows a toast and updates fragment.favorite, which the next toggle reads to decide its meaning.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;

final class FavoriteCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private DetailFragment fragment;

    FavoriteCallback(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        // A failed request changes nothing and shows nothing.
        if (success) {
            JSONObject data = JSONObject.parseObject(result);
            if (fragment.favorite) {
                // A total of 1 means the removal succeeded; any other value keeps the course
                // marked as a favourite.
                if (data.getInteger("total").intValue() == 1) {
                    fragment.favorite = false;
                    Toast.makeText(fragment.activity, "取消收藏成功", Toast.LENGTH_SHORT).show();
                } else {
                    fragment.favorite = true;
                    Toast.makeText(fragment.activity, "取消收藏失败", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Whether the course was already saved or has just been saved, it ends up marked
                // as a favourite.
                if (data.getBooleanValue("hasFav")) {
                    Toast.makeText(fragment.activity, "此課程已收藏", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(fragment.activity, "收藏成功", Toast.LENGTH_SHORT).show();
                }
                fragment.favorite = true;
            }
        }
    }
}
