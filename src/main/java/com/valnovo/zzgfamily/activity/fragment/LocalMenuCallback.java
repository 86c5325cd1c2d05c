/*
 * Receives the login check result for the user's chosen tab menu: when not logged in, the menu is
 * saved as JSON in the fragment's preferences; otherwise it goes to the fragment's userMenuSync.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.valnovo.zzgfamily.util.LoginResultListener;

final class LocalMenuCallback implements LoginResultListener {
    private TabSelectCallback owner;
    private JSONArray menuArray;

    LocalMenuCallback(TabSelectCallback owner, JSONArray menuArray) {
        this.owner = owner;
        this.menuArray = menuArray;
    }

    @Override
    public final void onResult(int type) {
        // Only a type of 1 counts as logged in; any other value stores the menu locally.
        boolean isLogged = (type == 1);
        if (!isLogged) {
            //记录本地菜单
            owner.fragment.prefs.edit().putString("com.valnovo.zzgfamily.activity.PubNoticeFragment.local_menu", menuArray.toJSONString()).commit();
        } else {
            owner.fragment.userMenuSync(menuArray);
        }
    }
}
