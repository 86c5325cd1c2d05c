/*
 * Gson type token that resolves to Employee, used to read a single employee object.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Employee;
import com.google.gson.reflect.TypeToken;

final class LeaveEmployeeTypeToken extends TypeToken<Employee> {
}
