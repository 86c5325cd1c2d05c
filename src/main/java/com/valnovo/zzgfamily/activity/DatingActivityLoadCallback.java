/*
 * Stores the parsed DatingActivity on the fragment and sets the upload button's visibility and
 * label from the member's completion rate and the activity-member status. The button is hidden
 * when no member is loaded, when the member is not fully complete, or when the response has no
 * datingActivity object. A failed request changes nothing.
 */
package com.valnovo.zzgfamily.activity;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.DatingActivity;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

final class DatingActivityLoadCallback implements HttpJsonOptionsCallback
{
	private DatingMineFragment fragment;

	DatingActivityLoadCallback(DatingMineFragment fragment)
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
			JSONObject datingActObj = resultObj.getJSONObject("datingActivity");
			if (datingActObj != null)
			{
				fragment.datingActivity = gson.fromJson(datingActObj.toJSONString(), DatingActivity.class);
				// The rate must equal exactly 1.0F, so 0.99 hides the button; floatValue is called
				// on it, so a loaded member must carry a non-null rate.
				if (fragment.member != null && fragment.member.getCompleteRate().floatValue() == 1.0F)
				{
					if (fragment.datingActivity != null)
					{
						fragment.uploadButtonText.setVisibility(View.VISIBLE);
						// With no member info the status stays empty and falls through to the
						// third label.
						String activityMemberStatus = "";
						if (fragment.datingActivity.getActivityMemberInfo() != null)
						{
							activityMemberStatus = fragment.datingActivity.getActivityMemberInfo().getStatus();
						}
						// Status 1 shows the applied label and 2 the received label; any other
						// value, including empty, shows the apply-for-gift label.
						if ("1".equals(activityMemberStatus))
						{
							fragment.uploadButtonText.setText("已申請");
						} else if ("2".equals(activityMemberStatus))
						{
							fragment.uploadButtonText.setText("已領取");
						} else
						{
							fragment.uploadButtonText.setText("申請禮品");
						}
						// The resolved status, possibly empty, is what is written into
						// coverGroupNo.
						fragment.coverGroupNo = activityMemberStatus;
					}
				} else
				{
					fragment.uploadButtonText.setVisibility(View.GONE);
				}
			} else
			{
				fragment.uploadButtonText.setVisibility(View.GONE);
			}
		}
	}
}
