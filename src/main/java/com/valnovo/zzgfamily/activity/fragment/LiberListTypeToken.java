/*
 * Captures the generic type List<BkLiber>, so Gson can turn a JSON array into that list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.librarybean.BkLiber;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class LiberListTypeToken extends TypeToken<List<BkLiber>> {
}
