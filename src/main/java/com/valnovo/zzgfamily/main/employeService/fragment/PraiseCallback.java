/*
 * Applies a successful praise locally. It marks the article as praised, adds one to its praise
 * count, switches the icon and the count label, and calls returnResult. A failed request only
 * shows a toast and leaves the stored state unchanged.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import android.widget.Toast;

import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class PraiseCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ContributeMainTextFragment fragment;

    PraiseCallback(ContributeMainTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isSucess, String response, HttpJsonAsyncOptions httpAsyncOptions) {
        if (isSucess) {
            fragment.contributeUserInfo.setIsPraise("Y");
            // The new count is computed here from the stored value rather than read from the
            // reply, e.g. 4 becomes 5.
            fragment.contributeUserInfo.setUserPraiseNum(fragment.contributeUserInfo.getUserPraiseNum() + 1L);
            // 已点赞图标
            fragment.mArticlePraiseImage.setImageResource(R.drawable.praise_on);
            fragment.mArticlePraiseCount.setText(fragment.contributeUserInfo.getUserPraiseNum() + "");

            fragment.returnResult();
        } else {
            Toast.makeText(fragment.getActivity(), "点赞数据异常!", Toast.LENGTH_SHORT).show();
        }
    }
}
