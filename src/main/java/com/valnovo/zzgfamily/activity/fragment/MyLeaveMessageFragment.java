/*
 * Lists the user's messages in pages of 8 with pull-to-refresh, with the fragment itself as the
 * refresh listener. loadMessages removes an old end-of-list footer, then sends a GET for pageNum
 * whose reply goes to MyLeaveMessageCallback. Pull-down empties messages and restarts at page 1;
 * pull-up works out the next page from the number of messages held. queryPubById separately
 * requests one notice by id and hands the reply to PubNoticeOpenCallback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HtmlDocMessage;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * My Leave Message Fragment
 *
 */
public class MyLeaveMessageFragment extends Fragment
        implements PullToRefreshBase.OnRefreshListener2<ListView> {

    PullToRefreshListView listView;
    /**
     * Rows held so far; pull-down empties it, and pull-up derives the next page number from its
     * size.
     */
    List<HtmlDocMessage> messages;
    MyLeaveMessageAdapter adapter;
    /**
     * Starts at page 1. Both refresh handlers set it before calling loadMessages.
     */
    int pageNum = 1;
    int messageTotal;
    private int pageSize = 8;
    private LinearLayout emptyLayout;

    public MyLeaveMessageFragment() {
    }

    /**
     * Static helper that sends a GET with the given id and the token of the fragment's activity;
     * PubNoticeOpenCallback receives the fragment.
     */
    static void queryPubById(MyLeaveMessageFragment fragment, String id) {
        RequestType type = RequestType.GET;
        String url = Urls.queryPubById.getValue();
        String token = AppHelper.getToken((Context) fragment.getActivity());
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "公告信息查询",
                true, type, url, params, null, token, new PubNoticeOpenCallback(fragment));
        HttpJsonAsyncTask.startRequest(fragment.getActivity(), options);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getActivity().setTitle("我的留言");
        messages = new ArrayList<>();
        adapter = new MyLeaveMessageAdapter(this);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_leave_message, container, false);
        listView = view.findViewById(R.id.messageListView);
        emptyLayout = view.findViewById(R.id.emptyLayout);
        emptyLayout.setVisibility(View.GONE);
        listView.setGifView(R.drawable.haoxinwange);
        ILoadingLayout startLabels = listView.getLoadingLayoutProxy();
        Drawable drawable = getResources().getDrawable(R.drawable.haoxinwang);
        startLabels.setLoadingDrawable(drawable);
        // Pulling is off when the view is created, so neither refresh handler runs until the mode
        // is changed.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        TextView emptyView = new TextView(this.getActivity());
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setTextColor(getResources().getColor(R.color.colorDarkGray));
        emptyView.setTextSize(18);
        emptyView.setText("暂无留言信息");
        emptyView.setBackgroundColor(getResources().getColor(R.color.colorLightGray));
        emptyView.setGravity(Gravity.CENTER);
        listView.setEmptyView(emptyView);
        listView.setOnRefreshListener(this);
        listView.setAdapter(adapter);
        loadMessages();
        return view;
    }

    private void loadMessages() {
        // Footer slots start after the headers and current messages. Example: no headers and 16
        // messages means slot 16 is checked. Any view tagged "footernomoremsg" is removed before
        // the new page arrives.
        int footerViewCount = listView.getRefreshableView().getFooterViewsCount();
        if (footerViewCount > 0) {
            ListAdapter adapter = listView.getRefreshableView().getAdapter();
            int itemCount = listView.getRefreshableView().getHeaderViewsCount() + messages.size();
            for(int index = itemCount; index < itemCount + footerViewCount; index++) {
                View view = adapter.getView(index, null, null);
                if ("footernomoremsg".equals(view.getTag())) {
                    listView.getRefreshableView().removeFooterView(view);
                }
            }
        }

        RequestType type = RequestType.GET;
        String token = AppHelper.getToken((Context) getActivity());
        String url = Urls.queryMessageByUserNo.getValue();
        Map<String, Object> params = new HashMap<>();
        // The server is sent "page" and "pageSize"; pageSize stays at 8.
        params.put("page", pageNum);
        params.put("pageSize", pageSize);
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "留言数查询...",
                true, type, url, params, token, new MyLeaveMessageCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), options);
    }

    @Override
    public final void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
        // Pull-down drops all held messages and asks for page 1 again.
        if (messages.size() > 0) {
            messages.clear();
        }
        pageNum = 1;
        loadMessages();
    }

    @Override
    public final void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
        // Pull-up asks for the next page of 8 and leaves the existing messages in place.
        // Derived from the rows already shown, so a failed request asks for the same page again.
        pageNum = messages.size() / pageSize + 1;
        // With 16 messages shown, pageNum becomes 3. With 13 messages (a short last page), 13 / 8
        // + 1 = 2, so page 2 is asked for again.
        loadMessages();
    }


}
