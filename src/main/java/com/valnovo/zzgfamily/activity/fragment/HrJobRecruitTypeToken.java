/*
 * Gson type token carrying the HrJobRecruit type for deserialization.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.HrJobRecruit;
import com.google.gson.reflect.TypeToken;

final class HrJobRecruitTypeToken extends TypeToken<HrJobRecruit> {
							};
