/*
 * Holds the generic type List of TableColumnDesc, so Gson can read a JSON array into that list.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ColumnDescListTypeToken extends TypeToken<List<TableColumnDesc>> {
}
