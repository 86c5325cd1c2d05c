/*
 * On success it replaces the fragment's member with the copy the server returns, shows a success
 * toast and posts SaveRefreshTask to rebind the views. On failure it only shows a failure toast.
 * Both toasts use MainActivity.getInstance as their context.
 */
package com.valnovo.zzgfamily.activity;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.DatingMember;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class DatingMemberSaveCallback implements HttpJsonOptionsCallback
{
	/**
	 * Package-visible so SaveRefreshTask can reach the fragment through this callback.
	 */
	final DatingMineFragment fragment;

	DatingMemberSaveCallback(DatingMineFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void callback(boolean success, String result, HttpJsonAsyncOptions options)
	{
		if (success)
		{
			JSONObject resultObj = JSONObject.parseObject(result);
			String datingMemberStr = resultObj.getString("datingMember");
			// This path uses fastjson directly, where the load path uses Gson with a date format.
			fragment.member = JSONObject.parseObject(datingMemberStr, DatingMember.class);
			Toast.makeText(MainActivity.getInstance(), "保存成功", Toast.LENGTH_SHORT).show();
			fragment.handler.post(new SaveRefreshTask(this));
		} else
		{
			Toast.makeText(MainActivity.getInstance(), "保存失敗", Toast.LENGTH_SHORT).show();
		}
	}
}
