/*
 * Gson TypeToken subclass capturing List<TableColumnDesc>, so JSON arrays deserialize into typed
 * lists.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class TableColumnDescListToken extends TypeToken<List<TableColumnDesc>> {
}
