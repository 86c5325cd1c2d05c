/*
 * Gson type token for EducationScore, used to parse the eduScore object.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.EducationScore;
import com.google.gson.reflect.TypeToken;

final class EducationScoreTypeToken extends TypeToken<EducationScore> {
}
