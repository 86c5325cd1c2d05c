/*
 * Captures the Employee type so Gson can deserialise the emp object.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Employee;
import com.google.gson.reflect.TypeToken;

final class EmployeeTypeToken extends TypeToken<Employee> {}
