/*
 * Captures List<TableColumnDesc> so that Gson can deserialize the typeCode 4 column list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class LeaveReasonListToken extends TypeToken<List<TableColumnDesc>> {
}
