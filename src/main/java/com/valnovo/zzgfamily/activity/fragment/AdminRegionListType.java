/*
 * Captures the generic type List<AdminRegion> so Gson can deserialize JSON arrays into it.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.AdminRegion;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class AdminRegionListType extends TypeToken<List<AdminRegion>> {
}
