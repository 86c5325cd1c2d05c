/*
 * Reads the employeeHoliday object from a JSON reply and copies its remaining-leave figures into
 * the remain-day fields of an ApplyLeaveDetailFragmentNew.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.alibaba.fastjson.JSON;
import com.valnovo.zzgfamily.bean.EmployeeHoliday;
import com.valnovo.zzgfamily.bean.HttpJsonAsyncOptions;

final class EmployeeHolidayCallback implements HttpJsonAsyncOptions.HttpJsonOptionsCallback {
	
	private ApplyLeaveDetailFragmentNew fragment;

	EmployeeHolidayCallback(ApplyLeaveDetailFragmentNew fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void callback(boolean isTimeout, String result,
			HttpJsonAsyncOptions option) {
		if (isTimeout) {
			// The nested object comes back as a string and is parsed again with fastjson. A
			// missing key gives null, and every fragment field keeps its previous value.
			String s = JSON.parseObject(result).getString("employeeHoliday");
			if (s != null) {
				EmployeeHoliday employeeHoliday = JSON.parseObject(s,
						EmployeeHoliday.class);
				fragment.annualRemainDays = employeeHoliday.getAnnualLeaveDaysSurplus();
				fragment.lastYearAnnualRemainDays = employeeHoliday
						.getAnnualLeaveDaysPastSurplus();
				fragment.personalRemainDays = employeeHoliday.getAbsenceLeaveSurplus();
				fragment.sickRemainDays = employeeHoliday.getSickLeaveDaysSurplus();
				// Check this mapping before changing it: unusedRemainDays takes the gestation
				// check rights figure, while prenatalRemainDays takes the gestation check surplus.
				fragment.unusedRemainDays = employeeHoliday.getGestationCheckDaysRights();
				fragment.prenatalRemainDays = employeeHoliday.getGestationCheckDaysSurplus();
				fragment.monthlyRemainDays = employeeHoliday.getRestLeaveDaysSurplus();
				fragment.z1RemainDays = employeeHoliday.getAnnualLeaveTakeSurplus();
			}
		} 
	}

}
