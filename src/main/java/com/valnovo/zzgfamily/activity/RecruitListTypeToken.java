/*
 * Gson TypeToken capturing List<HrJobRecruit> so the recruit array can be deserialized with its
 * element type.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.HrJobRecruit;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class RecruitListTypeToken extends TypeToken<List<HrJobRecruit>>{
}
