/*
 * Handles the reply of an asynchronous JSON request and picks a screen from its integer "status"
 * field: 1 opens the degree detail web page, 2 opens the recommend detail page, and any other
 * value shows a short toast. A failed request does nothing.
 */
package com.valnovo.zzgfamily.util;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.valnovo.zzgfamily.bean.Urls;

final class DegreeCheckCallback implements HttpJsonOptionsCallback {

	private MenuNavigator navigator;

	DegreeCheckCallback(MenuNavigator navigator) {
		this.navigator = navigator;
	}

	@Override
	public final void callback(boolean success, String result,
			HttpJsonAsyncOptions options) {
		if (success) {
			JSONObject jsonResult = JSONObject.parseObject(result);

			// fastjson's getIntValue gives 0 when "status" is absent, so such a reply ends in the
			// toast branch.
			int degreeRtn = jsonResult.getIntValue("status");
			Intent intent = null;
			if (degreeRtn == 1) {
				intent = navigator.createWebIntent(Urls.base.getValue()
						+ "main/personalInfo/degree/degreeDetail.jsp", "");
			} else if (degreeRtn == 2) {
				intent = navigator.createWebIntent(Urls.base.getValue()
						+ "main/personalInfo/degree/recommendDetail.jsp", "");
			} else {
				Toast.makeText(navigator.context, "无需学历交验！", Toast.LENGTH_SHORT)
						.show();
			}
			// Only the two page branches set intent, so the toast branch starts no activity.
			if (intent != null) {
				navigator.context.startActivity(intent);
			}
		}
	}
}
