/*
 * Gives Gson the full List<BkEbook> type that EbookOnlyCallback parses into.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.librarybean.BkEbook;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class EbookOnlyTypeToken extends TypeToken<List<BkEbook>> {
}
