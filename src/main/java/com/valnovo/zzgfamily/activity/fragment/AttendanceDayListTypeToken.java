package com.valnovo.zzgfamily.activity.fragment;

import com.valnovo.zzgfamily.bean.AttendanceDayStr;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gives Gson the generic list type, which a plain class literal cannot express.
 */
final class AttendanceDayListTypeToken extends TypeToken<List<AttendanceDayStr>>
{
}
