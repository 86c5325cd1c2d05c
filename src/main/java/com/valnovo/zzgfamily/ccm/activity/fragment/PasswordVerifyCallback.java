/*
 * Shows the server's verdict on a PasswordForgetFragment input in that input's tip view, found in
 * tipViews by the id of fragment.validatedInput. It then forwards the success flag and the raw
 * result to an optional JsonResultCallback.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

final class PasswordVerifyCallback implements HttpJsonOptionsCallback{
	private PasswordForgetFragment fragment;
	private JsonResultCallback callback;
	PasswordVerifyCallback(PasswordForgetFragment fragment, JsonResultCallback callback){
		this.fragment = fragment;
		this.callback = callback;
	}

	@Override
	public void callback(boolean success, String result, HttpJsonAsyncOptions options) {
		if(success){
			JSONObject jobj = JSONObject.parseObject(result);
			// A valid input gets the ok drawable with its text cleared, and an invalid one shows
			// the server's errorMessage.
			if(jobj.getBooleanValue("validSuccess")){
				((TextView) fragment.tipViews.get(fragment.validatedInput.getId())).setCompoundDrawables(fragment.okDrawable, null, null, null);
				((TextView)fragment.tipViews.get(fragment.validatedInput.getId())).setText(null);
			} else {
				((TextView)fragment.tipViews.get(fragment.validatedInput.getId())).setText(jobj.getString("errorMessage"));
			}
		} else {
			((TextView)fragment.tipViews.get(fragment.validatedInput.getId())).setText("");
		}
		
		// The callback may be null. When present, it runs after the tip is updated, and it runs
		// for failed requests as well.
		if(callback!=null)
			callback.onResult(success, result);
	}

}
