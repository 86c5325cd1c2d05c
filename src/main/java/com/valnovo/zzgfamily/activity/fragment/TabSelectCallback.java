package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.view.TitleBarHorizontalScrollView;
import com.valnovo.zzgfamily.view.TitleBarHorizontalScrollView.TabItem;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部栏回调
 */
final class TabSelectCallback implements TitleBarHorizontalScrollView.OnCallback {

    final PubNoticeFragment fragment;

    TabSelectCallback(PubNoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void itemSelected(int idx, TabItem item) {
        // Animates the pager to the tapped tab.
        fragment.viewPager.setCurrentItem(idx, true); // 滑动到选中页
    }

    @Override
    public final void itemExistSelected(int position, TitleBarHorizontalScrollView.TabItem item, boolean flag) {
        // When flag is set, the tab list changed, so a fresh adapter is built with one empty slot
        // per tab before switching pages.
        if (flag) {
            List<PullToRefreshListView> pullToRefreshListViews = new ArrayList<>();
            List<TabItem> items = fragment.tabBar.getItems();
            for (int i = 0; i < items.size(); i++) {
                pullToRefreshListViews.add(null);
            }
            fragment.viewPager.setAdapter(new PubNoticeFragment$MyPagerAdapter(fragment, pullToRefreshListViews));
        }
        fragment.viewPager.setCurrentItem(position, true);
    }

    @Override
    public final void showDropdown() {
    }

    /**
     * Closing the tab editor rebuilds the pager from the current tabs and then saves the menu
     * order.
     */
    @Override
    public final void hideDropdown(boolean needCallback) {
        if (needCallback) {
            List<PullToRefreshListView> pullToRefreshListViews = new ArrayList<>();
            List<TabItem> items = fragment.tabBar.getItems();
            for (int i = 0; i < items.size(); i++) {
                pullToRefreshListViews.add(null);
            }
            fragment.viewPager.setAdapter(new PubNoticeFragment$MyPagerAdapter(fragment, pullToRefreshListViews));

            //滑动到旧选中位置
            int idx = fragment.tabBar.getLastSelectIdx();
            // If no tab was ever selected, the pager falls back to the first page.
            if (idx < 0) {
                idx = 0;
            }

            fragment.viewPager.setCurrentItem(idx, true);
            //记录已选菜单（同步）
            JSONArray menuArray = new JSONArray();
            // Positions are numbered from 1 and skip the fixed "new" tab, so the saved order
            // covers only user menus.
            int itemNo = 1;
            for (TabItem tabItem : items) {
                if (!"new".equals(tabItem.getFlag())) {
                    JSONObject menuObject = new JSONObject();
                    menuObject.put("menuNo", tabItem.getFlag());
                    menuObject.put("itemNo", itemNo);
                    menuArray.add(menuObject);
                    itemNo++;
                }
            }
            AppHelper.checkLogin(fragment.getActivity(), new LocalMenuCallback(this, menuArray));
        }
    }
}
