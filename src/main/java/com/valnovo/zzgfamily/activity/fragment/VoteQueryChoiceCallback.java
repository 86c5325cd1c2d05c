/*
 * After the login check, picks which vote-answer query URL the item fragment uses. It then posts a
 * request for the paper's saved answers, which VotePaperDetailCallback handles. The chosen URL is
 * stored in the fragment's submitUrl field before the request reads it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.DeviceIdHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginResultListener;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

final class VoteQueryChoiceCallback implements LoginResultListener {
    final VoteItemFragment fragment;

    VoteQueryChoiceCallback(VoteItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(int result) {
        // Result 1 means logged in. Answers are queried by user only when logged in and the
        // paper's isRealName is "Y"; every other case queries by terminal.
        boolean b = result == 1 ? true : false;
        if (b) {
            if ("Y".equals(this.fragment.isRealName)) {
                this.fragment.submitUrl = Urls.queryVoteAnswersByUserNo.getValue();
            } else {
                this.fragment.submitUrl = Urls.queryVoteAnswersByTerminalNo.getValue();
            }
        } else {
            this.fragment.submitUrl = Urls.queryVoteAnswersByTerminalNo.getValue();
        }
        Map<String, Object> map = new HashMap();
        map.put("paperNo", this.fragment.paperNo);
        map.put("siteNo", LoginUserStore.getLoginUser(this.fragment.getActivity()).getSiteNo());
        // The terminal number is sent in every case, whichever URL was chosen.
        map.put("terminalNo", DeviceIdHelper.getDeviceId2(this.fragment.getActivity()));
        HttpJsonAsyncOptions options = (new HttpJsonAsyncOptions(true,
                "正在加载..."
                , true, RequestType.POST, this.fragment.submitUrl,
                map, AppHelper.getToken(this.fragment.getActivity()),
                new VotePaperDetailCallback(this)));
        HttpJsonAsyncTask.startRequest(this.fragment.getActivity(), options);
    }
}
