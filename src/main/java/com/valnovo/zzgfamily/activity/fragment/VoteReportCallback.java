/*
 * Fills the vote result report from the server reply and does nothing when the request fails. It
 * parses the paper header into the fragment and shows its title, target, dates and attendance. It
 * then builds one chart item per answer report and adds the result view to the container.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.PaperAnsReport;
import com.valnovo.zzgfamily.bean.PaperHead;
import com.valnovo.zzgfamily.bean.PaperReportItemData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

final class VoteReportCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
	private VoteResultReportFragment fragment;
	private SimpleDateFormat format;

	VoteReportCallback(VoteResultReportFragment fragment, SimpleDateFormat instance) {
		this.fragment = fragment;
		this.format = instance;
	}

	@Override
	public final void callback(boolean status, String result, HttpJsonAsyncOptions task) {
		if (status) {
			new ArrayList<>();
			JSONObject json = JSON.parseObject(result);
			JSONArray array = json.getJSONArray("paperAnsReports");
			this.fragment.paperHead = JSONObject.parseObject(json.getJSONObject("paperHead").toJSONString(),
					PaperHead.class);
			List<PaperAnsReport> list2 = JSONArray.parseArray(array.toJSONString(), PaperAnsReport.class);
			this.fragment.titleView.setText(this.fragment.paperHead.getPaperTitle());
			this.fragment.targetView.setText(this.fragment.paperHead.getTarget());
			// Each date is set only when present, so a missing date leaves that view's earlier
			// text.
			if (this.fragment.paperHead.getStartDate() != null) {
				this.fragment.startDateView.setText(this.format.format(this.fragment.paperHead.getStartDate()));
			}
			if (this.fragment.paperHead.getEndDate() != null) {
				this.fragment.endDateView.setText(this.format.format(this.fragment.paperHead.getEndDate()));
			}
			this.fragment.attendanceView.setText(this.fragment.paperHead.getAttendance() + "份");
			List<PaperReportItemData> itemDatas = new LinkedList();
			int total = 0;
			// Reports are walked from last to first, so the items come out in the reverse of the
			// reply's order. Each item takes its question text and its getAnsACount value.
			for (int i = list2.size() - 1; i >= 0; i--) {
				PaperReportItemData pi = new PaperReportItemData();
				pi.setText(list2.get(i).getQuestionDesc());
				pi.setCount(list2.get(i).getAnsACount());
				itemDatas.add(pi);
				// The running sum becomes the total passed to buildResultView. For example, counts
				// 3 and 5 give 8.
				total += list2.get(i).getAnsACount();

			}
			this.fragment.container.addView(
					VoteResultReportFragment.buildResultView(this.fragment, itemDatas, total));
		}
	}
}
