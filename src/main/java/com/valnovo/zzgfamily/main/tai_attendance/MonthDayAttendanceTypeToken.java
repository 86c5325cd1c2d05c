/*
 * Gives Gson the full List<AtteedanceDayTai> type for a month's day arrays, which erasure would
 * hide.
 */
package com.valnovo.zzgfamily.main.tai_attendance;

import com.valnovo.zzgfamily.bean.AtteedanceDayTai;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class MonthDayAttendanceTypeToken extends
		TypeToken<List<AtteedanceDayTai>> {
}
