package com.valnovo.zzgfamily.main.employeService.fragment;

import android.widget.Toast;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * Callback for saving a reply: on success it reloads comments and re-enables the send button, on
 * failure it shows a toast and re-enables the send button.
 */
final class SecondCommentSaveCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ContributeSecondCommentFragment fragment;

    SecondCommentSaveCallback(ContributeSecondCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isSucess, String response, HttpJsonAsyncOptions httpAsyncOptions) {
        // The response body is not read; only the success flag decides what happens.
        if (isSucess) {
            // 重新加载所有的留言和回复
            fragment.loadComments();
            // 恢复可以重新输入留言了
            fragment.mSendCommentBtn.setEnabled(true);
        } else {
            // 保存失败
            Toast.makeText(fragment.getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
            fragment.mSendCommentBtn.setEnabled(true);
        }

    }
}
