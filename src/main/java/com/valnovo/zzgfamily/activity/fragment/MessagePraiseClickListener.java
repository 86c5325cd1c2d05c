/*
 * Handles the like button on a notice's message list. A tap on a message that is not yet liked
 * marks it and sends a GET to the praise URL with the message id under "keyword". It then turns
 * the icon red and raises the number shown beside it by one. Unlike the my-messages listener, it
 * leaves the message's stored count unchanged and updates only the text view.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HtmlDocMessage;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

/**
 * 点赞按钮点击监听器
 */
final class MessagePraiseClickListener implements View.OnClickListener {

    private MessageListAdapter owner;
    private HtmlDocMessage message;
    private ImageView likeIcon;
    /**
     * The shown like number, which is the only place the new count is kept.
     */
    private TextView likeCount;

    MessagePraiseClickListener(MessageListAdapter owner, HtmlDocMessage message, ImageView likeIcon, TextView likeCount) {
        this.owner = owner;
        this.message = message;
        this.likeIcon = likeIcon;
        this.likeCount = likeCount;
    }

    @Override
    public final void onClick(View v) {
        // The flag is set before the request is sent and never cleared, so a second tap does
        // nothing even if the request fails.
        if (!message.isDianZan()) {
            message.setDianZan(true);
            // The adapter's fragment supplies both the activity used to read the token and the
            // context used to send the request and load the icon.
            PubNoticeDetailFragment fragment = owner.fragment;
            RequestType requestType = RequestType.GET;
            String url = Urls.addPrise.getValue();
            String token = AppHelper.getToken(fragment.getActivity());
            String keyword = message.getHtmlDocMessageId();
            Map<String, Object> mapKeywords = new HashMap<String, Object>();
            mapKeywords.put("keyword", keyword);
            // The callback ignores the response, so the UI update below happens without waiting
            // for the server.
            HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, false, requestType, url, mapKeywords, null, token, new NoopCallback());
            HttpJsonAsyncTask.startRequest(fragment.context, options);
            likeIcon.setImageDrawable(owner.fragment.context.getResources().getDrawable(R.drawable.heart_red_little));
            // The count is read back from the view and bumped by one, for example "12" becomes
            // "13". The text must be a plain integer or parseInt throws.
            likeCount.setText(String.valueOf(Integer.parseInt(likeCount.getText().toString()) + 1));
        }
    }
}
