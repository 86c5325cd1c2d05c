package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import com.valnovo.zzgfamily.bean.Salary;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 薪资信息列表TypeToken
 *
 */
final class SalaryListTypeToken extends TypeToken<List<Salary>> {

}
