/*
 * Gson TypeToken subclass whose getType gives the Employee type for deserialization.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Employee;
import com.google.gson.reflect.TypeToken;

final class ProveEmployeeTypeToken extends TypeToken<Employee> {}
