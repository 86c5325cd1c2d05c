/*
 * Supplies the Employee type to Gson through TypeToken's getType.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Employee;
import com.google.gson.reflect.TypeToken;

final class EmployeeType extends TypeToken<Employee> {
    EmployeeType() {
    }
}
