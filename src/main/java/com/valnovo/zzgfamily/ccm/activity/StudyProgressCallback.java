/*
 * Merges the server's study record for a file into the held FileInfo, then posts the merged
 * progress back. On a successful reply it reads the "file" object and copies its courseware list
 * id and log ids onto the held FileInfo. It adds the server's study length to the local one,
 * capped at the file size, and keeps the larger study rate. It then POSTs these fields with the
 * user token to the updateCoursewareStudyLog URL, and StudyStatCallback handles the reply. A
 * failed reply, a missing "file" field or a null parse result stops without sending anything.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.bean.FileInfo;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.RequestType;
import com.valnovo.zzgfamily.ccm.http.BackgroundHttpJsonTask;
import com.valnovo.zzgfamily.util.AppHelper;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

final class StudyProgressCallback implements HttpJsonOptionsCallback {

	private VideoPlayActivity activity;

	private FileInfo fileInfo;

	StudyProgressCallback(VideoPlayActivity activity, FileInfo fileInfo) {
		this.activity = activity;
		this.fileInfo = fileInfo;
	}

	@Override
	public void callback(boolean result, String message,
			HttpJsonAsyncOptions options) {
		if (result) {
			JSONObject resultJson = JSONObject.parseObject(message);
			String file = resultJson.getString("file");
			if (file != null) {
				new GsonBuilder().setDateFormat(
						"yyyy-MM-dd'T'HH:mm:ss").create();
				FileInfo tmp = JSONObject.parseObject(file, FileInfo.class);
				if (tmp != null) {
					this.fileInfo
							.setCoursewareListId(tmp.getCoursewareListId());
					this.fileInfo.setUserStuLogId(tmp.getUserStuLogId());
					this.fileInfo.setUserStuLogDetailId(tmp
							.getUserStuLogDetailId());
					// Lengths add up: a server length of 120 and a local length of 30 give 150,
					// which the next check lowers to the file size when the file size is smaller.
					long studyLength = tmp.getStudyLength()
							+ this.fileInfo.getStudyLength();
					int studyRate = tmp.getStudyRate();
					this.fileInfo.setStudyLength(studyLength);
					if (studyLength > this.fileInfo.getFileSize())
						this.fileInfo.setStudyLength(this.fileInfo
								.getFileSize());
					// The rate only rises: a server rate of 40 against a local 60 keeps 60, while
					// a server rate of 80 replaces it.
					if (studyRate > this.fileInfo.getStudyRate())
						this.fileInfo.setStudyRate(studyRate);
					Map<String, Object> params = new HashMap<String, Object>();
					if (fileInfo == null) {
						Log.e("DetailFragment", "视频信息为null");
					} else {
						params.put("coursewareNo", fileInfo.getCoursewareNo());
						// Missing ids are sent as empty strings rather than as null.
						params.put("coursewareListId",
								fileInfo.getCoursewareListId() == null ? ""
										: fileInfo.getCoursewareListId());
						params.put("stuLogId",
								fileInfo.getUserStuLogId() == null ? ""
										: fileInfo.getUserStuLogId());
						params.put("stuLogDetailId",
								fileInfo.getUserStuLogDetailId() == null ? ""
										: fileInfo.getUserStuLogDetailId());
						params.put("studyTime", fileInfo.getStudyLength());
						params.put("studyRate", fileInfo.getStudyRate());
						String url = activity.getString(R.string.updateCoursewareStudyLog);
						String token = AppHelper.getToken((Context) activity);
						BackgroundHttpJsonTask.start(activity,
								new HttpJsonAsyncOptions(RequestType.POST, url,
										params, null, token,
										new StudyStatCallback(activity,
												fileInfo)));
					}
				}
			}
		}
	}

}
