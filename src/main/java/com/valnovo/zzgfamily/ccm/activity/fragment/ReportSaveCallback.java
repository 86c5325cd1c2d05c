/*
 * Handles the reply to saving a new report. It records the returned reportId, marks the fragment
 * saved, and then leaves the screen in one of two ways.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback2;

final class ReportSaveCallback implements HttpJsonOptionsCallback2 {

	private CourseReportFragment fragment;
	private String mode;

	ReportSaveCallback(CourseReportFragment fragment, String mode){
		this.fragment = fragment;
		this.mode = mode;
	}

	@Override
	public final void success(JSONObject result, HttpJsonAsyncOptions options) {
		fragment.reportId = result.getString("reportId");
		fragment.saved = true;
		System.out.println(""+fragment.reportId);
		// Only an empty mode goes to exitWithoutSave; null or any other value finishes the
		// activity.
		if(mode !=null && mode.equals("")){
			System.out.println("");
			fragment.exitWithoutSave();
		}
		else{
			fragment.getActivity().finish();
		}
	}

	@Override
	public final void failed(String errorMsg, JSONObject result,
							 HttpJsonAsyncOptions options) {
		// On failure only a log line is written, and saved and reportId keep their values.
		System.out.println("保存心得失败---------"+errorMsg);
	}
}
