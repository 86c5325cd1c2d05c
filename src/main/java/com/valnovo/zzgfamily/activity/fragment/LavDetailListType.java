/*
 * Gson type token whose getType yields List<LavDetail> for fromJson.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.LavDetail;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class LavDetailListType extends TypeToken<List<LavDetail>> {}
