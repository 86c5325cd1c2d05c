/*
 * Subclassing TypeToken keeps List<Employee> visible to Gson despite generic type erasure.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Employee;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class PersonSearchEmployeeListTypeToken extends TypeToken<List<Employee>> {
}
