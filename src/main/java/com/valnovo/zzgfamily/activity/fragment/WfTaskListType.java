/*
 * Gson type token naming a List of WfTask for the task list reply.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.WfTask;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class WfTaskListType extends TypeToken<List<WfTask>> {
}
