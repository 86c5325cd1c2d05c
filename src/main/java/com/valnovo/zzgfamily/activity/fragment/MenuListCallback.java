/*
 * Fills MainFragment's menu grid from the menus array of a successful reply. The array is turned
 * back into a string and parsed into Menu objects that replace the current list. A fixed "more"
 * entry is then appended and the adapter is told to redraw.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Menu;

import java.util.List;

final class MenuListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private MainFragment fragment;

    MenuListCallback(MainFragment fragment) {
        this.fragment = fragment;
    }

    public final void callback(boolean success, String s, HttpJsonAsyncOptions httpJsonAsyncOptions) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(s);
            JSONArray jsonArray = jsonObject.getJSONArray("menus");
            // Turning the array into a string and back lets parseArray build typed Menu objects.
            String result = JSON.toJSONString(jsonArray);
            List<Menu> data = JSONArray.parseArray(result, Menu.class);

            if (fragment.menus != null && fragment.menus.size() > 0) {
                fragment.menus.clear();
            }
            fragment.menus.addAll(data);

            // This entry always comes last, after the server's menus, and carries the MoreMenu
            // path key with a bundled icon path.
            Menu more = new Menu();
            more.setImgUrl("zzgmobile/menuIcon/link_more.png");
            more.setMenuName("更多");
            more.setAppPathKey("MoreMenu");
            fragment.menus.add(more);
            fragment.menuAdapter.notifyDataSetChanged();
        }
    }
}
