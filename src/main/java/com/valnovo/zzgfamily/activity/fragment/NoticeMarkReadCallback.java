/*
 * After a mark-read request succeeds, sets the host activity's result to OK, hides the supplied
 * text view and refreshes the counts through loadUnreadCount.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class NoticeMarkReadCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {

    private NoticeFragment fragment;
    private TextView view;

    NoticeMarkReadCallback(NoticeFragment fragment, TextView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void callback(boolean cancel, String result, HttpJsonAsyncOptions options) {
        // fragment.context must be an Activity for the cast below. A false flag leaves everything
        // unchanged.
        if (cancel) {
            ((Activity)fragment.context).setResult(Activity.RESULT_OK);
            view.setVisibility(View.GONE);
            fragment.loadUnreadCount();
        }
    }
}
