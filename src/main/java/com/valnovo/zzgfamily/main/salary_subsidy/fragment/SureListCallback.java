/*
 * Handles the reply listing salaries awaiting confirmation for a SalarySureFragment. On success
 * Gson converts the "salaryList" array into Salary objects, and the list is handed to the static
 * updateSureList.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.Salary;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取待录入薪资信息队列回调
 * 
 */
final class SureListCallback implements HttpJsonOptionsCallback
{
	private SalarySureFragment f;

	SureListCallback(SalarySureFragment salarySureFragment)
	{
		f = salarySureFragment;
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
			JSONArray salaryListData = resData.getJSONArray("salaryList");
			List<Salary> salaryList;
			if (salaryListData != null && salaryListData.size() > 0)
			{
				salaryList = gson.fromJson(salaryListData.toJSONString(),
						new SureSalaryListTypeToken().getType());
			} else {
				// An absent or empty array becomes an empty list, so updateSureList is still
				// called and always receives a non-null list; a failed reply calls nothing.
				salaryList = new ArrayList<Salary>();
			}
			SalarySureFragment.updateSureList(f, salaryList);
		}
	}
}
