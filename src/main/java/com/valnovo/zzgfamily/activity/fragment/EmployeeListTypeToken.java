/*
 * Captures the generic type List<Employee> so that Gson can turn a members array into that list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Employee;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class EmployeeListTypeToken extends TypeToken<List<Employee>> {
}
