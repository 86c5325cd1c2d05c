/*
 * Captures the generic type List<TableColumnDesc> so that Gson's fromJson can return a typed list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ColumnTypeWheelListToken extends TypeToken<List<TableColumnDesc>> {
}
