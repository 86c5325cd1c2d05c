/*
 * Gson type token for List<SignNoticeFilter>, used by NoticeFiltersCallback to read the filters
 * array.
 */
package com.valnovo.zzgfamily.activity;

import com.valnovo.zzgfamily.bean.SignNoticeFilter;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class SignNoticeFilterListType extends TypeToken<List<SignNoticeFilter>> {
}
