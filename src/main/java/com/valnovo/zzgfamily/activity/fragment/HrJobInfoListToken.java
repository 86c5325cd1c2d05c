/*
 * Captures the generic type List<HrJobInfo> so Gson can deserialize a JSON array into it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.HrJobInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class HrJobInfoListToken extends TypeToken<List<HrJobInfo>> {
}
