/*
 * Captures List<TableColumnDesc> so Gson can deserialize the card-type array into it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.TableColumnDesc;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class CardTypeColumnDescListType extends TypeToken<List<TableColumnDesc>> {
}
