/*
 * Captures the generic type List<AdminRegion> so that Gson's fromJson can return a typed list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.AdminRegion;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class DatingAdminRegionListToken extends TypeToken<List<AdminRegion>> {
}
