/*
 * Gson type token naming a List of Dormitory for the dormitory list reply.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Dormitory;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class DormitoryListType extends TypeToken<List<Dormitory>> {
}
