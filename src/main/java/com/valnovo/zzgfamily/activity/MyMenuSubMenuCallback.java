/*
 * Fills MyMenuActivity.allMenus from the "menus" array of a successful response. Each top-level
 * menu is flattened into a group row followed by its sub menus, and allAdapter is then refreshed.
 * The list is cleared first, so each response fully replaces it, while a failed request changes
 * nothing.
 */
package com.valnovo.zzgfamily.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.Menu;

import java.util.Iterator;
import java.util.List;

final class MyMenuSubMenuCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private MyMenuActivity activity;

    MyMenuSubMenuCallback(MyMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callback(boolean success, String response, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(response);
            JSONArray menuArray = jsonObject.getJSONArray("menus");
            List menus = JSONArray.parseArray(JSON.toJSONString(menuArray), Menu.class);
            if (activity.allMenus != null && activity.allMenus.size() > 0) {
                activity.allMenus.clear();
            }

            // A null or empty parse result leaves allMenus empty, but the adapter is still
            // notified.
            if (menus != null && menus.size() > 0) {
                Iterator iterator = menus.iterator();

                // only groups that have sub menus are shown, each followed by its sub menus
                while (iterator.hasNext()) {
                    Menu menu = (Menu) iterator.next();
                    // Example: if group X holds sub menus X1 and X2 and group Y holds none,
                    // allMenus becomes X, X1, X2, and Y is dropped.
                    if (menu.getSubMenus() != null && menu.getSubMenus().size() > 0) {
                        activity.allMenus.add(menu);
                        activity.allMenus.addAll(menu.getSubMenus());
                    }
                }
            }

            activity.allAdapter.notifyDataSetChanged();
        }

    }
}
