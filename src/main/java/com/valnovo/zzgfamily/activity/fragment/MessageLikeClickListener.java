/*
 * Records one like per message in the my-messages list. The first tap does four things: it marks
 * the message as liked, adds one to its stored count, sends a GET to the praise URL with the
 * message id as "keyword", and at once swaps the icon and shows the new count. Later taps do
 * nothing because the flag stays set. The count is kept on the message object, so anything that
 * later reads getPriseNum sees the raised number.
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
 * Likes a message of "my messages" once: sends the praise and shows the liked icon and the new count.
 */
final class MessageLikeClickListener implements View.OnClickListener {
    private MyLeaveMessageAdapter owner;
    private HtmlDocMessage message;
    private ImageView likeView;
    private TextView priseNumText;

    MessageLikeClickListener(MyLeaveMessageAdapter owner, HtmlDocMessage message, ImageView likeView, TextView priseNumText) {
        this.owner = owner;
        this.message = message;
        this.likeView = likeView;
        this.priseNumText = priseNumText;
    }

    @Override
    public final void onClick(View v) {
        if (!message.isDianZan()) {
            message.setDianZan(true);
            // A count of 4 becomes 5 here, and that value is what the text view shows below.
            message.setPriseNum(message.getPriseNum() + 1);
            Map<String, Object> params = new HashMap<>();
            params.put("keyword", message.getHtmlDocMessageId());
            HttpJsonAsyncOptions options = new HttpJsonAsyncOptions(false, null, false, RequestType.GET,
                    Urls.addPrise.getValue(), params, null, AppHelper.getToken(owner.fragment.getActivity()), new PraiseCallback());
            HttpJsonAsyncTask.startRequest(owner.fragment.getActivity(), options);
            likeView.setImageDrawable(owner.fragment.getResources().getDrawable(R.drawable.tv_click_like));
            priseNumText.setText(message.getPriseNum() + "");
        }
    }
}
