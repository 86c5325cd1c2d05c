/*
 * Handles the leave record reply for a SalaryDetailFragment. On success it converts the
 * "lavDetailList" array into LavDetail objects with Gson and stores them on the fragment. It then
 * shows emptyLayout with the summed leave hours and sets the list adapter to the fragment's
 * leaveCallback field. A failed reply, or an empty or absent array, leaves the fragment unchanged.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 获取请假信息队列回调
 * 
 */
final class LavDetailCallback implements HttpJsonOptionsCallback
{
	private SalaryDetailFragment fragment;

	LavDetailCallback(SalaryDetailFragment SalaryDetailFragment)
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
			Gson gson = new GsonBuilder().setDateFormat(datePattern).create();
			JSONArray salaryListData = resData.getJSONArray("lavDetailList");
			if (salaryListData != null && salaryListData.size() > 0)
			{
				fragment.lavDetails = gson.fromJson(salaryListData.toJSONString(),
						new LavDetailListTypeToken().getType());
				fragment.emptyLayout.setVisibility(View.VISIBLE);
				// Hours arrive as strings and are summed as floats, so "1.5" and "2" give 3.5;
				// null records are skipped, while a non-numeric getLavHour throws
				// NumberFormatException.
				float count = 0;
				for (int i = 0; i < fragment.lavDetails.size(); i++) {
					if (fragment.lavDetails.get(i) != null) {
						count += Float.parseFloat(fragment.lavDetails.get(i).getLavHour());
					}
				}
				// The total is passed to LoginUserStore.round with 3 and followed by 小时.
				fragment.emptyText.setText(LoginUserStore.round(Float.valueOf(count), 3)+"小时");
				fragment.listView.setAdapter(fragment.leaveCallback);
			}
		}
	}
}
