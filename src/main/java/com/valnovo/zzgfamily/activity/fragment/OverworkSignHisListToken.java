/*
 * A Gson type token that carries the generic List<OverworkSignHis> type for deserializing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.OverworkSignHis;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class OverworkSignHisListToken extends TypeToken<List<OverworkSignHis>> {
}
