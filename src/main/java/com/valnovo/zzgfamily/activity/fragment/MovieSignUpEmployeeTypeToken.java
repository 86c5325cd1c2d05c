/*
 * Gives Gson the Employee type for deserializing a single employee object.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Employee;
import com.google.gson.reflect.TypeToken;

final class MovieSignUpEmployeeTypeToken extends TypeToken<Employee> {
}
