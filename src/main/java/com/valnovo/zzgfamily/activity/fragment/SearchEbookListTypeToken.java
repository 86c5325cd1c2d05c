/*
 * Gson TypeToken subclass that captures List<BkEbook>, so the generic type survives erasure.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.librarybean.BkEbook;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class SearchEbookListTypeToken extends TypeToken<List<BkEbook>> {}
