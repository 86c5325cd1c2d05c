/*
 * Handles the server reply after EvolutionFragment submits an evaluation. On success it returns
 * the new score to the calling activity with RESULT_OK, along with the grade-log array as a JSON
 * string when that array is present, and then finishes the activity. A failed request leaves the
 * screen open.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class EvolutionResultCallback implements HttpJsonOptionsCallback {
	private EvolutionFragment fragment;
	EvolutionResultCallback(EvolutionFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
		if(success) {
			Intent intent = new Intent();
			JSONObject object = JSON.parseObject(result);
			intent.putExtra("scoreNum", object.getFloat("scoreNum").floatValue());
			JSONArray jsonArray = object.getJSONArray("coursewareGradeLogs");
			// When coursewareGradeLogs is absent, the result intent carries no "comments" extra at
			// all.
			if(jsonArray != null)
				intent.putExtra("comments", jsonArray.toJSONString());
			fragment.getActivity().setResult(Activity.RESULT_OK, intent);
			fragment.getActivity().finish();
		}
	}

}
