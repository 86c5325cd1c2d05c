/*
 * Captures List<AdminRegion> as a runtime type so Gson can deserialize region arrays.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.AdminRegion;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class AdminRegionListToken extends TypeToken<List<AdminRegion>> {
    }
