/*
 * Gson type token for List<InsSetlReport>, which ReportListCallback uses to parse the report
 * array.
 */
package com.valnovo.zzgfamily.main.socialSecurity_healthcare.fragment;

import com.valnovo.zzgfamily.main.socialSecurity_healthcare.bean.InsSetlReport;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class InsSetlReportListType extends TypeToken<List<InsSetlReport>> {
}
