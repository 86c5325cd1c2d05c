/*
 * Loads a previously saved report into the fragment. The result's report object becomes
 * userReport, and its id and text become reportId and the saved baseline. The text is then shown
 * in the editor. On failure the baseline is left empty.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback2;
import com.valnovo.zzgfamily.ccm.bean.UserReport;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class ReportLoadCallback implements HttpJsonOptionsCallback2 {

	final CourseReportFragment fragment;
	ReportLoadCallback(CourseReportFragment f){
		fragment = f;
	}

	@Override
	public final void success(JSONObject result, HttpJsonAsyncOptions options) {
		System.out.println("查询之前填写的内容"+result);
		GsonBuilder gsonb = new GsonBuilder();
		Gson gson = gsonb.setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
		JSONObject jobj = result.getJSONObject("report");
		fragment.userReport = JSONObject.parseObject(JSON.toJSONString(jobj), UserReport.class);
		if(fragment.userReport !=null){
			fragment.reportId = fragment.userReport.getUserReportId()+"";
			System.out.println(""+fragment.reportId);
			fragment.savedContent = fragment.userReport.getReportCont();
			// Null text becomes the empty string, so the watcher's equals call on savedContent
			// always has a non-null receiver.
			if(fragment.savedContent==null){
				fragment.savedContent = "";
			}
			// The watcher is attached before setText, so filling the field already fires it, and
			// saved is set by comparing with the baseline.
			fragment.contentEdit.addTextChangedListener(new ReportTextWatcher(this));
			System.out.println(""+fragment.savedContent);
			if(fragment.savedContent != null){
				fragment.contentEdit.setText(fragment.savedContent);
			}

		}
	}

	@Override
	public final void failed(String errorMsg, JSONObject result,
			HttpJsonAsyncOptions options) {
		// An empty baseline still lets the text watcher compare edits without a null receiver.
		fragment.savedContent = "";
	}
}
