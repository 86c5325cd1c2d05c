/*
 * Handles the server reply for abnormal attendance records on a SalaryDetailFragment. On success
 * it parses the response with fastjson, turns the "atteemploymentList" array into Atteemployment
 * objects with Gson, stores them on the fragment and writes a total into emptyText. Which total is
 * written depends on the fragment's condition string as it stands when the reply arrives, so
 * condition must be set before the request returns. A failed reply, or a missing or empty array,
 * leaves the fragment untouched.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 获取异常考勤信息队列回调
 * 
 */
final class AtteemploymentCallback implements HttpJsonOptionsCallback
{
	/**
	 * Fragment whose list, label and adapter fields this callback writes.
	 */
	private SalaryDetailFragment fragment;

	AtteemploymentCallback(SalaryDetailFragment SalaryDetailFragment)
	{
		fragment = SalaryDetailFragment;
	}

	@Override
	public void callback(boolean isSuccess, String response,
			HttpJsonAsyncOptions options)
	{
		if (isSuccess)
		{
			JSONObject resData = JSONObject.parseObject(response);
			String datePattern = "yyyy-MM-dd'T'HH:mm:ss";
			// Gson reads date fields in this pattern, e.g. 2020-01-31T08:00:00.
			Gson gson = new GsonBuilder().setDateFormat(datePattern).create();
			JSONArray salaryListData = resData.getJSONArray("atteemploymentList");
			if (salaryListData != null && salaryListData.size() > 0)
			{
				fragment.atteemployments = gson.fromJson(salaryListData.toJSONString(),
						new AtteemploymentListTypeToken().getType());
				fragment.emptyLayout.setVisibility(View.VISIBLE);
				// For "Q", each record's getSumQq string is parsed as an int and the sum is
				// multiplied by 60, so records holding 1 and 2 give 180分钟; a non-numeric value
				// throws NumberFormatException.
				if("Q".equals(fragment.condition)) {
					int count = 0;
					for (int i = 0; i < fragment.atteemployments.size(); i++) {
						if (fragment.atteemployments.get(i) != null) {
							count += Integer.parseInt(fragment.atteemployments.get(i).getSumQq());
						}
					}
					fragment.emptyText.setText(count*60+"分钟");
				} else if ("TS".equals(fragment.condition)) {
					// For "TS", the getTimeLeave values are summed as returned, skipping null
					// records; for example 30 and 15 give 45分钟.
					int count = 0;
					for (int i = 0; i < fragment.atteemployments.size(); i++) {
						if (fragment.atteemployments.get(i) != null) {
							count += fragment.atteemployments.get(i).getTimeLeave();
						}
					}
					fragment.emptyText.setText(count+"分钟");
				} else if ("CARD".equals(fragment.condition)) {
					// For "CARD", the getExceptionCount strings are parsed and summed into a count
					// shown with 次; any other condition leaves emptyText as it was.
					int i = 0;
					for (int index = 0; index < fragment.atteemployments.size(); index++) {
						if (fragment.atteemployments.get(index) != null) {
							i += Integer.parseInt(fragment.atteemployments.get(index).getExceptionCount());
						}
					}
					fragment.emptyText.setText(i+"次");
				}
				
				// Whatever the condition, the adapter set here is the fragment's dormitoryCallback
				// field.
				fragment.listView.setAdapter(fragment.dormitoryCallback);
			}
		}
	}
}
