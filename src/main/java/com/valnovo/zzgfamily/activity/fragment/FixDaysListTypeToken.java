/*
 * Captures List<LavFixDays> so that Gson can deserialize the fixDaysList array.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.LavFixDays;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class FixDaysListTypeToken extends TypeToken<List<LavFixDays>> {
}
