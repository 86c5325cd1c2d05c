/*
 * Captures the generic List<BkCategory> type so Gson can read a JSON array into typed categories.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.librarybean.BkCategory;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class EbookCategoryListTypeToken extends TypeToken<List<BkCategory>> {}
