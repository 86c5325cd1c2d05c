/*
 * Gives Gson the full generic type, a List of AtteedanceDayTai. A TypeToken subclass is needed
 * because the type argument is erased at runtime.
 */
package com.valnovo.zzgfamily.main.tai_attendance;

import com.valnovo.zzgfamily.bean.AtteedanceDayTai;
import com.google.gson.reflect.TypeToken;

import java.util.List;

final class AttendanceDayListType extends TypeToken<List<AtteedanceDayTai>> {
}
