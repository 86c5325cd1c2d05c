/*
 * Holds the HrJobRecruit type for Gson; RecruitLoadCallback uses it to read the recruit object.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.HrJobRecruit;
import com.google.gson.reflect.TypeToken;

final class RecruitTypeToken extends TypeToken<HrJobRecruit> {
}
