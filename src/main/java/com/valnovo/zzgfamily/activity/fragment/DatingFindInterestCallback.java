/*
 * Handles the interest-counts response for the dating find screen. It schedules the refresh
 * spinner to stop after one second whether or not the request succeeded. On success it copies four
 * counts into the fragment's badgeCounts map. It also stores four members' memberDetailInfo
 * objects in imageInfos, and both maps are keyed by the fragment's view fields. Finally it sends
 * message 291 to the fragment's handler, which consumes both maps.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.os.Handler;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class DatingFindInterestCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback
{
    final DatingFindMainFragment mainFragment;

    DatingFindInterestCallback(DatingFindMainFragment mainFragment)
    {
        this.mainFragment = mainFragment;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options)
    {
        // This is posted before the success check, so the spinner also stops after a failed
        // request.
        new Handler().postDelayed(new DatingFindInterestRefreshStopper(this), 1000L);
        if (success)
        {
            JSONObject json = JSONObject.parseObject(result);
            JSONObject interestNum = json.getJSONObject("interestNum");

            // Each count is a boxed Integer that gets unboxed, so interestNum must carry all four
            // keys.
            int lookedMeNum = interestNum.getInteger("lookedMe").intValue();
            int interestEachOtherNum = interestNum.getInteger("interestEachOther").intValue();
            int interestedMeNum = interestNum.getInteger("interestedMe").intValue();
            int meInterestedNum = interestNum.getInteger("meInterested").intValue();
            // The map is cleared first, so no count from an earlier response stays behind.
            this.mainFragment.badgeCounts.clear();
            this.mainFragment.badgeCounts.put(mainFragment.whogoinnum, lookedMeNum);
            this.mainFragment.badgeCounts.put(mainFragment.mutuallovenum, interestEachOtherNum);
            this.mainFragment.badgeCounts.put(mainFragment.wholovemenum, interestedMeNum);
            this.mainFragment.badgeCounts.put(mainFragment.ilovewhonum, meInterestedNum);

            JSONObject latestMember = json.getJSONObject("lastestInterestMember");
            JSONObject interestEachOtherMember = latestMember.getJSONObject("interestEachOther");
            JSONObject lookedMe = latestMember.getJSONObject("lookedMe");
            JSONObject interestedMe = latestMember.getJSONObject("interestedMe");
            JSONObject meInterested = latestMember.getJSONObject("meInterested");
            JSONObject interestEachOtherImg = interestEachOtherMember.getJSONObject("memberDetailInfo");
            JSONObject lookedMeImg = lookedMe.getJSONObject("memberDetailInfo");
            JSONObject interestedMeImg = interestedMe.getJSONObject("memberDetailInfo");
            JSONObject meInterestedImg = meInterested.getJSONObject("memberDetailInfo");

            // imageInfos is not cleared, so each put replaces only the entry for that image view.
            this.mainFragment.imageInfos.put(mainFragment.whogoinImg, lookedMeImg);
            this.mainFragment.imageInfos.put(mainFragment.mutualloveImg, interestEachOtherImg);
            this.mainFragment.imageInfos.put(mainFragment.wholovemeImg, interestedMeImg);
            this.mainFragment.imageInfos.put(mainFragment.ilovewhoImg, meInterestedImg);

            // The message is sent last, once both maps are filled, so the handler reads complete
            // data.
            this.mainFragment.handler.sendEmptyMessage(291);
        }
    }
}
