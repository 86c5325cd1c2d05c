/*
 * Gson type token that lets the reply be read as a single DisReportDetail.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.DisReportDetail;
import com.google.gson.reflect.TypeToken;

final class DisReportDetailType extends TypeToken<DisReportDetail> {
}
