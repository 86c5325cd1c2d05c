/*
 * TypeToken subclass whose getType yields List<Dormitory>, which DormitoryCallback uses for Gson
 * deserialization.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import com.valnovo.zzgfamily.bean.Dormitory;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 宿舍费信息列表TypeToken
 * 
 */
final class DormitoryListTypeToken extends TypeToken<List<Dormitory>>
{

	public DormitoryListTypeToken()
	{
		super();
	}
	
}
