/*
 * Handles the course-list reply for a PDF being viewed. While the viewed file still lacks either
 * study-log id, it finds the course entry with the same file id and copies both ids onto the
 * activity's file info. A failed reply only shows a short toast with the server text appended.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.FileInfo;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.google.gson.GsonBuilder;

import java.util.List;

final class CourseListCallback implements
		HttpJsonAsyncOptions.HttpJsonOptionsCallback {
	private PDFViewActivity activity;

	CourseListCallback(PDFViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void callback(boolean success, String msg,
			HttpJsonAsyncOptions httpJsonAsyncOptions) {
		if (success) {
			// The lookup runs only while one of the two ids is missing, so once both are set,
			// later replies change nothing.
			if ((this.activity.fileInfo.getUserStuLogId() == null)
					|| (this.activity.fileInfo.getUserStuLogDetailId() == null)) {
				JSONArray courseList = JSONArray.parseArray(JSONObject
						.parseObject(msg).getString("courseList"));

				new GsonBuilder().setDateFormat(
						"yyyy-MM-dd'T'HH:mm:ss").create();
				if (courseList != null) {
					List<FileInfo> rfiList = JSONArray.parseArray(JSON
							.toJSONString(courseList), FileInfo.class);
					if ((rfiList != null) && (rfiList.size() > 0)) {
						for (FileInfo fileInfo : rfiList) {
							// If several entries share the file id, the ids of the last one win.
							if (fileInfo.getFileInfoId().equals(this.activity.fileInfo.getFileInfoId())) {
								this.activity.fileInfo
										.setUserStuLogDetailId(fileInfo
												.getUserStuLogDetailId());
								this.activity.fileInfo
										.setUserStuLogId(fileInfo
												.getUserStuLogId());
							}
						}
					}
				}
			}
		} else
			Toast.makeText(this.activity.getApplicationContext(),
					"学时统计失败" + msg, Toast.LENGTH_SHORT).show();
	}
}
