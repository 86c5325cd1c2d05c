/*
 * Shows a paged list of private chats with pull-to-refresh and load-more on a RecyclerView.
 * loadData picks one of two list URLs from the position argument that newInstance stored, then
 * calls requestList. requestList posts page and pageSize with the stored token and hands the reply
 * to ChatListCallback. onRefresh resets page to 1 and onLoadMoreRequested advances it before both
 * call the same request. Static helpers take the fragment to delete a chat, mark one read, or open
 * a centred popup menu bound to the chosen chat; page, url, popupWindow and popupView are the
 * state these paths share.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseForDatingFragment;
import com.valnovo.zzgfamily.adapter.DatingChatAdapter;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.datingbean.DatingChatPrivate;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.HttpJsonRequestBuilder;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatingMsgChatListFragment extends BaseForDatingFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerview;
    @Bind(R.id.refresh)
    SwipeRefreshLayout refresh;
    View popupView;
    /**
     * One-based page number; requestList turns on the refresh spinner only while it is 1.
     */
    int page = 1;
    int pageSize = 20;
    PopupWindow popupWindow;
    List<DatingChatPrivate> chatList;
    private String url;


    /**
     * The position goes under the key loadData reads back: 0 selects queryInterestMsgList, 1
     * selects queryStrangeMsgList, and any other value leaves url null.
     */
    public static DatingMsgChatListFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("FindPosition_and_MSGchatPosition", position);
        DatingMsgChatListFragment fragment = new DatingMsgChatListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final void setupToolbar() {
        setHasOptionsMenu(true);
    }

    @Override
    protected final View createContentView(LayoutInflater inflater, ViewGroup container) {

        return inflater.inflate(R.layout.fragment_dating_msgchatlist, container, false);
    }

    @Override
    protected final void initViews() {
        // Views must be bound before the listener is set and the adapter attached, because refresh
        // and recyclerview are null until then.
        ButterKnife.bind(this, getContentView());
        refresh.setOnRefreshListener(this);
        ButterKnife.bind(this, getContentView());
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with an empty list, so the empty view shows until a request returns
        // data.
        DatingChatAdapter datingChatAdapter = new DatingChatAdapter(getActivity(), new ArrayList<DatingChatPrivate>());
        datingChatAdapter.setDefaultEmptyView(R.drawable.icon_msg_empty, "暂无信息");
        datingChatAdapter.setOnRecyclerViewItemClickListener(new ChatListItemClickListener(this,datingChatAdapter));
        datingChatAdapter.setOnRecyclerViewItemLongClickListener(new DatingChatLongClickListener(this, datingChatAdapter));
        recyclerview.setAdapter(datingChatAdapter);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so the first load-more asks for page 2.
        page++;
        requestList();
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 also makes requestList show the spinner again.
        page = 1;
        requestList();
    }

    @Override
    protected final void loadData() {

        // For example, newInstance(1) stores 1 here, so url becomes the value of
        // queryStrangeMsgList.
        int message = getArguments().getInt("FindPosition_and_MSGchatPosition");
        switch (message){
            case 0:
                url = Urls.queryInterestMsgList.getValue();
                break;
            case 1:
                url = Urls.queryStrangeMsgList.getValue();
                break;
        }
        requestList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 0 reloads the list, and it reuses whatever
        // page is current.
        if(resultCode == Activity.RESULT_OK && requestCode == 0){
            requestList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Sends the chat's sender as userNo with a progress dialog and the stored token;
     * ChatRemoveCallback receives the fragment and the chat to act on the reply.
     */
    static void deleteChat(DatingMsgChatListFragment fragment, DatingChatPrivate chat) {
        Map<String, Object> params = new HashMap<>();
        params.put("userNo", chat.getSender());
        HttpJsonAsyncTask.startRequest(fragment.getActivity(),
                new HttpJsonAsyncOptions(true, "信息正在加載中", true, RequestType.POST,
                        Urls.deleteChartPrivateInfo.getValue(), params, null, AppHelper.getToken(fragment.getActivity()), null,
                        new ChatRemoveCallback(fragment, chat)));
    }

    /**
     * The chat's sender is sent as sender and the logged-in user's number as receiver;
     * ChatViewHideCallback receives the view that was passed in.
     */
    static void markChatRead(DatingMsgChatListFragment fragment, DatingChatPrivate chat, View view) {
        Map<String, Object> params = new HashMap<>();
        params.put("senderEmpNo", chat.getSender());
        params.put("receiverEmpNo", LoginUserStore.getUserNo(fragment.getActivity()));
        HttpJsonAsyncTask.startRequest(fragment.getActivity(),
                new HttpJsonAsyncOptions(true, "信息正在加載中", true, RequestType.POST,
                        Urls.updateChartMsgReaded.getValue(), params, null, AppHelper.getToken(fragment.getActivity()), null,
                        new ChatViewHideCallback(fragment, view)));
    }

    static void showChatPopup(DatingMsgChatListFragment fragment, DatingChatPrivate chat, View anchor) {
        // The popup is built once and then reused, so its width comes from the content width at
        // the first call only. For example, a width of 1080 gives 1080 / 5 = 216, and shifting
        // left by 2 gives 864.
        if (fragment.popupWindow == null) {
            fragment.popupView = ((LayoutInflater) fragment.getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.chat_popup_menu, null);
            // popup is four fifths of the content width
            fragment.popupWindow = new PopupWindow(fragment.popupView, fragment.getContentView().getWidth() / 5 << 2,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Both listeners are replaced on every call so the menu items act on the chat passed this
        // time, not on an earlier one.
        fragment.popupView.findViewById(R.id.chat_popup_item).setOnClickListener(new ChatCountClickListener(fragment, chat));
        fragment.popupView.findViewById(R.id.delete_chat).setOnClickListener(new ChatDeleteClickListener(fragment, chat));
        fragment.popupWindow.setFocusable(true);
        fragment.popupWindow.setOutsideTouchable(true);
        // A background drawable, together with focusable and outside-touchable, lets a touch
        // outside the popup dismiss it.
        fragment.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        Log.i("coder",
                "xPos:" + (((WindowManager) fragment.getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                        .getWidth() / 2 - fragment.popupWindow.getWidth() / 2));
        // With Gravity.CENTER and zero offsets the popup is centred in the window; the anchor only
        // supplies the window to attach to.
        fragment.popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        // dim the window while the popup is shown
        WindowManager.LayoutParams attributes = fragment.getActivity().getWindow().getAttributes();
        attributes.alpha = 0.7F;
        fragment.getActivity().getWindow().setAttributes(attributes);
        // The window stays dimmed at alpha 0.7 after the popup closes unless PopupDismissListener,
        // which gets the fragment, restores it.
        fragment.popupWindow.setOnDismissListener(new PopupDismissListener(fragment));
    }

    private void requestList() {
        // Later pages do not turn on the spinner, so load-more does not trigger the
        // pull-to-refresh indicator.
        if (page == 1)
            refresh.setRefreshing(true);
        new HttpJsonRequestBuilder(getActivity())
                .setUrl(url)
                .setToken(AppHelper.getToken(getActivity()))
                .enableErrorAlert()
                .addParam("page", page)
                .addParam("pageSize", pageSize)
                .setCallback(new ChatListCallback(DatingMsgChatListFragment.this))
                .execute();
    }

    /**
     * Reloads using the current page and url without changing either.
     */
    public final void refreshList() {
        requestList();
    }
}
