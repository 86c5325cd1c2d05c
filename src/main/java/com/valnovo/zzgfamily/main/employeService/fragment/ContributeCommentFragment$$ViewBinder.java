/*
 * Wires the comment fragment's three views into its fields. Taps on the submit view are routed to
 * target.onClick with the tapped view, so the switch there can match its id. unbind clears the
 * three fields. Every lookup is required, so a missing id fails binding with an error naming the
 * field.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import com.valnovo.zzgfamily.R;

public class ContributeCommentFragment$$ViewBinder<T extends com.valnovo.zzgfamily.main.employeService.fragment.ContributeCommentFragment> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.comment_view, "field 'mCommentView'");
        target.mCommentView = finder.castView(view, R.id.comment_view, "field 'mCommentView'");
        view = finder.findRequiredView(source, R.id.message_content, "field 'mSendCommentContent'");
        target.mSendCommentContent = finder.castView(view, R.id.message_content, "field 'mSendCommentContent'");
        view = finder.findRequiredView(source, R.id.send_comment_submit, "field 'mSendCommentBtn' and method 'onClick'");
        target.mSendCommentBtn = finder.castView(view, R.id.send_comment_submit, "field 'mSendCommentBtn'");
        // ButterKnife's debouncing listener drops a tap that arrives before the previous one has
        // been handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(
                                p0
                        );
                    }
                }
        );
    }

    @Override
    public void unbind(T target) {
        target.mCommentView = null;
        target.mSendCommentContent = null;
        target.mSendCommentBtn = null;
    }
}
