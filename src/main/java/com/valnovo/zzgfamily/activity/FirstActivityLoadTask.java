/*
 * Startup loader for FirstActivity. Once a login token exists it triggers the version,
 * position-advert and float-advert queries, then starts two asynchronous GET requests whose
 * callbacks cache the results. The flow-image request sends position D and the site number, and
 * the announcement request asks one menu for page 1 with 15 entries and carries the token. Any
 * exception is swallowed, so a failure partway through silently skips the requests that follow.
 */
package com.valnovo.zzgfamily.activity;

import android.content.Context;

import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.Urls;
import com.valnovo.zzgfamily.util.AppHelper;
import com.valnovo.zzgfamily.util.HttpJsonAsyncTask;
import com.valnovo.zzgfamily.util.LoginUserStore;
import com.valnovo.zzgfamily.util.RequestType;

import java.util.HashMap;
import java.util.Map;

final class FirstActivityLoadTask implements Runnable
{
	private FirstActivity activity;

	FirstActivityLoadTask(FirstActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		try
		{
			String loginToken = AppHelper.getToken((Context) activity);
			// A token of length 0 or 1 counts as logged out, and no request is made.
			if (loginToken != null && loginToken.length() > 1)
			{
				FirstActivity.queryVersion(activity);
				FirstActivity.queryPositionAdvert(activity);
				FirstActivity.queryFloatAdverts(activity);

				FirstActivity activity = this.activity;
				String siteNo = LoginUserStore.getSiteNo(activity);
				String url = Urls.queryAdvertByPosition.getValue();
				Map<String, Object> params = new HashMap<String, Object>();
				params.put("position", "D");
				params.put("siteNo", siteNo);
				HttpJsonAsyncTask.startRequest(activity, new HttpJsonAsyncOptions(false, null, false, RequestType.GET, url,
						params, new MainFlowImagesCallback(activity)));

				FirstActivity activity2 = this.activity;
				url = Urls.queryCategoryPubs.getValue();
				String token = AppHelper.getToken((Context) activity2);
				params = new HashMap<String, Object>();
				params.put("menuNo", "fjzjgonghui_gg");
				params.put("page", 1);
				params.put("pageSize", 15);
				// Unlike the flow-image request, this constructor also passes the token.
				HttpJsonAsyncTask.startRequest(activity2, new HttpJsonAsyncOptions(false, null, false, RequestType.GET, url,
						params, null, token, new CategoryAnnounceCallback(activity2)));
			}
		} catch (Exception e)
		{
		}
	}
}
