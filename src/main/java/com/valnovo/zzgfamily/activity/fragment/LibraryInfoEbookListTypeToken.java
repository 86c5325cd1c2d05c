/*
 * Gives Gson the List<BkEbook> type that LibraryInfoCallback parses the e-book array into.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.librarybean.BkEbook;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class LibraryInfoEbookListTypeToken extends TypeToken<List<BkEbook>> {
}
