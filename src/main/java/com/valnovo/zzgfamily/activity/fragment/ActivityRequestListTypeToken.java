/*
 * Gives Gson the full generic type List<ActivityRequest> for deserializing JSON arrays.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.ActivityRequest;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ActivityRequestListTypeToken extends TypeToken<List<ActivityRequest>> {
}
