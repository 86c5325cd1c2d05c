/*
 * Parses the datingMember object of a successful response with Gson and stores it on the fragment.
 * It then posts a MemberRefreshTask to the fragment's handler, so bindMemberInfo runs later on
 * that handler's thread. A failure or a response without datingMember keeps the current member.
 */
package com.valnovo.zzgfamily.activity;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class DatingMemberLoadCallback implements HttpJsonOptionsCallback
{
	/**
	 * Package-visible so MemberRefreshTask can reach the fragment through this callback.
	 */
	final DatingMineFragment fragment;

	DatingMemberLoadCallback(DatingMineFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void callback(boolean success, String result, HttpJsonAsyncOptions options)
	{
		if (success)
		{
			JSONObject resultObj = JSONObject.parseObject(result);
			Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
			JSONObject datingMemberObj = resultObj.getJSONObject("datingMember");
			if (datingMemberObj != null)
			{
				fragment.member = gson.fromJson(datingMemberObj.toJSONString(), DatingMember.class);
				fragment.handler.post(new MemberRefreshTask(this));
			}
		}
	}
}
