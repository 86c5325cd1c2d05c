/*
 * Gson type token carrying List<Employee>, for deserializing a JSON array of employees.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Employee;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ProveEmployeeListTypeToken extends TypeToken<List<Employee>> {

    ProveEmployeeListTypeToken() {
    }
}
