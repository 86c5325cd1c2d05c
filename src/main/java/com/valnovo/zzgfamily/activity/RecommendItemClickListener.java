/*
 * Item click handler for the my-recommend list. In recommend mode it opens InReApplyJobActivity
 * with the clicked recommendation as JSON; otherwise it opens InnerRecruitDetailActivity with the
 * clicked recruit entry. Both screens are started for request code 2116.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;

final class RecommendItemClickListener implements BaseQuickAdapter.OnRecyclerViewItemClickListener {
    private InReMyRecommendActivity activity;

    RecommendItemClickListener(InReMyRecommendActivity inReMyRecommendActivity) {
        activity = inReMyRecommendActivity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Any exception here, such as a position the current list no longer has, becomes a toast
        // shown on MainActivity's instance instead of a crash.
        try {
            if (activity.showRecommend) {
                Intent intent = new Intent(activity, InReApplyJobActivity.class);
                intent.putExtra("InReApplyJobActivity.beanStr", JSON.toJSONString(activity.recommendList.get(position)));
                activity.startActivityForResult(intent, 2116);
            } else {
                Intent intent = new Intent(activity, InnerRecruitDetailActivity.class);
                intent.putExtra("InReJobsDetailsActivity.InnerJobInfoBean", JSON.toJSONString(activity.recruitList.get(position)));
                activity.startActivityForResult(intent, 2116);
            }
        } catch (Exception e) {
            Toast.makeText(MainActivity.getInstance(), "数据下标异常，请重新打开此页面查看！", Toast.LENGTH_SHORT).show();
        }
    }
}
