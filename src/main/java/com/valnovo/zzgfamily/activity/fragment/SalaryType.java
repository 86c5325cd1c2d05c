/*
 * Captures the Salary type for Gson to deserialize into.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Salary;
import com.google.gson.reflect.TypeToken;

final class SalaryType extends TypeToken<Salary> {

	SalaryType()
	{}
}
