/*
 * Subclassing TypeToken keeps the Employee type readable at runtime for Gson.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Employee;
import com.google.gson.reflect.TypeToken;

final class ServiceEmployeeTypeToken extends TypeToken<Employee> {
}
