/*
 * Captures Employee as a Gson TypeToken for deserializing a single object.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Employee;
import com.google.gson.reflect.TypeToken;

final class NoLoginEmployeeTypeToken extends TypeToken<Employee> {}
