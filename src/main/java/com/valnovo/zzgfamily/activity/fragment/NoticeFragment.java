/*
 * Shows unread and read notice entries with count badges on their icons, fetches the unread counts
 * from the server, and posts a read-by-type request when asked. onCreateView gives each layout and
 * text view a listener object that holds this fragment, so those listeners and the two network
 * callbacks work through the fields and methods here. The context field is set in onCreate and
 * must exist before onCreateView builds the badges or either request starts.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseFragment;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;
import com.valnovo.zzgfamily.view.BadgeView;

import java.util.HashMap;
import java.util.Map;

public class NoticeFragment extends BaseFragment {
    TextView unreadTextView;

    TextView readTextView;

    BadgeView unreadBadge;
    BadgeView readBadge;
    Context context;
    private LinearLayout unreadLayout;
    private LinearLayout readLayout;
    JSONObject messageInfo;

    public NoticeFragment() {
    }

    // Shows the badge with the given count, or hides it when there is nothing to show
    static void showBadgeCount(int count, BadgeView badge) {
        if (count > 0) {
            badge.setBadgeCount(count);
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        getActivity().setTitle("消息通知");
        // Kept as a field because the badges and the token lookups need a Context after onCreate;
        // it is the host activity.
        context = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice, container, false);

        unreadLayout = (LinearLayout) view.findViewById(R.id.unread_notice_layout);
        readLayout = (LinearLayout) view.findViewById(R.id.read_notice_layout);
        // Each badge is attached to its icon view and starts hidden, so nothing shows until
        // showBadgeCount receives a count above zero.
        unreadBadge = new BadgeView(context);
        unreadBadge.setTargetView(view.findViewById(R.id.unread_notice_icon));
        readBadge = new BadgeView(context);
        readBadge.setTargetView(view.findViewById(R.id.read_notice_icon));

        unreadTextView = (TextView) view.findViewById(R.id.mark_read_text);
        readTextView = (TextView) view.findViewById(R.id.mark_read_all_text);
        unreadBadge.setVisibility(View.GONE);
        readBadge.setVisibility(View.GONE);
        unreadLayout = (LinearLayout) view.findViewById(R.id.unread_notice_layout);
        readLayout = (LinearLayout) view.findViewById(R.id.read_notice_layout);
        unreadLayout.setOnLongClickListener(new LongPressShowViewAListener(this));
        readLayout.setOnLongClickListener(new LongPressShowViewBListener(this));
        unreadLayout.setOnClickListener(new OpenNoticeDetailClickListener(this));
        readLayout.setOnClickListener(new NoticeToggleClickListener(this));
        unreadTextView.setOnClickListener(new NoticeDeleteClickListener(this));
        readTextView.setOnClickListener(new NoticeReadClickListener(this));
        // The count request starts on every view creation, so a view rebuilt from the back stack
        // fetches the counts again.
        loadUnreadCount();

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        ((Activity) context).setResult(Activity.RESULT_OK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 finishing with RESULT_OK triggers a recount; any other result leaves
        // the badges as they were.
        if(resultCode == Activity.RESULT_OK && requestCode == 2){
            loadUnreadCount();
        }
    }

    /**
     * GET request that carries only the login token; the response goes to NoticeCountCallback,
     * which holds this fragment.
     */
    public final void loadUnreadCount(){
        RequestType requestType = RequestType.GET;
        String url = Urls.queryUserSuperTypeMessageCount.getValue();
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(true, "正在查询未读消息", false, requestType,
                url, null, null, AppHelper.getToken(context), null,
                new NoticeCountCallback(this));
        HttpJsonAsyncTask.startRequest(context, options);
    }

    /**
     * POSTs the message type as the only parameter; NoticeMarkReadCallback receives this fragment
     * and the same text view the caller passed in.
     */
    public final void loadMessagesByType(String messageType,TextView markReadText){
        RequestType requestType = RequestType.POST;
        String url = Urls.readUserMessageByType.getValue();
        Map<String, Object> params = new HashMap<>();
        params.put("messageType", messageType);
        HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, true, requestType, url,
                params, null,
                AppHelper.getToken(context), new NoticeMarkReadCallback(this, markReadText));
        HttpJsonAsyncTask.startRequest(context,options);
    }


}
