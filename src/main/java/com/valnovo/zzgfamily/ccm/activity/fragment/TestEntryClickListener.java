/*
 * Opens a test or report page for one exam record. It computes the allowed attempts and the
 * attempts remaining, then picks TestPageActivity for test type "1" or CourseReportActivity
 * otherwise. The chosen activity is started for a result with request code 1.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.ccm.activity.CourseReportActivity;
import com.valnovo.zzgfamily.ccm.activity.TestPageActivity;
import com.valnovo.zzgfamily.ccm.bean.ExamRecord;

final class TestEntryClickListener implements View.OnClickListener {
	private UserTestFragment fragment;
	private ExamRecord record;
	public TestEntryClickListener(UserTestFragment fragment, ExamRecord r) {
		this.fragment = fragment;
		record = r;
	}

	@Override
	public final void onClick(View v) {
		Integer allowtime = record.getAllowRepeatTime();
		System.out.println(""+allowtime);
		// A missing allowance counts as one attempt.
		if(allowtime==null){
			allowtime=1;
		}
		int shentime;
		if (record.getTestTime() == null) {
			shentime = allowtime;
		} else {
			// With an allowance of 3 and 2 tests taken, an empty isSubmit gives 3-2 = 1 remaining,
			// while any other value, including null, gives 3-2+1 = 2.
			if (("").equals(record.getIsSubmit())) {// 是否提交
				shentime = allowtime - record.getTestTime();// 还剩测试的次数
			} else {
				shentime = allowtime - record.getTestTime() + 1;
			}
		}

		// getTestType must be non-null, or this line throws.
		Class<?> targetCls = record.getTestType().equals("1") ? TestPageActivity.class : CourseReportActivity.class;

		Intent intent = new Intent(fragment.activity, targetCls);
		intent.putExtra("com.valnovo.fujinfamily.ccm.activity.fragment.CourseReportFragment.coursewareName",
				record.getCoursewareName());
		intent.putExtra("com.valnovo.fujinfamily.ccm.activity.fragment.CourseReportFragment.coursewareNo",
				record.getCoursewareNo() + "");
		intent.putExtra("isSubmit", record.getIsSubmit());

		intent.putExtra("allowtime", allowtime);
		intent.putExtra("shentime", shentime);
		fragment.startActivityForResult(intent, 1);
	}
}
