package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.bean.HtmlDocMessage;

/**
 * Opens the notice that a comment of mine was left on.
 */
final class MessageTitleClickListener implements View.OnClickListener {
    private MyLeaveMessageAdapter adapter;
    private HtmlDocMessage message;

    MessageTitleClickListener(MyLeaveMessageAdapter adapter, HtmlDocMessage message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        MyLeaveMessageFragment.queryPubById(adapter.fragment, message.getHtmlDocId());
    }
}
