package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Employee;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class EmployeeListTypeToken3 extends TypeToken<List<Employee>> {

    EmployeeListTypeToken3() {
    }
}
