/*
 * Handles posting a comment from the article page. On success it reloads the comments, adds one to
 * the article's comment count, re-enables the send button and calls returnResult. On failure it
 * shows a toast and re-enables the button.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class MainTextCommentSaveCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ContributeMainTextFragment fragment;

    MainTextCommentSaveCallback(ContributeMainTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isSucess, String response, HttpJsonAsyncOptions httpAsyncOptions) {
        if (isSucess) {
            JSONObject responseObject = JSONObject.parseObject(response);
            String contMessageStr = responseObject.getString("contMessage");
            // 重新加载所有的留言和回复
            fragment.loadComments();
            // 留言数加一
            fragment.contributeUserInfo.setUserContNum(fragment.contributeUserInfo.getUserContNum() + 1L);
            // 恢复可以重新输入留言了
            fragment.mSendCommentBtn.setEnabled(true);

            // Called last, so it sees the incremented comment count.
            fragment.returnResult();
        } else {
            // 保存失败
            Toast.makeText(fragment.getActivity(), "保存失败", Toast.LENGTH_SHORT).show();
            // The button is re-enabled on both outcomes, so a failed post can be sent again.
            fragment.mSendCommentBtn.setEnabled(true);
        }

    }
}
