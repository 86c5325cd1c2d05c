/*
 * Gson type token for a List of WfTask, used by WfTaskCallback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.WfTask;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class WfTaskListTypeToken extends TypeToken<List<WfTask>> {
}
