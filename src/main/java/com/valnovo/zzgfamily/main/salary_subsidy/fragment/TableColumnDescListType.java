/*
 * A Gson type token that keeps the List<TableColumnDesc> element type for deserialization.
 */
package com.valnovo.zzgfamily.main.salary_subsidy.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class TableColumnDescListType extends TypeToken<List<TableColumnDesc>> {}
