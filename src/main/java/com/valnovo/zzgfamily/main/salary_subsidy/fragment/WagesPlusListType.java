/*
 * A Gson type token that keeps the List<WagesPlus> element type.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import com.valnovo.zzgfamily.bean.WagesPlus;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class WagesPlusListType extends TypeToken<List<WagesPlus>> {}
