/*
 * Reads the pending counts from the waitNum object in the response and shows them with
 * DatingMemberMainFragment.showBadge: messageSum on the fragment's messageBadge and fundSum on its
 * mineBadge.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

/**
 * 待处理数量查询的回调
 */

final class WaitNumCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    /**
     * Reached through the owning WaitNumRefreshListener, whose fragment field holds both badges.
     */
    private WaitNumRefreshListener owner;

    WaitNumCallback(WaitNumRefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public final void callback(boolean success, String jsonResult, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject json = JSONObject.parseObject(jsonResult).getJSONObject("waitNum");
            int messageSum = json.getInteger("messageSum");
            int fundSum = json.getInteger("fundSum");
            DatingMemberMainFragment.showBadge(messageSum, owner.fragment.messageBadge);
            DatingMemberMainFragment.showBadge(fundSum, owner.fragment.mineBadge);
        }
    }
}
