/*
 * Handles the server reply after a test is saved. It marks the activity saved, then replaces the
 * activity's test head and test bodies with the copies the server returns. It then either submits
 * or closes the page, depending on the action it was built with. A failed save is only printed.
 */
package com.valnovo.zzgfamily.ccm.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.TestBody;
import com.valnovo.zzgfamily.ccm.bean.TestHead;
import com.google.gson.GsonBuilder;

final class SaveCallback implements
		HttpJsonAsyncOptions.HttpJsonOptionsCallback2 {
	private TestPageActivity activity;
	private String action;

	SaveCallback(TestPageActivity activity, String action) {
		this.activity = activity;
		this.action = action;
	}

	@Override
	public final void success(JSONObject result,
			HttpJsonAsyncOptions httpJsonAsyncOptions) {
		// 更新状态
		this.activity.markSaved();

		new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
				.create();
		// 取更新后试卷状态
		JSONArray head = result.getJSONArray("testHeads");
		// Only the first entry of testHeads is read, and a missing bodys array keeps the old
		// bodies.
		if (head != null) {
			JSONObject o = (JSONObject) head.get(0);
			if (o != null) {
				this.activity.testHead = JSONObject.parseObject(JSON
						.toJSONString(o), TestHead.class);
				JSONArray array = o.getJSONArray("bodys");
				if (array != null)
					this.activity.testBodies = JSONArray.parseArray(JSON
							.toJSONString(array), TestBody.class);
			}
		}

		// Only the exact action "提交" leads on to submission; null or any other action closes the
		// activity.
		if (this.action != null && this.action.equals("提交")) {
			this.activity.submitTest();
		} else {
			this.activity.finish();
		}

	}

	@Override
	public final void failed(String resultCode, JSONObject msg,
			HttpJsonAsyncOptions httpJsonAsyncOptions) {
		System.out.println("----保存失败---------" + msg);
	}
}
