/*
 * Carries the generic type List<Tuan> so Gson can rebuild a list of Tuan from JSON.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Tuan;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class WaresTypeToken extends TypeToken<List<Tuan>> {
}
