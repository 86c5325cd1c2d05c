/*
 * Carries the generic type List<HashMap> at runtime, so Gson can turn the detail list's JSON array
 * into maps.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

final class NormalListTypeToken extends TypeToken<List<HashMap>> {
}
