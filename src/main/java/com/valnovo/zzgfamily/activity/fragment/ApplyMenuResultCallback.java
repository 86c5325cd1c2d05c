package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Menu;

import java.util.List;

/**
 * Flattens the server's menus into the fragment's list, with each parent followed by its sub
 * menus.
 */
final class ApplyMenuResultCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
  private ApplyMenuFragment fragment;

  ApplyMenuResultCallback(ApplyMenuFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void callback(boolean result, String resultJson, HttpJsonAsyncOptions options) {
    if (result) {
      JSONObject jsonResult = JSONObject.parseObject(resultJson);
      String menuString = JSON.toJSONString(jsonResult.getJSONArray("menus"));
      List<Menu> menus = JSONArray.parseArray(menuString, Menu.class);
      if (fragment.menus != null && fragment.menus.size() > 0) {
        fragment.menus.clear();
      }
      if (menus != null && menus.size() > 0) {
        for (Menu menu1 : menus) {
          // A parent with no sub menus is dropped along with its entry.
          if (menu1.getSubMenus() != null && menu1.getSubMenus().size() > 0) {
            fragment.menus.add(menu1);
            fragment.menus.addAll(menu1.getSubMenus());
          }
        }
      }
      // Refreshes even when the list ends up empty, so cleared entries disappear. On failure the
      // list is left untouched.
      fragment.adapter.notifyDataSetChanged();
    }
  }

}
