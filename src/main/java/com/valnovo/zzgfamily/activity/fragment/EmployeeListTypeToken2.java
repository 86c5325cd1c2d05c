package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Employee;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Carries the List<Employee> type for Gson deserialization.
 */
final class EmployeeListTypeToken2 extends TypeToken<List<Employee>> {
}
