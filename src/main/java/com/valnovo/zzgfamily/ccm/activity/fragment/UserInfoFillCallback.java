/*
 * Handles the reply of a user-info request for UserInfoFragment, writing to its viewFinder views,
 * rootView and avatarView. A failed request changes nothing. Each text field is copied from the
 * key of the same name in userBean, and a missing key yields null, which is passed straight to
 * setText. The sex field alone is mapped rather than copied.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valnovo.zzgfamily.R;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.ccm.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;

/**
 * Fills the user info views from the "userBean" object of the response.
 */
final class UserInfoFillCallback implements HttpJsonOptionsCallback {
	private UserInfoFragment fragment;
	UserInfoFillCallback(UserInfoFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void callback(boolean success, String json,
			HttpJsonAsyncOptions options2) {
		if(success){
    		// Without "userBean" nothing is changed.
    		JSONObject jobj = JSONObject.parseObject(json).getJSONObject("userBean");
    		if(jobj != null){
    			TextView textView;
    			textView = (TextView) fragment.viewFinder.findView(R.id.userNo);
    			textView.setText(jobj.getString("userNo"));
    			textView = (TextView) fragment.viewFinder.findView(R.id.empName);
    			textView.setText(jobj.getString("empName"));
    			textView = (TextView) fragment.viewFinder.findView(R.id.empSex);
    			// "0" shows female; any other value, including none, shows male.
    			textView.setText("0".equals(jobj.getString("empSex"))? "女" : "男");
    			textView = (TextView) fragment.viewFinder.findView(R.id.mobilePhone);
    			textView.setText(jobj.getString("mobilePhone"));
    			
    			String isInternalUser = jobj.getString("isInternalUser");
    			final String portraitPath = jobj.getString("portraitPath");
    			// The inact view is made visible whenever userBean is present, regardless of any
    			// field's value.
    			View v = fragment.rootView.findViewById(R.id.inact);
    			 textView = (TextView) fragment.viewFinder.findView(R.id.mailAddress);
    			textView.setText(jobj.getString("mailAddress"));
				v.setVisibility(View.VISIBLE);
			
    			  textView = (TextView) fragment.viewFinder.findView(R.id.deptNo);
    			textView.setText(jobj.getString("deptNo"));
    			textView = (TextView) fragment.viewFinder.findView(R.id.idFactory);	
    			textView.setText(jobj.getString("idFactory"));
    			
	    	    // The portrait is loaded only for a non-blank path; the placeholder depends on
	    	    // "userSex", not "empSex".
	    	    if(portraitPath!=null && portraitPath.trim().length()>0){
		    		final String sex = jobj.getString("userSex");
	     			// The URL is the cd_url_head string resource followed by the path exactly as
	     			// given; Glide loads it into avatarView and shows the sex-based drawable only
	     			// if loading fails.
	     			Glide.with(fragment.getActivity()).load(fragment.getString(R.string.cd_url_head)+portraitPath).error("0".equals(sex)?R.drawable.not_female:R.drawable.not_male).into(fragment.avatarView);
    			}
    		}
    	}
	}

}
