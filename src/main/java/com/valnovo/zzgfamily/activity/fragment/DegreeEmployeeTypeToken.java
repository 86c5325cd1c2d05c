/*
 * Gson type token that captures the Employee type for deserialization.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Employee;
import com.google.gson.reflect.TypeToken;

final class DegreeEmployeeTypeToken extends TypeToken<Employee> {
}
