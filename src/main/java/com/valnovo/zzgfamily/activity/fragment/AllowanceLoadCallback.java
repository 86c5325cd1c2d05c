/*
 * Handles the allowance list reply. It parses the empAlloancelist array into the fragment's
 * alloanceList, turns each record into one Pay row appended to alloancePayList, and shows those
 * rows in alloanceListView. On failure nothing in the fragment changes.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.adapter.PayAdapter;
import com.valnovo.zzgfamily.bean.EmpAlloance;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.Pay;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

final class AllowanceLoadCallback implements HttpJsonOptionsCallback {
	private PayFragment fragment;
	
	AllowanceLoadCallback(PayFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void callback(boolean isSuccess, String content, HttpJsonAsyncOptions options) {
		if (isSuccess) {  
			// Reset first, so a successful reply with no array or an empty array leaves an empty
			// alloanceList; in that case the adapter is left as it was.
			fragment.alloanceList = new ArrayList<EmpAlloance>();  
			JSONObject jsonObject = JSON.parseObject(content);
			// Record dates are read in the pattern yyyy-MM-dd'T'HH:mm:ss, which has no time zone
			// part.
			Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create(); 
			
			JSONArray array = jsonObject.getJSONArray("empAlloancelist");
			if (array != null && !array.isEmpty()) {  
				fragment.alloanceList = gson.fromJson(array.toJSONString(), new AllowanceListType().getType());
				for (EmpAlloance alloance : fragment.alloanceList) {
					Pay pay = null;
					// The state column shows Y as 已生效 (in effect) and N as 已取消 (cancelled); any
					// other value, null included, shows 未知 (unknown). The kind column is the raw
					// allowanceKind.
					if ("Y".equals(alloance.getApplyState())) {
						pay = new Pay("1", "1", alloance.getAllowanceKind(), "1", "已生效");
					} else if ("N".equals(alloance.getApplyState())) {
						pay = new Pay("1", "1", alloance.getAllowanceKind(), "1", "已取消");
					} else {
						pay = new Pay("1", "1", alloance.getAllowanceKind(), "1", "未知");
					}
					fragment.alloancePayList.add(pay);
				}
				
				fragment.alloanceListView.setAdapter(new PayAdapter(fragment.getActivity(), fragment.alloancePayList));
			}
		}
	}
}
