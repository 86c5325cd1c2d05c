package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import com.valnovo.zzgfamily.bean.LavDetail;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 请假信息列表TypeToken
 * 
 */
final class LavDetailListTypeToken extends TypeToken<List<LavDetail>>
{

	/**
	 * The subclass captures List<LavDetail> as its generic type for Gson.
	 */
	public LavDetailListTypeToken()
	{
		super();
	}
	
}
