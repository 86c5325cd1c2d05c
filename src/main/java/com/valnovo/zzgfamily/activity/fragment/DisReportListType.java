/*
 * Gson type token naming a List of DisReport, which erasure would otherwise hide.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.DisReport;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class DisReportListType extends TypeToken<List<DisReport>> {
}
