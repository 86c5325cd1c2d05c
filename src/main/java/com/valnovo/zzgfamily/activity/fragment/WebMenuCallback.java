package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.view.TitleBarHorizontalScrollView.TabItem;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户菜单请求回调
 */
final class WebMenuCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private PubNoticeFragment fragment;

    WebMenuCallback(PubNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            // A missing webMenus array still leaves the fixed "new" tab.
            JSONArray menuArray = jsonObject.getJSONArray("webMenus");
            List<TabItem> items = new ArrayList<>();
            List<TabItem> otherItems = new ArrayList<>();

            // Views are appended to the current adapter's list, so the number of slots must match
            // the number of tabs.
            List<PullToRefreshListView> pullToRefreshListViews = ((PubNoticeFragment$MyPagerAdapter) fragment.viewPager.getAdapter()).getViews();
            if (menuArray != null) {
                for (Object object : menuArray) {
                    JSONObject jObject = (JSONObject) object;
                    String menuName = jObject.getString("menuName");
                    String menuNo = jObject.getString("menuNo");
                    TabItem item = new TabItem(menuName, menuNo);

                    // Only user menus become visible tabs. The others are kept as extra choices.
                    if (jObject.getBooleanValue("userMenu")) {
                        items.add(item);
                        PullToRefreshListView nullView = null;
                        pullToRefreshListViews.add(nullView);
                    } else {
                        otherItems.add(item);
                    }
                }
            }
            //首位添加最新菜单
            items.add(0, new TabItem("最新", "new"));
            // This extra slot matches the "new" tab inserted at index 0.
            PullToRefreshListView nullView = null;
            pullToRefreshListViews.add(nullView);
            fragment.tabBar.initItmes(items, otherItems);

            fragment.setImageFlow(items);
        }
    }
}
