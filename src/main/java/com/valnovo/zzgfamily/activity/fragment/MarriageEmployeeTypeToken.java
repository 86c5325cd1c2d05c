/*
 * Subclassing TypeToken keeps Employee as the runtime generic type that Gson needs for
 * deserialization.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Employee;
import com.google.gson.reflect.TypeToken;

final class MarriageEmployeeTypeToken extends TypeToken<Employee> {
}
