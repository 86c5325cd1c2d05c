/*
 * Supplies List<TableColumnDesc> to Gson through TypeToken, so the area type array is read as a
 * typed list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class TableColumnDescListType extends TypeToken<List<TableColumnDesc>> {
    TableColumnDescListType() {
    }
}
