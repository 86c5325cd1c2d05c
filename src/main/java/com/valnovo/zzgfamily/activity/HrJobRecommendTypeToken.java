/*
 * Gson type token that lets the recommend response be read into an HrJobRecommend.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.HrJobRecommend;
import com.google.gson.reflect.TypeToken;

final class HrJobRecommendTypeToken extends TypeToken<HrJobRecommend> {}
