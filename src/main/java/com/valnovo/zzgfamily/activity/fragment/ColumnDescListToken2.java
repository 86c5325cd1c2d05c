/*
 * Gson type token that turns a JSON array into a TableColumnDesc list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class
ColumnDescListToken2 extends TypeToken<List<TableColumnDesc>> {
}
