/*
 * TypeToken subclass whose getType yields List<Salary>, which SureListCallback uses for Gson
 * deserialization.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import com.valnovo.zzgfamily.bean.Salary;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 待录入薪资信息列表TypeToken
 * 
 */
final class SureSalaryListTypeToken extends TypeToken<List<Salary>>
{

	public SureSalaryListTypeToken()
	{
		super();
	}
	
}
