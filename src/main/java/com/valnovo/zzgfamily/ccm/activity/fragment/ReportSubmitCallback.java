/*
 * Handles the reply to submitting a report. Success logs the result and closes the hosting
 * activity, while failure only logs the error message and leaves the screen open.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback2;

final class ReportSubmitCallback implements HttpJsonOptionsCallback2 {

	private CourseReportFragment fragment;

	ReportSubmitCallback(CourseReportFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void success(JSONObject result, HttpJsonAsyncOptions options) {
		System.out.println(""+result);
		// getActivity must be non-null here, so the fragment must still be attached.
		fragment.getActivity().finish();
	}

	@Override
	public final void failed(String errorMsg, JSONObject result,
							 HttpJsonAsyncOptions options) {
		System.out.println("提交心得失败---------"+errorMsg);
	}
	
}
