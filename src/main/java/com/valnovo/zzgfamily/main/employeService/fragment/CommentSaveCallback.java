/*
 * Handles the result of posting a comment. On success it reloads the messages, re-enables the send
 * button, adds one to the contribution's comment count and then calls setResultWithUser. On
 * failure it shows a toast and re-enables the button.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class CommentSaveCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ContributeCommentFragment fragment;

    CommentSaveCallback(ContributeCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isSucess, String response, HttpJsonAsyncOptions httpAsyncOptions) {
        if (isSucess) {
            // 重新加载所有的留言和回复
            fragment.loadMessages();
            // 恢复可以重新输入留言了
            fragment.mSendCommentBtn.setEnabled(true);
            // 留言数加一
            fragment.userContribute.setUserContNum(fragment.userContribute.getUserContNum() + 1L);
            // Runs after the increment, so the contribution it sees already holds the new count,
            // e.g. 7 becomes 8.
            fragment.setResultWithUser();
        } else {
            // 保存失败
            Toast.makeText(fragment.getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
            // Both outcomes re-enable the button, so a failed post can be retried.
            fragment.mSendCommentBtn.setEnabled(true);
        }

    }
}
