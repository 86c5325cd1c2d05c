/*
 * Captures the generic type List<TableColumnDesc> so Gson can build a typed list from a JSON
 * array.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class TableColumnDescTypeToken extends TypeToken<List<TableColumnDesc>> {
}
