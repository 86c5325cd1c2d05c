/*
 * Handles the reply to a file info request for the video activity. On success it parses the "file"
 * object into the activity's FileInfo and copies its study rate and length into the activity. When
 * the reply has no file, both values are set to 0. A failed request changes nothing.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.FileInfo;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.GsonBuilder;

final class FileInfoLoadCallback implements HttpJsonOptionsCallback {

	private VideoPlayActivity activity;

	FileInfoLoadCallback(VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callback(boolean result, String message,
			HttpJsonAsyncOptions options) {
		if (result) {
			Log.i("VideoPlayActivity", "success");
			JSONObject resultJson = JSONObject.parseObject(message);
			String file = resultJson.getString("file");
			if (file != null) {
				new GsonBuilder().setDateFormat(
						"yyyy-MM-dd'T'HH:mm:ss").create();
				// The file string is parsed, written back to JSON and parsed again, this time as a
				// FileInfo.
				activity.fileInfo = JSONObject.parseObject(
						JSON.toJSONString(JSONObject.parseObject(file)),
						FileInfo.class);
				activity.studyRate = activity.fileInfo.getStudyRate();
				// The long study length is narrowed to int for studyDuration.
				activity.studyDuration = (int) activity.fileInfo
						.getStudyLength();
			} else {
				activity.studyRate = 0;
				activity.studyDuration = 0;
			}
		}
	}

}
