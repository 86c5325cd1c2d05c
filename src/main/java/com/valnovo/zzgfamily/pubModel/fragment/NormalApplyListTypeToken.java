/*
 * Keeps the generic type List<HashMap> available at runtime, so Gson can build a list of maps from
 * a JSON array.
 */
package com.valnovo.zzgfamily.pubModel.fragment;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;

final class NormalApplyListTypeToken extends TypeToken<List<HashMap>> {
}
