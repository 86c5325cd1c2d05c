/*
 * Runs after an upload finishes. On success it reads affixGroupNo from the JSON result, fills it
 * into the fragment and the member when they lack one, saves the member, reloads the images and
 * gives the adapter the group number.
 */
package com.valnovo.zzgfamily.activity;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.adapter.DatingFileAdapter;
import com.valnovo.zzgfamily.util.UploadCallback;

final class DatingAffixLoadCallback implements UploadCallback
{
	private DatingMineFragment fragment;

	DatingAffixLoadCallback(DatingMineFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public final void onResult(boolean success, String resultJson)
	{
		if (success)
		{
			JSONObject resultObj = JSONObject.parseObject(resultJson);
			// When the fragment still holds the empty string, the server's group number is
			// adopted.
			if ("".equals(fragment.imgGroupNo) || fragment.imgGroupNo == resultObj.getString("affixGroupNo"))
			{
				fragment.imgGroupNo = resultObj.getString("affixGroupNo");
			}
			if (fragment.member.getImgGroupNo() == null || "".equals(fragment.member.getImgGroupNo()))
			{
				fragment.member.setImgGroupNo(fragment.imgGroupNo);
			}
			fragment.saveMember();

			// Images are reloaded before setAffixNo is called, and the cast requires imageList to
			// use a DatingFileAdapter.
			fragment.loadImages();
			((DatingFileAdapter)fragment.imageList.getAdapter()).setAffixNo(fragment.imgGroupNo);
		}
	}
}
