/*
 * Gives Gson the List<BkPreloanrecord> type for the reservation array in LibraryInfoCallback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.librarybean.BkPreloanrecord;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class PreloanrecordListTypeToken extends TypeToken<List<BkPreloanrecord>> {
}
