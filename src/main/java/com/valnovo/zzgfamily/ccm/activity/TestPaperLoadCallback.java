/*
 * Rebuilds a test already in progress from one server reply. The first testHeads entry becomes the
 * activity's test head and test bodies, and testPaper becomes the current paper head. The qsbs
 * array becomes the list of question heads, each with its questionItems. Each result goes both to
 * the activity and to the shared BeanStore. Pages are built and the paper info refreshed, both
 * with the continue-test label, only once the question list is stored. A failed request is only
 * printed.
 */
package com.valnovo.zzgfamily.ccm.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.BeanStore;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.QsBsHead;
import com.valnovo.zzgfamily.ccm.bean.TestHead;
import com.valnovo.zzgfamily.ccm.bean.TestPaperHead;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 加载考试内容回调函数
 */
final class TestPaperLoadCallback implements
		HttpJsonAsyncOptions.HttpJsonOptionsCallback2 {
	private TestPageActivity activity;

	TestPaperLoadCallback(TestPageActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void success(JSONObject result,
			HttpJsonAsyncOptions httpJsonAsyncOptions) {
		// Date strings in the reply are read with this pattern: year-month-day, a literal T, then
		// the time with no zone.
		Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
				.create();
		JSONArray head = result.getJSONArray("testHeads");

		if ((head != null) && (head.size() > 0)) {
			JSONObject o = (JSONObject) head.get(0);
			if (o != null) {
				this.activity.testHead = (JSONObject.parseObject(JSON
						.toJSONString(o), TestHead.class));
				BeanStore.getBeanStore().setThead(this.activity.testHead);
				JSONArray array = o.getJSONArray("bodys");
				if (array != null) {
					this.activity.testBodies = ((List) gson.fromJson(array
							.toJSONString(), new TestBodyListToken().getType()));

					BeanStore.getBeanStore().setTbodys(
							this.activity.testBodies);
				}
			}
		}
		JSONObject cObject = result.getJSONObject("testPaper");

		JSONArray array = result.getJSONArray("qsbs");
		if (cObject != null) {
			this.activity.currentPaperHead = ((TestPaperHead) gson.fromJson(
					cObject.toJSONString(),
					new TestPaperHeadToken().getType()));
			BeanStore.getBeanStore().setsTestPagerHead(
					this.activity.currentPaperHead);
			// Item scores are created only after the paper head is in BeanStore, and with no
			// testPaper this step is skipped.
			BeanStore.getBeanStore().creatItemscore();
		} else {
			System.out.println("head == null");
		}
		if (array != null) {
			List<QsBsHead> qsbsList = new ArrayList<>();
			for (int i = 0; i < array.size(); i++) {
				JSONObject jobj = (JSONObject) array.get(i);
				QsBsHead qs = gson.fromJson(jobj.toJSONString(),
						new QsBsHeadToken().getType());
				JSONArray qbs = jobj.getJSONArray("questionItems");
				if (qbs != null) {
					qs.setQuestionItems((List) gson.fromJson(
							qbs.toJSONString(), new QsBsBodyListToken()
									.getType()));
				}
				qsbsList.add(qs);
			}
			BeanStore.getBeanStore().setBshead(qsbsList);
			this.activity.initPages("继续考试");
			this.activity.refreshPaperInfo("继续考试");
		}
	}

	@Override
	public final void failed(String resultCode, JSONObject msg,
			HttpJsonAsyncOptions httpJsonAsyncOptions) {
		System.out.println("查询继续考试 试卷内容----失败---------" + msg);
	}
}
