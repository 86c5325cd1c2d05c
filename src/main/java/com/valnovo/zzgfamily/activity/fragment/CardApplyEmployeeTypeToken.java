package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Employee;
import com.google.gson.reflect.TypeToken;

/**
 * Carries the full Employee type for Gson deserialization.
 */
final class CardApplyEmployeeTypeToken extends TypeToken<Employee> {
}
