/*
 * Work happens only when the first argument is true, whatever its name says. A false value, a
 * missing "emp" object or a null parse result each end the callback without touching the views. In
 * those cases loadLeaveBaseData is never called, so the base data stays unloaded.
 */
package com.valnovo.zzgfamily.activity.fragment;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Parses the "emp" object into the fragment's employee, fills the number and name fields, shows
 * spouse details for type "H", then loads the leave base data.
 */
final class LeaveEmployeeInfoCallback implements
		HttpJsonAsyncOptions.HttpJsonOptionsCallback {
	
	/**
	 * Its employee-number, name and spouse views must exist before the reply arrives, because they
	 * are used without null checks.
	 */
	private ApplyLeaveDetailFragmentNew fragment;
	
	LeaveEmployeeInfoCallback(ApplyLeaveDetailFragmentNew fragment){
		this.fragment = fragment;
	}

	@Override
	public void callback(boolean isTimeout, String result,
			HttpJsonAsyncOptions option) {
		if (isTimeout) {
			// fastjson reads the whole reply, and only the "emp" object is passed on to Gson as
			// text.
			JSONObject jsonObject = JSONObject.parseObject(result);
			JSONObject jsonObjectEmp = jsonObject.getJSONObject("emp");
			// 将接收的json转换成Employee对象
			if (jsonObjectEmp != null) {
				// 创建GsonBuilder，并设置其中的设置
				GsonBuilder builder = new GsonBuilder();
				// Dates arrive as ISO-like local timestamps without a zone, for example
				// "2016-03-01T08:30:00".
				builder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
				Gson gson = builder.create();

				fragment.employee = gson.fromJson(
						jsonObjectEmp.toJSONString(),
						new LeaveEmployeeTypeToken().getType());
				// 在各个TextView中设置用户信息
				if (fragment.employee != null) {
					// A missing number or name shows as an empty string rather than the text
					// "null".
					fragment.mDetailEmpNo
							.setText(fragment.employee.getEmpNo() != null ? fragment.employee.getEmpNo()
									: "");
					fragment.mDetailEmpName
							.setText(fragment.employee.getEmpName() != null ? fragment.employee.getEmpName()
									: "");
					
					// Spouse details are shown only for an existing form (one with a form number)
					// of leave type "H".
					if(fragment.leaveApply!= null&& fragment.leaveApply.getLeaveFormNo() != null){
						// Only the exact string "H" matches; case and spacing are not adjusted.
						if("H".equals(fragment.leaveApply.getLeaveType())){
							fragment.mPeiOuInfoLinear.setVisibility(View.VISIBLE);
							// Null, empty, and both the traditional and simplified "none"
							// characters all count as having no partner employee number.
							if(fragment.employee.getPartnerEmpNo() != null
									&&!"無".equals(fragment.employee.getPartnerEmpNo())
									&&!"无".equals(fragment.employee.getPartnerEmpNo())
									&&!"".equals(fragment.employee.getPartnerEmpNo())){
								// With a partner number, the group row is shown and the name, ID
								// and number are all set. Without one, the group row is hidden,
								// the number field keeps whatever text it had, and the name and ID
								// are still set.
								fragment.mIsGroupLinear.setVisibility(View.VISIBLE);
								fragment.mIscompanyClient.setText("是");
								fragment.mPeiOuName.setText(fragment.employee.getPartnerName());
								fragment.mPeiOuId.setText(fragment.employee.getPartnerIdNumber());
								fragment.mPeiOuNo.setText(fragment.employee.getPartnerEmpNo());
							}else{
								fragment.mIsGroupLinear.setVisibility(View.GONE);
								fragment.mPeiOuName.setText(fragment.employee.getPartnerName());
								fragment.mPeiOuId.setText(fragment.employee.getPartnerIdNumber());
								fragment.mIscompanyClient.setText("否");
								
							}
						}
					}
					
					// Runs only after the employee has been set, so loadLeaveBaseData can read it.
					fragment.loadLeaveBaseData();
				}
			}
		} 
		
	}

}
