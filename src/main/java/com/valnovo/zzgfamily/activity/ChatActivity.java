/*
 * Private chat screen for one partner, taken from two intent extras. On create it requests the
 * two-person chat group; the group id then arrives through setGroupId. Sending, loading older
 * messages and accepting pushed messages all need that group id, and each goes through request
 * with its own callback. The static instance lets the push receiver reach the open screen through
 * getInstance.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.activity.chatrelative.ChatPrivateAdapter;
import com.valnovo.zzgfamily.activity.chatrelative.MsgListView;
import com.valnovo.zzgfamily.activity.chatrelative.XListViewListener;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.bean.datingbean.DatingChatPrivate;
import com.valnovo.zzgfamily.server.msg.ChatNotificationModel;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DateUtil;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Private chat with one dating member (extras "fjzj.senderno" and "fjzj.sendername"). Opening it
 * sets up the two-person chat group and shows its latest messages; pulling down loads older ones;
 * messages from the partner arrive by MQTT push through NewMessageBroadcastReceiver.
 */
public class ChatActivity extends BaseActivity implements View.OnClickListener, XListViewListener {
    /**
     * Static, so callbacks can reach the list of the most recently created screen.
     */
    static ChatPrivateAdapter chatAdapter;
    /**
     * Set on create and cleared on destroy only if it still points to this screen.
     */
    private static ChatActivity instance;
    /**
     * Static, and null until the group setup reply sets it; sends and pushes are ignored while it
     * is null.
     */
    private static Long groupId;
    MsgListView chatListView;
    EditText inputEdit;
    Button sendButton;
    List<DatingChatPrivate> chatList = new ArrayList<>();
    String firstChatTime;
    /**
     * Cursor for loading older messages in onRefresh; while it is null, the first shown message's
     * date is used instead.
     */
    String lastChatTime;
    String partnerNo;
    String partnerName;

    public static ChatActivity getInstance() {
        return instance;
    }

    static void setGroupId(Long id) {
        groupId = id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        // Reset on every open so that a previous chat's group is never used for this partner.
        groupId = null;
        setContentView(R.layout.activity_chat);
        partnerNo = getIntent().getStringExtra("fjzj.senderno");
        partnerName = getIntent().getStringExtra("fjzj.sendername");
        setTitle(partnerName);
        chatListView = (MsgListView) findViewById(R.id.chat_list);
        inputEdit = (EditText) findViewById(R.id.chat_input);
        sendButton = (Button) findViewById(R.id.chat_send);
        chatAdapter = new ChatPrivateAdapter(this, chatList);
        chatListView.setAdapter(chatAdapter);
        chatListView.setPullRefreshEnable(true);
        chatListView.setXListViewListener(this);
        inputEdit.addTextChangedListener(new ChatInputWatcher(this));
        // Starts disabled; ChatInputWatcher reacts to typing in the input.
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(this);
        Map<String, Object> params = new HashMap<>();
        params.put("receiverNo", partnerNo);
        params.put("receiverName", partnerName);
        // Sets up the two-person group; sends and older history work only after its reply provides
        // the group id.
        request(Urls.setUpTwoChat, params, new PrivateChatCallback(this));
    }

    private void request(Urls url, Map<String, Object> params, HttpJsonAsyncOptions.HttpJsonOptionsCallback callback) {
        HttpJsonAsyncTask.startRequest(this, new HttpJsonAsyncOptions(false, null, true, RequestType.POST,
                url.getValue(), params, AppHelper.getToken(this), callback));
    }

    /** Older history: the five messages before the oldest one shown. */
    @Override
    public void onRefresh() {
        String before = lastChatTime;
        // Example: with no cursor and three shown messages, the oldest message's create date
        // becomes the cursor; with no cursor and an empty list, createDate is sent as null.
        if (before == null && chatAdapter.getCount() > 0) {
            before = DateUtil.formatFullDateTime(((DatingChatPrivate) chatAdapter.getItem(0)).getCreateDate());
        }
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("createDate", before);
        request(Urls.queryPrivateMsgCurFiveRecordBefore, params, new ChatHistoryCallback(this));
    }

    /** The send button: posts the typed text to the chat group. */
    @Override
    public void onClick(View v) {
        String text = inputEdit.getText().toString();
        // Nothing is sent before the group exists or when the text is only whitespace; otherwise
        // the text is sent untrimmed.
        if (groupId == null || text.trim().length() == 0) return;
        Map<String, Object> params = new HashMap<>();
        params.put("groupId", groupId);
        params.put("receiverNo", partnerNo);
        params.put("msgContent", text);
        request(Urls.sendPrivateChatMsg, params, new PrivateMsgSentCallback(this));
    }

    /** A pushed message (extra "Chatbean") joins the list when it belongs to this chat's group. */
    public final void receiveMessage(Intent intent) {
        ChatNotificationModel model = JSONObject.parseObject(intent.getStringExtra("Chatbean"), ChatNotificationModel.class);
        // Both ids are compared as strings, so the id 42 matches whether it is held as a Long or
        // as another type that prints 42.
        if (groupId == null || !String.valueOf(groupId).equals(String.valueOf(model.getChatGroupId()))) return;
        DatingChatPrivate message = new DatingChatPrivate();
        message.setPriChatGroupId(model.getChatGroupId());
        message.setSender(model.getSenderNo());
        message.setSenderName(model.getSenderName());
        message.setMsgContent(model.getMsgBody());
        message.setCreateDate(model.getCreateDate());
        chatAdapter.sendMessage(message);
        // Scrolls to the newest entry, which sendMessage has just added.
        chatListView.setSelection(chatAdapter.getCount() - 1);
        // Marks the result OK, so the screen that launched the chat can tell a message arrived.
        setResult(RESULT_OK);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A chat screen opened before this one was destroyed keeps its registration.
        if (instance == this) instance = null;
    }
}
