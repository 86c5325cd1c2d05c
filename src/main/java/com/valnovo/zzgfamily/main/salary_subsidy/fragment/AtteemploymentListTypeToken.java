/*
 * Subclass of Gson's TypeToken whose getType yields List<Atteemployment>, which lets
 * AtteemploymentCallback deserialize a JSON array into a typed list.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import com.valnovo.zzgfamily.bean.Atteemployment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 异常考勤信息列表TypeToken
 * 
 */
final class AtteemploymentListTypeToken extends TypeToken<List<Atteemployment>>
{

	public AtteemploymentListTypeToken()
	{
		super();
	}
	
}
