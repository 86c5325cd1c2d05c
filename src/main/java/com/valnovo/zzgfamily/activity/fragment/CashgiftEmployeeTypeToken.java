/*
 * Gson type token that gives the Employee type for parsing currentEmployee.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Employee;
import com.google.gson.reflect.TypeToken;

final class CashgiftEmployeeTypeToken extends TypeToken<Employee> {
}
