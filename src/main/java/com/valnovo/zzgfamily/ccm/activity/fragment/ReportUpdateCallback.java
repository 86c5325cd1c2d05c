/*
 * Handles the reply to updating an existing report. Success marks the fragment saved; then an
 * empty mode calls exitWithoutSave, while null or any other mode finishes the activity.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback2;

final class ReportUpdateCallback implements HttpJsonOptionsCallback2 {

	private CourseReportFragment fragment;
	private String mode;

	ReportUpdateCallback(CourseReportFragment fragment, String mode){
		this.fragment = fragment;
		this.mode = mode;
	}

	@Override
	public final void success(JSONObject result, HttpJsonAsyncOptions options) {
		fragment.saved = true;
		System.out.println("更新保存成功");

		if(mode !=null && mode.equals("")){
			fragment.exitWithoutSave();
		}
		else{
			fragment.getActivity().finish();
		}

	}

	/**
	 * Failure does nothing, so saved keeps its value and the screen stays open.
	 */
	@Override
	public final void failed(String errorMsg, JSONObject result,
			HttpJsonAsyncOptions options) {
	}

}
