/*
 * Fills the questionnaire result screen from one reply. The paper header sets the title, target,
 * start and end dates and attendance. Each answer report that is not a short-answer question adds
 * a pie chart to chartContainer. With no reports, a single 无答卷数据 (no answer data) text is added
 * instead.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.PaperAnsReport;
import com.valnovo.zzgfamily.bean.PaperHead;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

final class PaperReportCallback implements HttpJsonOptionsCallback {
	private PaperResultReportFragment fragment;
	/**
	 * Supplied by the caller and used only to format the start and end dates.
	 */
	private SimpleDateFormat dateFormat;
	
	PaperReportCallback(PaperResultReportFragment fragment, SimpleDateFormat dateFormat)
	{
		this.fragment = fragment;
		this.dateFormat = dateFormat;
	}
	
	@Override
	public void callback(boolean isSuccess, String content, HttpJsonAsyncOptions options) {
		if (isSuccess) {  
			List<PaperAnsReport> dataList = new ArrayList<PaperAnsReport>();  
			JSONObject jsonObject = JSON.parseObject(content);
			// Plain Gson is used here; no date pattern is set for the report list.
			Gson gson = new GsonBuilder().create();
			
			JSONArray array = jsonObject.getJSONArray("paperAnsReports");
			JSONObject object = jsonObject.getJSONObject("paperHead");
			// The header's fields go into fixed views: target into dateText, start date into
			// countText, end date into infoText. A missing date leaves its view unchanged.
			this.fragment.paperHead = JSONObject.parseObject(object.toJSONString(), PaperHead.class);
			this.fragment.titleText.setText(this.fragment.paperHead.getPaperTitle());
			this.fragment.dateText.setText(this.fragment.paperHead.getTarget());
			if (this.fragment.paperHead.getStartDate() != null)
				this.fragment.countText.setText(dateFormat.format(this.fragment.paperHead.getStartDate()));
			if (this.fragment.paperHead.getEndDate() != null)
				this.fragment.infoText.setText(dateFormat.format(this.fragment.paperHead.getEndDate()));
			// Example: an attendance of 12 shows as 12份.
			this.fragment.remarkText.setText(this.fragment.paperHead.getAttendance() + "份");
			if (array != null) {
				dataList = gson.fromJson(array.toJSONString(), new PaperAnsReportListType().getType());  
				// A report array that is present but empty also ends in the no-data text.
				if (dataList != null && dataList.size() > 0) {
					for (PaperAnsReport p : dataList) {
						// Short-answer questions get no chart
						if (!"简答题".equals(p.getQustionTyp()))
							this.fragment.chartContainer.addView(PaperResultReportFragment.createPieChart(this.fragment, p));
					}
				} else {
					TextView textView = new TextView(this.fragment.getActivity());
					textView.setText("无答卷数据");
					this.fragment.chartContainer.addView(textView);
				}
			} else {
				TextView textView = new TextView(this.fragment.getActivity());
				textView.setText("无答卷数据");
				this.fragment.chartContainer.addView(textView);
			}
		}
	}
}
