/*
 * Gson type token for List<Atteemployment>, used by AttendanceByDateAreaCallback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.Atteemployment;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class AttendanceEmploymentListType extends TypeToken<List<Atteemployment>> {
}
