/*
 * Click handler that opens the jobs list for the activity's current type. It passes 招募 or 推荐 as
 * the type extra and marks that category as seen through CommonUtil; any other type opens the list
 * with no extra and marks nothing. The current activity then finishes.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;
import android.view.View;
import com.valnovo.zzgfamily.util.CommonUtil;

final class JobsListClickListener implements View.OnClickListener {
    private InReMattersActivity activity;

    JobsListClickListener(InReMattersActivity inReMattersActivity) {
        activity = inReMattersActivity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, InReJobsListActivity.class);
        if ("招募".equals(activity.type)) {
            intent.putExtra("InReJobsListActivity.type", "招募");
            CommonUtil.markJobRecruitSeen(activity);
        } else if ("推荐".equals(activity.type)) {
            intent.putExtra("InReJobsListActivity.type", "推荐");
            CommonUtil.markJobRecommendSeen(activity);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
