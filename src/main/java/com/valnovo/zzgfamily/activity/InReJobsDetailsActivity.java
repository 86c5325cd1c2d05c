/*
 * Parses the job from its intent extra, fills the detail labels with a helper, and labels the
 * action button by job type. JobTypeClickListener is given this activity to act on a tap. When a
 * form started with request code 2118 returns RESULT_OK, this screen also finishes with RESULT_OK,
 * so the list that opened it gets the result as well.
 */
package com.valnovo.zzgfamily.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.activity.base.BaseActivity;
import com.valnovo.zzgfamily.bean.HrJobInfo;

/**
 * One open job (InReJobsListActivity.HrJobInfoBean, a HrJobInfo as JSON). Its button opens the
 * internal application form for a recruitment ("B") or the recommendation form ("A"); once that
 * form reports a result this screen closes with it.
 */
public class InReJobsDetailsActivity extends BaseActivity {
    /**
     * Set once in onCreate and only read after that.
     */
    HrJobInfo jobInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_re_jobs_details);
        setTitle("职位详情");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The extra must be present, because every line below dereferences jobInfo.
        jobInfo = JSON.parseObject(getIntent().getStringExtra("InReJobsListActivity.HrJobInfoBean"), HrJobInfo.class);
        show(R.id.jobs_detail_name, jobInfo.getJobName());
        show(R.id.jobs_detail_dept, jobInfo.getRequireDeptName());
        // A missing head count shows as empty text.
        show(R.id.jobs_detail_num, jobInfo.getRequireNum() == null ? "" : jobInfo.getRequireNum().toString());
        show(R.id.jobs_detail_edu, jobInfo.getEduDemandName());
        show(R.id.jobs_detail_major, jobInfo.getMajorDemand());
        // When the minimum salary is missing the field is empty; otherwise both ends are shown,
        // for example 3000 and 5000 become "3000 - 5000".
        show(R.id.jobs_detail_salary, jobInfo.getSalaryMin() == null ? "" : jobInfo.getSalaryMin() + " - " + jobInfo.getSalaryMax());
        show(R.id.jobs_detail_content, jobInfo.getJobContent());
        show(R.id.jobs_detail_demand, jobInfo.getJobDemand());
        // The contact name and phone are joined by one space.
        show(R.id.jobs_detail_contact, jobInfo.getContectEmpName() + " " + jobInfo.getContectPhone());
        Button applyButton = (Button) findViewById(R.id.jobs_detail_apply);
        // Only job type "B" gets the apply label; every other type gets the recommend label.
        applyButton.setText("B".equals(jobInfo.getJobType()) ? "我要应聘" : "我要推荐");
        applyButton.setOnClickListener(new JobTypeClickListener(this));
    }

    private void show(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results are ignored. On success the result is passed
        // up without data.
        if (requestCode == 2118 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
