/*
 * Gson type token carrying the generic type List<TableColumnDesc>, used to parse the degree
 * options.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class DegreeTypeDescListToken extends TypeToken<List<TableColumnDesc>> {
}
