/*
 * Gson type token for reading one Employee object.
 */
package com.valnovo.zzgfamily.util;

import com.valnovo.zzgfamily.bean.Employee;
import com.google.gson.reflect.TypeToken;

final class EmployeeTypeToken extends TypeToken<Employee> {}
