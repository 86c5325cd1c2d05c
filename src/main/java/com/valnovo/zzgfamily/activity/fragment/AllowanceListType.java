/*
 * Captures the generic type List<EmpAlloance> so Gson can deserialize a JSON array into it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.EmpAlloance;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class AllowanceListType extends TypeToken<List<EmpAlloance>> {

	AllowanceListType()
	{}
}
