/*
 * Captures the generic type List<ActivityInfo> so that Gson can turn a JSON array into that list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.ActivityInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ActivityInfoListTypeToken extends TypeToken<List<ActivityInfo>> {

}
