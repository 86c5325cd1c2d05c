/*
 * Completes the read request that NoticeItemClickListener sends for a single notice. On success
 * both the UserMessage and its Notice are marked "Y", and RefreshNoticeRunnable is posted to the
 * fragment's handler to hide the clicked row's badge.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.view.View;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.Notice;
import com.valnovo.zzgfamily.bean.UserMessage;

final class MarkReadCallback implements HttpJsonOptionsCallback {
    /**
     * outer and itemView are package-visible because RefreshNoticeRunnable reads them.
     */
    final NoticeItemClickListener outer;
    final View itemView;
    private UserMessage message;
    private Notice notice;

    MarkReadCallback(NoticeItemClickListener outer, UserMessage message, Notice notice, View view) {
        this.outer = outer;
        this.message = message;
        this.notice = notice;
        this.itemView = view;
    }

    @Override
    public final void callback(boolean isSucceed, String result, HttpJsonAsyncOptions options) {
        if (isSucceed) {
            this.message.setIsReaded("Y");
            this.notice.setIsReaded("Y");
            // Posting runs the view change on the handler's thread, not the thread that delivered
            // the callback.
            this.outer.fragment.handler.post(new RefreshNoticeRunnable(this));
            // RESULT_OK lets the caller reload.
            this.outer.fragment.getActivity().setResult(Activity.RESULT_OK);
        }
    }
}
