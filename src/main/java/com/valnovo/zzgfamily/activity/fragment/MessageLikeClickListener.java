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
 * Likes one of my comments once (au addPrise with the comment id as "keyword"), then shows the
 * red heart and one more like.
 */
final class MessageLikeClickListener implements View.OnClickListener {
    private MyLeaveMessageAdapter adapter;
    private HtmlDocMessage message;
    private ImageView likeView;
    private TextView countView;

    MessageLikeClickListener(MyLeaveMessageAdapter adapter, HtmlDocMessage message, ImageView likeView, TextView countView) {
        this.adapter = adapter;
        this.message = message;
        this.likeView = likeView;
        this.countView = countView;
    }

    @Override
    public final void onClick(View v) {
        if (!message.isDianZan()) {
            message.setDianZan(true);
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("keyword", message.getHtmlDocMessageId());
            HttpJsonAsyncTask.startRequest(adapter.fragment.getActivity(), new HttpJsonAsyncOptions(false, null, false,
                    RequestType.GET, Urls.addPrise.getValue(), params, null,
                    AppHelper.getToken(adapter.fragment.getActivity()), new NoopCallback()));
            likeView.setImageDrawable(adapter.fragment.getResources().getDrawable(R.drawable.tv_click_like));
            countView.setText(String.valueOf(Integer.parseInt(countView.getText().toString()) + 1));
        }
    }
}
