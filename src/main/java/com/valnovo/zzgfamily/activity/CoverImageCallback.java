/*
 * Parses a file-list response, picks the images flagged as cover and loads them with Glide into
 * the fragment's avatar view. fastjson reaches the fileInfoList array, which is written back to
 * text so Gson can turn it into ImgInfo objects through the ImgInfoListType token.
 */
package com.valnovo.zzgfamily.activity;

import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.ImgInfo;
import com.valnovo.zzgfamily.bean.Urls;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.List;

final class CoverImageCallback implements HttpJsonOptionsCallback
{
	private DatingMineFragment fragment;

	CoverImageCallback(DatingMineFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void callback(boolean success, String result, HttpJsonAsyncOptions options)
	{
		if (success)
		{
			// Date fields are parsed in the form year-month-dayThour:minute:second with no zone.
			Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
			JSONObject resultMap = JSON.parseObject(result);

			JSONArray jarr = resultMap.getJSONArray("fileInfoList");
			// A response without fileInfoList leaves the avatar unchanged.
			if (jarr != null)
			{
				Type type = new ImgInfoListType().getType();
				List<ImgInfo> fileInfoList = gson.fromJson(jarr.toJSONString(), type);
				for (ImgInfo img : fileInfoList)
				{
					// Each flagged entry starts its own load into the same view, and a newer Glide
					// load replaces the earlier one, so the last flagged entry is what stays
					// shown.
					if ("Y".equals(img.getIsCoverImg()))
					{
						// Image paths are relative and get the base download URL put in front.
						String url = Urls.base.getBaseDownloadUrl() + img.getImgUrl();
						com.bumptech.glide.Glide.with(fragment.activity).load(Uri.parse(url)).into(fragment.avatarImage);
					}
				}
			}
		}
	}
}
