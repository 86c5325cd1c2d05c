/*
 * Handles the HTTP reply for the my-recommend screen. On success it parses the body with fastjson
 * and picks the jobRecommendList or jobRecruitList array depending on the activity's showRecommend
 * flag. It then converts that array to beans with Gson, stores the total count from the first bean
 * and refreshes the list. An empty or missing array, or a failed request, only stops the
 * swipe-refresh spinner.
 */
package com.valnovo.zzgfamily.activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HrJobRecommend;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

final class RecommendResponseCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
    private InReMyRecommendActivity activity;

    RecommendResponseCallback(InReMyRecommendActivity inReMyRecommendActivity) {
        activity = inReMyRecommendActivity;
    }

    @Override
    public final void callback(boolean success, String result, HttpJsonAsyncOptions options) {
        if (success) {
            JSONObject jsonObject = JSONObject.parseObject(result);
            // Dates are parsed as year-month-day, then a literal T, then hours, minutes and
            // seconds with no zone.
            Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
            if (activity.showRecommend) {
                JSONArray jsonArray = jsonObject.getJSONArray("jobRecommendList");
                if (jsonArray != null && jsonArray.size() != 0) {
                    List<HrJobRecommend> list = gson.fromJson(jsonArray.toJSONString(), new RecommendListTypeToken().getType());
                    // Recommend results are appended to the existing list, so repeated loads build
                    // on it; recruit results below replace the list instead.
                    activity.recommendList.addAll(list);
                    // Takes the count from the first element of the whole accumulated list, which
                    // is the earliest entry loaded, not the first of this page.
                    activity.totalCount = activity.recommendList.get(0).getTotalCount();
                    InReMyRecommendActivity.refreshList(activity, activity.recommendList);
                } else {
                    activity.mSwipeLayout.setRefreshing(false);
                }
            } else {
                JSONArray jsonArray = jsonObject.getJSONArray("jobRecruitList");
                if (jsonArray != null && jsonArray.size() > 0) {
                    activity.recruitList = gson.fromJson(jsonArray.toJSONString(), new RecruitListTypeToken().getType());
                    activity.totalCount = activity.recruitList.get(0).getTotalCount();
                    InReMyRecommendActivity.refreshList(activity, activity.recruitList);
                } else {
                    activity.mSwipeLayout.setRefreshing(false);
                }
            }
        } else {
            activity.mSwipeLayout.setRefreshing(false);
        }
    }
}
