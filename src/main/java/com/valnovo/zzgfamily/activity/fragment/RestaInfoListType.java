/*
 * Gson type token whose getType yields List<RestaInfo> for fromJson.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.RestaInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class RestaInfoListType extends TypeToken<List<RestaInfo>> {}
