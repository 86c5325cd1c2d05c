/*
 * Gson type token used to turn the "emp" JSON object into an Employee.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Employee;
import com.google.gson.reflect.TypeToken;

final class ExceptionEmployeeTypeToken extends TypeToken<Employee> {
}
