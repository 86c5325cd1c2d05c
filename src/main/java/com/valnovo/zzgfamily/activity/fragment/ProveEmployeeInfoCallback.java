/*
 * Receives the login-user response for the certificate form and copies the employee into
 * ProveOpenDetailFragment fields that save() later writes into the application. It parses with
 * fastjson to reach the loginUserInfo object, then re-serializes that object so Gson can build the
 * Employee with a fixed date format. The corporation label depends on corporationList, which a
 * separate column-options request fills, so the order in which the two responses arrive affects
 * the text shown.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.Employee;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions.HttpJsonOptionsCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Handles the login-user response: it copies the employee fields onto the fragment and fills the
 * name, phone, WeChat and corporation texts.
 */
final class ProveEmployeeInfoCallback implements HttpJsonOptionsCallback {

	/**
	 * The form whose package-visible fields and views this callback writes.
	 */
	private ProveOpenDetailFragment fragment;
	
	ProveEmployeeInfoCallback(ProveOpenDetailFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void callback(boolean success, String result, HttpJsonAsyncOptions option) {
		JSONObject json = null;
		if (success) {
			// Only the success path parses; on failure the fields and texts are left untouched.
			json = JSONObject.parseObject(result);
			// If the loginUserInfo key is missing this is null, and no field or text is set.
			JSONObject jsonObject = json.getJSONObject("loginUserInfo");
			Employee employee = null;
			if (jsonObject != null) {
				// Dates are expected as "yyyy-MM-dd'T'HH:mm:ss", for example 2020-01-31T08:00:00.
				Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
				// The nested object goes back to a JSON string so Gson, not fastjson, builds the
				// Employee and applies the date pattern.
				employee = gson.fromJson(jsonObject.toJSONString(),
						new ProveEmployeeTypeToken().getType());
        		fragment.employee = employee;
				fragment.empName = employee.getEmpName();
				fragment.corporation = employee.getCorporation();
				fragment.mobilePhone = employee.getMobilePhone();
				fragment.weChatNo = employee.getWeChatNo();
				fragment.empNo = employee.getEmpNo();
				fragment.empSex = employee.getEmpSex();
				// Shown as number, dash and name: empNo 1001 with name A gives "1001 - A".
				fragment.employeeNameText.setText(fragment.empNo + " - " + fragment.empName);
				// A null phone or WeChat number shows the 暂无数据 placeholder. An empty string is
				// shown as it is.
				fragment.phoneText.setText(fragment.mobilePhone != null ? fragment.mobilePhone : "暂无数据");
				fragment.weChatText.setText(fragment.weChatNo != null ? fragment.weChatNo : "暂无数据");
				fragment.deptNo = employee.getDeptNo();
				// The corporation code is matched against corporationList by column value, so that
				// list must already be loaded. Every match sets the text, so the last duplicate
				// wins.
				if (fragment.corporation != null && !"".equals(fragment.corporation)) {
					for (int i=0; i<fragment.corporationList.size(); i++) {
						if (fragment.corporation.equals(fragment.corporationList.get(i).getColumnValue()))
							fragment.corporationText.setText(fragment.corporationList.get(i).getValueDesc());
					}
				} else
					fragment.corporationText.setText("暂无数据");
			}
		}
	}
}
