/*
 * Gson type token for List<AttendanceDayStr>, used by AttendanceByWeekCallback.
 */
package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.AttendanceDayStr;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class WeekDayStrListType extends TypeToken<List<AttendanceDayStr>> {
}
