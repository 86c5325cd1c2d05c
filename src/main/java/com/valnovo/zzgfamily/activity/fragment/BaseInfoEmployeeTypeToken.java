/*
 * Gson type token for Employee, used to convert the employee JSON into an Employee.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Employee;
import com.google.gson.reflect.TypeToken;

final class BaseInfoEmployeeTypeToken extends TypeToken<Employee> {
}
