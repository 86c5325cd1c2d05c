/*
 * Gson type token carrying the HrJobRecommend type for deserialization.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.HrJobRecommend;
import com.google.gson.reflect.TypeToken;

final class HrJobRecommendTypeToken extends TypeToken<HrJobRecommend> {
							};
