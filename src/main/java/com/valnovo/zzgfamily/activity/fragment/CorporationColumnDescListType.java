/*
 * Subclassing TypeToken keeps List<TableColumnDesc> at runtime, so Gson can build typed list
 * elements.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class CorporationColumnDescListType extends TypeToken<List<TableColumnDesc>> {
}
