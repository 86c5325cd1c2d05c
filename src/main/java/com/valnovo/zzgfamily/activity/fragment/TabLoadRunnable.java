/*
 * Defers the rendering of one tab's notices. The constructor captures the tab position, the
 * notices, the per-tab view list and the tab item, and run() later passes them unchanged to the
 * fragment's showNotices.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.PubNotice;
import com.valnovo.zzgfamily.view.TitleBarHorizontalScrollView;
import com.valnovo.zzgfamily.view.TitleBarHorizontalScrollView.TabItem;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 * 显示文章列表
 */
final class TabLoadRunnable implements Runnable {

    private PubNoticeFragment fragment;
    private int position;
    private List<PubNotice> noticeList;
    private List<PullToRefreshListView> pullToRefreshListViews;
    private TitleBarHorizontalScrollView.TabItem item;

    TabLoadRunnable(PubNoticeFragment fragment, int position, List<PubNotice> noticeList,
                    List<PullToRefreshListView> pullToRefreshListViews, TabItem item) {
        this.fragment = fragment;
        this.position = position;
        this.noticeList = noticeList;
        this.pullToRefreshListViews = pullToRefreshListViews;
        this.item = item;
    }

    @Override
    public final void run() {
        // Uses the list references captured at construction, so whatever they hold when run()
        // executes is what gets shown.
        fragment.showNotices(position, noticeList, pullToRefreshListViews, item);
    }

}
