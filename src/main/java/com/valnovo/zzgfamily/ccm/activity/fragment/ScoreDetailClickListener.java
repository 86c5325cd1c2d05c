/*
 * When clicked, opens a score detail web page for one courseware in WebPageActivity, but only for
 * test type "1"; other types ignore the click.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.content.Intent;
import android.view.View;

import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.pubModel.activity.WebPageActivity;

final class ScoreDetailClickListener implements View.OnClickListener {
	private UserTestFragment fragment;
	private String coursewareNo;
	private String testType;

	public ScoreDetailClickListener(UserTestFragment fragment, String coursewareNo,String testType) {
		this.fragment = fragment;
		this.coursewareNo = coursewareNo;
		this.testType=testType;
	}

	@Override
	public final void onClick(View v) {
		if("1".equals(testType)){
			Intent intent = new Intent(fragment.getActivity(), WebPageActivity.class);
			// The url extra is built from the base URL value, a fixed page path, and coursewareNo
			// as a query parameter.
			intent.putExtra("url", Urls.base.getValue()+"main/training_rewardsPunishes/scoreDetail.jsp?coursewareNo="+coursewareNo);
			fragment.startActivity(intent);
		}
	}
}
