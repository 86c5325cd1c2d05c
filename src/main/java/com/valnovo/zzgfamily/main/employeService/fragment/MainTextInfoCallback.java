/*
 * Refreshes the article's details from a successful reply's contributeUserInfo object. The parsed
 * copy is merged into the fragment's existing info, and the praise count, browse count and praise
 * icon are redrawn from the merged state. It then calls returnResult. A failed reply or a missing
 * object changes nothing.
 */
package com.valnovo.zzgfamily.main.employeService.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.main.employeService.bean.ContributeUserInfo;

final class MainTextInfoCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private ContributeMainTextFragment fragment;

    MainTextInfoCallback(ContributeMainTextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void callback(boolean isSucess, String response, HttpJsonAsyncOptions httpAsyncOptions) {
        if (isSucess) {
            JSONObject responseObject = JSONObject.parseObject(response);
            JSONObject cdoObject = responseObject.getJSONObject("contributeUserInfo");

            if (cdoObject != null) {
                ContributeUserInfo object = JSONObject.parseObject(cdoObject.toJSONString(), ContributeUserInfo.class);

                // The fragment keeps its own instance and updates it in place; the counts below
                // are read back from that instance after the merge, not from the parsed copy.
                fragment.contributeUserInfo.updateData(object);
                fragment.mArticlePraiseCount.setText(fragment.contributeUserInfo.getUserPraiseNum() + "");
                fragment.mArticleBrowseCount.setText(fragment.contributeUserInfo.getScanNum() + "");
                // Only the exact string Y marks the article as praised; null or any other value
                // shows the unpraised icon.
                if ("Y".equals(fragment.contributeUserInfo.getIsPraise()))
                    // 已点赞图标
                    fragment.mArticlePraiseImage.setImageResource(R.drawable.praise_on);
                else
                    // 未点赞图标
                    fragment.mArticlePraiseImage.setImageResource(R.drawable.praise_off);

                fragment.returnResult();
            }
        }
    }
}
