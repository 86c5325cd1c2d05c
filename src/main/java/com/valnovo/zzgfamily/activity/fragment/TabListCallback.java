/*
 * Handles the response for a tab's notice list. After the refresh indicator stops, it parses the
 * "data" array and, for the newest tab, empties the fragment's whole notice cache. It then stores
 * a copy of the fetched list under the tab key and has the fragment render it into that tab's
 * pull-to-refresh view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PubNotice;
import com.valnovo.zzgfamily.view.TitleBarHorizontalScrollView.TabItem;
import com.google.gson.GsonBuilder;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表请求回调
 */
final class TabListCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private PubNoticeFragment fragment;
    private LoadDoneCallback refreshCallback;
    private int tabIndex;
    private String key;
    private List<PullToRefreshListView> pullToRefreshListViews;
    private TabItem tabItem;

    TabListCallback(PubNoticeFragment fragment, LoadDoneCallback refreshCallback, int tabIndex, String key, List<PullToRefreshListView> pullToRefreshListViews, TabItem tabItem) {
        this.fragment = fragment;
        this.refreshCallback = refreshCallback;
        this.tabIndex = tabIndex;
        this.key = key;
        this.pullToRefreshListViews = pullToRefreshListViews;
        this.tabItem = tabItem;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        // Runs before the success check, so a failed request still ends the refresh state.
        if (refreshCallback != null) {
            refreshCallback.onLoadDone();
        }
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            List<PubNotice> noticeList = new GsonBuilder().
                    setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().
                    fromJson(jsonObject.getString("data"), new TabListTypeToken().getType());
            // Clearing the entry set removes every mapping, so lists cached under other tab keys
            // are dropped as well.
            if (fragment.isNew(tabIndex)) {
                //最新菜单，先清除全部缓存
                fragment.noticesByTitle.entrySet().clear();
            }
            // A null or empty result leaves the map and the displayed list unchanged, apart from
            // the clear above.
            if (noticeList != null && noticeList.size() > 0) {
                //若存在文章，加入Map统一维护
                List<PubNotice> notices = new ArrayList<>();
                notices.addAll(noticeList);
                fragment.noticesByTitle.put(key, notices);
                fragment.showNotices(tabIndex, noticeList, pullToRefreshListViews, tabItem);
            }
        }
    }
}
