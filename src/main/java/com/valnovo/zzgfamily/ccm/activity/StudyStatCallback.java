/*
 * Handles the reply to a study log update. On success it creates an UnconnectedStudyDao, stores it
 * in the activity's learnRecordDao, and deletes the offline record for this file. On failure it
 * only shows a toast with the returned message.
 */
package com.valnovo.zzgfamily.ccm.activity;

import android.widget.Toast;

import com.valnovo.zzgfamily.ccm.bean.FileInfo;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.ccm.store.UnconnectedStudyDao;

final class StudyStatCallback implements HttpJsonOptionsCallback {

	private VideoPlayActivity activity;

	private FileInfo fileInfo;

	StudyStatCallback(VideoPlayActivity activity, FileInfo fileInfo) {
		this.activity = activity;
		this.fileInfo = fileInfo;
	}

	@Override
	public void callback(boolean result, String message,
			HttpJsonAsyncOptions options) {
		if (result) {
			activity.learnRecordDao = new UnconnectedStudyDao(activity
					.getBaseContext());
			activity.learnRecordDao.deleteByFileInfoId(fileInfo.getFileInfoId());
		} else {
			Toast.makeText(activity.getApplicationContext(), "学时统计失败" + message,
					Toast.LENGTH_SHORT).show();
		}
	}

}
