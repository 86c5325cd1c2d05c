/*
 * Handles the dormitory fee reply for a SalaryDetailFragment. On success it takes the
 * "dormitorieList" array from the fastjson-parsed response and has Gson convert it into Dormitory
 * objects stored on the fragment. It then shows emptyLayout with a fee figure and sets the list
 * adapter. A failed reply, or an absent or empty array, changes nothing.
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
 * 获取宿舍费信息队列回调
 * 
 */
final class DormitoryCallback implements HttpJsonOptionsCallback
{
	/**
	 * Fragment that receives the parsed list, the label text and the adapter.
	 */
	private SalaryDetailFragment fragment;

	DormitoryCallback(SalaryDetailFragment SalaryDetailFragment)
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
			JSONArray salaryListData = resData.getJSONArray("dormitorieList");
			// The non-empty check also guarantees that the get(0) below has an element to read.
			if (salaryListData != null && salaryListData.size() > 0)
			{
				fragment.dormitories = gson.fromJson(salaryListData.toJSONString(),
						new DormitoryListTypeToken().getType());
				fragment.emptyLayout.setVisibility(View.VISIBLE);
				// Only the first record's total price is shown, passed to LoginUserStore.round with 2 and followed
				// by 元; later records are not added in.
				fragment.emptyText.setText(LoginUserStore.round(fragment.dormitories.get(0).getTotalPrice(),2)+"元");
				// The adapter assigned here is the fragment's ecardCallback field.
				fragment.listView.setAdapter(fragment.ecardCallback);
			}
		}
	}
}
