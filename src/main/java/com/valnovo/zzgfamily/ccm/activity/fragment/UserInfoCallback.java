/*
 * Fills in the registration form after an employee-number lookup. When validSuccess is true, it
 * copies userName and telephone into the name and phone fields and stores telephoneS as the
 * fragment's mobilePhone, which SMS verification later uses. Any other response changes nothing.
 */
package com.valnovo.zzgfamily.ccm.activity.fragment;

import com.alibaba.fastjson.JSONObject;

final class UserInfoCallback implements JsonResultCallback {

	private UsernameFocusListener usernameFocusListener;
	
	
	UserInfoCallback(UsernameFocusListener usernameFocusListener) {
		this.usernameFocusListener = usernameFocusListener;
	}
	@Override
	public void onResult(boolean success, String resultJson) {
		if (success) {
			JSONObject jsonResult = JSONObject.parseObject(resultJson);
			if (jsonResult.getBooleanValue("validSuccess")) {
				usernameFocusListener.fragment.empNameEdit.setText(jsonResult.getString("userName"));
				usernameFocusListener.fragment.phoneEdit.setText(jsonResult.getString("telephone"));
				usernameFocusListener.fragment.mobilePhone = jsonResult.getString("telephoneS");
			} 
		}
	}

}
