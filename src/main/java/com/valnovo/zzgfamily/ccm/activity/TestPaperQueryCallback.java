/*
 * Loads a fresh test paper from the server reply. The testPaper object becomes the current paper
 * head and refreshes the paper info at once. Each qsbs entry becomes a question head carrying its
 * questionItems. Both results go into the shared BeanStore, and pages are built from the stored
 * list, with null passed where the continue path passes its label. Unlike the continue path, it
 * reads everything with fastjson and leaves the test head and bodies alone.
 */
package com.valnovo.zzgfamily.ccm.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.BeanStore;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.QsBsBody;
import com.valnovo.zzgfamily.ccm.bean.QsBsHead;
import com.valnovo.zzgfamily.ccm.bean.TestPaperHead;

import java.util.ArrayList;
import java.util.List;

final class TestPaperQueryCallback implements
		HttpJsonAsyncOptions.HttpJsonOptionsCallback2 {

	private TestPageActivity activity;

	TestPaperQueryCallback(TestPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void success(JSONObject jsonObject,
			HttpJsonAsyncOptions httpJsonAsyncOptions) {
		System.out.println("查询试卷内容" + jsonObject);
		JSONObject head = jsonObject.getJSONObject("testPaper");
		JSONArray array = jsonObject.getJSONArray("qsbs");
		if (head != null) {
			this.activity.currentPaperHead = JSONObject.parseObject(JSON
					.toJSONString(head), TestPaperHead.class);
			// Paper info is refreshed before the head reaches BeanStore and before any pages
			// exist.
			this.activity.refreshPaperInfo(null);
			BeanStore.getBeanStore().setsTestPagerHead(
					this.activity.currentPaperHead);
			BeanStore.getBeanStore().creatItemscore();
		} else {
			System.out.println("head == null");
		}
		if (array != null) {
			List<QsBsHead> qsbsList = new ArrayList<>();
			for (int i = 0; i < array.size(); i++) {
				JSONObject jobj = (JSONObject) array.get(i);
				QsBsHead qs = JSONObject.parseObject(JSONObject
						.toJSONString(jobj), QsBsHead.class);
				JSONArray qbs = jobj.getJSONArray("questionItems");
				if (qbs != null) {
					qs.setQuestionItems(JSONArray.parseArray(JSON
							.toJSONString(qbs), QsBsBody.class));
				}
				qsbsList.add(qs);
			}
			BeanStore.getBeanStore().setBshead(qsbsList);
			this.activity.initPages(null);
		}
	}

	@Override
	public final void failed(String resultCode, JSONObject jsonObject,
			HttpJsonAsyncOptions httpJsonAsyncOptions) {
		System.out.println("查询试卷内容----失败---------" + jsonObject);
	}
}
