/*
 * Shows the messages left on one document, identified by the id given to newInstance, and lets the
 * user post a new one. onCreateView wires the views and listeners, then starts two independent
 * requests: one page of messages and the total count. Each result goes to its own callback class,
 * which is handed this fragment. Pull-down clears the list and starts again at page 1 with a fresh
 * count. Pull-up asks for the page after the rows already held.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HtmlDocMessage;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 留言查看与留言fragment
 */
public class LeaveMessageFragment extends Fragment implements PullToRefreshBase.OnRefreshListener2<ListView> {

    PullToRefreshListView pullListView;
    LinearLayout contentLayout;
    TextView countText;
    private EditText replyTitleEdit;
    private LinearLayout replyLayout;
    EditText messageEdit;
    TextView sendButton;
    private TextView cancelButton;
    /**
     * Document id read from the arguments in onCreate; sent as the keyword of every list, count
     * and submit request.
     */
    String htmlId;
    int totalCount;
    int page = 1;
    /**
     * Rows per requested page; onPullUpToRefresh divides the held row count by it, so changing it
     * shifts which page is asked for next.
     */
    private int pageSize = 8;
    boolean loading;
    /**
     * Rows held for the document; onPullDownToRefresh empties it, and its size drives both the
     * next page number and the footer scan in loadMessages.
     */
    List<HtmlDocMessage> messages;
    LeaveMessageAdapter messageAdapter;
    LinearLayout bottomLayout;

