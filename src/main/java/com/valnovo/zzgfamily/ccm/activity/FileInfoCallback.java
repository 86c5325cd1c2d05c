/*
 * Loads the stored reading state for one file from a server reply. The "file" field becomes the
 * activity's file info, and its study rate and study length seed the progress and elapsed-time
 * fields. A failed reply leaves every field untouched.
 */
package com.valnovo.zzgfamily.ccm.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.FileInfo;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.google.gson.GsonBuilder;

final class FileInfoCallback implements
		HttpJsonAsyncOptions.HttpJsonOptionsCallback {
	private PDFViewActivity activity;

	FileInfoCallback(PDFViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void callback(boolean success, String msg,
			HttpJsonAsyncOptions httpJsonAsyncOptions) {
		if (success) {
			String file = JSONObject.parseObject(msg).getString("file");
			if (file != null) {
				new GsonBuilder().setDateFormat(
						"yyyy-MM-dd'T'HH:mm:ss").create();

				this.activity.fileInfo = JSONObject
						.parseObject(JSON.toJSONString(JSONObject
								.parseObject(file)), FileInfo.class);
				this.activity.progress = this.activity.fileInfo
						.getStudyRate();
				this.activity.studyTimeMillis = ((int) this.activity.fileInfo
						.getStudyLength());
			} else {
				this.activity.progress = 0;
				this.activity.studyTimeMillis = Long.valueOf(0L);
			}
		}
	}
}
