/*
 * Hands the message's notice id to MyLeaveMessageFragment.queryPubById, using the fragment that
 * owns the adapter. The message itself is not changed.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.valnovo.zzgfamily.bean.HtmlDocMessage;

/**
 * Opens the notice that a message of "my messages" was left on.
 */
final class MessageTitleClickListener implements View.OnClickListener {
    private MyLeaveMessageAdapter owner;
    private HtmlDocMessage message;

    MessageTitleClickListener(MyLeaveMessageAdapter owner, HtmlDocMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        MyLeaveMessageFragment.queryPubById(owner.fragment, message.getHtmlDocId());
    }
}