    /**
     * 实例化留言板fragment
     */
    public static LeaveMessageFragment newInstance(String htmlId) {
        LeaveMessageFragment fragment = new LeaveMessageFragment();
        Bundle args = new Bundle();
        // The key must be identical to the one read in onCreate, otherwise getString there returns
        // null and every request carries a null keyword.
        args.putString("com.valnovo.zzgfamily.acitivity.LeaveMessageFragment.htmlid", htmlId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle("留言查看");
        htmlId = getArguments().getString("com.valnovo.zzgfamily.acitivity.LeaveMessageFragment.htmlid");
        // Created in onCreate rather than onCreateView, so the list and adapter outlive a
        // destroyed and re-created view of the same fragment instance.
        messages = new ArrayList<>();
        messageAdapter = new LeaveMessageAdapter(this);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_leave_message, container, false);
        pullListView = (PullToRefreshListView) rootView.findViewById(R.id.pullListView);
        bottomLayout = (LinearLayout)rootView.findViewById(R.id.leave_message_bottom);
        contentLayout = (LinearLayout) rootView.findViewById(R.id.message_content);
        countText = (TextView) rootView.findViewById(R.id.message_count);
        replyTitleEdit = (EditText) rootView.findViewById(R.id.reply_title_edit);
        replyLayout = (LinearLayout) rootView.findViewById(R.id.reply_layout);
        sendButton = (TextView) rootView.findViewById(R.id.send_button);
        cancelButton = (TextView)rootView.findViewById(R.id.cancel_button);
        messageEdit = (EditText) rootView.findViewById(R.id.message_edit);
        // 设置gif图片加载动画
        pullListView.setGifView(R.drawable.loading);
        // 设置加载图标
        pullListView.getLoadingLayoutProxy().setLoadingDrawable(getResources().getDrawable(R.drawable.progress_circular));
        // 禁用上拉加载与下拉刷新
        pullListView.setMode(Mode.DISABLED);
        // 当没有数据的时候显示的view
        TextView emptyView = new TextView(getActivity());
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));
        emptyView.setTextColor(getResources().getColor(R.color.text_color));
        emptyView.setTextSize(18.0f);
        emptyView.setText("暂无留言信息");
        emptyView.setBackgroundColor(getResources().getColor(R.color.content_bg_color));
        emptyView.setGravity(Gravity.CENTER);
        pullListView.setEmptyView(emptyView);
        // Registering this fragment routes pull gestures to onPullDownToRefresh and
        // onPullUpToRefresh; with the mode DISABLED above, no gesture fires until the mode is
        // changed elsewhere.
        pullListView.setOnRefreshListener(this);

        // 回复布局点击监听
        replyLayout.setOnClickListener(new LeaveMessageOpenListener(this));
        // 留言输入框焦点变化监听
        messageEdit.setOnFocusChangeListener(new FocusKeyboardListener(this));
        // 回复框点击监听
        replyTitleEdit.setOnClickListener(new ReplyShowClickListener(this));
        // 取消按钮点击监听
        cancelButton.setOnClickListener(new ReplyHideClickListener(this));
        // 观察输入留言框的文本变化
        messageEdit.addTextChangedListener(new InputTextWatcher(this));
        // 留言提交监听
        sendButton.setOnClickListener(new LeaveMessageSubmitListener(this));

        // 判断是否登录
        AppHelper.checkLogin(getActivity(), new LeaveMessageLoginListener(this));

        // The adapter is attached before the requests start, so a callback that returns quickly
        // finds the list in place; on first creation page is 1.
        pullListView.setAdapter(messageAdapter);
        loadMessages(htmlId);
        loadMessageCount();
        return rootView;
    }

    /**
     * 该方法创建用于 请求留言列表每页的数据
     */
    public final void loadMessages(String htmlId) {

        String token = AppHelper.getToken(getActivity());
        // Removes the footer tagged "footernomoremsg" before a new page is requested. Footers sit
        // after the header and data rows, so the scan starts at headers plus messages.size(); with
        // 1 header, 8 messages and 1 footer it checks position 9 only.
        if (pullListView.getRefreshableView().getFooterViewsCount() > 0) {
            int footViewCount = pullListView.getRefreshableView().getFooterViewsCount();

            ListAdapter adapter = pullListView.getRefreshableView().getAdapter();
            View footview = null;
            for (int i = pullListView.getRefreshableView().getHeaderViewsCount() + messages.size(); i < pullListView
                    .getRefreshableView().getHeaderViewsCount() + messages.size() + footViewCount; i++) {

                // For a footer position the header-wrapping adapter returns the footer view
                // itself, so its tag can be compared and that same view removed.
                footview = adapter.getView(i, null, null);
                if ("footernomoremsg".equals(footview.getTag())) {
                    pullListView.getRefreshableView().removeFooterView(footview);
                }
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", htmlId);
        // page starts at 1 and is reset to 1 by onPullDownToRefresh() and advanced by
        // onPullUpToRefresh(); with pageSize 8, page 3 asks for messages 17 to 24.
        params.put("page", page);
        params.put("pageSize", pageSize);
        HttpJsonAsyncOptions httpOptions = new HttpJsonAsyncOptions(true, "留言数查询...", true, RequestType.GET,
                Urls.queryMessageByDocID.getValue(), params, null, token, new LeaveMessageListCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), httpOptions);
    }

    /**
     * 该方法创建用于提交留言信息
     */
    public final void sendMessage() {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", String.valueOf(htmlId));
        // The trimmed text of the input box is sent, and the outcome goes to
        // LeaveMessageSubmitCallback with this fragment.
        params.put("message", messageEdit.getText().toString().trim());
        HttpJsonAsyncOptions httpOptions = new HttpJsonAsyncOptions(true, "留言保存中...", true, RequestType.POST, Urls
                .saveReply.getValue(), params, AppHelper.getToken(getActivity()),
                new LeaveMessageSubmitCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), httpOptions);
    }

    /**
     * 该方法用于得到总留言数
     */
    private void loadMessageCount() {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", htmlId);
        HttpJsonAsyncOptions httpOptions = new HttpJsonAsyncOptions(true, "留言数查询...", true, RequestType.GET,
                Urls.queryMessageCount.getValue(), params, null, AppHelper.getToken(getActivity()),
                new LeaveMessageCountCallback(this));
        HttpJsonAsyncTask.startRequest(getActivity(), httpOptions);
    }

    @Override
    public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Emptying the list first makes the incoming page 1 start from zero rows and keeps the
        // pull-up page arithmetic consistent.
        if (messages.size() > 0) {
            messages.clear();
        }
        page = 1;
        loadMessages(htmlId);
        loadMessageCount();
    }

    @Override
    public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Derived from the rows already shown, so a failed request asks for the same page again.
        page = messages.size() / pageSize + 1;
        // With 16 rows held, 16 / 8 + 1 gives page 3; with 12 rows, integer division gives 12 / 8
        // + 1 = 2, so a partly filled page is requested again. The count is not reloaded on
        // pull-up.
        loadMessages(htmlId);
    }
}
