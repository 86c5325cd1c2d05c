/*
 * Captures the generic type List<BkEbook>, so Gson can turn a JSON array into that list.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.librarybean.BkEbook;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class FirstEbookListTypeToken extends TypeToken<List<BkEbook>> {
}
