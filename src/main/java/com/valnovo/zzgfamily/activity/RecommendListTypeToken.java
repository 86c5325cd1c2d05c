/*
 * Gson TypeToken subclass that captures List<HrJobRecommend>, so the generic element type is kept
 * for deserializing.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.HrJobRecommend;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class RecommendListTypeToken extends TypeToken<List<HrJobRecommend>>{
}
