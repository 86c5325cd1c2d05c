/*
 * Gson type token whose getType yields List<OmsList90Days> for fromJson calls.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.OmsList90Days;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class OmsList90DaysListType extends TypeToken<List<OmsList90Days>> {}
