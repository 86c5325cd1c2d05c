/*
 * Loads the user's selected menus from a successful HTTP JSON response. The "menus" array is
 * parsed into Menu objects, replaces the contents of MyMenuActivity.selectedMenus, and
 * selectedAdapter is told to redraw. A failed request leaves the list and adapter untouched.
 */
package com.valnovo.zzgfamily.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.Menu;

import java.util.List;

final class MyMenuListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private MyMenuActivity activity;

    MyMenuListCallback(MyMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(response);
            JSONArray menuArray = jsonObject.getJSONArray("menus");
            // The array is serialized back to text and reparsed with fastjson to obtain typed Menu
            // objects.
            List menus = JSONArray.parseArray(JSON.toJSONString(menuArray), Menu.class);
            if (activity.selectedMenus != null && activity.selectedMenus.size() > 0) {
                activity.selectedMenus.clear();
            }

            activity.selectedMenus.addAll(menus);
            activity.selectedAdapter.notifyDataSetChanged();
        }

    }
}
