/*
 * A Gson type token that carries the generic List<HrSignTask> type for deserializing.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.HrSignTask;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class HrSignTaskListToken extends TypeToken<List<HrSignTask>> {
}
