/*
 * Gson type token used to parse a JSON array as TableColumnDesc items.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class
ColumnDescListToken3 extends TypeToken<List<TableColumnDesc>> {
}
