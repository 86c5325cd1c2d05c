// Stand-in for the pull-to-refresh library's PullToRefreshListView (com.handmark.pulltorefresh, a
// customised fork no registry serves): a ListView that can be pulled to refresh, with the list's
// adapter, empty view and item clicks, and refreshPage() to show a page the caller has loaded.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.List;

public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    private View emptyView;

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshListView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshListView(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView list = new ListView(context, attrs);
        list.setId(android.R.id.list);
        // Like the library's list, it carries a header and a footer frame, so its adapter is
        // a HeaderViewListAdapter around the one set, and item positions count the header.
        list.addHeaderView(new FrameLayout(context), null, false);
        list.addFooterView(new FrameLayout(context), null, false);
        list.setHeaderDividersEnabled(false);
        list.setFooterDividersEnabled(false);
        return list;
    }

    @Override
    protected boolean isReadyForPullStart() {
        ListView list = getRefreshableView();
        ListAdapter adapter = list.getAdapter();
        if (adapter == null || adapter.isEmpty() || list.getChildCount() == 0) {
            return true;
        }
        return list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop();
    }

    @Override
    protected boolean isReadyForPullEnd() {
        ListView list = getRefreshableView();
        ListAdapter adapter = list.getAdapter();
        if (adapter == null || adapter.isEmpty() || list.getChildCount() == 0) {
            return true;
        }
        View last = list.getChildAt(list.getChildCount() - 1);
        return list.getLastVisiblePosition() == adapter.getCount() - 1
                && last.getBottom() <= list.getHeight() - list.getPaddingBottom();
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public final void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    /** Shown over the list while its adapter is empty; the empty view can be pulled as well. */
    public final void setEmptyView(View newEmptyView) {
        if (emptyView != null) {
            refreshableViewWrapper.removeView(emptyView);
        }
        emptyView = newEmptyView;
        if (newEmptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) newEmptyView.getParent()).removeView(newEmptyView);
        }
        refreshableViewWrapper.addView(newEmptyView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        getRefreshableView().setEmptyView(newEmptyView);
    }

    /**
     * Shows a page that the caller has put into the adapter's list: ends the refresh, redraws the
     * rows, and lets the list be pulled up for the next page while page * pageSize < total.
     */
    public final void refreshPage(List<?> data, int total, int size, int page, int pageSize) {
        onRefreshComplete();
        ListAdapter adapter = getRefreshableView().getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        }
        if (getMode() == Mode.BOTH || getMode() == Mode.PULL_FROM_START) {
            setMode(page * pageSize < total ? Mode.BOTH : Mode.PULL_FROM_START);
        }
    }
}
