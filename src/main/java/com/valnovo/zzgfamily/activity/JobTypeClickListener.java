/*
 * Click handler that opens the apply screen matching the job's type. Type B goes to
 * InnerRecruitDetailActivity and type A to InReApplyJobActivity; each gets the job info serialized
 * as JSON under its own extra key and uses request code 2118. Any other type, including null, does
 * nothing.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;

final class JobTypeClickListener implements View.OnClickListener {
    private InReJobsDetailsActivity activity;

    JobTypeClickListener(InReJobsDetailsActivity inReJobsDetailsActivity) {
        activity = inReJobsDetailsActivity;
    }

    @Override
    public final void onClick(View v) {
        if ("B".equals(activity.jobInfo.getJobType())) {
            Intent intent = new Intent(activity, InnerRecruitDetailActivity.class);
            intent.putExtra("InReJobsDetailsActivity.InnerJobInfoBean", JSON.toJSONString(activity.jobInfo));
            activity.startActivityForResult(intent, 2118);
        } else if ("A".equals(activity.jobInfo.getJobType())) {
            Intent intent = new Intent(activity, InReApplyJobActivity.class);
            intent.putExtra("InReJobsDetailsActivity.HrJobInfo", JSON.toJSONString(activity.jobInfo));
            activity.startActivityForResult(intent, 2118);
        }
    }
}
