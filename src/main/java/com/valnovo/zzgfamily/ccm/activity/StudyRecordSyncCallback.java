/*
 * Handles the reply to a study record request for the video activity. On success, if the
 * activity's FileInfo lacks either log id, it scans the returned courseList for the entry with the
 * same fileInfoId and copies both ids from that entry. On failure it shows a toast and keeps the
 * progress offline through UnconnectedStudyDao.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.FileInfo;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.ccm.store.UnconnectedStudyDao;

import java.util.List;

final class StudyRecordSyncCallback implements HttpJsonOptionsCallback {

	private VideoPlayActivity activity;

	StudyRecordSyncCallback(VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callback(boolean result, String message,
			HttpJsonAsyncOptions options) {
		if (result) {
			if (activity.fileInfo.getUserStuLogId() == null
					|| activity.fileInfo.getUserStuLogDetailId() == null) {
				JSONObject jobject = JSONObject.parseObject(message);
				JSONArray jsonArray = JSONArray.parseArray(jobject
						.getString("courseList"));
				if (jsonArray != null) {
					List<FileInfo> fileList = JSONArray.parseArray(
							JSON.toJSONString(jsonArray), FileInfo.class);
					if (fileList != null && fileList.size() > 0) {
						for (FileInfo tmp : fileList) {
							if (tmp.getFileInfoId().equals(
									activity.fileInfo.getFileInfoId())) {
								activity.fileInfo.setUserStuLogDetailId(tmp
										.getUserStuLogDetailId());
								activity.fileInfo.setUserStuLogId(tmp
										.getUserStuLogId());
							}
						}
					}
				}
			}
		} else {
			Toast.makeText(activity.getApplicationContext(), "学时统计失败" + message,
					Toast.LENGTH_SHORT).show();
			UnconnectedStudyDao learnRecordDao = new UnconnectedStudyDao(activity
					.getBaseContext());
			FileInfo fileInfo;
			// An existing offline record is merged: its length is added to studyDuration and the
			// higher rate is kept. For example, a stored 50 plus a current 20 saves 70.
			if ((fileInfo = learnRecordDao
					.findByFileInfoId(activity.fileInfoId)) != null) {
				activity.studyDuration += fileInfo.getStudyLength();
				if (activity.studyRate < fileInfo.getStudyRate())
					activity.studyRate = fileInfo.getStudyRate();
				learnRecordDao.updateProgress(activity.fileInfoId,
						activity.studyDuration, activity.studyRate);
			} else {
				// Without a stored record, a new one is inserted with the video's duration; any
				// exception from the insert is ignored.
				try {
					learnRecordDao.insert(
							activity.fileInfoId, activity.coursewareNo,
							activity.studyDuration, activity.studyRate,
							activity.videoView.getDuration());
				} catch (Exception e) {
				}
			}
		}
	}

}
