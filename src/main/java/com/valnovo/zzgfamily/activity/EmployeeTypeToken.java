/*
 * Holds the Employee type for Gson; EmployeeCallback uses it to read the emp object.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.Employee;
import com.google.gson.reflect.TypeToken;

final class EmployeeTypeToken extends TypeToken<Employee> {
}
