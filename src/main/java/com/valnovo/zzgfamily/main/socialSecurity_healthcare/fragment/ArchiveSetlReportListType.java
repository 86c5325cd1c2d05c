/*
 * Captures List<InsSetlReport> as a Gson type token so JSON arrays can be deserialized into that
 * generic list.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.main.socialSecurity_healthcare.bean.InsSetlReport;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class ArchiveSetlReportListType extends TypeToken<List<InsSetlReport>> {
}
